/*
 * Binds one quest to a row inflated from item_quest: its name, its description, the still image of
 * its box mold, and a progress bar labelled "value / max". Factory.create builds holders. bind can
 * run repeatedly on the same holder, replacing the click handler and resetting the bar each time.
 * Taps anywhere on the row reach the callback with the row's position at tap time.
 */
package inventory.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import adapters2.QuestListAdapter;

import app.extensions.ViewExtensionsKt;

import com.obsalor.android.R;
import com.obsalor.android.ui.inventory.views.GearProgressView;
import com.obsalor.android.ui.views.LottieView;
import com.elrirel.android.models.gear.quest.Quest;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

public final class QuestViewHolder extends RecyclerView.ViewHolder {
    public static final QuestViewHolder.Factory factory = new QuestViewHolder.Factory();

    public final void bind(Quest quest, QuestListAdapter.QuestClickListener callback) {
        Intrinsics.checkNotNullParameter(quest, "quest");
        Intrinsics.checkNotNullParameter(callback, "callback");
        View rootView = this.itemView;
        Intrinsics.checkNotNullExpressionValue(rootView, "itemView");
        // A new click action is attached on every bind, so the row always reports the quest it
        // currently shows, not one from an earlier bind.
        Function1 clickAction = new QuestClickAction(callback, this, quest);
        ViewExtensionsKt.setOnClick(rootView, (Function1)clickAction);
        TextView title = (AppCompatTextView)this.itemView.findViewById(R.id.title);
        TextView desc = (AppCompatTextView)this.itemView.findViewById(R.id.description);
        View iconView = (LottieView)this.itemView.findViewById(R.id.iconView);
        GearProgressView progressBar = (GearProgressView)this.itemView.findViewById(R.id.progressBar);
        title.setText(quest.getName());
        desc.setText(quest.getDesc());
        Intrinsics.checkNotNullExpressionValue(iconView, "iconView");
        ViewExtensionsKt.setAssetImage((LottieView)iconView, quest.getBoxMold().getResource().getStill());
        int progress = quest.getRequirementsTracking().getValue();
        int max = quest.getRequirementsTracking().getMaxValue();
        // For example, a value of 3 with a max of 10 gives "3 / 10". Nothing is clamped, so a
        // value of 12 shows as "12 / 10".
        String label = (new StringBuilder())
                .append(progress)
                .append(" / ")
                .append(max)
                .toString();
        // The bar is reset before the new values are applied, because a recycled holder may have
        // shown another quest's progress.
        progressBar.reset();
        progressBar.setProgress(progress, max, label);
  }

  public QuestViewHolder(View view) {
      super(view);
      Intrinsics.checkNotNullParameter(view, "view");
  }

  public static final class Factory {
        public final QuestViewHolder create(ViewGroup vg) {
           Intrinsics.checkNotNullParameter(vg, "vg");
           return new QuestViewHolder(ViewExtensionsKt.inflateView(vg, R.layout.item_quest));
        }

        private Factory() {
        }

        public Factory(DefaultConstructorMarker $constructor_marker) {
           this();
        }
   }
}
