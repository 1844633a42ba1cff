/*
 * Contract every calendar view holder meets, so an adapter can hand it a match and the hosting
 * activity without knowing the row type.
 */
package com.obsalor.android.adapters.viewholders;

import com.obsalor.android.activities.StrafeActivity;
import com.elrirel.android.models.CalendarMatchItem;

public interface ViewHolderRequirements {

  void setMatch(CalendarMatchItem match);

  void setActivity(StrafeActivity activity);
}
