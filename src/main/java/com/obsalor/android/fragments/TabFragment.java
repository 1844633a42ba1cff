/*
 * Extends StrafeFragment with public date fields and an analytics flag for tab pages.
 */
package com.obsalor.android.fragments;

public class TabFragment extends StrafeFragment {

    public boolean sendAnalyticsViewWhenPossible = false;
    public String mDate;
    public String mCurrentDate;

    public String getDate() {
        return mDate;
    }

}
