/*
 * Defines the base for onboarding pager pages: the callbacks each page implements for showing,
 * hiding, back presses, selection gating and analytics, and a factory that maps a pager position
 * to a page. getOnboardingViewModel gives pages the hosting activity's view model, or null when
 * getOnboardingActivity returns null.
 */
package app.onboarding;

import android.content.Context;

import app.base2.BaseScreenFragment;
import app.onboarding2.OnboardingViewModel;

import kotlin.jvm.internal.DefaultConstructorMarker;

import com.obsalor.android.ui.onboarding.activities.OnboardingActivity;

public abstract class OnboardingStepFragment extends BaseScreenFragment {
    public static final Factory factory = new Factory(null);

    public static final class Factory {
        private Factory() {
        }

        public Factory(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Positions 0 to 3 map to fixed pages; any other value, including negatives and numbers
         * above 3, yields the account page.
         */
        public final OnboardingStepFragment createPage(int pagerPosition) {
            switch (pagerPosition) {
                case 0:
                    return OnboardingGamesFragment.factory3.create();
                case 1:
                    return OnboardingTeamsFragment.factory2.create();
                case 2:
                    return OnboardingPlayersFragment.COMPANION.create();
                case 3:
                    return OnboardingFragment.Companion.create();
                default:
                    return OnboardingAccountFragment.companion.create();
            }
        }
    }

    public abstract void onPageShown();

    public abstract void onPageHidden();

    /**
     * True means the page handled the press itself, as the teams page does while a search is
     * active.
     */
    public abstract boolean onBackPressed();

    public abstract boolean isSelectionRequired();

    public abstract void trackAnalytics(Context context);

    public final OnboardingViewModel getOnboardingViewModel() {
        OnboardingActivity onboardingActivity = getOnboardingActivity();
        if (onboardingActivity != null) {
            return onboardingActivity.getViewModel();
        }
        return null;
    }
}
