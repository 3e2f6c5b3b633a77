/*
 * Holds a static reference to b_2.g, read once when this class loads.
 */
package layout.screen;

import androidx.constraintlayout.core.state.b_2;

public final class ScreenStateHolder {
    public static final b_2 screenState = b_2.g;
}
