/*
 * Shows one statistic compared between two sides: a title, the left and right values, optional
 * unit suffixes, and each side colored by whether its value beats the other's. bind picks the
 * suffix and the comparison direction from statType and fills the texts. It then parses both
 * values as integers and calls isBetter once per side to choose between the sport's accent color
 * and the plain text color.
 */
package app.gametab.holders;

import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import app.util.AppUtils;

import com.elrirel.android.enums.GameInfo;
import com.elrirel.android.models.gametab.Simple;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;

public final class SimpleStatHolder extends BaseInfoHolder {
    public SimpleStatHolder(@NotNull ViewGroup vg) {
        super(vg, 2131558542);
        Intrinsics.checkNotNullParameter(vg, "vg");
    }

    /**
     * Tells whether local beats other. A missing value never wins, and a present value beats a
     * missing one. If both are missing, neither wins. With both present, reverse means lower is
     * better, otherwise higher is better. Equal values give false for both sides, so neither is
     * highlighted.
     */
    private static final boolean isBetter(Ref.BooleanRef reverse, Integer local, Integer other) {
        boolean result;
        if (local == null && other != null) {
            result = false;
        } else if (other == null && local != null) {
            result = true;
        } else if (local == null) {
            result = false;
        } else if (other == null) {
            result = true;
        } else {
            // Example: local 12 and other 7 give true when reverse is false and false when reverse
            // is true.
            result = (reverse.element && local < other) || (!reverse.element && local > other);
        }

        return result;
    }

    public final void bind(int statType, @NotNull GameInfo sport, @NotNull Simple simple) {
        Intrinsics.checkNotNullParameter(sport, "sport");
        Intrinsics.checkNotNullParameter(simple, "simple");
        int colorAccent = sport.getColor();
        int colorText = AppUtils.getColorCompat(this.itemView.getContext(), 2131099887);
        // Held in a Ref so the switch can set it and isBetter can read it. It stays false unless
        // statType is 5.
        Ref.BooleanRef reverse = new Ref.BooleanRef();
        AppCompatTextView txtLeftScore = (AppCompatTextView)this.itemView.findViewById(2131363114);
        AppCompatTextView txtRightScore = (AppCompatTextView)this.itemView.findViewById(2131363633);
        AppCompatTextView txtTitle = (AppCompatTextView)this.itemView.findViewById(2131362208);
        AppCompatTextView txtLeftType = (AppCompatTextView)this.itemView.findViewById(2131363109);
        AppCompatTextView txtRightType = (AppCompatTextView)this.itemView.findViewById(2131363629);
        switch (statType) {
            case 3:
                // Each side gets the percent suffix only when it has a value, so a missing side
                // shows only the dash.
                txtLeftType.setText(simple.getLeft() != null ? "%" : "");
                txtRightType.setText(simple.getRight() != null ? "%" : "");
                txtTitle.setText(simple.getCenter());
                String left = simple.getLeft();
                if(left == null) left = "-";
                txtLeftScore.setText(left);

                String right = simple.getRight();
                if(right == null) right = "-";
                txtRightScore.setText(right);
                break;
            case 5:
                txtLeftType.setText(simple.getLeft() != null ? "#" : "");
                txtRightType.setText(simple.getRight() != null ? "#" : "");
                txtTitle.setText(simple.getCenter());
                left = simple.getLeft();
                if(left == null) left = "-";
                txtLeftScore.setText(left);

                right =  simple.getRight();
                if(right == null) right = "-";
                txtRightScore.setText(right);
                // For this type a lower number counts as better when the colors are chosen below.
                reverse.element = true;
                break;
            default:
                txtLeftType.setText("");
                txtRightType.setText("");
                txtTitle.setText(simple.getCenter());
                left = simple.getLeft();
                if(left == null) left = "-";
                txtLeftScore.setText(left);

                right =  simple.getRight();
                if(right == null) right = "-";
                txtRightScore.setText(right);
        }

        // A value that does not parse as an integer becomes null and counts as missing. Example:
        // left "7" and right "12" with reverse false give the right side the accent color and the
        // left the text color. If left is "n/a", the right side wins whatever its number.
        int leftColor = isBetter(reverse, simple.getLeft() != null ? StringsKt.toIntOrNull(simple.getLeft()) : null, simple.getRight() != null ? StringsKt.toIntOrNull(simple.getRight()) : null) ? colorAccent : colorText;
        int rightColor = isBetter(reverse, simple.getRight() != null ? StringsKt.toIntOrNull(simple.getRight()) : null, simple.getLeft() != null ? StringsKt.toIntOrNull(simple.getLeft()) : null) ? colorAccent : colorText;
        txtLeftScore.setTextColor(leftColor);
        txtLeftType.setTextColor(leftColor);
        txtRightScore.setTextColor(rightColor);
        txtRightType.setTextColor(rightColor);
    }

}
