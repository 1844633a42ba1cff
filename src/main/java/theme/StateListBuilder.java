package theme;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;

/**
 * Builds a StateListDrawable from up to four drawables, as ColorStateListBuilder builds a
 * ColorStateList. Each setter returns this so calls can chain; a drawable never set is left out.
 */
public final class StateListBuilder {
    private static final int[] stateSelectedArr = {android.R.attr.state_selected};
    private static final int[] statePressedArr = {android.R.attr.state_pressed};
    private static final int[] stateDisabledArr = {-android.R.attr.state_enabled};
    private static final int[] stateDefaultArr = {};

    private Drawable selectedDrawable;
    private Drawable pressedDrawable;
    private Drawable disabledDrawable;
    private Drawable defaultDrawable;

    public final StateListDrawable build() {
        // StateListDrawable uses the first state set that matches, so the empty (default) set
        // goes last: selected wins over pressed, pressed over disabled.
        StateListDrawable drawable = new StateListDrawable();
        if (selectedDrawable != null) {
            drawable.addState(stateSelectedArr, selectedDrawable);
        }
        if (pressedDrawable != null) {
            drawable.addState(statePressedArr, pressedDrawable);
        }
        if (disabledDrawable != null) {
            drawable.addState(stateDisabledArr, disabledDrawable);
        }
        if (defaultDrawable != null) {
            drawable.addState(stateDefaultArr, defaultDrawable);
        }
        return drawable;
    }

    public final StateListBuilder setDefaultDrawable(Drawable drawable) {
        this.defaultDrawable = drawable;
        return this;
    }

    public final StateListBuilder setPressedDrawable(Drawable drawable) {
        this.pressedDrawable = drawable;
        return this;
    }

    public final StateListBuilder setSelectedDrawable(Drawable drawable) {
        this.selectedDrawable = drawable;
        return this;
    }

    public final StateListBuilder setDisabledDrawable(Drawable drawable) {
        this.disabledDrawable = drawable;
        return this;
    }
}
