/*
 * Container fragment for one bottom-bar tab that stacks screens in its child fragment manager. The
 * new*Tab factories set the tab index and a "type" argument. On the first view, onViewCreated
 * builds the root content from that index and registers the tab as a back stack listener, which
 * onDestroyView removes again. showFragment and replaceTab push screens onto the child back stack.
 * onBackStackChanged then tells the top screen it is shown and tracks it again after a pop.
 * Analytics, refresh, visibility and saved tab state are delegated to the root content.
 */
package app.base2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.feed.FeedFragment;

import app.util.BundleUtils;
import app.util.Logger;
import app.util.PairList;

import app.calendar.CalendarFragment;

import app.gametab.ChallengesFragment;

import app.tournament.DraneRenFragment;

import com.obsalor.android.R;
import com.obsalor.android.analytics.AnalyticsManager;
import com.obsalor.android.ui.main.views.BottomBar;

import com.obsalor.android.ui.profile.fragments.ProfileFragment;

import java.util.List;

public class TabFragment<T extends NestedFragment> extends BaseScreenFragment implements FragmentManager.OnBackStackChangedListener {


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // replaceTab and onViewCreated place children in R.id.fragment_content, so this layout
        // provides that container.
        return inflater.inflate(R.layout.tab_layout, container, false);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        Logger.logDebug(TAG, getClass().getCanonicalName() + ": isVisibleToUser: " + isVisibleToUser);
    }

    /**
     * BaseScreenFragment also logs its visibility changes under this tag.
     */
    public static final String TAG = "TabFragment";

    /**
     * Root screen of the tab, assigned only in onViewCreated when the container is empty;
     * BaseScreenFragment.trackScreen reads it to refresh a calendar tab.
     */
    public T content;
    /**
     * Last screen shown by replaceTab. isSameTab compares against it, and onBackStackChanged
     * clears it after a pop.
     */
    private BaseScreenFragment currentTab;

    /**
     * Set only by the factories and not saved, so a tab the system recreates from arguments alone
     * has a null index, and createContent then returns null.
     */
    private BottomBar.Index index = null;

    /**
     * Number of back stack entries at the previous back stack change, compared to detect a return
     * to an earlier screen.
     */
    private int lastBackStackSize = 0;

    private NestedFragment getContent() {
        return content;
    }

    private void refreshChildren(Fragment fragment, Bundle data) {
        // Reaches only direct children; an exception from one child's refresh is printed and the
        // loop goes on to the next child.
        List<Fragment> children = fragment.getChildFragmentManager().getFragments();
        for (int i = 0; i < children.size(); i++) {
            try {
                Fragment f = children.get(i);
                if (f instanceof BaseScreenFragment) {
                    ((BaseScreenFragment) f).refresh(data);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private static TabFragment newInstance() {
        TabFragment fragment = new TabFragment();
        // Gives every tab a non-null arguments Bundle, so the factories can put the "type" key
        // without a null check.
        fragment.setArguments(new Bundle());
        return fragment;
    }

    /**
     * Screens match only when they have the same canonical class and equal arguments. Null
     * arguments, or a class with no canonical name, never match. For example, showing a second
     * ProfileFragment with the same arguments as the current one is ignored.
     */
    private boolean isSameTab(BaseScreenFragment fragment) {

        if (fragment == null || currentTab == null) {
            return false;
        }

        String canonicalOne = fragment.getClass().getCanonicalName();
        String canonicalTwo = currentTab.getClass().getCanonicalName();

        Bundle bundleOne = fragment.getArguments();
        Bundle bundleTwo = currentTab.getArguments();

        if (canonicalOne == null || !canonicalOne.equals(canonicalTwo)) {
            return false;
        }
        if (bundleOne == null || bundleTwo == null) {
            return false;
        }

        return BundleUtils.bundlesEqual(bundleOne, bundleTwo);
    }

    public static TabFragment<CalendarFragment> newCalendarTab() {
        final BottomBar.Index type = BottomBar.Index.Calendar;
        TabFragment<CalendarFragment> fragment = TabFragment.newInstance();
        fragment.index = type;
        fragment.getArguments().putString("type", type.key);
        return fragment;
    }

    public static TabFragment<FeedFragment> newFeedTab() {
        final BottomBar.Index type = BottomBar.Index.Feed;
        TabFragment<FeedFragment> fragment = TabFragment.newInstance();
        fragment.index = type;
        fragment.getArguments().putString("type", type.key);
        return fragment;
    }

    public static TabFragment<ChallengesFragment> newGameTab(Bundle args) {
        final BottomBar.Index type = BottomBar.Index.GameTab;
        TabFragment<ChallengesFragment> fragment = TabFragment.newInstance();
        fragment.index = type;
        fragment.getArguments().putString("type", type.key);
        // Caller arguments are added after "type", so a "type" key in args replaces the tab's own
        // value.
        if (args != null) {
            fragment.getArguments().putAll(args);
        }
        return fragment;
    }


    public static TabFragment<ProfileFragment> newProfileTab() {
        final BottomBar.Index type = BottomBar.Index.Profile;
        TabFragment<ProfileFragment> fragment = TabFragment.newInstance();
        fragment.index = type;
        fragment.getArguments().putString("type", type.key);
        return fragment;
    }

    public static TabFragment<DraneRenFragment> newDraneRenTab() {
        final BottomBar.Index type = BottomBar.Index.DraneRen;
        TabFragment<DraneRenFragment> fragment = TabFragment.newInstance();
        fragment.index = type;
        fragment.getArguments().putString("type", type.key);
        return fragment;
    }


    /**
     * Builds the root screen for index and copies all of the tab's arguments, "type" included,
     * into it, replacing keys with the same name. The cast to T is unchecked.
     */
    private T createContent() {
        NestedFragment tabContent = null;

        if (index == null) {
            return null;
        }

        switch (index) {
            case Calendar:
                tabContent = CalendarFragment.newInstance();
                break;

            case Feed:
                tabContent = FeedFragment.Companion.newInstance();
                break;

            case Profile:
                tabContent = ProfileFragment.Companion.create(null, null, true, true, -1);
                break;

            case DraneRen:
                tabContent = DraneRenFragment.Companion.newInstance();
                break;

            case GameTab:
                tabContent = ChallengesFragment.Companion.newInstance();
                break;
        }

        if (tabContent != null) {
            if (tabContent.getArguments() == null) {
                tabContent.setArguments(new Bundle());
            }
            tabContent.getArguments().putAll(getArguments());
        }

        return (T) tabContent;
    }


    public BottomBar.Index getTabByPosition(int pos) {
        return BottomBar.Index.getByPosition(pos);
    }

    public void showFragment(BaseScreenFragment fragment) {
        // Uses the default animations, and showFragmentWithAnimations removes the current screen
        // while pushing the new one.
        showFragmentWithAnimations(fragment, new int[]{
                R.anim.fragment_show_default_enter, R.anim.fragment_show_default_exit,
                R.anim.fragment_show_default_pop_enter, R.anim.fragment_show_default_pop_exit,
        });
    }


    public interface TransactionCallback {
        void apply(FragmentTransaction callback);
    }


    public void showFragmentWithAnimations(BaseScreenFragment fragment, int[] anims) {
        replaceTab(fragment, anims, true, null);
    }


    public void replaceTab(BaseScreenFragment fragment, int[] anims, boolean remove, TransactionCallback callback) {

        // Ignores a null fragment and the screen that is already current, so a repeated tap does
        // not stack duplicates.
        if (fragment == null || isSameTab(fragment)) {
            return;
        }

        Fragment currentFragment = getChildFragmentManager().findFragmentById(R.id.fragment_content);
        Logger.logDebug(TAG, "Current fragment: " + currentFragment + " to " + fragment);


        FragmentTransaction ft = getChildFragmentManager().beginTransaction();
        // Animations apply only when exactly four ids are given, in the order enter, exit, pop
        // enter, pop exit; any other array length means no custom animations.
        if (anims != null && anims.length == 4) {
            ft.setCustomAnimations(anims[0], anims[1], anims[2], anims[3]);
        }


        // Every push gets a back stack entry, so back pops it and restores the removed screen, and
        // the listener's onBackStackChanged fires.
        ft.addToBackStack(null);

        ft.setReorderingAllowed(true);


        if (callback != null) {
            // Lets the caller add its own operations to the same transaction before the remove and
            // add.
            callback.apply(ft);
        }

        // With remove false, the current screen stays added beneath the new one.
        if (remove && currentFragment != null) {
            ft.remove(currentFragment);
        }

        // A fragment that is already added is shown instead of added again, since adding it twice
        // makes the transaction throw.
        if (!fragment.isAdded()) {
            ft.add(R.id.fragment_content, fragment);
        } else {
            ft.show(fragment);
        }


        // commit() runs asynchronously, so the visibility call below happens before the
        // transaction executes; onBackStackChanged repeats it once the change is done.
        ft.commit();

        fragment.onVisibilityChanged2(true);


        //update tab visibility
        if (currentFragment instanceof BaseScreenFragment) {

            // This direct onPause call happens outside the framework lifecycle; in LoggingFragment
            // it marks the screen paused and logs.
            currentFragment.onPause();
            ((BaseScreenFragment) currentFragment).onVisibilityChanged2(false);
        }

        currentTab = fragment;

    }

    public void refreshWhenReturned(Bundle bundle) {
        Logger.logErrorMessage(TAG, "refreshWhenReturned: " + bundle + " on class " + this.content + " with data " + bundle + " and " + bundle);
        // The content is refreshed first and then its onResume is called directly, outside the
        // framework lifecycle.
        if (this.content != null) {
            this.content.refresh(bundle);
            this.content.onResume();
        }

    }

    @Override
    public void onResume() {
        super.onResume();

        // The content also gets its own framework onResume; this extra call makes it resume
        // whenever the tab does.
        if (this.content != null) {
            this.content.onResume();
        }

    }

    /**
     * Adds nothing to outState; fields such as index, currentTab and lastBackStackSize are lost
     * when the fragment is recreated.
     */
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        boolean fragmentReplaced;
        Fragment currentFragment = getChildFragmentManager().findFragmentById(R.id.fragment_content);

        // A fragment already in the container is one restored by the child fragment manager or
        // added earlier; in that case content is not rebuilt and the field is left as it was.
        if (currentFragment == null) {
            fragmentReplaced = false;
        } else {
            fragmentReplaced = true;
        }

        // create the tab content only when nothing is shown yet
        if (!fragmentReplaced && getArguments() != null) {
            content = createContent();
            if (content != null) {
                // replace is not added to the back stack, so the root screen stays at the bottom
                // and a tab showing only its root has zero back stack entries.
                FragmentTransaction ft = getChildFragmentManager().beginTransaction()
                        .replace(R.id.fragment_content, content);
                ft.commit();
            }
        }

        // Registered on every view creation and removed in onDestroyView, so a recreated view does
        // not register the listener twice.
        getChildFragmentManager().addOnBackStackChangedListener(this);
    }

    @Override
    public void onDestroyView() {
        getChildFragmentManager().removeOnBackStackChangedListener(this);
        super.onDestroyView();
    }

    @Override
    public PairList<String, String> getAnalyticsExtras() {
        final BaseScreenFragment tabContent;
        final BaseScreenFragment currentContent;

        // getContent() returns the same content field, so both locals hold one reference. The
        // extras come from the root screen, or from the base default null when there is none.
        tabContent = getContent();
        currentContent = content;

        if (currentContent != null) {
            return currentContent.getAnalyticsExtras();
        } else if (tabContent != null) {
            return tabContent.getAnalyticsExtras();
        } else {
            return super.getAnalyticsExtras();
        }
    }

    @Override
    public AnalyticsManager.Category getAnalyticsCategory() {
        final BaseScreenFragment tabContent;
        final BaseScreenFragment currentContent;

        // As in getAnalyticsExtras, the tab is tracked under its root screen's category, and with
        // no content the base default null makes trackScreen send nothing.
        tabContent = getContent();
        currentContent = content;

        if (currentContent != null) {
            return currentContent.getAnalyticsCategory();
        } else if (tabContent != null) {
            return tabContent.getAnalyticsCategory();
        } else {
            return super.getAnalyticsCategory();
        }


    }

    @Override
    public void refresh(Bundle data) {

        if (data != null) {

            // A missing "tab" key reads as -2, which takes the single-refresh path below.
            int explicitTab = data.getInt("tab", -2);
            // getContent() does not depend on the position, so -1 refreshes the same content and
            // its direct children five times, once per loop pass.
            if (explicitTab == -1) {
                //refresh all tabs
                for (int i = 0; i < 5; i++) {
                    BottomBar.Index index = getTabByPosition(i);
                    NestedFragment content = getContent();
                    if (content != null) {
                        content.refresh(data);
                        refreshChildren(content, data);
                    }
                }
                return;
            }


            BottomBar.Index index = getTabByPosition(explicitTab);
            // Any other value, including a missing key, refreshes the content and its direct
            // children once; null data refreshes nothing.
            NestedFragment content = getContent();
            if (content != null) {
                content.refresh(data);
                refreshChildren(content, data);
            }


        }
    }

    @Override
    public void onBackStackChanged() {
        FragmentManager childFragmentManager = getChildFragmentManager();
        List<Fragment> fragments = childFragmentManager.getFragments();
        if (fragments.size() > 0) {
            // The last entry of getFragments() is taken as the top screen, and it is cast to
            // BaseScreenFragment, so every child placed here must be one.
            BaseScreenFragment last = (BaseScreenFragment) fragments.get(fragments.size() - 1);
            if (last != null && last.getUserVisibleHint()) {
                Logger.logDebug(TAG, getClass().getCanonicalName() + ": onBackStackChanged: " + last);
                // The screen now on top is told it is shown, once the change is done (a pushed
                // screen too). If the back stack did not grow, a screen was popped, so it is also
                // tracked again and currentTab is cleared so isSameTab does not block showing it
                // later. Example: a previous count of 3 and a current count of 2 counts as a return.
                last.onVisibilityChanged2(true);
                if (lastBackStackSize >= childFragmentManager.getBackStackEntryCount()) {
                    currentTab = null;
                    last.trackScreen();
                }
            }
            // Stored after the comparison so that the next change is measured against this count.
            lastBackStackSize = childFragmentManager.getBackStackEntryCount();
        } else {
            // With no children left, the tab itself reapplies its status bar style.
            onVisibilityChanged2(true);
        }
    }

    @Override
    public void propagateVisibility(boolean status) {
        super.propagateVisibility(status);
        FragmentManager childFM = getChildFragmentManager();
        int backStackEntryCount = childFM.getBackStackEntryCount();

        // Showing a tab that has screens stacked pops every entry synchronously, so the root
        // screen is on top again. For example, 3 entries mean 3 pops, and in that case the status
        // is not forwarded to the children.
        if (status && backStackEntryCount > 0) {
            // pop the whole back stack of this tab
            for (int i = 0; i < backStackEntryCount; i++) {
                childFM.popBackStackImmediate();
            }
        } else {
            // Otherwise the status goes to the screen in the container and to the root content if
            // it is alive; when the root is the screen on top, it receives the status twice.
            Fragment currentTab = childFM.findFragmentById(R.id.fragment_content);
            if (currentTab != null) {
                ((BaseScreenFragment) currentTab).propagateVisibility(status);
            }

            T content = this.content;
            if (content != null && content.isAlive()) {
                content.propagateVisibility(status);
            }
        }
    }

    @Override
    public void saveTabState(Bundle data) {
        super.saveTabState(data);
        if (content != null) {
            content.saveTabState(data);
        }
    }

}
