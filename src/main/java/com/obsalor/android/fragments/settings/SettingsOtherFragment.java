/*
 * Backs a settings page with three rows: a feedback row that composes a prefilled email, and rows
 * for the terms and privacy policy opened through LinkUtil. onViewCreated calls refreshFragment,
 * which sets text and listeners once a view exists. The feedback handler collects device, locale,
 * time zone, user agent and account details into the message body. It then opens a mail chooser
 * and records an analytics event.
 */
package com.obsalor.android.fragments.settings;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.obsalor.android.R;
import com.obsalor.android.activities.SettingsActivity;
import com.obsalor.android.analytics.AnalyticsManager;
import com.obsalor.android.fragments.CalendarFragment;
import com.obsalor.android.fragments.FeedFragment;
import com.obsalor.android.utilities.LinkUtil;
import com.elrirel.android.LocaleUtils;
import com.elrirel.android.api.Api;
import com.elrirel.android.user.StrafeUser;
import com.elrirel.android.utilities.TimeUtils;

import strafe.fonts.DinTextView;

public class SettingsOtherFragment extends SettingsFragment {
    private DinTextView mFeedback;
    private DinTextView mTerms;
    private DinTextView mPolicy;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_settings_other, container, false);

        mFeedback = (DinTextView) view.findViewById(R.id.settings_feedback);
        mTerms = (DinTextView) view.findViewById(R.id.settings_terms_service);
        mPolicy = (DinTextView) view.findViewById(R.id.settings_privacy_policy);

        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        refreshFragment();
    }

    @Override
    public void refreshFragment() {
        // Skipped when no view exists, because the three text views are only assigned in
        // onCreateView.
        if (getView() != null) {
            mFeedback.setText(R.string.settings_email_us);
            mFeedback.setOnClickListener(v -> {
                // Flags both screens to reload when next shown, as the settings pages do after a
                // change.
                FeedFragment.updateWhenVisible = true;
                CalendarFragment.updateWhenVisible = true;

                String emailBody = "Strafe for Android Feedback" + "\n\n" +
                        "Device info:";
                emailBody += "\nApp version: 1.22.13";
                // Reports the SDK integer, such as 30, rather than a release name.
                emailBody += "\nAndroid version: " + Build.VERSION.SDK_INT;
                emailBody += "\nLocale: " + LocaleUtils.getLocaleString(getContext());
                emailBody += "\nTimeZone: " + TimeUtils.getCurrentTimeZoneOffset();

                emailBody += "\nUser Agent: " + Api.getUserAgent(getContext(), null);

                StrafeUser user = StrafeUser.getCurrentUser(getContext());
                // A null current user is written as "User: NULL". For a user, the id and signed-in
                // state are always added, and the email only for a non-anonymous user who has one.
                if (user != null) {
                    emailBody += "\nUser: " + user.getId() + " (signed in: " + !user.getIsAnonymous() + ")";
                    if (!user.getIsAnonymous() && user.getEmail() != null) {
                        emailBody += "\nEmail: " + user.getEmail();
                    }
                } else {
                    emailBody += "\nUser: NULL";
                }

                // Ends with an empty Feedback section so the user writes below the collected
                // details.
                emailBody += "\n\n\n" +
                        "Feedback:\n \n";

                String[] TO = {"support+android@feedback.example"};
                String[] CC = {""};
                // Sends the address, CC, subject and body as extras of a send intent.
                // createChooser lets the user pick the app that sends it.
                Intent emailIntent = new Intent(Intent.ACTION_SEND);
                emailIntent.setData(Uri.parse("mailto:"));

                emailIntent.setType("text/html");
                emailIntent.putExtra(Intent.EXTRA_EMAIL, TO);
                emailIntent.putExtra(Intent.EXTRA_CC, CC);
                emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Strafe Feedback (Android)");
                emailIntent.putExtra(Intent.EXTRA_TEXT, emailBody);

                try {
                    startActivity(Intent.createChooser(emailIntent, "Send mail..."));
                } catch (ActivityNotFoundException ex) {
                    Toast.makeText(getContext(),
                            "There is no email client installed.", Toast.LENGTH_SHORT).show();
                }

                // The analytics event is sent after the attempt, whether or not a mail app opened.
                AnalyticsManager.sendEvent(getContext(),
                        AnalyticsManager.Category.Settings,
                        AnalyticsManager.Action.Push,
                        AnalyticsManager.Label.Feedback);
            });

            mTerms.setOnClickListener(v -> LinkUtil.openTerms(getActivity()));

            mPolicy.setOnClickListener(v -> LinkUtil.openPrivacyPolicy(getActivity()));
        }
    }

    /**
     * Casts the host activity. This throws ClassCastException in another activity type and returns
     * null once detached.
     */
    public SettingsActivity getParentActivity() {
        return (SettingsActivity) getActivity();
    }
}
