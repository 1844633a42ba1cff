/*
 * Offers to follow Overwatch news in an alert dialog built from the shared game-news layout, with
 * only the follow and close buttons wired. A follow tap shows Loading, sets the Overwatch Setting
 * value to true and saves it through the current StrafeUser. Success shows Done, then after one
 * second dismisses the dialog and calls onFollowed, while an error restores Pre. The callback
 * lives only in a field, and nothing is put in the arguments, so a recreated instance has no
 * callback.
 */
package com.obsalor.android.fragments.dialogs;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import androidx.fragment.app.DialogFragment;
import androidx.appcompat.app.AlertDialog;
import android.view.View;
import android.widget.Button;

import com.obsalor.android.R;
import com.obsalor.android.views.TextProgressCheckButton;
import com.elrirel.android.enums.GameInfo;
import com.elrirel.android.models.Setting;
import com.elrirel.android.user.StrafeUser;
import com.elrirel.android.user.tasks.SaveSettingTask;

public class NewsDialogForOverwatch extends DialogFragment {

    private TextProgressCheckButton mButton;

    private Callback mCallback;

    public static NewsDialogForOverwatch createDialog(Callback callback) {
        NewsDialogForOverwatch dialog = new NewsDialogForOverwatch();
        dialog.setCallback(callback);

        return dialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        // Reuses the dialog_news_game layout; its title and icon keep whatever the layout defines,
        // since only the buttons are touched here.
        View view = getActivity().getLayoutInflater().inflate(R.layout.dialog_news_game, null);

        mButton = (TextProgressCheckButton) view.findViewById(R.id.dialog_button);

        Button close = (Button) view.findViewById(R.id.dialog_closed);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // Kept in a field and public, so the error path can reattach this same listener to the
        // button.
        mButton.setOnClickListener(mOnFollowButtonClickListener);
        // These button strings take no game-name argument, unlike the per-game dialog, which
        // formats them with the game's full name.
        mButton.setText(getString(R.string.dialog_news_overwatch_button),
                getString(R.string.dialog_news_overwatch_button_done));

        // The fragment is the dismiss listener, so closing the dialog runs onDismiss below.
        builder.setOnDismissListener(this);
        builder.setView(view);

        return builder.create();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    public void setCallback(Callback callback) {
        mCallback = callback;
    }

    /**
     * Needs mButton, so it only works once onCreateDialog has run. When getSettingKt returns null,
     * no save is started.
     */
    public View.OnClickListener mOnFollowButtonClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            mButton.setState(TextProgressCheckButton.State.Loading);

            // Always looks up the Overwatch setting, whatever game the host is showing.
            Setting setting = GameInfo.Overwatch.getSettingKt(getContext());
            if (setting != null) {
                setting.value = true;
                StrafeUser.getCurrentUser(getContext()).setSetting(setting, true, new SaveSettingTask.Callback() {
                    @Override
                    public void onSuccessful(SaveSettingTask.Result result) {
                        mButton.setState(TextProgressCheckButton.State.Done);

                        // Shows Done for 1000 ms before closing. mCallback may be null after
                        // recreation.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                dismiss();
                                if (mCallback != null) {
                                    mCallback.onFollowed();
                                }
                            }
                        }, 1000);
                    }

                    @Override
                    public void onError(SaveSettingTask.Result result) {
                        // Back to Pre with the follow listener, so another tap retries the save.
                        mButton.setOnClickListener(mOnFollowButtonClickListener);
                        mButton.setState(TextProgressCheckButton.State.Pre);
                    }
                });
            }
        }
    };

    /**
     * Host hook called once the Overwatch setting has been saved and the dialog dismissed.
     */
    public interface Callback {

        void onFollowed();
    }
}
