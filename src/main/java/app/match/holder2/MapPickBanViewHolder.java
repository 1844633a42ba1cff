/*
 * Shows a match's map picks and bans as a nested vertical list inside a light-themed module
 * wrapper. The holder owns an adapter tied to one pair of competitors; bind replaces that adapter
 * when the competitors change and then submits the data's entries to it.
 */
package app.match.holder2;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obsalor.android.ui.match.views.Invertible;
import com.obsalor.android.ui.match.views.MatchPageModuleWrapperView;
import com.elrirel.android.models.Competitor;
import com.elrirel.android.models.match.HomeAway;
import com.elrirel.android.models.match.modules.MapPickBanData;

import app.extensions.ViewExtensionsKt;
import app.match.adapters.MapPickBanAdapter;

import kotlin.jvm.internal.Intrinsics;

import ui.decoration2.DividerDecoration;

public final class MapPickBanViewHolder extends RecyclerView.ViewHolder {
   private final MatchPageModuleWrapperView wrapperView;
   private final RecyclerView recyclerView;
   private MapPickBanAdapter adapter;
   private HomeAway<Competitor> teams;
   public static final Factory FACTORY = new Factory();

   /**
    * Builds the first adapter from the competitors given at creation, so bind only swaps it when a
    * later pair differs.
    */
   public MapPickBanViewHolder(ViewGroup vg, HomeAway<Competitor> c) {
      super(ViewExtensionsKt.inflateView(vg, 2131558764));
      this.teams = c;
      this.wrapperView = (MatchPageModuleWrapperView)this.itemView.findViewById(2131364319);
      this.recyclerView = (RecyclerView)this.itemView.findViewById(2131363586);
      Context context = this.itemView.getContext();
      this.adapter = new MapPickBanAdapter(this.teams);
      this.wrapperView.setTheme(Invertible.Theme.Light);
      this.recyclerView.setLayoutManager(new LinearLayoutManager(context));
      this.recyclerView.setAdapter(this.adapter);
      // The inner list does not take part in nested scrolling, leaving scroll handling to the
      // outer page.
      this.recyclerView.setNestedScrollingEnabled(false);
      this.recyclerView.addItemDecoration(DividerDecoration.create(context));
   }

   public final void bind(MapPickBanData data, HomeAway<Competitor> teams) {
      // A new set of competitors needs a fresh adapter
      if (!Intrinsics.areEqual(teams, this.teams)) {
         this.teams = teams;
         this.adapter = new MapPickBanAdapter(teams);
         this.recyclerView.setAdapter(this.adapter);
      }

      // The list goes to whichever adapter is current, which always matches this.teams.
      this.adapter.submitList(data.getEntries());
   }

   public static final class Factory {
      public final MapPickBanViewHolder create(ViewGroup vg, HomeAway<Competitor> c) {
         return new MapPickBanViewHolder(vg, c);
      }

      private Factory() {
      }
   }
}
