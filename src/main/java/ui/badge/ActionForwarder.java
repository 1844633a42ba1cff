/*
 * Adapts SequencesFragment's action listener to a Kotlin function. It pairs each action with the
 * holder's adapter position, read when the action fires, not when the forwarder was made.
 */
package ui.badge;

import com.obsalor.android.ui.dialogs.strafescore.SequencesFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ActionForwarder implements SequencesFragment.ActionListener {
    final Function2<Integer, SequencesFragment.Action, Unit> onAction;
    final BadgeViewHolder holder;

    ActionForwarder(Function2<? super Integer, ? super SequencesFragment.Action, Unit> function2, BadgeViewHolder badgeViewHolder) {
        this.onAction = (Function2<Integer, SequencesFragment.Action, Unit>) function2;
        this.holder = badgeViewHolder;
    }

    @Override
    public void onAction(SequencesFragment.Action action) {
        onAction.invoke(holder.getPosition(), action);
    }
}
