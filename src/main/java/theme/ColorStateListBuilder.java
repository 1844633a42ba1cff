/*
 * Collects up to four optional colors through chained setters and turns them into a ColorStateList
 * for the selected, pressed, enabled and disabled states. Each setter stores its color and returns
 * the builder, and build reads the stored colors, turning any unset one into 0.
 */
package theme;

import android.content.res.ColorStateList;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ColorStateListBuilder {
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public static final Companion companion = new Companion(null);
    private static final int[] stateSelectedArr = {android.R.attr.state_selected};
    private static final int[] statePressedArr = {android.R.attr.state_pressed};
    private static final int[] stateEnabledArr = {android.R.attr.state_enabled};
    /**
     * A negated attribute matches only when the state is absent, so this entry applies to views
     * that are not enabled.
     */
    private static final int[] stateDisabledArr = {-android.R.attr.state_enabled};

    /**
     * Null until its setter runs; build turns null into 0, which is fully transparent.
     */
    private Integer disabledColor;
    private Integer enabledColor;
    private Integer pressedColor;
    private Integer selectedColor;

    public final ColorStateList build() {
        // Order is important here, do not move these lines!
        Integer selected = this.selectedColor;
        // ColorStateList uses the first entry whose states match, so a view that is selected and
        // pressed gets selectedColor, and a pressed, enabled view matches statePressedArr before
        // stateEnabledArr and gets pressedColor.
        int[][] states = new int[][]{stateSelectedArr, statePressedArr, stateEnabledArr, stateDisabledArr};
        // colors[i] is the color for states[i], so both arrays must keep the same order.
        int[] colors = new int[4];
        colors[0] = selected != null ? selected.intValue() : 0;
        Integer pressed = this.pressedColor;
        colors[1] = pressed != null ? pressed.intValue() : 0;
        Integer enabled = this.enabledColor;
        colors[2] = enabled != null ? enabled.intValue() : 0;
        Integer disabled = this.disabledColor;
        colors[3] = disabled != null ? disabled.intValue() : 0;

        return new ColorStateList(states, colors);
    }

    public final ColorStateListBuilder setDisabledColor(int color) {
        this.disabledColor = Integer.valueOf(color);

        return this;
    }

    public final ColorStateListBuilder setEnabledColor(int color) {
        this.enabledColor = Integer.valueOf(color);

        return this;
    }

    public final ColorStateListBuilder setPressedColor(int color) {
        this.pressedColor = Integer.valueOf(color);

        return this;
    }

    public final ColorStateListBuilder setSelectedColor(int color) {
        this.selectedColor = Integer.valueOf(color);

        return this;
    }
}
