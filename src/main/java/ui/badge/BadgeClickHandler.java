/*
 * Click handler for a badge row, wrapped as a one-argument Kotlin function so it can be passed to
 * setOnClick. Each click reads the badge's status and builds a SequencesFragment holding one or
 * two dialog pages in order. That fragment shares the enabled flag and the ActionForwarder, and is
 * shown under a tag built from the badge id.
 */
package ui.badge;

import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import app.auth.signup.BadgeItems;

import com.obsalor.android.ui.dialogs.strafescore.BadgeDialog;
import com.obsalor.android.ui.dialogs.strafescore.BadgeOpenDialogFragment;
import com.obsalor.android.ui.dialogs.strafescore.ContractDetailFragment;
import com.obsalor.android.ui.dialogs.strafescore.BadgeUpdatedDialog;
import com.obsalor.android.ui.dialogs.strafescore.SequencesFragment;
import com.elrirel.android.models.Badge;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class BadgeClickHandler extends Lambda implements Function1 {
    final BadgeItems.BadgeItem item;
    final boolean enabled;
    final ActionForwarder forwarder;
    final FragmentManager fragmentManager;

    BadgeClickHandler(BadgeItems.BadgeItem badgeItem, boolean enabled, ActionForwarder actionForwarder, FragmentManager fragmentManager) {
        super(1);
        this.item = badgeItem;
        this.enabled = enabled;
        this.forwarder = actionForwarder;
        this.fragmentManager = fragmentManager;
    }

    public final void onClick(View it) {
        Badge.Status status = item.getStatus();
        DialogFragment dialogFragment;
        // Unopened shows the open page, then the badge page. Locked shows the contract details
        // only, Opened shows the badge page only, and Updated shows the update page, then the
        // badge page with its flag set to true.
        switch (status) {
            case Unopened:
                dialogFragment = SequencesFragment.Factory.createWithSequences(enabled, forwarder,
                        BadgeOpenDialogFragment.Companion.newInstance(item),
                        BadgeDialog.Companion.newInstance$default(BadgeDialog.Companion, item, false, 2, null));
                break;
            case Locked:
                dialogFragment = SequencesFragment.Factory.createWithSequences(enabled, forwarder,
                        ContractDetailFragment.Companion.newInstance(item));
                break;
            case Opened:
                dialogFragment = SequencesFragment.Factory.createWithSequences(enabled, forwarder,
                        BadgeDialog.Companion.newInstance$default(BadgeDialog.Companion, item, false, 2, null));
                break;
            case Updated:
                dialogFragment = SequencesFragment.Factory.createWithSequences(enabled, forwarder,
                        BadgeUpdatedDialog.Companion.newInstance(item),
                        BadgeDialog.Companion.newInstance(item, true));
                break;
            default:
                // Any other status opens nothing.
                return;
        }
        // The tag carries the badge id; for example, id 42 gives "dialog_badge_42".
        dialogFragment.show(fragmentManager, "dialog_badge_" + item.getId());
    }

    @Override
    public Object invoke(Object o) {
        // The argument is cast to View, so any other argument type throws ClassCastException.
        onClick((View) o);
        return Unit.INSTANCE;
    }
}
