/*
 * Base screen fragment that builds on LoggingFragment's lifecycle logging and adds shared screen
 * behaviour. It runs two one-shot callbacks set before creation: the context callback in onCreate
 * and the view callback at the start of onViewCreated. It wires the toolbar navigation icon and an
 * optional back button to the host's back handling, and tracks the screen for analytics every time
 * a view is created. Subclasses customise analytics, status bar lightness, refresh and visibility
 * through hooks whose defaults return null, false or do nothing. Helpers walk up the parent
 * fragment chain to find an enclosing MatchFragment or TabFragment, and return the host activity
 * as a specific activity type.
 */
package app.base2;

import calrivan.LinkUtils;
import calrivan.RemoteConfigUtils;
import calrivan.StatusBarStyler;

import account.CurrentUser;

import app.util.AppUtils;
import app.util.Logger;
import app.util.PairList;

import app.util2.MainApplication;

import app.calendar.CalendarFragment;

import matchscreen.MatchFragment;

import com.obsalor.android.R;
import com.obsalor.android.analytics.AnalyticsManager;
import com.obsalor.android.ui.dialogs.CreateAccountBottomSheet;
import com.obsalor.android.ui.main.activities.BaseActivity;
import com.obsalor.android.ui.main.activities.MainActivity;
import com.obsalor.android.ui.onboarding.activities.OnboardingActivity;
import com.obsalor.android.ui.settings.activities.SettingsActivity;
import com.elrirel.android.models.User;

import ui.dialogs.gears.RestrictedUserDialog;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

public class BaseScreenFragment extends LoggingFragment {

    /**
     * Despite its name, this runs in onCreate, not onAttach, and is then cleared; if getContext()
     * is null at that point it is kept unrun.
     */
    private Function1<Context, Unit> onAttachCallback;
    /**
     * Runs once with the new view at the start of onViewCreated and is then cleared, so a later
     * recreation of the view does not run it again.
     */
    private Function1<View, Unit> onViewCreatedCallback;


    private boolean viewReady = true;


    /**
     * Default false, which makes canSend in trackScreen true whatever the extras are; a subclass
     * returning true is only tracked when it also returns non-null extras.
     */
    public boolean isAnalyticsEnabled() {
        return false;
    }

    /**
     * No-op hook; TabFragment overrides it to pop its stack or forward the status to its children.
     */
    public void propagateVisibility(boolean status) {
    }


    /**
     * The sheet lives in this fragment's child fragment manager, and its sign-up and sign-in
     * actions go through sheetListener below.
     */
    public void showCreateAccountSheet() {
        CreateAccountBottomSheet createAccountBottomSheet = CreateAccountBottomSheet.Companion.create(
                R.string.create_account_headline,
                R.string.create_account_text,
                R.drawable.sign_up_2
        );
        createAccountBottomSheet.setCallback(sheetListener);
        createAccountBottomSheet.show(getChildFragmentManager(), "bottom_sheet_create_account");
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Lets the parent run its resume handling again once this child leaves;
        // TabFragment.onResume, for example, forwards the call to its content.
        Fragment parentFragment = getParentFragment();
        if (parentFragment != null) {
            parentFragment.onResume();
        }
    }

    /**
     * getActivity() is null once the fragment is detached, so each action then does nothing
     * instead of opening a link.
     */
    private final CreateAccountBottomSheet.AccountActionCallback sheetListener = new CreateAccountBottomSheet.AccountActionCallback() {
        @Override
        public void onSignUp() {
            FragmentActivity activity = getActivity();
            if (activity != null) {
                LinkUtils.openSignUp(activity);
            }

        }

        @Override
        public void onSignIn() {
            FragmentActivity activity = getActivity();
            if (activity != null) {
                LinkUtils.openSignIn(activity);
            }

        }
    };

    /**
     * Receives refresh data from TabFragment.refresh and refreshChildren; NestedFragment makes it
     * abstract for tab content.
     */
    public void refresh(Bundle data) {
        //To override
    }

