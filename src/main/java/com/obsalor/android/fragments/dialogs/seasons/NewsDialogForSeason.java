/*
 * Shows the season onboarding dialog: pages come from SeasonOnboardingAdapter in a ViewPager, with
 * a page indicator and a button that moves to the next page. createDialog stores the season
 * through setSeason, and onCreateDialog sizes the window. onCreateView inflates the layout and
 * wires the close and next buttons. onViewCreated then builds the adapter from mSeason and links
 * the pager to the indicator and to this class as page listener. onPageSelected swaps the button
 * between its next-page and done listeners, so onCreateView must set mViewPager and mNextButton
 * before any listener or pager callback runs.
 */
package com.obsalor.android.fragments.dialogs.seasons;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import com.obsalor.android.R;
import com.obsalor.android.adapters.viewpager.SeasonOnboardingAdapter;
import com.obsalor.android.fragments.dialogs.StrafeDialogFragment;
import com.obsalor.android.views.ExtensiblePageIndicator;
import com.obsalor.android.views.ToggleImageAndTextButton;
import com.elrirel.android.models.SeasonOnboarding;
import com.elrirel.android.utilities.Log;
import com.elrirel.android.utilities.Utils;

public class NewsDialogForSeason extends StrafeDialogFragment implements ViewPager.OnPageChangeListener {
    private SeasonOnboardingAdapter mAdapter;
    private ViewPager mViewPager;
    private SeasonOnboarding mSeason;

    private ExtensiblePageIndicator mIndicator;
    private ToggleImageAndTextButton mNextButton;

    /**
     * Moves one page forward. ViewPager clamps an index past the last page, so an extra tap there
     * does not throw.
     */
    private View.OnClickListener mNextPageClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            mViewPager.setCurrentItem(mViewPager.getCurrentItem() + 1);
        }
    };

    /**
     * onPageSelected installs this from position 2 on, so there a tap closes the dialog instead of
     * paging.
     */
    private View.OnClickListener mDoneClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            dismiss();
        }
    };

    /**
     * The season is set through a setter, which also keeps it in the arguments (as the pages'
     * setSeason does), so a dialog the system recreates still has it. onViewCreated hands mSeason
     * to the adapter.
     */
    public static NewsDialogForSeason createDialog(SeasonOnboarding season) {
        NewsDialogForSeason dialog = new NewsDialogForSeason();
        dialog.setSeason(season);
        return dialog;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The window is sized in the dialog's own onCreate, once getWindow() exists. It gets 85%
        // of the screen width and 75% of the screen height, truncated to int, so a 1080 x 1920
        // screen gives 918 x 1440.
        return new Dialog(getActivity(), R.style.AppTheme_Dialog_Clear) {
            @Override
            protected void onCreate(Bundle savedInstanceState) {
                super.onCreate(savedInstanceState);
                if (getWindow() != null) {
                    int width = (int) (Utils.getScreenWidth(getContext()) * 0.85);
                    int height = (int) (Utils.getScreenHeight(getContext()) * 0.75);

                    getWindow().setLayout(width, height);
                }
            }
        };
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with no parent, so the layout root's own size params are not applied and the
        // window size from onCreateDialog bounds the content.
        View view = inflater.inflate(R.layout.dialog_season_onboarding, null);

        ImageButton close = (ImageButton) view.findViewById(R.id.dialog_close);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        mNextButton = (ToggleImageAndTextButton) view.findViewById(R.id.dialog_next);
        mIndicator = (ExtensiblePageIndicator) view.findViewById(R.id.dialog_indicator);
        mViewPager = (ViewPager) view.findViewById(R.id.dialog_viewpager);
        // Keeps up to three pages on each side of the current one alive, so they need not rebuild
        // their views while the user swipes.
        mViewPager.setOffscreenPageLimit(3);

        mNextButton.setText(getString(R.string.strafe_score_season_onboarding_button_ok));
        mNextButton.setImage(R.drawable.ic_nextscreen_arrow);
        mNextButton.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.button_rounded_border));
        // Starts with the next-page listener. onPageSelected replaces it once the page changes.
        mNextButton.setOnClickListener(mNextPageClickListener);
        mNextButton.setIsImage(true);

        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Log.d("Seasononboarding", "Created");
        // Pages use the child fragment manager so they stay nested in this dialog. The adapter is
        // built from mSeason, which comes from setSeason or, after a recreation, the arguments.
        if (mSeason == null && getArguments() != null) {
            mSeason = (SeasonOnboarding) getArguments().getSerializable("season");
        }
        mAdapter = new SeasonOnboardingAdapter(getContext(), getChildFragmentManager(), mSeason);
        mViewPager.setAdapter(mAdapter);

        // Bound and refreshed after setAdapter, so the page count it receives matches the adapter
        // the pager shows.
        mIndicator.initViewPager(mViewPager);
        mIndicator.setPaddingBetween(16.0f);
        mIndicator.refresh(mViewPager, mAdapter.getCount());
        int active = ContextCompat.getColor(getContext(), R.color.dark_500);
        int inactive = ContextCompat.getColor(getContext(), R.color.bright_700_trans);
        mIndicator.setColors(active, inactive, false);
        // Adding the listener does not fire onPageSelected for the initial page 0, so the button
        // keeps its next-page setup from onCreateView until the page changes.
        mViewPager.addOnPageChangeListener(this);
        mNextButton.setIsImage(true, false);
    }

    /**
     * Asks the adapter to rebuild its pages. Does nothing before onViewCreated has created the
     * adapter.
     */
    public void refresh() {
        if(mAdapter != null) {
            mAdapter.notifyDataSetChanged();

            Log.d("SeasonDialog", "Refresh!");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    /**
     * Keeps the season both in the field and in a new arguments Bundle under "season", replacing
     * any earlier arguments. Fragment.setArguments throws once the fragment's state is saved, so
     * call this before the dialog is shown.
     */
    public void setSeason(SeasonOnboarding season) {
        mSeason = season;
        Bundle args = new Bundle();
        args.putSerializable("season", season);
        setArguments(args);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) { }

    @Override
    public void onPageSelected(int position) {
        // Positions 0 and 1 keep image mode and advance. From position 2 on, image mode is turned
        // off and a tap dismisses; for example, swiping to page 2 makes the button close the
        // dialog.
        mNextButton.setIsImage(position < 2, true);
        mNextButton.setOnClickListener(position < 2 ? mNextPageClickListener : mDoneClickListener);
    }

    @Override
    public void onPageScrollStateChanged(int state) { }
}
