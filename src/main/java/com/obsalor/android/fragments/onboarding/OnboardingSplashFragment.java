/*
 * Shows the onboarding splash screen: it starts an asynchronous fetch of onboarding app data as
 * soon as its view is inflated, and passes each result or failure to the host's Callback. When
 * data arrives while the fragment is still active, animateToWelcome fills in the join text and the
 * terms and privacy links. It then runs the transition from the logo and slogan to the welcome
 * panel, and only then wires up the start and sign-in buttons. The callback must be set, as
 * create() does, before the view is created, because both fetch outcomes call it without a null
 * check.
 */
package com.obsalor.android.fragments.onboarding;

import android.animation.ValueAnimator;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.appcompat.widget.AppCompatImageView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obsalor.android.R;
import com.obsalor.android.analytics.AnalyticsManager;
import com.obsalor.android.fragments.StrafeFragment;
import com.obsalor.android.utilities.LinkUtil;
import com.elrirel.android.Constants;
import com.elrirel.android.api.StrafeError;
import com.elrirel.android.handlers.appdata.AppDataHandler;
import com.elrirel.android.models.AppDataForOnboarding;
import com.elrirel.android.utilities.Utils;

import strafe.fonts.DinTextView;
import strafe.fonts.GridnikButton;

public class OnboardingSplashFragment extends StrafeFragment{

    private Callback mCallback;
    private LinearLayout mHolder, mWelcomeInfo, mIconViewHolder;
    private AppCompatImageView mIconView;
    private GridnikButton mLetsGoButton;
    private DinTextView mLoginButton;
    private TextView mSloganTextView, mJoinNumberView;
    private LinearLayout mBottomView;
    private DinTextView mTermsView;
    private boolean mOnboardingFinished;
    /**
     * Used both as the start delay of the welcome fade and as the length of both animations, so
     * the welcome panel begins appearing 500 ms in and is fully shown at 1000 ms.
     */
    private int mDuration = 500;
    public AppDataForOnboarding mAppData;


    public static OnboardingSplashFragment create(Callback callback, boolean finished) {
        OnboardingSplashFragment fr = new OnboardingSplashFragment();
        fr.setCallback(callback);
        fr.setOnboardingFinished(finished);
        return fr;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Logged once per fragment creation, not on each view recreation.
        AnalyticsManager.sendView(getContext(), AnalyticsManager.Category.OnboardingIntro);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_onboarding_splash, container, false);
        mWelcomeInfo = (LinearLayout) view.findViewById(R.id.onboarding_welcome_info);
        mIconView = (AppCompatImageView) view.findViewById(R.id.onboarding_logo);
        mIconViewHolder = (LinearLayout) view.findViewById(R.id.onboarding_holder);

