/*
 * Shows a full-screen tour: a ViewPager of four fixed TourPage fragments with a row of dot
 * indicators. onCreateView builds the TourItem list, creates one IndicatorView per item and hands
 * the list to TourPagerAdapter. A page-change listener keeps one indicator active for the current
 * page. onCreateDialog supplies the window and sizes it to fill the screen, and both buttons only
 * dismiss the dialog.
 */
package com.obsalor.android.fragments.dialogs;

import android.app.Dialog;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import com.obsalor.android.R;
import com.obsalor.android.models.ui.TourItem;
import com.obsalor.android.views.IndicatorView;
import com.obsalor.android.views.ParallaxTransformer;
import com.elrirel.android.utilities.Log;
import com.elrirel.android.utilities.Utils;

import java.util.ArrayList;
import java.util.List;

public class TourDialogFragment extends DialogFragment {

    private String TAG = getClass().getSimpleName();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_tour, null, false);


        // Items are added in display order, so the page index, the indicator index and the list
        // index all match.
        List<TourItem> tourItems = new ArrayList<>();

        TourItem item = new TourItem();
        item.img = R.drawable.ic_game_dota;
        item.title = "Feed";
        item.subTitle = "Now you can bookmark players & teams!";
        tourItems.add(item);

        item = new TourItem();
        item.img = R.drawable.ic_game_league;
        item.title = "Team & Players";
        item.subTitle = "Follow players and teams and get the latest news regarding them!";
        tourItems.add(item);

        item = new TourItem();
        item.img = R.drawable.ic_game_dota;
        item.title = "Calendar";
        item.subTitle = "The previously known Schedule is now updated to a fresher, more informative look!";
        tourItems.add(item);

        item = new TourItem();
        item.img = R.drawable.ic_game_csgo;
        item.title = "Matches";
        item.subTitle = "New updated match view with sexy design and focus on the statistics!";
        tourItems.add(item);

        LinearLayout indicatorHolder = (LinearLayout) view.findViewById(R.id.tour_indicators);
        ViewPager pager = (ViewPager) view.findViewById(R.id.vp);
        final List<IndicatorView> indicators = new ArrayList<>();
        Button next = (Button) view.findViewById(R.id.tour_next);
        Button skip = (Button) view.findViewById(R.id.tour_skip);

        // Indicators are 20×20 px, each with a 10 px right margin; only the first also gets a 10
        // px left margin. Four items therefore take 4×20 + 4×10 + 10 = 130 px.
        for(int i = 0; i < tourItems.size(); ++i) {
            IndicatorView indicator = new IndicatorView(getActivity());
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(20, 20);
            params.setMargins((i == 0) ? 10 : 0, 0, 10, 0);
            indicator.setLayoutParams(params);
            // Only the first indicator starts active, matching the pager's initial page 0.
            indicator.setActive(i == 0);
            indicators.add(indicator);
            indicatorHolder.addView(indicators.get(i));
        }

        // Skip is made INVISIBLE, so it keeps its place in the layout, and next reads GOT IT. Both
        // buttons still just dismiss.
        next.setText("GOT IT");
        Utils.setVisibility(skip, View.INVISIBLE);

        final TourPagerAdapter adapter = new TourPagerAdapter(getChildFragmentManager());
        adapter.setItems(tourItems);
        pager.setAdapter(adapter);
        // A limit equal to the item count keeps every page alive, so swiping back does not rebuild
        // pages.
        pager.setOffscreenPageLimit(tourItems.size());
        // false keeps the normal drawing order, while ParallaxTransformer adjusts each page as it
        // scrolls.
        pager.setPageTransformer(false, new ParallaxTransformer());
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

                // All indicators are cleared first and then the one at position is set, so exactly
                // one stays active. Indexing indicators by page position holds because both lists
                // are built from tourItems.
                for(IndicatorView view : indicators) {
                    view.setActive(false);
                }

                Log.d(getTag(), "Position: " + position + " / " + (adapter.getCount() - 1));
                indicators.get(position).setActive(true);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        return view;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        // An anonymous Dialog subclass sets its window size in onCreate, once the window exists.
        // MATCH_PARENT in both directions with bottom gravity fills the screen.
        Dialog dialog = new Dialog(getActivity(), R.style.AppTheme_Dialog_NoMargin) {

            @Override
            protected void onCreate(Bundle savedInstanceState) {
                super.onCreate(savedInstanceState);

                getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                getWindow().setGravity(Gravity.BOTTOM);
            }
        };

        return dialog;
    }

    /**
     * Non-static inner class, so each adapter holds a reference to the enclosing dialog fragment.
     */
    public class TourPagerAdapter extends FragmentStatePagerAdapter {

        public List<TourItem> mItems = new ArrayList<>();

        public TourPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        /**
         * The list is stored, not copied, and getItem and getCount read it directly.
         */
        public void setItems(List<TourItem> items) {
            mItems = items;
        }

        @Override
        public Fragment getItem(int position) {
            TourItem item = mItems.get(position);
            // Each call builds a new TourPage from the item's values.
            return TourPage.newInstance(item);
        }

        @Override
        public int getCount() {
            return mItems.size();
        }
    }
}
