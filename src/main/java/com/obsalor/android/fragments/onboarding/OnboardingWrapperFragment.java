/*
 * Runs a four-step onboarding flow in a pager that has swiping switched off: choose games, follow
 * teams, follow players, then an account landing page, with a progress bar, a step indicator and a
 * next button. The child fragments are built once by initFragments and served by an adapter with
 * fixed positions. Selections live in the shared Onboarding collections. Paging and the next
 * button are allowed only while at least one game is followed, and any change of games clears
 * every team and player selection. On the last page the next button runs startSavingProcess, which
 * obtains an anonymous token if the user has none and then calls saveAll, which stores per-game
 * settings and posts one batch follow of all chosen ids before moving on to the main activity.
 */
package com.obsalor.android.fragments.onboarding;

import android.content.Context;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.obsalor.android.R;
import com.obsalor.android.activities.OnboardingActivity;
import com.obsalor.android.adapters.GamesAdapter;
import com.obsalor.android.fragments.StrafeFragment;
import com.obsalor.android.utilities.LinkUtil;
import com.obsalor.android.views.IndicatorStepView;
import com.obsalor.android.ui.onboarding.views.NonSwipeableViewPager;
import com.obsalor.android.views.ProgressGridnikButton;
import com.elrirel.android.api.StrafeError;
import com.elrirel.android.enums.GameInfo;
import com.elrirel.android.handlers.following.tasks.FollowBatchTask;
import com.elrirel.android.models.AppDataForOnboarding;
import com.elrirel.android.models.Setting;
import com.elrirel.android.user.StrafeUser;
import com.elrirel.android.utilities.Log;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class OnboardingWrapperFragment extends StrafeFragment {
    private NonSwipeableViewPager mViewPager;
    private Adapter mPagerAdapter;
    private ProgressBar mProgressBar;
    private ProgressGridnikButton mNextButton;
    private View mStepViewHolder;
    private IndicatorStepView mStepView;
    /**
     * Each page is worth 100 progress units, so with four pages the bar runs from 0 to 300.
     */
    private int PROGRESS_MULTIPLIER = 100;
    /**
     * Any change to the followed games re-evaluates whether the user may continue, marks the team
     * and player steps unfinished, and empties all four team and player id sets. It then refreshes
     * the teams list, because team choices depend on the games chosen.
     */
    private GamesAdapter.Callback mGamesCallback = new GamesAdapter.Callback() {
        @Override
        public void onChanged() {
            Log.d(getTag(), "OnChanged");
            setAllowedToContinue(isFollowingAnyGames());
            setFinished(mFollowPlayersFragment, false);
            setFinished(mFollowTeamsFragment, false);
            Onboarding.preselectedPlayers.clear();
            Onboarding.selectedPlayers.clear();
            Onboarding.preselectedTeams.clear();
            Onboarding.selectedTeams.clear();
            mFollowTeamsFragment.refresh(true);
        }
    };
    private AppDataForOnboarding mAppData;

    private Onboarding.ButtonState mState;
    /**
     * Stays at -1 until the first page-selected event.
     */
    private int mCurrentPagerPosition = -1;

    private OnboardingGamesFragment mGamesFragment;
    private OnboardingFollowTeamsFragment mFollowTeamsFragment;
    private OnboardingFollowPlayersFragment mFollowPlayersFragment;
    private OnboardingAccountLandingFragment mAccountFragment;

    public interface SaveCallback {
        void onSuccessful();
        void onError(StrafeError error);
    }

    public interface Callback {
        void onDone();

        void onError();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fragments and adapter are created here so that onCreateView can already read the
        // adapter's page count.
        initFragments();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_onboarding_wrapper, container, false);

        mNextButton = (ProgressGridnikButton) view.findViewById(R.id.onboarding_next);
        mNextButton.setOnClickListener(mNextButtonClickListener);
        // Start disabled; setAllowedToContinue further down replaces this with the real state.
        setButtonState(ProgressGridnikButton.State.Disabled);

        mViewPager = (NonSwipeableViewPager) view.findViewById(R.id.onboarding_wrapper_viewpager);
        mViewPager.setPagingEnabled(false);

        mStepViewHolder = view.findViewById(R.id.stepview_holder);
        mStepView = (IndicatorStepView) view.findViewById(R.id.stepview);
        mProgressBar = (ProgressBar) view.findViewById(R.id.onboarding_progress);
        // (4 - 1) * 100 = 300, so the last page maps to a full bar.
        mProgressBar.setMax((mPagerAdapter.getCount() - 1) * PROGRESS_MULTIPLIER);

        // A limit of 6 is more than the four pages, so every page stays alive once created.
        mViewPager.setOffscreenPageLimit(6);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            float mProgress;
            boolean skipAnim;

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Combines page and scroll offset, e.g. position 1 with offset 0.5 gives 100 + 50
                // = 150, halfway between the teams and players steps.
                int progress = (int) ((PROGRESS_MULTIPLIER * position) + (PROGRESS_MULTIPLIER * positionOffset));

                if (progress > mProgress) {
                }

                mProgressBar.setProgress(progress);
                mProgress = progress;
            }

            @Override
            public void onPageSelected(int position) {
                // Every step before the selected one is marked finished and every later step
                // unfinished. The players page is reset whenever it is not the selected page, and
                // the teams page is reset only while the players page is selected.
                for (int i = 0; i < mPagerAdapter.getCount(); i++) {
                    setFinished(mPagerAdapter.getItem(i), i < position);
                    if (mFollowPlayersFragment.getIndex() != position) {
                        mFollowPlayersFragment.reset();
                    } else if (mFollowTeamsFragment.getIndex() != position) {
                        mFollowTeamsFragment.reset();
                    }
                }
                mPagerAdapter.getItem(position).trackView(getContext());
                mCurrentPagerPosition = position;
                // On the last page, anonymous users get the "later" label so they can finish
                // without an account, while signed-in users have the button hidden.
                if (position == mPagerAdapter.getCount() - 1) {
                    if (StrafeUser.getCurrentUser(getContext()).getIsAnonymous()) {
                        setButtonState(ProgressGridnikButton.State.TextLater);
                    } else {
                        setButtonState(ProgressGridnikButton.State.Invisible);
                    }
                } else {
                    setButtonState(ProgressGridnikButton.State.TextNext);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                skipAnim = (state == ViewPager.SCROLL_STATE_SETTLING);
            }
        });

        setAllowedToContinue(isFollowingAnyGames());
        mViewPager.setCurrentItem(0);

        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The adapter is attached only after the page-change listener has been registered in
        // onCreateView.
        mViewPager.setAdapter(mPagerAdapter);

        // Step 0 is the games step; it counts as finished only while at least one game is
        // followed.
        mStepView.setFinished(0, isFollowingAnyGames());
        mStepView.connectToViewPager(mViewPager);
    }

    /**
     * Uses the fragment's own index as its step position, so each fragment's index must match its
     * place in the adapter.
     */
    public void setFinished(OnboardingFragment fragment, boolean finished) {
        mStepView.setFinished(mPagerAdapter.getPosition(fragment), finished);
    }

    /**
     * On the first page, back is passed to the activity; elsewhere it moves one page back. It does
     * not check whether paging is enabled, unlike canGoBack.
     */
    public void back() {
        if (mViewPager.getCurrentItem() == 0) {
            getActivity().onBackPressed();
        } else {
            int item = mViewPager.getCurrentItem();
            mViewPager.setCurrentItem(item - 1);
        }
    }

    public boolean canGoBack() {
        return mViewPager.getCurrentItem() > 0 && mViewPager.getPagingEnabled();
    }

    /**
     * Clears the cached player list before reloading, so the next refresh starts from an empty
     * list.
     */
    public void updatePlayerFragment() {
        if (mFollowPlayersFragment != null) {
            mFollowPlayersFragment.getList().clear();
            mFollowPlayersFragment.refresh(true);
        }
    }

    /**
     * Only the paging flag is applied; since the next button checks this flag, disabling it also
     * blocks the next button.
     */
    public void setScrollable(boolean scrollable, boolean changeIndicatorVisibility) {
        mViewPager.setPagingEnabled(scrollable);
    }

    public void setButtonState(ProgressGridnikButton.State state) {
        mNextButton.setState(state);
    }

    /**
     * Unlike updatePlayerFragment, this keeps the existing list and does not check the fragment
     * for null.
     */
    public void getPlayers() {
        mFollowPlayersFragment.refresh(true);
    }

    /**
     * One flag drives the button label, paging and the step-0 marker together.
     */
    public void setAllowedToContinue(boolean finished) {
        setButtonState(finished ? ProgressGridnikButton.State.TextNext : ProgressGridnikButton.State.Disabled);
        mViewPager.setPagingEnabled(finished);
        mStepView.setFinished(0, finished);
    }

    /**
     * Stored as well as forwarded, so initFragments can hand it to the games fragment if that
     * fragment is created later.
     */
    public void setAppData(AppDataForOnboarding appData) {
        mAppData = appData;
        if (mGamesFragment != null) {
            mGamesFragment.setAppData(appData);
        }
    }

    /**
     * Only the player fragment's list is cleared; team selections are untouched.
     */
    private void clearFollowings() {
        mFollowPlayersFragment.getList().clear();
    }

    /**
     * Page order is fixed: games, teams, players, account. Any position past 3 also returns the
     * account page.
     */
    private class Adapter extends FragmentStatePagerAdapter {
        public Adapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public OnboardingFragment getItem(int position) {
            switch (position) {
                case 0: return mGamesFragment;
                case 1: return mFollowTeamsFragment;
                case 2: return mFollowPlayersFragment;
                case 3: return mAccountFragment;
                default: return mAccountFragment;
            }
        }

        @Override
        public int getCount() {
            return 4;
        }

        public int getPosition(OnboardingFragment fragment) {
            return fragment.getIndex();
        }
    }

    /**
     * Clicks are ignored while paging is disabled. A click on the page one below the pager's
     * attached child count starts saving; any other page advances by one with animation.
     */
    public View.OnClickListener mNextButtonClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (mViewPager.getPagingEnabled()) {
                if (mViewPager.getCurrentItem() == mViewPager.getChildCount() - 1) {
                    // The loading state and disabled paging block repeated taps while saving. On
                    // error both are restored with the "later" label; on success the user moves to
                    // the main activity only if the fragment is still active.
                    mNextButton.setState(ProgressGridnikButton.State.Loading);
                    mViewPager.setPagingEnabled(false);
                    startSavingProcess(new Callback() {
                        @Override
                        public void onDone() {
                            if (isStillActive()) {
                                ((OnboardingActivity)getStrafeActivity()).goToMainActivity(OnboardingActivity.OnboardingState.Later);
                            }
                        }

                        @Override
                        public void onError() {
                            if (isStillActive()) {
                                mNextButton.setState(ProgressGridnikButton.State.TextLater);
                                mViewPager.setPagingEnabled(true);
                            }
                        }
                    });
                } else {
                    mViewPager.setCurrentItem(mViewPager.getCurrentItem() + 1, true);
                }
            }
        }
    };

    /**
     * The account page's join action opens the create-account flow.
     */
    private OnboardingAccountLandingFragment.Callback mAccountCallback = new OnboardingAccountLandingFragment.Callback() {
        @Override
        public void onJoinClicked() {
            LinkUtil.openCreateAccount(getStrafeActivity());
        }
    };

    public OnboardingAccountLandingFragment getAccountFragment() {
        return mAccountFragment;
    }

    /**
     * If the user has no access token of any kind, an anonymous token is fetched first and saveAll
     * runs only after it succeeds. A token failure shows an error and reports onError, while a
     * cancelled token request calls neither callback method.
     */
    public void startSavingProcess(final Callback callback) {
        StrafeUser user = StrafeUser.getCurrentUser(getContext());
        if (user.getAnyAccessToken() == null) {
            user.getAnonymousAccessToken(new com.elrirel.android.api.Callback<String>() {
                @Override
                public void onSuccessful(String result) {
                    saveAll(new SaveCallback() {
                        @Override
                        public void onSuccessful() {
                            callback.onDone();
                        }

                        @Override
                        public void onError(StrafeError error) {
                            callback.onError();
                        }
                    });
                }

                @Override
                public void onError(StrafeError error) {
                    showError();
                    callback.onError();
                }

                @Override
                public void onCancelled() {

                }
            });
        } else {
            saveAll(new SaveCallback() {
                @Override
                public void onSuccessful() {
                    callback.onDone();
                }

                @Override
                public void onError(StrafeError error) {
                    callback.onError();
                }
            });
        }
    }

    /**
     * Each game whose default setting exists is set to true exactly when its id, as a string, is
     * in Onboarding.followingGames, and is then saved through setSetting. The four id sets are
     * then concatenated without removing duplicates, e.g. preselected teams [5] and selected
     * players [9] give {"ids":[5,9]}, and sent in one FollowBatchTask. Any exception on the way,
     * such as a JSONException, is logged and reported as onError with a null error.
     */
    public void saveAll(final SaveCallback callback) {
        try {
            StrafeUser user = StrafeUser.getCurrentUser(getContext());
            for (GameInfo info : GameInfo.getGames()) {
                Setting setting = user.getSettingByKey(info.getDefaultSettingKt().key);
                if (setting != null) {
                    if (Onboarding.followingGames.contains(String.valueOf(info.getId()))) {
                        setting.value = true;
                    } else {
                        setting.value = false;
                    }
                    user.setSetting(setting, true);
                }
            }
            List<Long> all = new ArrayList<>();
            all.addAll(Onboarding.preselectedTeams);
            all.addAll(Onboarding.preselectedPlayers);
            all.addAll(Onboarding.selectedTeams);
            all.addAll(Onboarding.selectedPlayers);

            JSONObject obj = new JSONObject();
            obj.put("ids", new JSONArray(all));
            String json = obj.toString();

            new FollowBatchTask(getContext(), new FollowBatchTask.Callback() {
                @Override
                public void onSuccessful() {
                    callback.onSuccessful();
                }

                @Override
                public void onError(StrafeError error) {
                    callback.onError(error);
                }
            }).execute(json);
        } catch (Exception e) {
            Log.e(e);
            callback.onError(null);
        }
    }

    /**
     * Builds the fragments first, so it can be called before onCreate has run.
     */
    public void trackGamesView(Context context) {
        initFragments();
        mGamesFragment.trackView(context);
    }

    /**
     * Runs its body only once, keyed on the games fragment being null; any app data already
     * received is passed on, and it may still be null here.
     */
    private void initFragments() {
        if (mGamesFragment == null) {
            mGamesFragment = OnboardingGamesFragment.create(mGamesCallback);
            mFollowTeamsFragment = OnboardingFollowTeamsFragment.create(true);
            mFollowPlayersFragment = OnboardingFollowPlayersFragment.create(false);
            mAccountFragment = OnboardingAccountLandingFragment.create(mAccountCallback);
            mPagerAdapter = new Adapter(getChildFragmentManager());
            mGamesFragment.setAppData(mAppData);
        }
    }
}
