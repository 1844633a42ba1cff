/*
 * Shows the game list in a settings page and lets the user toggle each game's setting. After the
 * view is created, refreshFragment hands the activity to the GamesView, reloads its states and
 * installs a click listener. A click looks up the game by item id, flips its setting and flags the
 * feed and calendar screens for reload. It then saves through StrafeUser.setSetting and redraws
 * the clicked item when the save returns while the fragment is still active.
 */
package com.obsalor.android.fragments.settings;

import android.os.Bundle;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.obsalor.android.R;
import com.obsalor.android.activities.SettingsActivity;
import com.obsalor.android.fragments.CalendarFragment;
import com.obsalor.android.fragments.FeedFragment;
import com.obsalor.android.views.GameView;
import com.obsalor.android.views.GamesView;
import com.elrirel.android.enums.GameInfo;
import com.elrirel.android.models.Setting;
import com.elrirel.android.user.StrafeUser;
import com.elrirel.android.user.tasks.SaveSettingTask;
import com.elrirel.android.utilities.Log;

public class SettingsGamesFragment extends SettingsFragment {
    private GamesView mGamesView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_settings_games, container, false);

        this.mGamesView = (GamesView) view.findViewById(R.id.settings_games);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        refreshFragment();
    }

    @Override
    public void refreshFragment() {
        // Returns early when there is no view, since mGamesView is only assigned in onCreateView.
        if (getView() != null) {
            mGamesView.setActivity(getParentActivity());
            mGamesView.refreshGameStates();
            mGamesView.setOnItemClickListener(new GamesView.OnItemClickListener() {
                @Override
                public void onItemClick(final GameView gameView, int position, long id) {
                    getParentActivity().showSignInDialog();

                    // The adapter's long id is narrowed to int to look up the game. An unknown id
                    // only redraws the clicked item.
                    GameInfo game = GameInfo.getGameById((int) id);
                    if (game != null) {
                        final Setting setting = game.getSettingKt(getContext());


                        FeedFragment.updateWhenVisible = true;
                        CalendarFragment.updateWhenVisible = true;


                        getStrafeActivity().setCustomResult(3);



                        try {
                            if (setting != null) {
                                // The value is flipped on the setting object itself before the
                                // save starts. Both callbacks redraw the item, and the error path
                                // also shows an error.
                                setting.value = !setting.value;

                                StrafeUser.getCurrentUser(getContext()).setSetting(setting, true, new SaveSettingTask.Callback() {
                                    @Override
                                    public void onSuccessful(SaveSettingTask.Result result) {
                                        // Callbacks may return after the fragment is gone, so both
                                        // check isStillActive before touching the view or
                                        // activity.
                                        if (isStillActive()) {
                                            gameView.update(true);
                                        }
                                    }

                                    @Override
                                    public void onError(SaveSettingTask.Result result) {
                                        if (isStillActive()) {
                                            getParentActivity().showError();
                                            gameView.update(true);
                                        }
                                    }
                                });
                            } else {
                                Log.d(getTag(), "setting null!");
                                getParentActivity().showError();
                            }
                        } catch (Exception e) {
                            Log.e(e);
                        }
                    } else {
                        gameView.update(true);
                    }
                }
            });
        }
    }

    /**
     * Casts the host activity. This throws ClassCastException in another activity type and returns
     * null once detached.
     */
    public SettingsActivity getParentActivity() {
        return (SettingsActivity) getActivity();
    }
}
