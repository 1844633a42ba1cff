/*
 * Callback that receives the selected icon tab and its position.
 */
package com.obsalor.android.ui.match.views;

public interface MatchTabItemListener {
   void onIconTabSelected(MatchInnerIconTabLayout.TabIconView tab, int position);
}
