/*
 * Hosts a discover screen that switches between a suggestions list and a search-results child
 * fragment under one search bar. onCreate looks up both children by tag or creates them.
 * setFragment swaps them with hide, show and add in a child transaction, and updates the search
 * field, overlay, clear button, app bar colour, keyboard and analytics view to match. Typing past
 * the search child's minimum length starts a one-second delay, after which the search runs only if
 * the text is unchanged. mOnLoadCallback drives the progress bar for both kinds of load, and the
 * static fields updateWhenVisible and currentFragment are shared by every instance.
 */
package com.obsalor.android.fragments;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import androidx.annotation.Nullable;
import com.google.android.material.appbar.AppBarLayout;
import androidx.fragment.app.FragmentTransaction;
import androidx.core.content.ContextCompat;
import androidx.appcompat.widget.AppCompatImageView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obsalor.android.R;
import com.obsalor.android.activities.MainActivity;
import com.obsalor.android.activities.StrafeActivity;
import com.obsalor.android.analytics.AnalyticsManager;
import com.obsalor.android.views.KeyboardListenerLinearLayout;
import com.elrirel.android.interfaces.OnEventListener;
import com.elrirel.android.utilities.Utils;

import strafe.fonts.Font;

public class DiscoverFragment extends TabFragment {

    /**
     * True while the search child is showing. setFragment and scrollToDefault keep it in step.
     */
    public boolean mSearchActive = false;
    /**
     * When set, the next event from the keyboard wrapper is consumed and clears this flag, instead
     * of moving the bottom bar.
     */
    public boolean mHideKeyboardWhenAvailable;
    /**
     * Starts true so the first switch to the list loads it. setFragment clears it after each load.
     */
    public boolean mHasMadeChanges = true;
    public EditText mSearchField;
    public View mSearchOverlay;
    public ImageButton mSearchClear;
    public RelativeLayout mSearchHolder;
    public AppCompatImageView mSearchIcon;
    public boolean hasTrackedOnce = false;

    private DiscoverSearchFragment mSearchFragment;
    private DiscoverSuggestionsFragment mListFragment;
    private AppBarLayout mAppBarLayout;

    /**
     * Page codes for setFragment. Any code other than FRAGMENT_PLAYERS_AND_TEAMS or -1 shows the
     * search child.
     */
    public static int FRAGMENT_PLAYERS_AND_TEAMS = 1,
                      FRAGMENT_SEARCH = 2;

    /**
     * Static flag consumed by onHiddenChanged. When it is set, the next time the fragment is shown
     * it clears the flag and refreshes the list.
     */
    public static boolean updateWhenVisible = false;
    public static int currentFragment = FRAGMENT_PLAYERS_AND_TEAMS;

    private static int mPreviousToolbarTextColor;
    private static int mPreviousToolbarBackgroundColor;

    private View mProgressBar;

