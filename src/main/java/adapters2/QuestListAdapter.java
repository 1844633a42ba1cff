/*
 * Shows a day's quests in a RecyclerView, followed by rows showing when quests reset. submitQuests
 * turns a quest list and rules into QuestItem rows, diffs them against the current rows with
 * ModuleDiffCallback, swaps the contents of items and dispatches the changes. Each row's subclass
 * picks its view type and holder: box quests use BoxViewHolder, other quests QuestViewHolder and
 * reset rows DateHeaderViewHolder. Clicks on quests reach the QuestClickListener.
 */
package adapters2;

import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.match.diff.ModuleDiffCallback;

import com.elrirel.android.models.gear.box.Box;
import com.elrirel.android.models.gear.quest.Quest;

import kotlin.Unit;

import inventory.ui.BoxViewHolder;
import inventory.ui.DateHeaderViewHolder;
import inventory.ui.QuestViewHolder;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class QuestListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
	private final QuestClickListener callback;
	/**
	 * Changed only by submitQuests; the same list object is kept for the adapter's life.
	 */
	private final List<QuestItem> items;

	public QuestListAdapter(QuestClickListener callback) {
		super();
		Intrinsics.checkNotNullParameter(callback, "callback");
		this.callback = callback;
		this.items = new ArrayList();
	}

	/**
	 * Quests keep their input order, and reset rows follow until the row count reaches
	 * questsPerDay. Example: 2 quests with questsPerDay 3 give two quest rows plus one reset row;
	 * 4 quests with questsPerDay 3 give 4 rows and no reset row.
	 */
	private final List<QuestItem> buildItems(List<Quest> quests, Quest.QuestRules rules) {
		int questsPerDay = rules.getQuestsPerDay();
		List<QuestListAdapter.QuestItem> questItems = new ArrayList<>();
		List<QuestListAdapter.QuestItem> otherItems = new ArrayList<>();

		for (Quest quest : quests) {
			// A quest with a non-null box becomes a BoxQuestItem, and any other quest becomes a
			// PlainQuestItem.
			questItems.add(quest.getBox() != null ? new QuestListAdapter.BoxQuestItem(quest) : (QuestListAdapter.QuestItem) (new QuestListAdapter.PlainQuestItem(quest)));
		}

		// Pad with reset-time rows up to the daily quest count
		while (otherItems.size() + questItems.size() < questsPerDay) {
			questItems.add(new QuestListAdapter.ResetTimeItem(rules.getUpdateTime()));
		}

		return questItems;
	}

	public final QuestClickListener getCallback() {
		return this.callback;
	}

	public final void submitQuests(List<Quest> quests, Quest.QuestRules rules) {
		// Null quests or rules leave the shown rows unchanged.
		if (quests != null) {
			if (rules != null) {
				List newItems = this.buildItems(quests, rules);
				// calculateDiff runs before items is cleared, so the old rows are still in the
				// list passed as the old side.
				ModuleDiffCallback diffCallback = new ModuleDiffCallback(this.items, newItems);
				DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(diffCallback);
				Intrinsics.checkNotNullExpressionValue(diffResult, "calculateDiff(QuestDiffU…(this.items, questItems))");
				this.items.clear();
				this.items.addAll(newItems);
				// Dispatching after the swap lets RecyclerView read the new rows while it applies
				// the inserts, removals and moves.
				diffResult.dispatchUpdatesTo(this);
			}
		}
	}

	public int getItemCount() {
		return this.items.size();
	}

	public int getItemViewType(int position) {
		QuestListAdapter.QuestItem item = (QuestListAdapter.QuestItem) this.items.get(position);
		// Types must match onCreateViewHolder: box quest 0, plain quest 1, reset row 2.
		return item instanceof QuestListAdapter.PlainQuestItem ? 1 : (item instanceof QuestListAdapter.BoxQuestItem ? 0 : 2);
	}

	public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
		Intrinsics.checkNotNullParameter(holder, "holder");
		final QuestListAdapter.QuestItem item = (QuestListAdapter.QuestItem) this.items.get(position);
		QuestListAdapter.PlainQuestItem plainItem = item instanceof QuestListAdapter.PlainQuestItem ? (QuestListAdapter.PlainQuestItem) item : null;
		// quest comes from a plain item or, failing that, a box item. box is set only for box
		// items, and resetTime only for reset rows.
		Quest quest = plainItem != null ? plainItem.getQuest() : null;
		QuestListAdapter.BoxQuestItem boxItem;
		Quest boxQuest;
		if (quest == null) {
			boxItem = item instanceof QuestListAdapter.BoxQuestItem ? (QuestListAdapter.BoxQuestItem) item : null;
			quest = boxItem != null ? boxItem.getQuest() : null;
		}

		boxItem = item instanceof QuestListAdapter.BoxQuestItem ? (QuestListAdapter.BoxQuestItem) item : null;
		Box box = null;
		boxQuest = (Quest) (boxItem != null ? boxItem.getQuest() : null);
		if (boxQuest != null) {
			box = boxQuest.getBox();
		}

		Object resetTime = null;
		QuestListAdapter.ResetTimeItem resetItem = item instanceof QuestListAdapter.ResetTimeItem ? (QuestListAdapter.ResetTimeItem) item : null;

		resetTime = resetItem != null ? resetItem.getResetTime() : null;

		if (holder instanceof BoxViewHolder && quest != null) {
			final Quest clickedQuest = quest;
			class BoxClickAction extends Lambda<Unit> implements Function2<Integer, Box, Unit> {
				BoxClickAction() {
					super(2);
				}

				/**
				 * position is the one captured when this row was bound. The box argument is
				 * ignored, and the click reports that position with the row's quest.
				 */
				public final void onClick(int id, Box unusedBox) {
					Intrinsics.checkNotNullParameter(unusedBox, "<anonymous parameter 1>");
					QuestListAdapter.this.getCallback().onQuestClick(position, clickedQuest);
				}

				@Override
				public Unit invoke(Integer id, Box clickedBox) {
					onClick(id, clickedBox);
					return Unit.INSTANCE;
				}
			}
			((BoxViewHolder) holder).bind(box, new BoxClickAction());
		} else if (holder instanceof QuestViewHolder && quest != null) {
			((QuestViewHolder) holder).bind(quest, this.callback);
		} else if (holder instanceof DateHeaderViewHolder && resetTime != null) {
			((DateHeaderViewHolder) holder).bindTime((DateTime) resetTime);
		}

	}

	/**
	 * Any viewType other than 0 or 1 yields a date header holder.
	 */
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		Intrinsics.checkNotNullParameter(parent, "parent");
		RecyclerView.ViewHolder viewHolder;
		switch (viewType) {
			case 0:
				viewHolder = BoxViewHolder.factory.create(parent);
				break;
			case 1:
				viewHolder = QuestViewHolder.factory.create(parent);
				break;
			default:
				viewHolder = DateHeaderViewHolder.factory.create(parent);
		}

		return viewHolder;
	}

	/**
	 * A padding row carrying the time shown in its date header.
	 */
	public static final class ResetTimeItem extends QuestListAdapter.QuestItem {
		private final DateTime resetTime;

		public ResetTimeItem(DateTime resetTime) {
			super();
			Intrinsics.checkNotNullParameter(resetTime, "time");
			this.resetTime = resetTime;
		}

		public final DateTime getResetTime() {
			return this.resetTime;
		}
	}

	public static final class BoxQuestItem extends QuestListAdapter.QuestItem {
		private final Quest quest;

		public BoxQuestItem(Quest quest) {
			super();
			Intrinsics.checkNotNullParameter(quest, "quest");
			this.quest = quest;
		}

		public final Quest getQuest() {
			return this.quest;
		}
	}

	public static final class PlainQuestItem extends QuestListAdapter.QuestItem {
		private final Quest quest;

		public PlainQuestItem(Quest quest) {
			super();
			Intrinsics.checkNotNullParameter(quest, "quest");
			this.quest = quest;
		}

		public final Quest getQuest() {
			return this.quest;
		}
	}

	/**
	 * Empty base type; only the subclass decides a row's view type and binding.
	 */
	public static class QuestItem {
	}

	/**
	 * Receives the adapter position and the quest of a clicked box row; QuestViewHolder is handed
	 * this listener too.
	 */
	public interface QuestClickListener {
		void onQuestClick(int id, Quest clickedQuest);
	}
}
