/*
 * A list row that inflates listitem_icon into itself, showing an icon and a title, with the score
 * view hidden from the start. Clicks go to the inner content view rather than the row, and
 * disabling the row hides it.
 */
package app.ui.list;

import app.dialogs.MatchActionsBottomSheet;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.widget.AppCompatTextView;

import app.util.AppUtils;

import com.obsalor.android.R;
import com.obsalor.android.ui.match.views.VotePointsView;
import com.elrirel.android.views.CloudinaryView;

public class IconListItemView extends LinearLayout {

    @NonNull
    private final  String itemType = "IconListItem";

    @NonNull
    private final CloudinaryView iconView;

    @NonNull
    private final AppCompatTextView titleView;

    @NonNull
    private final VotePointsView votePointsView;

    private int adapterPosition = -1;

    public void setAdapterPosition(final int adapterPosition) {
        this.adapterPosition = adapterPosition;
    }

    @Nullable
    private MatchActionsBottomSheet.MatchActionsListener eventListener;

    /**
     * Delegates with no attributes and a zero default style.
     */
    public IconListItemView(final Context context) {
        this(context, null, 0);
    }

    public IconListItemView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflating with this as root attaches the layout's children, so the findViewById calls
        // below find them.
        inflate(getContext(), R.layout.listitem_icon, this);
        iconView = findViewById(R.id.icon);
        titleView = findViewById(R.id.title);
        votePointsView = findViewById(R.id.score);
        AppUtils.setVisibilityIfChanged(votePointsView, GONE);
    }

    @NonNull
    public CloudinaryView getIconView() {
        return iconView;
    }

    public void setBold(boolean value) {
        titleView.setTypeface(null, value ? Typeface.BOLD : Typeface.NORMAL);
    }

    /**
     * Only false has an effect: the row fades, loses its click listener and is hidden. Passing
     * true does nothing, and super is not called, so the view's enabled flag never changes.
     */
    @Override
    public void setEnabled(boolean enabled) {
        if (!enabled) {
            setAlpha(0.25F);
            setOnClickListener(null);
            setVisibility(View.GONE);
        }
    }

    public void setIcon(@DrawableRes int icon) {
        iconView.setImageResource(icon);
    }

    public void setIconTint(@ColorInt int color) {
        iconView.setColorFilter(color);
    }

    /**
     * The listener goes to the content child, never to the row itself; if that child is missing
     * the call does nothing.
     */
    @Override
    public void setOnClickListener(@Nullable View.OnClickListener listener) {
        final View content = findViewById(R.id.content);
        if (content != null) {
            content.setOnClickListener(listener);
        }
    }

    public void setOnEventListener(@Nullable MatchActionsBottomSheet.MatchActionsListener listener) {
        this.eventListener = listener;
    }


    public void setTitle(@StringRes int title) {
        setTitle(getContext().getString(title));
    }

    public void setTitle(@NonNull final String title) {
        titleView.setText(String.valueOf(title));
    }

}
