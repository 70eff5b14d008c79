/*
 * An empty ViewModel subclass that adds no state or behaviour.
 */
package app.core.common.ui.home;

import androidx.lifecycle.ViewModel;

public class HomeViewModel extends ViewModel {
}
