/*
 * An empty ViewModel subclass that holds no data of its own.
 */
package app.vacunas.shared.ui.consejos;

import androidx.lifecycle.ViewModel;

public class ConsejosViewModel extends ViewModel {
}
