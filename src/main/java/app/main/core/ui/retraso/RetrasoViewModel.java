/*
 * An empty ViewModel subclass that holds no data of its own.
 */
package app.main.core.ui.retraso;

import androidx.lifecycle.ViewModel;

public class RetrasoViewModel extends ViewModel {
}