    /**
     * A Lazy for a view of this fragment: it keeps the view it found until the fragment has a new
     * view (after a screen pushed over this one is popped), then looks it up again.
     */
    protected final <T> Lazy<T> lookup(final Function0<T> finder) {
        return new Lazy<T>() {
            private View lookedUpIn;
            private T value;

            @Override
            public T getValue() {
                // A null result is never cached, so a finder that returns null runs again on every
                // call; while getView() is null, the previously found value is returned unchanged.
                if (value == null || getView() != null && getView() != lookedUpIn) {
                    value = finder.invoke();
                    lookedUpIn = getView();
                }
                return value;
            }

            @Override
            public boolean isInitialized() {
                // Reports only whether a non-null value is cached, not whether it belongs to the
                // current view.
                return value != null;
            }
        };
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final Context context = getContext();
        // The callback needs a context, so it waits until one is available here; the null check
        // leaves it pending when there is none.
        if (onAttachCallback != null && context != null) {
            onAttachCallback.invoke(context);
            onAttachCallback = null;
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /**
     * Has the same effect as onBackClick: both hand the click to the host activity's back
     * handling, and both do nothing without a BaseActivity host.
     */
    private void onNavigationClick(View view) {
        ComponentActivity activity = getBaseActivity();
        if (activity == null) return;
        activity.onBackPressed();
    }

    private void onBackClick(View view) {
        ComponentActivity activity = getBaseActivity();
        if (activity != null) {
            activity.onBackPressed();
        }
    }

    /**
     * Hiding only logs; showing reapplies the status bar style, so a screen revealed again gets
     * its own lightness back.
     */
    public void onVisibilityChanged2(boolean status) {
        Logger.logDebug(TabFragment.TAG, getClass().getCanonicalName() + ": onVisibilityChanged(): " + status);
        if (status) {
            //update status bar state on showing
            Boolean lightStatusBar = getLightStatusBar2();
            Logger.logDebug(TabFragment.TAG, getClass().getCanonicalName() + ": getLightStatusBar(): " + lightStatusBar);
            StatusBarStyler.companion.applyToFragment(this, lightStatusBar);
        }
    }

    public AnalyticsManager.Category getAnalyticsCategory() {
        return null;
    }


    /**
     * Default is a light status bar in day mode and a dark one in night mode, read from the
     * application context so it works without an attached context.
     */
    public Boolean getLightStatusBar2() {
        return !AppUtils.isNightMode(MainApplication.getAppContext());
    }

    public void trackScreen() {
        Context context = getContext();
        AnalyticsManager.Category category = getAnalyticsCategory();
        PairList<String, String> params = getAnalyticsExtras();


        // True unless analytics is enabled and the extras are null. For example, enabled with null
        // extras gives false (not tracked), while disabled gives true for any extras.
        boolean canSend = (isAnalyticsEnabled() && params != null) || !isAnalyticsEnabled();

        // A null category, the default, means nothing is sent; a detached fragment without a
        // context is skipped too.
        if (category != null && context != null && canSend) {
            AnalyticsManager.getInstance().trackScreen(context, category, params);
        }


        // Tracking a calendar screen also refreshes its current day, whether the calendar is the
        // tab's content or the fragment being tracked.
        if (this instanceof TabFragment) {
            final TabFragment tabFragment = ((TabFragment) this);
            final Fragment feedFragment = tabFragment.content;
            if (feedFragment instanceof CalendarFragment) {
                ((CalendarFragment) feedFragment).refreshCurrentDay();
            }
        } else if (this instanceof CalendarFragment) {
            ((CalendarFragment) this).refreshCurrentDay();
        } else if (this instanceof MatchFragment) {
            // nothing to refresh for matches
        }

    }

    public PairList<String, String> getAnalyticsExtras() {
        return null;
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Runs before the toolbar lookup and trackScreen so the callback can prepare the view
        // first.
        if (onViewCreatedCallback != null) {
            onViewCreatedCallback.invoke(view);
            onViewCreatedCallback = null;
        }

        Toolbar toolbar = view.findViewById(R.id.toolbar);
        AppCompatImageButton backButton = view.findViewById(R.id.back_button);

        // Runs on every view creation, including when a popped-back screen recreates its view, so
        // the same screen can be tracked more than once.
        trackScreen();

        viewReady = true;

        // Both views are optional in a layout; a missing one is simply not wired.
        if (toolbar != null) {
            toolbar.setNavigationOnClickListener(this::onNavigationClick);
        }
        if (backButton != null) {
            backButton.setOnClickListener(this::onBackClick);
        }
    }

    /**
     * Returns null when the fragment has no activity. The cast to T is unchecked, so the typed
     * getters below do not verify the host's actual class here.
     */
    public <T extends BaseActivity> T getHostAs() {
        final FragmentActivity activity;
        try {
            activity = getActivity();
            return (T) activity;
        } catch (Exception e) {
            Logger.logException(e);
            return null;
        }
    }

    /**
     * Unlike getHostAs, this checks the type and returns null for a detached fragment or a host
     * that is not a MainActivity.
     */
    public MainActivity getMainActivity() {
        FragmentActivity activity = getActivity();
        if (activity == null || !(activity instanceof MainActivity)) {
            return null;
        }
        return ((MainActivity) getActivity());
    }

    public OnboardingActivity getOnboardingActivity() {
        return getHostAs();
    }

    public SettingsActivity getSettingsActivity() {
        return getHostAs();
    }

    public BaseActivity getBaseActivity() {
        return getHostAs();
    }

    /**
     * Returns the {@link MatchFragment} found by walking up the fragment's parents,
     * or the fragment itself when it has no parent and is a {@link MatchFragment}.
     * Returns {@code null} otherwise.
     */
    public MatchFragment findMatchingParent() {
        Fragment parentFragment = getParentFragment();
        if (parentFragment != null && parentFragment instanceof MatchFragment) {
            Logger.logDebug(getClass().getCanonicalName(), "Parent fragment is match");
            return (MatchFragment) parentFragment;
        } else if (parentFragment != null) {
            Logger.logDebug(getClass().getCanonicalName(), "Parent fragment not null");
            // Each parent that is not a MatchFragment is cast to BaseScreenFragment and asked in
            // turn. For example, with the chain A (a MatchFragment at the top) > B > C, C asks B,
            // and B finds that its parent A matches and returns A.
            return ((BaseScreenFragment) parentFragment).findMatchingParent();
        } else {
            if (this instanceof MatchFragment) {
                Logger.logDebug(getClass().getCanonicalName(), "This fragment is match");
                return (MatchFragment) this;
            } else {
                Logger.logDebug(getClass().getCanonicalName(), "No fragment is match");
                return null;
            }
        }
    }

    /**
     * Returns the {@link TabFragment} found by walking up the fragment's parents,
     * or the fragment itself when it has no parent and is a {@link TabFragment}.
     * Returns {@code null} otherwise.
     */
    public TabFragment findParentTab() {
        Fragment parentFragment = getParentFragment();
        if (parentFragment != null && parentFragment instanceof TabFragment) {
            Logger.logDebug(getClass().getCanonicalName(), "Parent fragment is tab");
            return (TabFragment) parentFragment;
        } else if (parentFragment != null) {
            Logger.logDebug(getClass().getCanonicalName(), "Parent fragment not null");
            // Walks up the chain in the same way as findMatchingParent; every intermediate parent
            // must be a BaseScreenFragment for the cast to succeed.
            return ((BaseScreenFragment) parentFragment).findParentTab();
        } else {
            if (this instanceof TabFragment) {
                Logger.logDebug(getClass().getCanonicalName(), "This fragment is tab");
                return (TabFragment) this;
            } else {
                Logger.logDebug(getClass().getCanonicalName(), "No fragment is tab");
                return null;
            }
        }
    }


    /**
     * Hook with no default behaviour; TabFragment forwards it to its content.
     */
    public void saveTabState(Bundle data) {
    }

    /**
     * Only takes effect when set before onCreate, because onCreate runs it once and then clears
     * it.
     */
    public void setOnAttachCallback(Function1<Context, Unit> onAttachCallback) {
        this.onAttachCallback = onAttachCallback;
    }

    /**
     * Only takes effect when set before onViewCreated; after it has run once, a new callback is
     * needed for the next view.
     */
    public void setOnViewCreatedCallback(Function1<View, Unit> onViewCreatedCallback) {
        this.onViewCreatedCallback = onViewCreatedCallback;
    }

    public void openSettings(BaseActivity activity, User user) {
        Intent intent = SettingsActivity.Companion.createIntent(activity, user);
        // Started from the activity, so the result for request code 1338 comes back to the
        // activity's onActivityResult rather than to this fragment's.
        activity.startActivityForResult(intent, 1338);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Hides the keyboard when the host is an active BaseActivity; it does not close the host.
     */
    public void closeHostIfPossible() {
        BaseActivity activity = getBaseActivity();
        if (activity != null && activity.isActive()) {
            activity.hideKeyboard();
        }
    }

    public boolean checkRestrictedUser() {
        Context context = getContext();
        // A fragment without a context never counts as restricted and shows no dialog.
        if (context == null) return false;
        CurrentUser currentUser = CurrentUser.getInstance(context);
        // The dialog appears only when both conditions hold: the user lacks the flag and the
        // remote restriction flag is on. The return value tells the caller whether the dialog was
        // shown.
        if (!currentUser.isGameId1Enabled() && RemoteConfigUtils.flags.isRestrictionEnabled()) {
            RestrictedUserDialog.Companion.newInstance().show(
                    getChildFragmentManager(),
                    "restricted_user"
            );
            return true;
        }
        return false;
    }
}
