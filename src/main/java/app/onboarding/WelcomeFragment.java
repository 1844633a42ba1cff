/*
 * Runs the first onboarding screen: it animates the welcome layout into place once app data
 * arrives and then offers "continue" and "log in" actions. onViewCreated turns on animated layout
 * changes for three containers, logs the screen and observes the onboarding activity's view model.
 * When the data is done or has failed, populateWelcome may fill the join text and the
 * terms/privacy links, then re-constrains the root. After one transition duration it reveals the
 * info holder. Continue hands control back to the onboarding activity. Login starts the auth
 * activity with the logo as a shared element.
 */
package app.onboarding;

import android.animation.LayoutTransition;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;

import app.util2.Interpolators;

import app.base2.BaseScreenFragment;

import com.obsalor.android.R;
import com.obsalor.android.analytics.AnalyticsManager;
import com.obsalor.android.ui.auth.activities.UserAuthActivity;
import com.obsalor.android.ui.onboarding.activities.OnboardingActivity;
import com.obsalor.android.utils.viewmodels.Resource;
import com.elrirel.android.models.AppDataForOnboarding;

import calrivan.LinkUtils;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;

import app.onboarding2.OnboardingViewModel;

public final class WelcomeFragment extends BaseScreenFragment {

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final WelcomeFragment create() {
            return new WelcomeFragment();
        }
    }

    public static final Companion Companion = new Companion(null);

    /**
     * In milliseconds. It is used both as the LayoutTransition duration and as the delay before
     * the info holder is shown, so the reveal starts once the first relayout has animated.
     */
    private final long transitionDuration = 225;
    /**
     * Each view is looked up through requireView() on first access and then cached until the
     * fragment has a new view, so none may be read before onCreateView has returned the view.
     */
    private final Lazy<ConstraintLayout> rootView;
    private final Lazy<ConstraintLayout> welcomeLogoView;
    private final Lazy<AppCompatImageView> welcomeLogoIcon;
    private final Lazy<LinearLayout> welcomeInfoHolderView;
    private final Lazy<AppCompatButton> welcomeContinueButtonView;
    private final Lazy<AppCompatTextView> welcomeLoginButtonView;
    private final Lazy<AppCompatTextView> welcomeDataView;
    private final Lazy<AppCompatTextView> welcomeTermsView;

    public WelcomeFragment() {
        super();
        // Each function runs requireView(), so these fields only resolve while a view is attached.
        this.rootView = lookup(new Function0<ConstraintLayout>() {
            @Override
            public ConstraintLayout invoke() {
                return (ConstraintLayout) WelcomeFragment.this.requireView().findViewById(R.id.rootView);
            }
        });
        this.welcomeLogoView = lookup(new Function0<ConstraintLayout>() {
            @Override
            public ConstraintLayout invoke() {
                return (ConstraintLayout) WelcomeFragment.this.requireView().findViewById(R.id.welcomeLogoView);
            }
        });
        this.welcomeLogoIcon = lookup(new Function0<AppCompatImageView>() {
            @Override
            public AppCompatImageView invoke() {
                return (AppCompatImageView) WelcomeFragment.this.requireView().findViewById(R.id.welcomeLogoIcon);
            }
        });
        this.welcomeInfoHolderView = lookup(new Function0<LinearLayout>() {
            @Override
            public LinearLayout invoke() {
                return (LinearLayout) WelcomeFragment.this.requireView().findViewById(R.id.welcomeInfoHolderView);
            }
        });
        this.welcomeContinueButtonView = lookup(new Function0<AppCompatButton>() {
            @Override
            public AppCompatButton invoke() {
                return (AppCompatButton) WelcomeFragment.this.requireView().findViewById(R.id.welcomeContinueButtonView);
            }
        });
        this.welcomeLoginButtonView = lookup(new Function0<AppCompatTextView>() {
            @Override
            public AppCompatTextView invoke() {
                return (AppCompatTextView) WelcomeFragment.this.requireView().findViewById(R.id.welcomeLoginButtonView);
            }
        });
        this.welcomeDataView = lookup(new Function0<AppCompatTextView>() {
            @Override
            public AppCompatTextView invoke() {
                return (AppCompatTextView) WelcomeFragment.this.requireView().findViewById(R.id.welcomeDataView);
            }
        });
        this.welcomeTermsView = lookup(new Function0<AppCompatTextView>() {
            @Override
            public AppCompatTextView invoke() {
                return (AppCompatTextView) WelcomeFragment.this.requireView().findViewById(R.id.welcomeTermsView);
            }
        });
    }

    private final ConstraintLayout getRootView() {
        return this.rootView.getValue();
    }

    private final ConstraintLayout getWelcomeLogoView() {
        return this.welcomeLogoView.getValue();
    }

    private final AppCompatImageView getWelcomeLogoIcon() {
        return this.welcomeLogoIcon.getValue();
    }

    private final LinearLayout getWelcomeInfoHolderView() {
        return this.welcomeInfoHolderView.getValue();
    }

    private final AppCompatButton getWelcomeContinueButtonView() {
        return this.welcomeContinueButtonView.getValue();
    }

    private final AppCompatTextView getWelcomeLoginButtonView() {
        return this.welcomeLoginButtonView.getValue();
    }

    private final AppCompatTextView getWelcomeDataView() {
        return this.welcomeDataView.getValue();
    }

    private final AppCompatTextView getWelcomeTermsView() {
        return this.welcomeTermsView.getValue();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        Context ctx = view.getContext();
        // These must be set up before data is observed, so that the constraint changes made later
        // in populateWelcome animate instead of jumping.
        configureLayoutTransition(getRootView(), this.transitionDuration);
        configureLayoutTransition(getWelcomeInfoHolderView(), this.transitionDuration);
        configureLayoutTransition(getWelcomeLogoView(), this.transitionDuration);
        AnalyticsManager.logScreen(ctx, AnalyticsManager.Category.OnboardingIntro);
        OnboardingActivity onboardingActivity = getOnboardingActivity();
        if (onboardingActivity != null) {
            OnboardingViewModel onboardingViewModel = onboardingActivity.getViewModel();
            if (onboardingViewModel != null) {
                // This fragment is passed as the observer owner. Each emitted Resource goes to
                // onAppDataResource, which ignores everything but finished or failed results.
                onboardingViewModel.observeAppData(this, resource -> onAppDataResource(this, (Resource) resource));
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater infl, ViewGroup viewGroup, Bundle bundle) {
        return infl.inflate(R.layout.fragment_welcome, viewGroup, false);
    }

    /**
     * Expects each container to already have a LayoutTransition, as with animateLayoutChanges in
     * the layout. getLayoutTransition() would return null otherwise, and the first call here would
     * throw.
     */
    private final void configureLayoutTransition(ViewGroup viewGroup, long duration) {
        viewGroup.getLayoutTransition().enableTransitionType(LayoutTransition.CHANGING);
        viewGroup.getLayoutTransition().setDuration(duration);
        LayoutTransition layoutTransition = viewGroup.getLayoutTransition();
        // Only CHANGING, APPEARING and DISAPPEARING get this curve. The CHANGE_APPEARING and
        // CHANGE_DISAPPEARING types keep their default interpolators.
        Interpolator linearOutSlowIn = Interpolators.LINEAR_OUT_SLOW_IN;
        layoutTransition.setInterpolator(LayoutTransition.CHANGING, linearOutSlowIn);
        viewGroup.getLayoutTransition().setInterpolator(LayoutTransition.APPEARING, linearOutSlowIn);
        viewGroup.getLayoutTransition().setInterpolator(LayoutTransition.DISAPPEARING, linearOutSlowIn);
    }

    /**
     * Turns the first occurrence of each string in strArr into a link handled by the span at the
     * same index. The two arrays must be the same length, and each string must occur in the text,
     * or the span bounds are invalid.
     */
    private final void applyClickableSpans(TextView textView, String[] strArr, ClickableSpan[] clickableSpanArr) {
        SpannableString spannableString = new SpannableString(textView.getText());
        int length = strArr.length;
        for (int i = 0; i < length; i++) {
            ClickableSpan span = clickableSpanArr[i];
            String term = strArr[i];
            // A case-sensitive search from index 0. For example, with the text "See Terms" and
            // term "Terms", start is 4 and the span covers 4 to 9.
            int start = kotlin.text.StringsKt.indexOf(textView.getText().toString(), term, 0, false);
            // With SPAN_EXCLUSIVE_EXCLUSIVE, text typed at either edge does not join the link.
            spannableString.setSpan(span, start, term.length() + start, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // The spans receive no clicks unless LinkMovementMethod is set as the movement method.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setText(spannableString, TextView.BufferType.SPANNABLE);
    }

    /**
     * Builds the terms line from a template that takes the two labels. The same label strings are
     * then searched for in the result, so the template must contain them verbatim.
     */
    private final void setupTermsLinks() {
        ClickableSpan termsSpan = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                LinkUtils.openTerms(WelcomeFragment.this.getActivity());
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // super applies the default link styling first, and the text color is then
                // replaced with ds_capri_blue.
                super.updateDrawState(ds);
                Context context = WelcomeFragment.this.getContext();
                ds.setColor(ContextCompat.getColor(context, R.color.ds_capri_blue));
                Context context2 = WelcomeFragment.this.getContext();
                ds.linkColor = ContextCompat.getColor(context2, R.color.ds_blumine);
            }
        };
        ClickableSpan privacySpan = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                LinkUtils.openPrivacyPolicy(WelcomeFragment.this.getActivity());
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                Context context = WelcomeFragment.this.getContext();
                ds.setColor(ContextCompat.getColor(context, R.color.ds_capri_blue));
                Context context2 = WelcomeFragment.this.getContext();
                ds.linkColor = ContextCompat.getColor(context2, R.color.ds_blumine);
            }
        };
        String termsLabel = getString(R.string.settings_terms_conditions);
        String privacyLabel = getString(R.string.settings_privacy_policy);
        // The text has to be set before applyClickableSpans, because that method copies and
        // searches the view's current text.
        getWelcomeTermsView().setText(getString(R.string.welcome_terms_template, termsLabel, privacyLabel));
        applyClickableSpans(getWelcomeTermsView(), new String[]{termsLabel, privacyLabel}, new ClickableSpan[]{termsSpan, privacySpan});
    }

    /**
     * Only two cases trigger population. DONE with non-null data fills the content. ERROR passes
     * null, which still reveals the layout and wires the buttons but skips the join text and
     * links. Any other status, or DONE with null data, does nothing.
     */
    private static final void onAppDataResource(WelcomeFragment fragment, Resource it) {
        AppDataForOnboarding appData = (AppDataForOnboarding) it.getData();
        if (appData != null && it.getStatus() == Resource.Status.DONE) {
            fragment.onOnboardingDataReady(appData);
        } else if (it.getStatus() == Resource.Status.ERROR) {
            fragment.onOnboardingDataReady(null);
        }
    }

    private final void onOnboardingDataReady(AppDataForOnboarding it) {
        populateWelcome(it);
    }

    /**
     * Reached once per terminal Resource from the observer, so a repeated emission re-applies the
     * constraints, posts another reveal and re-registers the click listeners.
     */
    private final void populateWelcome(AppDataForOnboarding data) {
        Context context = getContext();
        // A null context means the fragment is no longer attached, so no views are touched.
        if (context == null) {
            return;
        }
        // When data is null, welcomeDataView and the terms view keep their layout text.
        if (data != null) {
            getWelcomeDataView().setText(data.getJoinString(context));
            setupTermsLinks();
        }
        // clone copies the root's current constraints, so only the changes below differ. applyTo
        // then changes the layout, which the CHANGING transition animates.
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(getRootView());
        // INVISIBLE keeps the spacer's space in the
        // layout, unlike GONE.
        constraintSet.setVisibility(R.id.middleGuideline, View.VISIBLE);
        constraintSet.setVisibility(R.id.welcomeLogoSpacer, View.INVISIBLE);
        // Ties the bottom of the info holder to the top of the middle guideline.
        constraintSet.connect(R.id.welcomeInfoHolderView, ConstraintSet.BOTTOM, R.id.middleGuideline, ConstraintSet.TOP);
        constraintSet.applyTo(getRootView());
        // Shows the info holder once the first layout change has had time to run.
        new Handler().postDelayed(new Runnable() {
            @Override
            public final void run() {
                WelcomeFragment.showInfoHolder(WelcomeFragment.this);
            }
        }, this.transitionDuration);
        // Must match the name passed to makeSceneTransitionAnimation in onLoginClicked for the
        // logo to animate as a shared element.
        ViewCompat.setTransitionName(getWelcomeLogoIcon(), "strafeLogo");
        getWelcomeContinueButtonView().setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                WelcomeFragment.onContinueClicked(WelcomeFragment.this, it);
            }
        });
        getWelcomeLoginButtonView().setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                WelcomeFragment.onLoginClicked(WelcomeFragment.this, it);
            }
        });
    }

    /**
     * Reads the root's current constraints again, so the earlier guideline and connect changes are
     * kept and only the holder's visibility changes.
     */
    private static final void showInfoHolder(WelcomeFragment fragment) {
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(fragment.getRootView());
        constraintSet.setVisibility(R.id.welcomeInfoHolderView, View.VISIBLE);
        constraintSet.applyTo(fragment.getRootView());
    }

    /**
     * Does nothing when getOnboardingActivity returns null.
     */
    private static final void onContinueClicked(WelcomeFragment fragment, View it) {
        OnboardingActivity onboardingActivity = fragment.getOnboardingActivity();
        if (onboardingActivity != null) {
            onboardingActivity.showWrapper();
        }
    }

    private static final void onLoginClicked(WelcomeFragment this$0, View it) {
        // Pairs the logo icon with the "strafeLogo" name for the scene transition into the auth
        // activity. requireActivity() throws if the fragment is detached when the click arrives.
        ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(this$0.requireActivity(), this$0.getWelcomeLogoIcon(), "strafeLogo");
        Intent intent = new Intent(this$0.requireContext(), UserAuthActivity.class);
        ComponentActivity activity = this$0.getActivity();
        if (activity != null) {
            // The request is started on the activity, not the fragment, so the result with code
            // 1340 goes to the activity's onActivityResult.
            activity.startActivityForResult(intent, 1340, options.toBundle());
        }
    }
}
