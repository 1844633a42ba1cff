/*
 * Settings section with feedback, privacy and licenses links, wired by bindActions from
 * onViewCreated. The feedback link composes a plain-text report of app, device, locale, time zone,
 * user-agent and account details. It puts that report, a fixed recipient and a subject into an
 * ACTION_SEND intent and offers it through a chooser; the other two links go through LinkUtils.
 */
package com.obsalor.android.ui.settings.fragments.sections;

import account.CurrentUser;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatTextView;

import calrivan.LinkUtils;

import app.util.TimeUtils;
import app.util2.LocaleUtils;

import com.obsalor.android.R;
import com.obsalor.android.analytics.AnalyticsManager;
import com.elrirel.android.api.StrafeApi;

import app.base.LegacyBaseWidget;

public class SettingsOtherFragment extends LegacyBaseWidget {

    private AppCompatTextView feedbackLink;
    private AppCompatTextView privacyLink;
    private AppCompatTextView licensesLink;

    /**
     * The body opens with a header line, the app version and the Android SDK level as a number.
     */
    private void sendFeedback(final Context context, final View view) {
        String text =
                "Pivot for Android Feedback" +
                "\n" +
                "\nDevice info:" +
                "\nApp version: 2.52.4-2305101" +
                "\nAndroid version: " + Build.VERSION.SDK_INT;

        text += "\nLocale: " + LocaleUtils.getLocaleTag(context);
        text += "\nTimeZone: " + TimeUtils.timeZoneOffsetString();
        text += "\nUser Agent: " + StrafeApi.getUserAgent(context, null);
        text += "\nX-User Agent: " + StrafeApi.getXUserAgent(context);

        final CurrentUser user = CurrentUser.getInstance(view.getContext());
        text += "\nUser: " + user.getUserId() + " (secured: " + user.getAccountType().toString() + ")";
        // The email line is added only when an email is present.
        if (user.getEmail() != null) {
            text += "\nEmail: " + user.getEmail();
        }
        // Three line breaks and an empty Feedback heading leave space at the end for the user's
        // own text.
        text += "\n" +
                "\n" +
                "\nFeedback:" +
                "\n " +
                "\n";

        final String[] recipients = new String[] { "support+android@pivot.example" };
        final String[] cc = new String[] { "" };

        // The recipients, the single empty CC entry, the subject and the body all travel as intent
        // extras.
        Intent sendIntent = new Intent(Intent.ACTION_SEND);
        sendIntent.setData(Uri.parse("mailto:"));
        sendIntent.setType("text/html");
        sendIntent.putExtra(Intent.EXTRA_EMAIL, recipients);
        sendIntent.putExtra(Intent.EXTRA_CC, cc);
        sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Pivot Feedback (Android)");
        sendIntent.putExtra(Intent.EXTRA_TEXT, text);
        // createChooser lets the user pick a mail app; if no activity can handle the intent,
        // ActivityNotFoundException is caught and a short toast says that no email client is
        // installed.
        try {
            startActivity(Intent.createChooser(sendIntent, "Send mail..."));
        } catch (ActivityNotFoundException ex) {
            Toast.makeText(getContext(), "There is no email client installed.", Toast.LENGTH_SHORT).show();
        }

        // The analytics event is logged whether or not the chooser could be opened.
        AnalyticsManager.logEvent(view.getContext(), AnalyticsManager.Category.Settings, AnalyticsManager.Action.Push, AnalyticsManager.Label.Feedback);
    }

    private void openPrivacy(final View view) {
        LinkUtils.openPrivacyPolicy(getActivity());
    }

    private void openLicenses(final View view) {
        LinkUtils.openPrivacyPolicy(getActivity());
    }

    public void bindActions(final Context context) {
        // Skipped when the fragment is not alive; the feedback label text is set here from
        // resources rather than taken from the layout.
        if (isAlive()) {
            feedbackLink.setText(R.string.feedback);
            feedbackLink.setOnClickListener((v)-> sendFeedback(context, v));
            privacyLink.setOnClickListener((v)-> openPrivacy(v));
            licensesLink.setOnClickListener((v)-> openLicenses(v));
        }
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindActions(view.getContext());
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        final View result = inflater.inflate(R.layout.widget_content_settings_other, container, false);

        feedbackLink = result.findViewById(R.id.settings_feedback_label);
        privacyLink = result.findViewById(R.id.settings_privacy_link);
        licensesLink = result.findViewById(R.id.settings_licenses_label);

        return result;
    }
}
