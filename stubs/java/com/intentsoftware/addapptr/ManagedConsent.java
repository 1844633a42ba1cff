// Stand-in for the AATKit (AddApptr) ad SDK, which Maven does not serve: only the members the
// app calls. No consent dialog exists here, so the delegate is never asked to show one.
package com.intentsoftware.addapptr;

import android.app.Activity;

public class ManagedConsent {

    public interface ManagedConsentDelegate {
        void managedConsentNeedsUserInterface(ManagedConsent managedConsent);
    }

    private final ManagedConsentDelegate delegate;

    public ManagedConsent(ManagedConsentDelegate delegate) {
        this.delegate = delegate;
    }

    public void presentConsentDialog(Activity activity, ManagedConsentDelegate listener) {
    }
}
