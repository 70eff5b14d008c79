/*
 * An empty ViewModel subclass that declares no fields or methods.
 */
package app.core.shared.ui.slideshow;

import androidx.lifecycle.ViewModel;

public class SlideshowViewModel extends ViewModel {
}
