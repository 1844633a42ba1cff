package inventory.ui;

import android.view.View;

import adapters2.QuestListAdapter;

import com.elrirel.android.models.gear.quest.Quest;

import runtime.Unit;

import collectionsutil.Intrinsics;
import collectionsutil.Lambda;

import functions.Function1;

/**
 * Row click handler: passes the holder's l() value and the bound quest to onQuestClick. l() is
 * read when the tap happens, not at bind time.
 */
final class QuestClickAction extends Lambda implements Function1 {
    final QuestListAdapter.QuestClickListener callback;
    final QuestViewHolder holder;
    final Quest quest;

    public final void onClick(View it) {
        Intrinsics.checkNotNullParameter(it, "it");
        this.callback.onQuestClick(this.holder.l(), this.quest);
    }
   QuestClickAction(QuestListAdapter.QuestClickListener callback,QuestViewHolder holder, Quest quest) {
      this.callback = callback;this.holder = holder; this.quest = quest;
      super(1);
   }

   public Object invoke(Object p1) {
      this.onClick((View)p1);
      return Unit.INSTANCE;
   }
}
