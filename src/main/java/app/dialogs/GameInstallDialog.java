/*
 * Dialog that offers to switch on a game-related setting. It shows the game's logo, a title built
 * from its name, and its colour on a progress button. On confirm it sets the setting to true
 * through CurrentUser and reports to a GameInstallListener. The button moves from Pre to Loading
 * and then to Done, or back to Pre on failure, and on success the dialog waits one second before
 * it dismisses and calls onConfirmed. The overridden show() adds the fragment itself and reports
 * onShown or onFailure.
 */
package app.dialogs;

import account.CurrentUser;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.api.tasks.UpdateSettingTask;
import app.util.Logger;

import com.obsalor.android.R;
import com.obsalor.android.ui.views.TextProgressCheckButton;
import com.elrirel.android.enums.GameInfo;
import com.elrirel.android.models.Setting;

public class GameInstallDialog extends BaseDialogFragment {

    private boolean loading = false;
    private GameInfo gameInfo;
    private TextProgressCheckButton progressButton;
    private GameInstallListener listener;

    /**
     * gameInfo and listener live in fields, not arguments. Both must be set before onCreateDialog and show run,
     * since those dereference them without null checks.
     */
    public static GameInstallDialog newInstance(GameInfo gameInfo, GameInstallListener listener) {
        GameInstallDialog dialog = new GameInstallDialog();
        dialog.setGameInfo(gameInfo);
        dialog.setListener(listener);
        return dialog;
    }

    public GameInstallDialog() { }

    /**
     * Declared as a field so the failure path can re-attach this same instance. It reads gameInfo,
     * listener and progressButton as they are at click time.
     */
    public View.OnClickListener actionClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            loading = true;
            // The button enters Loading before the request. If getSettingKt returns null, the
            // dialog is closed and the listener gets onFailure.
            progressButton.setState(TextProgressCheckButton.State.Loading);

            // The Context comes from the clicked view. A null Setting sends the flow to the else
            // branch.
            Setting setting = gameInfo.getSettingKt(v.getContext());
            if (setting != null) {
                // The value is changed in place on the Setting object before it is handed to
                // updateSettingAndSave.
                setting.value = true;
                CurrentUser.getInstance(v.getContext()).updateSettingAndSave(v.getContext(), setting, true, new UpdateSettingTask.UpdateSettingCallback() {
                    @Override
                    public void onSuccess(UpdateSettingTask.SettingUpdateResult result) {
                        progressButton.setState(TextProgressCheckButton.State.Done);

                        // The Done state stays visible for 1000 ms. Then dismiss() runs and the
                        // listener gets onConfirmed.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                dismiss();

                                // listener is dereferenced without a check here and in the other
                                // callbacks, so it must be non-null.
                                listener.onConfirmed(gameInfo);
                            }
                        }, 1000);
                    }

                    @Override
                    public void onFailure(UpdateSettingTask.SettingUpdateResult result) {
                        // On failure the button goes back to Pre with its click listener so the
                        // action can be retried, and the listener gets onFailure.
                        progressButton.setOnClickListener(actionClickListener);
                        progressButton.setState(TextProgressCheckButton.State.Pre);
                        loading = false;
                        listener.onFailure();
                    }
                });
            } else {
                loading = false;
                dismiss();
                listener.onFailure();
            }
        }
    };

    public void setListener(GameInstallListener listener) {
        this.listener = listener;
    }

    public void setGameInfo(GameInfo gameInfo) {
        this.gameInfo = gameInfo;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        final View view = getActivity().getLayoutInflater().inflate(R.layout.dialog_game_continue, null);

        AppCompatImageView gameLogo = (AppCompatImageView) view.findViewById(R.id.game_logo);
        TextView title = (TextView) view.findViewById(R.id.game_dialog_title);
        Button cancelButton = (Button) view.findViewById(R.id.btn_dismiss);
        progressButton = (TextProgressCheckButton) view.findViewById(R.id.btn_continue);

        // The full name fills the title and both button labels.
        String gameMode = gameInfo.getFullNameKt();

        gameLogo.setImageResource(gameInfo.getIcon());
        title.setText(getString(R.string.in_game_strafe_matches, gameMode));
        cancelButton.setOnClickListener(clickedView -> onCancelClick(clickedView));
        progressButton.setBackgroundColor(gameInfo.getColor());
        progressButton.setCheckMargins(-1, 0, -1, 0);
        progressButton.setOnClickListener(actionClickListener);
        progressButton.setTexts(getString(R.string.get_strafe_matches, gameMode), getString(R.string.show_strafe_matches, gameMode));

        // Passing this works because DialogFragment implements DialogInterface.OnDismissListener,
        // so its onDismiss runs when the AlertDialog closes.
        builder.setOnDismissListener(this);
        builder.setView(view);
        return builder.create();
    }

    /**
     * Cancel dismisses without notifying the listener.
     */
    private void onCancelClick(View view) {
        loading = false;
        dismiss();
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // onShown fires right after the transaction is committed. Any exception is logged
        // and reported as onFailure instead of propagating.
        try {
            FragmentTransaction transaction = manager.beginTransaction();
            // The fragment is added with no container, as a dialog fragment under the given tag.
            // commit() is asynchronous, so the dialog is not yet visible when onShown runs.
            transaction.add(this, tag);
            transaction.commit();

            listener.onShown(gameInfo);
        } catch (Exception e) {
            Logger.logException(e);
            listener.onFailure();
        }
    }

    /**
     * onShown comes from show(), onConfirmed comes one second after a successful update, and
     * onFailure comes from a missing setting, a failed update, or an exception in show().
     */
    public interface GameInstallListener {
        void onShown(GameInfo gameInfo);
        void onConfirmed(GameInfo gameInfo);
        void onFailure();
    }
}
