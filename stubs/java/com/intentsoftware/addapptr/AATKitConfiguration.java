// Stand-in for the AATKit (AddApptr) ad SDK, which Maven does not serve: only the members the
// app calls. It keeps the settings; nothing reads them, since no ads are loaded.
package com.intentsoftware.addapptr;

import android.app.Application;

public class AATKitConfiguration {

    private final Application application;
    private AATKit.Delegate delegate;
    private boolean consentRequired;
    private ManagedConsent consent;

    public AATKitConfiguration(Application application) {
        this.application = application;
    }

    public void setDelegate(AATKit.Delegate delegate) {
        this.delegate = delegate;
    }

    public void setConsentRequired(boolean consentRequired) {
        this.consentRequired = consentRequired;
    }

    public void setDetailedConsent(ManagedConsent consent) {
        this.consent = consent;
    }
}