        mLetsGoButton = (GridnikButton) view.findViewById(R.id.onboarding_welcome_button);
        mLoginButton = (DinTextView) view.findViewById(R.id.onboarding_welcome_login);
        mJoinNumberView = (TextView) view.findViewById(R.id.onboarding_splash_app_data);
        mSloganTextView = (TextView) view.findViewById(R.id.onboarding_splash_everything_esports);
        mTermsView = (DinTextView) view.findViewById(R.id.onboarding_splash_app_terms);
        mBottomView = (LinearLayout) view.findViewById(R.id.onboarding_splash_bottom);
        // The fetch result arrives later and triggers animateToWelcome; nothing here waits for it.
        getAppData();
        return view;
    }


    public void setOnboardingFinished(boolean done) {
        mOnboardingFinished = done;
    }

    public void setCallback(Callback callback) {
        mCallback = callback;
    }

    public void animateToWelcome() {
        if (!isStillActive()) return;
        // Without data the join text and terms links stay unset, but the animation and button
        // wiring below still run.
        if (mAppData != null) {
            mJoinNumberView.setText(mAppData.getJoinString(getContext()));
            setupTermsView();
        }
        mWelcomeInfo.animate().setStartDelay(mDuration).alpha(1).setDuration(mDuration).setInterpolator(Constants.ANIMATION_INTERPOLATOR_IN).start();
        // Animates from 0 to the bottom panel's current height and uses the value as the icon
        // holder's bottom margin, lifting the logo to make room. If the panel has not been laid
        // out yet, its height is 0 and the logo does not move. The cast requires the holder's
        // parent to be a RelativeLayout.
        ValueAnimator anim = ValueAnimator.ofInt(0, mBottomView.getHeight());
        anim.setDuration(mDuration);
        anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int value = (int) animation.getAnimatedValue();
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mIconViewHolder.getLayoutParams();
                params.bottomMargin = value;
                mIconViewHolder.setLayoutParams(params);
                // The slogan fades out as the join text and terms fade in with the same fraction,
                // e.g. at 0.25 the slogan is at 0.75 alpha and the other two at 0.25.
                mSloganTextView.setAlpha(1 - animation.getAnimatedFraction());
                mJoinNumberView.setAlpha(animation.getAnimatedFraction());
                mTermsView.setAlpha(animation.getAnimatedFraction());
            }
        });
        anim.setInterpolator(Constants.ANIMATION_INTERPOLATOR_IN);
        anim.start();

        // Listeners are attached only here, so neither button reacts until the welcome transition
        // has started.
        mLetsGoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCallback.onDone();
            }
        });

        mLoginButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LinkUtil.openSignIn(getStrafeActivity());
            }
        });
        String text = getString(R.string.onboarding_welcome_info_login);
        // The login label is wrapped in bold and underline HTML before being inserted into the
        // surrounding format string.
        mLoginButton.setText(Utils.fromHtml(getString(R.string.onboarding_welcome_info_login_or, "<b><u>" + text + "</u></b>")));
    }

    /**
     * Formats the combined terms-and-privacy sentence, then turns the two embedded titles into
     * tappable spans. Only the privacy span overrides its link colour; the terms span keeps the
     * TextView's default link colour.
     */
    private void setupTermsView() {
        ClickableSpan termsOfServicesClick = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                LinkUtil.openTerms(getActivity());
            }
        };

        ClickableSpan privacyPolicyClick = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                LinkUtil.openPrivacyPolicy(getActivity());
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.linkColor = ContextCompat.getColor(getContext(), R.color.bright_700);
            }
        };
        String terms = getString(R.string.settings_terms_conditions);
        String privacy = getString(R.string.settings_privacy_policy);

        mTermsView.setText(getString(R.string.settings_privacy_terms_both, terms, privacy));

        makeLinks(mTermsView, new String[]{terms, privacy}, new ClickableSpan[]{termsOfServicesClick, privacyPolicyClick});
    }

    /**
     * The two arrays are parallel: links[i] gets clickableSpans[i], so the span array must be at
     * least as long. Each link is located by its first occurrence in the current text, e.g. "Read
     * Terms" with link "Terms" gives the span 5 to 10. A link that does not occur yields -1, which
     * setSpan rejects with an exception.
     */
    public void makeLinks(TextView textView, String[] links, ClickableSpan[] clickableSpans) {
        SpannableString spannableString = new SpannableString(textView.getText());
        for (int i = 0; i < links.length; i++) {
            ClickableSpan clickableSpan = clickableSpans[i];
            String link = links[i];

            int startIndexOfLink = textView.getText().toString().indexOf(link);
            spannableString.setSpan(clickableSpan, startIndexOfLink, startIndexOfLink + link.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // ClickableSpan only receives taps when the TextView uses a LinkMovementMethod.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setText(spannableString, TextView.BufferType.SPANNABLE);
    }

    /**
     * onDone fires from the start button, onError when the data fetch fails, and onAppDataReceived
     * on every successful fetch.
     */
    public interface Callback {
        void onDone();
        void onError();
        void onAppDataReceived(AppDataForOnboarding appData);

    }

    private void getAppData() {
        AppDataHandler.getInstance().getAppDataForOnboarding(getContext(), new com.elrirel.android.api.Callback<AppDataForOnboarding>() {
            @Override
            public void onSuccessful(AppDataForOnboarding result) {
                // The host is told about the data before the activity check, so it receives it
                // even if this fragment's view is gone.
                mCallback.onAppDataReceived(result);
                if (isStillActive()) {
                    mAppData = result;
                    animateToWelcome();
                }
            }

            @Override
            public void onError(StrafeError error) {
                mCallback.onError();
            }

            // A cancelled fetch reports nothing to the host.
            @Override
            public void onCancelled() {

            }
        });
    }
}
