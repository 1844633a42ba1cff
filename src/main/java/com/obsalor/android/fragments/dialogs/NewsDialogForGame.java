/*
 * Offers to follow news for one game in an alert dialog that shows the game's name, icon and color
 * with a follow button and a close button. Tapping follow puts the button into Loading, sets the
 * game's Setting value to true and saves it through the current StrafeUser. On success the button
 * shows Done, the dialog closes a second later and Callback.onFollowed runs; on error the button
 * returns to Pre. The game is restored from the arguments when the field is empty, but the
 * callback is not restored.
 */
package com.obsalor.android.fragments.dialogs;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.obsalor.android.R;
import com.obsalor.android.views.TextProgressCheckButton;
import com.elrirel.android.enums.GameInfo;
import com.elrirel.android.models.Setting;
import com.elrirel.android.user.StrafeUser;
import com.elrirel.android.user.tasks.SaveSettingTask;

public class NewsDialogForGame extends DialogFragment {

    /**
     * Bundle key under which createDialog stores the GameInfo as a Serializable.
     */
    private static final String ARG_GAME = "game";

    private TextProgressCheckButton mButton;

    private GameInfo mGameInfo;

    private Callback mCallback;

    /**
     * Game and callback are kept in fields; the game is also kept in arguments so it survives
     * recreation. onCreateDialog dereferences the game, so it must be set before the dialog is shown.
     */
    public static NewsDialogForGame createDialog(GameInfo game, Callback callback) {
        NewsDialogForGame dialog = new NewsDialogForGame();
        dialog.setGame(game);
        dialog.setCallback(callback);
        Bundle args = new Bundle();
        args.putSerializable(ARG_GAME, game);
        dialog.setArguments(args);

        return dialog;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Falls back to the arguments copy when the field is empty, as after recreation; when both
        // are present, the field wins.
        if (mGameInfo == null && getArguments() != null) {
            mGameInfo = (GameInfo) getArguments().getSerializable(ARG_GAME);
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        View view = getActivity().getLayoutInflater().inflate(R.layout.dialog_news_game, null);

        TextView title = (TextView) view.findViewById(R.id.dialog_title);
        // The title and the two button texts use the overwatch string resources as formats, with
        // the game's full name filled in.
        title.setText(getString(R.string.dialog_news_overwatch_title, mGameInfo.getFullNameKt()));

        AppCompatImageView icon = (AppCompatImageView) view.findViewById(R.id.dialog_icon);
        icon.setImageResource(mGameInfo.getIcon());
        icon.setColorFilter(mGameInfo.getColor());

        // Kept in a field because the follow listener changes its state after the save returns.
        mButton = (TextProgressCheckButton) view.findViewById(R.id.dialog_button);

        Button close = (Button) view.findViewById(R.id.dialog_closed);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        mButton.setOnClickListener(mOnFollowButtonClickListener);
        mButton.setText(getString(R.string.dialog_news_overwatch_button, mGameInfo.getFullNameKt()),
                getString(R.string.dialog_news_overwatch_button_done, mGameInfo.getFullNameKt()));

        // The fragment itself is the dismiss listener, so a dismissed dialog is routed into
        // onDismiss below.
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

    public void setGame(GameInfo game) {
        mGameInfo = game;
    }

    /**
     * A public field, so onError can reattach the same listener. It reads mButton and mGameInfo,
     * so it can only run after onCreateDialog has set them.
     */
    public View.OnClickListener mOnFollowButtonClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Loading stays visible while the save request is in flight.
            mButton.setState(TextProgressCheckButton.State.Loading);

            Setting setting = mGameInfo.getSettingKt(getContext());
            if (setting != null) {
                // Marks the game's setting as followed locally before handing it to setSetting.
                setting.value = true;
                StrafeUser.getCurrentUser(getContext()).setSetting(setting, true, new SaveSettingTask.Callback() {
                    @Override
                    public void onSuccessful(SaveSettingTask.Result result) {
                        // Done replaces Loading as soon as the save succeeds; the dialog itself
                        // closes after the delay below.
                        mButton.setState(TextProgressCheckButton.State.Done);

                        // The 1000 ms delay leaves the Done state visible before the dialog
                        // closes. mCallback may be null after recreation.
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
     * Implemented by the host to learn that the follow save succeeded; it is called after the
     * dialog has been dismissed.
     */
    public interface Callback {

        public void onFollowed();
    }
}
