/*
 * Handles a click on the daily points header by opening a DailyPointsFragment for the stored user,
 * with type User, inside the tab that holds the fragment. renderContent installs it on the header
 * only on the user's own page with rows. If findParentTab returns null, the click does nothing.
 */
package app.profile.badges;

import android.view.View;

import app.base2.TabFragment;
import app.dailypoints.ui.DailyPointsFragment;

import com.elrirel.android.models.StrafeNorbeNex;
import com.elrirel.android.models.User;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ProfileHeaderClickListener extends Lambda implements Function1 {
   final User user;
   final DailyPointsRecapFragment fragment;

   ProfileHeaderClickListener(User user, DailyPointsRecapFragment fragment) {
      super(1);
      this.user = user;
      this.fragment = fragment;
   }

   public final void invoke(View it) {
      StrafeNorbeNex.Type type = StrafeNorbeNex.Type.User;
      DailyPointsFragment destinationFragment = DailyPointsFragment.Companion.create(this.user, type);
      TabFragment parentTab = this.fragment.findParentTab();
      if (parentTab != null) {
         parentTab.showFragment(destinationFragment);
      }

   }

   /**
    * Untyped entry point: it casts the argument to View, which throws ClassCastException for
    * anything else, and returns Unit.
    */
   @Override
   public Object invoke(Object view) {
      this.invoke((View) view);
      return Unit.INSTANCE;
   }
}
