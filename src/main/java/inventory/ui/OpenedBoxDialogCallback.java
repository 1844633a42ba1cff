/*
 * Success callback for opening a box: it receives the OpenedBox, builds a BoxOpeningDialog for it
 * and shows it on the FragmentManager held since construction.
 */
package inventory.ui;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import ui.boxopening.BoxOpeningDialog;

import app.util.TimeUtils;

import com.elrirel.android.models.gear.box.opened.OpenedBox;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

final class OpenedBoxDialogCallback
    extends Lambda
    implements kotlin.jvm.functions.Function1
{
    final FragmentManager fragmentManager;

    OpenedBoxDialogCallback(FragmentManager fragmentManager)
    {
        super(1);
        this.fragmentManager = fragmentManager;
    }

    @Override
    public Object invoke(Object t)
    {
        onBoxOpened((OpenedBox) t);
        return Unit.INSTANCE;
    }

    public void onBoxOpened(final OpenedBox openedBox)
    {
        // second argument left to its default value
        DialogFragment dialog = BoxOpeningDialog.Companion.create(openedBox, null);

        // The current time in milliseconds is appended to the box id, so repeated openings of the
        // same box get different tags.
        String tag = "loot_box_dialog_" + openedBox.getId() + TimeUtils.currentTimeMillis();

        // Showing a dialog after the manager has saved its state throws, so in that case the
        // dialog is not shown and the result is dropped.
        if (!fragmentManager.isStateSaved()) {
            dialog.show(fragmentManager, tag);
        }
    }
}
