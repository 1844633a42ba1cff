/*
 * Lists Box items in a RecyclerView, inflating one layout per BoxViewHolder and binding each
 * submitted Box together with a shared click handler. ListAdapter diffs each new list with
 * DIFF_CALLBACK. A box keeps its row when its id and creation time match, and that row is rebound
 * only when its mold name, description, resource or in-progress flag changed.
 */
package adapters2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;

import com.elrirel.android.models.gear.box.Box;

import kotlin.Unit;

import inventory.ui.BoxViewHolder;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class BoxListAdapter extends ListAdapter<Box, BoxViewHolder> {
	public static final Companion Companion = new Companion(null);
	private static final DiffUtil.ItemCallback<Box> DIFF_CALLBACK = new DiffUtil.ItemCallback<Box>() {
		// Contents are compared only for boxes already matched by areItemsTheSame; a change in any
		// other Box field does not rebind the row.
		public boolean areContentsTheSame(Box oldItem, Box newItem) {
			Intrinsics.checkNotNullParameter(oldItem, "oldItem");
			Intrinsics.checkNotNullParameter(newItem, "newItem");
			if (oldItem.getId() == newItem.getId()) {
				if (Intrinsics.areEqual(oldItem.getMold().getName(), newItem.getMold().getName())
						&& Intrinsics.areEqual(oldItem.getMold().getDesc(), newItem.getMold().getDesc())
						&& Intrinsics.areEqual(oldItem.getMold().getResource(), newItem.getMold().getResource())
						&& oldItem.getActionInProgress() == newItem.getActionInProgress()) {
					return true;
				}
			}
			return false;
		}

		public boolean areItemsTheSame(Box oldItem, Box newItem) {
			Intrinsics.checkNotNullParameter(oldItem, "oldItem");
			Intrinsics.checkNotNullParameter(newItem, "newItem");

			// Intrinsics.areEqual treats two null creation times as equal, so boxes with the same
			// id and no creation time are matched.
			if (oldItem.getId() == newItem.getId() && Intrinsics.areEqual(oldItem.getCreatedAt(), newItem.getCreatedAt())) {
				return true;
			}
			return false;
		}
	};
	private final Context context;
	/**
	 * The same handler instance goes to every holder on each bind; what it receives when called is
	 * decided by BoxViewHolder.
	 */
	private final Function2<Integer, Box, Unit> onClick;

	public BoxListAdapter(Context context, Function2<? super Integer, ? super Box, Unit> onClick) {
		super(BoxListAdapter.DIFF_CALLBACK);
		Intrinsics.checkNotNullParameter(context, "context");
		Intrinsics.checkNotNullParameter(onClick, "onClick");
		this.context = context;
		this.onClick = (Function2<Integer, Box, Unit>) onClick;
	}

	public void onBindViewHolder(BoxViewHolder holder, int position) {
		Intrinsics.checkNotNullParameter(holder, "holder");
		holder.bind(this.getItem(position), this.onClick);
	}

	public BoxViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		Intrinsics.checkNotNullParameter(parent, "parent");
		Object factory = BoxViewHolder.factory;
		// attachToRoot is false because RecyclerView adds the view to parent itself.
		View view = LayoutInflater.from(this.context).inflate(2131558469, parent, false);
		Intrinsics.checkNotNullExpressionValue(view, "from(context).inflate(R.…_box_item, parent, false)");
		return new BoxViewHolder(view);
	}

	public static final class Companion {
		private Companion() {
		}

		public Companion(DefaultConstructorMarker arg) {
			this();
		}
	}
}
