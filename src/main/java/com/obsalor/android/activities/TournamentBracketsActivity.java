/*
 * Shows the brackets of one tournament stage as pages of a ViewPager, with a spinner to switch
 * bracket, tabs bound to the pager and a bottom scrollbar. onCreate reads the stage id, stage name
 * and a match id from the intent, wires views and listeners, and then getBrackets loads the stage
 * asynchronously. On success the first bracket is selected, the spinner filled, and
 * setItemsToViewPager builds a fresh BracketsPagerAdapter, returns to page 0 and resets padding,
 * elevation and scrollbar. Page fragments report vertical scrolling through mScrollCallback, which
 * sets the app-bar elevation, moves the scrollbar and forwards the offset to the adapter.
 * refreshEmptyState chooses which of pager, empty view, tabs and spinner are shown from the
 * adapter's page count.
 */
package com.obsalor.android.activities;

import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import androidx.annotation.Nullable;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.viewpager.widget.ViewPager;
import androidx.appcompat.widget.Toolbar;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import com.obsalor.android.R;
import com.obsalor.android.adapters.viewpager.BracketsPagerAdapter;
import com.obsalor.android.analytics.AnalyticsManager;
import com.obsalor.android.fragments.tournament.TournamentBracketPageFragment;
import com.obsalor.android.views.CustomSpinnerView;
import com.obsalor.android.views.ScrollBarView;
import com.elrirel.android.Constants;
import com.elrirel.android.api.StrafeError;
import com.elrirel.android.handlers.tournaments.TournamentsHandler;
import com.elrirel.android.models.Bracket;
import com.elrirel.android.models.BracketStage;
import com.elrirel.android.models.Tier;
import com.elrirel.android.utilities.Log;
import com.elrirel.android.utilities.Utils;

import java.util.List;

import strafe.fonts.CustomFontTextView;

public class TournamentBracketsActivity extends StrafeActivity {

    private View mEmptyView; // Empty view state
    private Toolbar mToolbar;
    private TabLayout mTabLayout; // Tabs for the pager pages
    private View mTabLayoutHolder; // Top container with tab layout & spinner
    private ViewPager mViewPager; // Main pager
    private ScrollBarView mScrollBarView; // Bottom scroll-bar view to convey total scroll progress
    private CustomSpinnerView mSpinnerView; // Top drop-down spinner to choose bracket
    private AppBarLayout mAppBarLayout; // Appbar layout
    private ProgressBar mProgressView;

    private CustomFontTextView mToolbarTitleView;
    private CustomFontTextView mToolbarSubTitleView;
    private ImageButton mToolbarBack;
    private ImageButton mToolbarToggle;

    /**
     * Replaced on every bracket change; null until the first successful load, which getItemCount
     * treats as zero pages.
     */
    private BracketsPagerAdapter mAdapter; // View-Pager Adapter

    private String mStageId; // Get staged Id passed in
    private String mStageName; // Get staged name passed in
    /**
     * Same list the spinner is filled with, so a spinner index is always a valid index here.
     */
    private List<Bracket> mBrackets; // List of all the brackets
    private Bracket mSelectedBracket; // Currently selected bracket
    /**
     * Kept in step with mSelectedBracket, passed to the adapter's refresh and compared in the
     * spinner callback so re-selecting the same bracket is ignored.
     */
    private int mCurrentBracketIndex = 0; // Index of the selected bracket
    /**
     * Set to -1 when the intent carries no match id.
     */
    private long mMatchIdToHighlight; // Match-Id to highlight
    /**
     * Right pager padding in pixels (56dp); fixViewsForType turns off clipToPadding so the
     * neighbouring page can show in that strip.
     */
    private int mPadding;
    /**
     * App-bar elevation in pixels (3dp), applied while a page is scrolled away from its top.
     */
    private int mElevation;

    private float mCurrentAnimationFraction;

