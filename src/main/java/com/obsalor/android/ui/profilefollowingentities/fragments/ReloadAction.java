/*
 * Zero-argument callback given to the error dialog as its retry action; invoking it calls
 * ProfileFollowingFragment.retryLoad, which starts loadEntities again.
 */
package com.obsalor.android.ui.profilefollowingentities.fragments;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

final class ReloadAction extends Lambda implements Function0 {
    final ProfileFollowingFragment fragment;

    ReloadAction(ProfileFollowingFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        reload();
        return Unit.INSTANCE;
    }


    public final void reload() {
        ProfileFollowingFragment.retryLoad(fragment);
    }
}
