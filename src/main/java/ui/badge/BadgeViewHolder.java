/*
 * Shows one badge in a list row: its name in a color resolved from the item, its icon, and a click
 * that opens a dialog sequence. Actions taken in those dialogs reach onAction together with this
 * row's position, through ActionForwarder.
 */
package ui.badge;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import app.auth.signup.BadgeItems;

import app.extensions.ViewExtensionsKt;

import com.obsalor.android.R;
import com.obsalor.android.ui.dialogs.strafescore.SequencesFragment;
import com.obsalor.android.ui.scorebadges.views.BadgeView;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BadgeViewHolder extends RecyclerView.ViewHolder {
    private final AppCompatTextView titleView;
    private final BadgeView badgeView;

    public BadgeViewHolder(View view) {
        super(view);
        badgeView = itemView.findViewById(R.id.iconView);
        titleView = itemView.findViewById(R.id.titleView);
    }

    public final void bind(boolean enabled, BadgeItems.BadgeItem contract, FragmentManager fragmentManager,
            Function2<? super Integer, ? super SequencesFragment.Action, Unit> onAction) {
        titleView.setText(contract.getName());

        TextView textView = titleView;
        Context context = itemView.getContext();
        textView.setTextColor(contract.getTextColorRes(context));

        badgeView.bindBadge(contract, null, true, true, false, false);

        // The forwarder holds this holder, so it reports the row's position at the moment of the
        // action.
        ActionForwarder handler = new ActionForwarder(onAction, this);

        View itemView = this.itemView;
        // A new handler is built on each bind, so a recycled row clicks with its current item,
        // flag and FragmentManager.
        ViewExtensionsKt.setOnClick(itemView, new BadgeClickHandler(contract, enabled, handler, fragmentManager));
    }
}
