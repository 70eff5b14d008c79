/*
 * An empty ViewModel subclass that adds nothing to its base class.
 */
package app.vaccines.core.ui.gallery;

import androidx.lifecycle.ViewModel;

public class GalleryViewModel extends ViewModel {
}
