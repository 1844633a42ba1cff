package theme;

import android.content.res.ColorStateList;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Builds a four-state ColorStateList. Each setter returns this so calls can chain, and any color
 * never set becomes 0.
 */
public final class ColorStateListBuilder {
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public static final Companion companion = new Companion(null);
    private static final int[] stateSelectedArr = {16842913};
    private static final int[] statePressedArr = {16842919};
    private static final int[] stateEnabledArr = {16842910};
    private static final int[] stateDisabledArr = {-16842910};

    private Integer disabledColor;
    private Integer enabledColor;
    private Integer pressedColor;
    private Integer selectedColor;

    public final ColorStateList build() {
        // Order is important here, do not move these lines!
        Integer num = this.selectedColor;
        // ColorStateList uses the first spec that matches. So selected wins over pressed, pressed
        // over enabled, and the negated entry applies only when enabled is absent. A view both
        // selected and disabled still gets selectedColor.
        int[][] iArr = new int[][]{stateSelectedArr, statePressedArr, stateEnabledArr, stateDisabledArr};
        // iArr2[i] is the color for iArr[i], so both arrays must keep the same order.
        int[] iArr2 = new int[4];
        iArr2[0] = num != null ? num.intValue() : 0;
        Integer num2 = this.pressedColor;
        iArr2[1] = num2 != null ? num2.intValue() : 0;
        Integer num3 = this.enabledColor;
        iArr2[2] = num3 != null ? num3.intValue() : 0;
        Integer num4 = this.disabledColor;
        iArr2[3] = num4 != null ? num4.intValue() : 0;

        return new ColorStateList(iArr, iArr2);
    }

    public final ColorStateListBuilder setDisabledColor(int i) {
        this.disabledColor = Integer.valueOf(i);

        return this;
    }

    public final ColorStateListBuilder setEnabledColor(int i) {
        this.enabledColor = Integer.valueOf(i);

        return this;
    }

    public final ColorStateListBuilder setPressedColor(int i) {
        this.pressedColor = Integer.valueOf(i);

        return this;
    }

    public final ColorStateListBuilder setSelectedColor(int i) {
        this.selectedColor = Integer.valueOf(i);

        return this;
    }
}