    public static DiscoverFragment newInstance() {
        return new DiscoverFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Reuses children the child fragment manager restored under these tags, so a recreated
        // fragment does not add a second copy.
        mSearchFragment = (DiscoverSearchFragment) getChildFragmentManager().findFragmentByTag("discover_search");
        if (mSearchFragment == null) {
            mSearchFragment = new DiscoverSearchFragment();
        }
        mListFragment = (DiscoverSuggestionsFragment) getChildFragmentManager().findFragmentByTag("discover_list");
        if (mListFragment == null) {
            mListFragment = new DiscoverSuggestionsFragment();
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View v = inflater.inflate(R.layout.fragment_discover, container, false);


        mSearchClear = (ImageButton) v.findViewById(R.id.search_clear);
        mSearchHolder = (RelativeLayout) v.findViewById(R.id.search_holder);
        mProgressBar = v.findViewById(com.obsalor.android.R.id.progress_bar);
        mSearchField = (EditText) v.findViewById(R.id.search_text);
        mSearchOverlay = v.findViewById(R.id.search_overlay);
        mSearchIcon = (AppCompatImageView) v.findViewById(R.id.search_icon);
        mAppBarLayout = (AppBarLayout) v.findViewById(R.id.appbar);

        mAppBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // Moves the bottom bar by the app bar's collapse distance. verticalOffset runs
                // from 0 down to minus the total scroll range, so negating it gives 0 when
                // expanded and the full range when collapsed.
                getMainActivity().getBottomBar().move(-verticalOffset, appBarLayout.getTotalScrollRange());
            }
        }) ;

        mHideKeyboardWhenAvailable = false;
        KeyboardListenerLinearLayout wrapper = (KeyboardListenerLinearLayout) v.findViewById(com.obsalor.android.R.id.wrapper);

        wrapper.setOnEventListener(new OnEventListener() {
            @Override
            public void onEvent(int... args) {
                // An args[0] of 1 hides the bottom bar and 0 shows it. Other values do nothing.
                int pos = args[0];

                if (mHideKeyboardWhenAvailable) {
                    mHideKeyboardWhenAvailable = false;
                } else {
                    if (pos == 1) {
                        ((MainActivity) getActivity()).getBottomBar().hide(false);
                    } else if (pos == 0) {
                        ((MainActivity) getActivity()).getBottomBar().show();
                    }


                }
            }
        });

        return v;
    }



    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setupSearchBar();
        // -1 shows the list and always loads it, whatever mHasMadeChanges holds.
        // onHiddenChanged(false) is then called directly so that any pending refresh request is
        // applied.
        setFragment(-1);
        onHiddenChanged(false);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden && updateWhenVisible) {
            updateWhenVisible = false;
            refresh();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void setupSearchBar() {
        mSearchField.clearFocus();
        mSearchField.setTypeface(Font.get(getContext(), "gridnik_medium.otf"));

        mSearchOverlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                enableSearch();
            }
        });

        mSearchClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                disableSearch();
                setFragment(FRAGMENT_PLAYERS_AND_TEAMS);
            }
        });

        mSearchField.requestFocus();
        mSearchField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // Only text longer than the minimum length schedules a search. Shorter text just
                // hides the progress bar, and the search filter is left unchanged.
                if (mSearchField.getText().toString().length() > mSearchFragment.FILTER_MINIMUM_LENGTH) {
                    startTimerForSearch(mSearchField.getText().toString());
                } else {
                    Utils.setVisibility(mProgressBar, View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        mSearchField.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The keyboard's search action only hides the keyboard. The search itself is
                // driven by the text watcher.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    hideKeyboard();
                    return true;
                }
                return false;
            }
        });

        mSearchField.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Back pressed in the field leaves search for the list, and returning true
                // consumes the event.
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        hideKeyboard();
                        setFragment(FRAGMENT_PLAYERS_AND_TEAMS);
                        return true;
                    }
                }
                return false;
            }
        });
    }

    private void startTimerForSearch(final String filter) {
        // search only if the text hasn't changed after the delay
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Compares against the text when the timer fires. For example, typing abc and then
                // abcd within a second makes the abc timer find abcd and skip, so only the last
                // pause in typing runs doSearch.
                String newFilter = mSearchField.getText().toString();
                if (mSearchFragment != null && newFilter.equals(filter)) {
                    mSearchFragment.setFilter(filter);
                    mSearchFragment.doSearch(mOnLoadCallback);
                }
            }
        }, 1000);

        // Shown at once, even for a timer that will later skip. It is hidden by mOnLoadCallback or
        // when the text drops back to the minimum length.
        Utils.setVisibility(mProgressBar, View.VISIBLE);
    }

    /**
     * onActionOne shows and onActionTwo hides the progress bar. The same callback is passed to the
     * search and list loads, so both share one indicator.
     */
    private StrafeActivity.SimpleCallback mOnLoadCallback = new StrafeActivity.SimpleCallback() {
        @Override
        public void onActionOne() {
            Utils.setVisibility(mProgressBar, View.VISIBLE);
        }

        @Override
        public void onActionTwo() {
            Utils.setVisibility(mProgressBar, View.GONE);
        }
    };

    /**
     * Clears the search state and pops the child back stack. The clear button's handler then shows
     * the list.
     */
    private void disableSearch() {
        mSearchActive = false;
        getChildFragmentManager().popBackStack();

        toggleSearchActive();
    }

    /**
     * Sends the search analytics event only when search is active, so a call from disableSearch
     * sends nothing.
     */
    private void toggleSearchActive() {
        if (mSearchActive) {
            AnalyticsManager.sendEvent(getContext(), AnalyticsManager.Category.Following, AnalyticsManager.Action.Push, AnalyticsManager.Label.Search);
        }
    }

    private void enableSearch() {
        mSearchActive = true;
        mSearchField.setText("");
        mSearchField.requestFocus();

        mSearchField.setEnabled(true);

        // Resets the search child's filter to empty, but only while this fragment is not detached.
        if (!isDetached() && mSearchFragment != null) {
            mSearchFragment.setFilter("");
        }

        if (mSearchActive == true) {
            // show the search fragment
           setFragment(5);
        } else {
            hideKeyboard();
            setFragment(3);
        }

        toggleSearchActive();

    }

    public EditText getSearchView() {
        return mSearchField;
    }

    public void setFragment(int page) {

        AnalyticsManager.logCrashlytics("Action", "Entering following page: "+page);

        MainActivity activity = (MainActivity) getActivity();
        // One transaction per call. It hides the other child if added, adds the target under its
        // tag on first use, then shows it and commits.
        FragmentTransaction trans = getChildFragmentManager().beginTransaction();

        // -1 is the first entry, from onViewCreated. It behaves like FRAGMENT_PLAYERS_AND_TEAMS
        // but always reloads the list.
        if (page == FRAGMENT_PLAYERS_AND_TEAMS || page == -1) {
            int btnNormalColor = ContextCompat.getColor(getContext(), R.color.bright_300);
            int btnPressColor = ContextCompat.getColor(getContext(), R.color.dark_300);
            int backgroundNormalColor = ContextCompat.getColor(getContext(), R.color.bright_600);

            mSearchActive = false;

            mSearchField.clearFocus();
            // In list mode the field is disabled and the overlay is shown. Clicking the overlay
            // calls enableSearch.
            mSearchField.setEnabled(false);
            mSearchField.setText("");

            Utils.setVisibility(mSearchOverlay, View.VISIBLE);
            Utils.setVisibility(mSearchClear, View.GONE);
            mAppBarLayout.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.bright_300));

            // The isAdded checks keep a transaction from hiding a child not yet in the manager or
            // adding one twice. Tags match the ones onCreate looks up.
            if (mSearchFragment.isAdded()) {
                trans.hide(mSearchFragment);
            }

            if (!mListFragment.isAdded()) {
                trans.add(R.id.container, mListFragment, "discover_list");
            }

            trans.show(mListFragment)
                    .commit();

            // Loads the list on the first entry or after mHasMadeChanges was set. Otherwise the
            // suggestions already loaded are just shown.
            if (mHasMadeChanges || page == -1) {
                mHasMadeChanges = false;
                mListFragment.loadWhenReady(mOnLoadCallback);
            }


            hideKeyboard();

            AnalyticsManager.sendView(getContext(), AnalyticsManager.Category.Following);

        } else {

            int btnNormalColor = ContextCompat.getColor(getContext(), R.color.bright_100);
            int btnPressColor = ContextCompat.getColor(getContext(), R.color.dark_300);
            int backgroundNormalColor = ContextCompat.getColor(getContext(), R.color.bright_600);

            mSearchActive = true;

            getSearchView().requestFocus();
            mSearchField.setEnabled(true);

            Utils.setVisibility(mSearchOverlay, View.GONE);
            Utils.setVisibility(mSearchClear, View.VISIBLE);
            mAppBarLayout.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.bright_100));

            if (mListFragment.isAdded()) {
                trans.hide(mListFragment);
            }

            if (!mSearchFragment.isAdded()) {
                trans.add(R.id.container, mSearchFragment, "discover_search");
            }

            trans.show(mSearchFragment)
                    .commit();

            showKeyboard();

            AnalyticsManager.sendView(getContext(), AnalyticsManager.Category.Search);

        }

        // Stores the page code, with -1 stored as FRAGMENT_PLAYERS_AND_TEAMS, so getViewCategory
        // reports Search for anything other than the list.
        currentFragment = page == -1 ? FRAGMENT_PLAYERS_AND_TEAMS : page;

    }

    public void hideKeyboard () {
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        View view = getActivity().getCurrentFocus();
        // Falls back to a new View when nothing has focus, so the calls below never get a null
        // view.
        if (view == null) {
            view = new View(getContext());
        }

        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);

        // Calls the field's focus listener directly with false, so it reacts as if the field lost
        // focus. Skipped when no listener is set.
        if (mSearchField != null && mSearchField.getOnFocusChangeListener() != null) {
            mSearchField.getOnFocusChangeListener().onFocusChange(mSearchField, false);
        }

        view.clearFocus();

    }

    public void showKeyboard() {
        InputMethodManager inputManager = (InputMethodManager)getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Calls toggleSoftInputFromWindow with SHOW_FORCED on the search field's window token. It
        // then notifies the field's focus listener with true, mirroring hideKeyboard.
        inputManager.toggleSoftInputFromWindow(getSearchView().getApplicationWindowToken(),
                InputMethodManager.SHOW_FORCED, 0);

        if (mSearchField != null && mSearchField.getOnFocusChangeListener() != null) {
            mSearchField.getOnFocusChangeListener().onFocusChange(mSearchField, true);
        }
    }

    /**
     * Reloads the suggestions through the shared progress callback. onHiddenChanged calls it when
     * updateWhenVisible is set.
     */
    public void refresh() {
        if (mListFragment != null) {
            mListFragment.getSuggestions(mOnLoadCallback);
        }
    }

    /**
     * Mixes each RGB channel linearly, with ratio 0 giving from and 1 giving to. For example, red
     * 200 to 100 at ratio 0.25 gives 200 * 0.75 + 100 * 0.25 = 175. Alpha is dropped, so the
     * result is opaque.
     */
    private int blendColors(int from, int to, float ratio) {
        final float inverseRatio = 1f - ratio;

        final float r = Color.red(to) * ratio + Color.red(from) * inverseRatio;
        final float g = Color.green(to) * ratio + Color.green(from) * inverseRatio;
        final float b = Color.blue(to) * ratio + Color.blue(from) * inverseRatio;

        return Color.rgb((int) r, (int) g, (int) b);
    }

    @Override
    public void scrollToDefault(boolean fromUser) {
        if (isStillActive()) {
            if (mSearchActive) {
                mSearchActive = false;
                setFragment(FRAGMENT_PLAYERS_AND_TEAMS);

            }
        }
    }

    @Override
    public AnalyticsManager.Category getViewCategory() {
        return currentFragment == FRAGMENT_PLAYERS_AND_TEAMS
                ? AnalyticsManager.Category.Following
                : AnalyticsManager.Category.Search;
    }

    /**
     * Passes through to the search child's notifyAdapter. No new search is started here.
     */
    public void refreshSearch() {
        if (mSearchFragment != null) {
            mSearchFragment.notifyAdapter();
        }
    }

}
