/*
 * Binds a divider row that marks either the promotion zone or the relegation zone of a leaderboard
 * list. The factory inflates the divider layout, and the constructor finds the label, two chevron
 * images and two divider lines once. bindState then sets the arrows, the label text and which line
 * shows for the chosen zone.
 */
package app.leaderboard.ui;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.leaderboard3.LeaderboardAdapter;

import com.obsalor.android.R;

import app.extensions.ViewExtensionsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class DivisionDividerHolder extends LeaderboardAdapter.BaseViewHolder {
    public static final DivisionDividerHolderFactory factory = new DivisionDividerHolderFactory(null);
    private final AppCompatTextView textView;
    private final AppCompatImageView chevronRight;
    private final AppCompatImageView chevronLeft;
    private final View dividerTop;
    private final View dividerBottom;

    public DivisionDividerHolder(View view) {
        super(view);

        View findViewById = this.itemView.findViewById(R.id.textView);
        this.textView = (AppCompatTextView) findViewById;
        View findViewById2 = this.itemView.findViewById(R.id.chevronRight);
        this.chevronRight = (AppCompatImageView) findViewById2;
        View findViewById3 = this.itemView.findViewById(R.id.chevronLeft);
        this.chevronLeft = (AppCompatImageView) findViewById3;
        View findViewById4 = this.itemView.findViewById(R.id.dividerTop);
        this.dividerTop = findViewById4;
        View findViewById5 = this.itemView.findViewById(R.id.dividerBottom);
        this.dividerBottom = findViewById5;
    }

    /**
     * Every view that one state changes is set again in the other state, so a holder recycled from
     * a promotion row keeps nothing as a relegation row, and the reverse.
     */
    public final void bindState(boolean isPromotionZone) {
        // Letter spacing is in ems, so 0.1 adds a tenth of the text size between letters; it is
        // set again on each bind.
        this.textView.setLetterSpacing(0.1f);
        if (isPromotionZone) {
            this.chevronLeft.setImageResource(R.drawable.up);
            this.chevronRight.setImageResource(R.drawable.up);
            this.textView.setText(this.itemView.getContext().getString(R.string.meta_promotion_zone));
            // The promotion row shows only its bottom line and
            // the relegation row only its top. The hidden line keeps its space, so both rows have
            // the same height.
            this.dividerTop.setVisibility(View.INVISIBLE);
            this.dividerBottom.setVisibility(View.VISIBLE);
            return;
        }
        // Relegation zone: down arrows on both sides and the relegation label.
        this.chevronLeft.setImageResource(R.drawable.down);
        this.chevronRight.setImageResource(R.drawable.down);
        this.textView.setText(this.itemView.getContext().getString(R.string.meta_relegation_zone));
        this.dividerTop.setVisibility(View.VISIBLE);
        this.dividerBottom.setVisibility(View.INVISIBLE);
    }

    public static final class DivisionDividerHolderFactory {
        private DivisionDividerHolderFactory() {
        }

        public DivisionDividerHolderFactory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final DivisionDividerHolder create(ViewGroup viewGroup) {
            // Inflates the divider layout through inflateView, which takes only the parent and the
            // layout id.
            return new DivisionDividerHolder(ViewExtensionsKt.inflateView(viewGroup, R.layout.leaderboard_divider));
        }
    }
}
