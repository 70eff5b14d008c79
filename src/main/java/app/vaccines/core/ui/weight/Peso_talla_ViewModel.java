/*
 * An empty ViewModel subclass that declares no fields or methods.
 */
package app.vaccines.core.ui.weight;

import androidx.lifecycle.ViewModel;

public class Peso_talla_ViewModel extends ViewModel {
}
