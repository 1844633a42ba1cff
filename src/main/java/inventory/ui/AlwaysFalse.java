/*
 * Stateless single-instance predicate on Gear that returns false for every item.
 * GearListViewHolder passes it as the last GearAdapter argument. The untyped invoke casts to Gear
 * and boxes the result.
 */
package inventory.ui;

import com.elrirel.android.models.gear.Gear;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

final class AlwaysFalse extends Lambda implements Function1 {
   public static final AlwaysFalse INSTANCE = new AlwaysFalse();

   public final boolean invoke(Gear it) {
      Intrinsics.checkNotNullParameter(it, "it");
      return false;
   }

   AlwaysFalse() {
      super(1);
   }

   public Object invoke(Object p1) {
      return Boolean.valueOf(this.invoke((Gear)p1));
   }
}
