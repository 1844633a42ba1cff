/*
 * Zero-argument callback that asks the fragment's activity to handle a back press;
 * ProfileFollowingFragment passes it to the error dialog as the second action.
 */
package com.obsalor.android.ui.profilefollowingentities.fragments;

import androidx.activity.ComponentActivity;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

final class NavigateBackAction extends Lambda implements Function0 {
    final ProfileFollowingFragment fragment;


    NavigateBackAction(ProfileFollowingFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        navigateBack();
        return Unit.INSTANCE;
    }

    public final void navigateBack() {
        ComponentActivity componentActivity = fragment.getActivity();

        // A detached fragment has no activity, so nothing happens.
        if (componentActivity != null) {
            componentActivity.onBackPressed();
        }
    }
}
