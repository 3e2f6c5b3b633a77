/*
 * Holds a static reference to b_2.f, read once when this class loads.
 */
package layout.state;

import androidx.constraintlayout.core.state.b_2;

public final class LayoutStateHolder {
    public static final b_2 constraintState = b_2.f;
}
