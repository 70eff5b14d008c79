/*
 * Declares a ViewModel subclass that adds no fields or methods of its own.
 */
package www.arkoss27.vacunascolombia.ui.nativead;

import androidx.lifecycle.ViewModel;

public class NativeAdViewModel extends ViewModel {
}
