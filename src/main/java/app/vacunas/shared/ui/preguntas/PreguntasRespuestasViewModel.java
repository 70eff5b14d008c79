/*
 * An empty ViewModel subclass that adds no state or behaviour.
 */
package app.vacunas.shared.ui.preguntas;

import androidx.lifecycle.ViewModel;

public class PreguntasRespuestasViewModel extends ViewModel {
}
