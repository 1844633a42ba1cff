package inventory.ui;

import android.view.View;

import adapters2.QuestListAdapter;

import com.elrirel.android.models.gear.quest.Quest;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

/**
 * Row click handler: passes the holder's getAdapterPosition() value and the bound quest to onQuestClick. getAdapterPosition() is
 * read when the tap happens, not at bind time.
 */
final class QuestClickAction extends Lambda implements Function1 {
    final QuestListAdapter.QuestClickListener callback;
    final QuestViewHolder holder;
    final Quest quest;

    public final void onClick(View it) {
        Intrinsics.checkNotNullParameter(it, "it");
        this.callback.onQuestClick(this.holder.getAdapterPosition(), this.quest);
    }
   QuestClickAction(QuestListAdapter.QuestClickListener callback,QuestViewHolder holder, Quest quest) {
      super(1);
      this.callback = callback;this.holder = holder; this.quest = quest;
   }

   public Object invoke(Object p1) {
      this.onClick((View)p1);
      return Unit.INSTANCE;
   }
}