    private int mOriginalItemHeight; // Default item height

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tournament_brackets);

        /*
         * Initialize Views
         */
        mEmptyView = findViewById(R.id.empty_view);
        mToolbar = (Toolbar)findViewById(R.id.toolbar);
        mTabLayout = (TabLayout)findViewById(R.id.tabLayout);
        mTabLayoutHolder = findViewById(R.id.tabLayout_holder);
        mViewPager = (ViewPager)findViewById(R.id.viewPager);
        mAppBarLayout = (AppBarLayout)findViewById(R.id.appbar);
        mToolbarTitleView = (CustomFontTextView)findViewById(R.id.tournament_title);
        mToolbarSubTitleView = (CustomFontTextView)findViewById(R.id.tournament_subtitle);
        mProgressView  = (ProgressBar)findViewById(R.id.progressBar);
        mToolbarBack = (ImageButton)findViewById(R.id.toolbar_back);
        mToolbarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        /*
         * Get Intent Data
         */
        if (getIntent() != null) {
            mStageId = getIntent().getStringExtra("stage_id");
            mStageName = getIntent().getStringExtra("stage_name");
            // Falls back to -1 when the extra is absent.
            mMatchIdToHighlight = getIntent().getLongExtra("match_id", -1);
        }

        // setStatusBarColor exists only from API 21, so older devices keep the theme colour.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.dark_200));
        }

        // App bar elevation when scrolled
        mElevation = Utils.dip(TournamentBracketsActivity.this, 3);

        // Define padding
        mPadding = Utils.dip(TournamentBracketsActivity.this, 56);

        // Default height of each item
        mOriginalItemHeight = Utils.dip(this, 120);

        mScrollBarView = (ScrollBarView)findViewById(R.id.scrollbarview);

        mSpinnerView = (CustomSpinnerView)findViewById(R.id.spinner);
        mSpinnerView.setCallback(new CustomSpinnerView.Callback() {
            @Override
            public void onItemClicked(int index, String title) {
                // Tapping the bracket that is already selected does nothing.
                if (mCurrentBracketIndex != index) {
                    // Safe to index because mBrackets holds the same list the spinner items came
                    // from.
                    mSelectedBracket = mBrackets.get(index);
                    mSpinnerView.setTitle(title);
                    mSpinnerView.setSelected(index, mSelectedBracket);

                    mCurrentBracketIndex = index;

                    setItemsToViewPager();

                    // Only the pager and the empty view switch; the spinner stays, so another
                    // bracket can still be picked.
                    mEmptyView.setVisibility(getItemCount() == 0 ? View.VISIBLE : View.INVISIBLE);
                    mViewPager.setVisibility(getItemCount() == 0 ? View.INVISIBLE : View.VISIBLE);

                    Log.d(getTag(), "Bracket chosen: " + index);
                }

            }

        });

        // Tabs follow whatever adapter is currently set on the pager, so they update on each
        // adapter swap.
        mTabLayout.setupWithViewPager(mViewPager);

        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            // Last rounded page position; starts at 0, matching the first page.
            private int mOldPosition;

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Group-stage brackets skip this. Example: position 1 with offset 0.6 gives 1.6,
                // rounded to 2, so the adapter gets factor 2 once and is not called again until
                // the rounded page changes.
                if (!mAdapter.isShowingGroupStages()) {
                    float pos = (float) position + positionOffset;
                    int posRounded = Math.round(pos);
                    if (posRounded != mOldPosition) {
                        mOldPosition = posRounded;
                        mAdapter.setItemHeightFactor(posRounded);
                    }
                }
            }

            @Override
            public void onPageSelected(int position) {
                // Raises the per-side offscreen limit so pages up to the selected one stay alive;
                // selecting page 3 sets it to 4, and it never shrinks afterwards.
                if (mViewPager.getOffscreenPageLimit() < (position + 1)) {
                    mViewPager.setOffscreenPageLimit(position + 1);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        // Called last, after every listener is wired, because the success path touches the spinner
        // and the pager.
        getBrackets();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Sends a screen view on every resume, not just on creation.
        AnalyticsManager.sendView(this, AnalyticsManager.Category.StageBrackets);
    }

    @Nullable
    @Override
    public View getSnackbarView() {
        return findViewById(R.id.container);
    }

    /**
     * Hides the pager behind the progress bar while the request runs; a reload does the same.
     */
    private void getBrackets() {
        // Set loading view visibility
        setProgressVisibility(true, mBrackets != null);

        // Fetch brackets for the stage
        TournamentsHandler.getInstance().getBracketsByStageId(this, mStageId, new com.elrirel.android.api.Callback<BracketStage>() {
            @Override
            public void onSuccessful(BracketStage stage) {
                // Results that arrive after the activity is no longer active are dropped.
                if (isStillActive()) {
                    if (stage != null) {
                        // A stage with no brackets changes nothing here, and refreshEmptyState
                        // below then shows the empty view.
                        if (stage.getBrackets() != null && stage.getBrackets().size() > 0) {
                            mBrackets = stage.getBrackets();

                            // Matches mCurrentBracketIndex, which starts at 0.
                            mSelectedBracket = stage.getBrackets().get(0); // Select the first bracket
                            mSpinnerView.setItems(stage.getBrackets());
                            mSpinnerView.setSelected(0, stage.getBrackets().get(0));

                            mViewPager.setCurrentItem(0); // Set the page to the first item

                            setItemsToViewPager(); // Set list of bracket values to view-pager

                            setHeaderInfo(stage); // Set header info
                        }
                    }

                    // Set loading view visibility
                    setProgressVisibility(false, true);

                    // Runs for empty and non-empty results alike, so every completed load ends in
                    // a defined view state; onError does the same.
                    refreshEmptyState();
                }
            }

            @Override
            public void onError(StrafeError error) {
                Log.d(getTag(), "Error!");
                if (isStillActive()) {
                    setProgressVisibility(false, true);
                    refreshEmptyState();
                }
            }

            @Override
            public void onCancelled() {
            }
        });
    }

    /**
     * Shows either the progress bar or the pager, never both, and fades the pager's alpha to 0 or
     * 1 over 225 ms.
     */
    private void setProgressVisibility(boolean visible, boolean animate) {
        mProgressView.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
        mViewPager.setVisibility(visible ? View.INVISIBLE : View.VISIBLE);

        mViewPager.animate().alpha(visible ? 0 : 1).setDuration(225).setInterpolator(Constants.ANIMATION_INTERPOLATOR_IN).start();
    }

    /**
     * The adapter must be set first, because setCurrentItem and fixViewsForType act on the pager's
     * new content.
     */
    public void setItemsToViewPager() {
        // Setup the adapter
        setupAdapter();

        // Show the first page
        mViewPager.setCurrentItem(0);

        // Re-adjust sizes
        fixViewsForType();
    }

    private void setupAdapter() {
        // With no selected bracket no adapter is built and the pager keeps whatever it had.
        if (mSelectedBracket != null) {
            // A new adapter is built from the bracket type, the whole bracket list and the scroll
            // callback, refreshed for the current index, and only then attached.
            mAdapter = new BracketsPagerAdapter(getSupportFragmentManager(), this, mSelectedBracket.getType(), mBrackets, mScrollCallback);
            mAdapter.refresh(mCurrentBracketIndex);
            mViewPager.setAdapter(mAdapter); // Reset pager with adapter
        }
    }

    /**
     * Resets pager geometry after every adapter swap: right padding and no page margin, first page
     * at zero scroll, a flat app bar and a visible scrollbar, matching a page scrolled to its top.
     */
    public void fixViewsForType() {
        // Fix padding
        mViewPager.setClipToPadding(false);
        mViewPager.setPadding(0, 0, mPadding, 0);
        mViewPager.setPageMargin(0);

        // Clean up potential animation stuffs
        mViewPager.setCurrentItem(0);
        mViewPager.scrollTo(0, 0);

        // Reset app bar elevation and show the scrollbar
        ViewCompat.setElevation(mAppBarLayout, 0);
        mScrollBarView.setVisibility(View.VISIBLE);
    }

    /**
     * 143dp converted to pixels for the given context.
     */
    public static int getItemHeight(Context context) {
        // Height of each item
        return Utils.dip(context, 143);
    }

    /**
     * getLocalVisibleRect is true when any part of the view is on screen and fills rect with that
     * part; a null view gives false.
     */
    public boolean isInside(View view, Rect rect) {
        if (view != null) {
            return view.getLocalVisibleRect(rect);
        }

        return false;
    }

    private void setHeaderInfo(BracketStage stage) {
        if (stage != null && stage.getParent() != null) {
            mToolbarTitleView.setText(String.valueOf(stage.getParent().getName()));
            mToolbarSubTitleView.setText(String.valueOf(stage.getName()));
        }
    }

    /**
     * True only when the selected bracket is of the Generic type.
     */
    public boolean shouldHaveDynamicSize() {
        return mSelectedBracket != null && mSelectedBracket.getType() == Bracket.Type.Generic;
    }

    /**
     * Compares the match counts of two tiers by index; a negative or out-of-range index, missing
     * tiers or a null tier give false. Example: tiers with 8, 4 and 4 matches give true for (1, 2)
     * and false for (0, 1).
     */
    public boolean getSameAmountOnPages(int left, int right) {
        if (mSelectedBracket != null && mSelectedBracket.getTiers() != null) {
            int tiers = mSelectedBracket.getTiers().size();
            if (tiers > right && tiers > left && right > -1 && left > -1) {
                Tier leftTier = mSelectedBracket.getTiers().get(left);
                Tier rightTier = mSelectedBracket.getTiers().get(right);

                if (leftTier != null && rightTier != null) {
                    return leftTier.getMatchCount() == rightTier.getMatchCount();
                }
            }

        }

        return false;
    }

    public int getCurrentPage() {
        return mViewPager.getCurrentItem();
    }

    /**
     * Forwards the touch to the fragment of the page currently shown, if the adapter has one.
     */
    public void onScrollTouched(MotionEvent event) {
        int i = mViewPager.getCurrentItem();

        if (event != null && mAdapter.getItem(i) != null) {
            mAdapter.getItem(i).onScrollTouched(event);
        }
    }

    public TournamentBracketPageFragment.Callback mScrollCallback = new TournamentBracketPageFragment.Callback() {

        @Override
        public void onScroll(float scrollY, float totalScrollY, int fromPage, int oldScrollY) {
            // Elevation rises as soon as the page leaves its top and drops back at exactly 0;
            // negative values leave it unchanged.
            if (scrollY > 0) {
                if (ViewCompat.getElevation(mAppBarLayout) != mElevation) {
                    ViewCompat.setElevation(mAppBarLayout, mElevation);
                }
            } else if (scrollY == 0) {
                if (ViewCompat.getElevation(mAppBarLayout) != 0) {
                    ViewCompat.setElevation(mAppBarLayout, 0);
                }
            }

            // Example: scrollY 300 of totalScrollY 1200 gives 0.25, passed to the scrollbar with
            // the total and the page count.
            float percent = scrollY / totalScrollY;

            mScrollBarView.scroll(1.0f * percent, totalScrollY, getItemCount()); // Move scrollbar
            // The offset is truncated to int and sent to the adapter together with the page that
            // scrolled.
            mAdapter.scrollY((int)scrollY, fromPage);
        }

    };

    /**
     * Zero until an adapter exists, which refreshEmptyState reads as an empty result.
     */
    private int getItemCount() {
        return mAdapter != null ? mAdapter.getCount() : 0;
    }

    /*
     * Refresh empty state view
     */
    private void refreshEmptyState() {
        if (getItemCount() == 0) {
            // When a bracket has tiers but no pages, the empty view shows and tabs and spinner
            // stay so another bracket can be chosen; without a bracket or tiers they are set to
            // GONE and take no space.
            if (mSelectedBracket != null && mSelectedBracket.getTiers() != null && mSelectedBracket.getTiers().size() > 0) {
                mEmptyView.setVisibility(View.VISIBLE);
                mViewPager.setVisibility(View.INVISIBLE);
                mTabLayoutHolder.setVisibility(View.VISIBLE);
                mSpinnerView.setVisibility(View.VISIBLE);
            } else {
                mEmptyView.setVisibility(View.VISIBLE);
                mViewPager.setVisibility(View.INVISIBLE);
                mTabLayoutHolder.setVisibility(View.GONE);
                mSpinnerView.setVisibility(View.GONE);
            }
        } else {
            // Normal state: pages exist, so the pager, tabs and spinner are shown and the empty
            // view hidden.
            mEmptyView.setVisibility(View.INVISIBLE);
            mViewPager.setVisibility(View.VISIBLE);
            mTabLayoutHolder.setVisibility(View.VISIBLE);
            mSpinnerView.setVisibility(View.VISIBLE);

        }

    }

}
