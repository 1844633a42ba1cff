/*
 * Lists the snack bar kinds. getIconRes returns a fixed integer for each kind, chosen by a switch
 * over the constant, and this is the only behavior the enum has.
 */
package com.obsalor.android.utils;

import kotlin.NoWhenBranchMatchedException;

public enum SnackBarType {
    Alert,
    AlarmEnabled,
    AlarmDisabled,
    Done,
    Progress;

    /**
     * Progress and Alert share one icon. A constant with no case throws NoWhenBranchMatchedException.
     */
    public final int getIconRes() {
        switch (this) {
            case Progress:
            case Alert:
                return 2131231305;
            case AlarmEnabled:
                return 2131231227;
            case AlarmDisabled:
                return 2131231226;
            case Done:
                return 2131231288;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
