/*
 * Base for onboarding step fragments; each must report its own analytics view through trackView.
 */
package com.obsalor.android.fragments.onboarding;

import android.content.Context;

import com.obsalor.android.fragments.StrafeFragment;

public abstract class OnboardingFragment extends StrafeFragment implements StrafeFragment.OnboardingIndex {

    public abstract void trackView(Context context);

}
