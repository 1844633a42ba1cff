/*
 * Lists tournament stages in a RecyclerView, diffing each new list against the current one with
 * StageDiffUtil and then adopting the caller's list as its own. Each row shows the stage name and
 * a tinted icon, and a click reports the stage and its position to the Callback given at
 * construction.
 */
package com.obsalor.android.adapters;

import android.content.Context;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DiffUtil;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.obsalor.android.R;
import com.obsalor.android.adapters.diffutils.StageDiffUtil;
import com.obsalor.android.adapters.viewholders.ParentViewHolder;
import com.elrirel.android.models.Stage;

import java.util.ArrayList;
import java.util.List;

import strafe.fonts.DinTextView;

public class StageAdapter extends RecyclerView.Adapter<StageAdapter.StageViewHolder>
{
	/**
	 * Starts empty so getItemCount is 0 before setItems; after that it is the list last passed in,
	 * not a copy.
	 */
	private List<Stage> mStages = new ArrayList<>();
	private Context mContext;
	private Callback mCallback;

	// ---------------------------------------------------------------------------------------------------

	public StageAdapter(Context context, Callback callback)
	{
		mContext = context;
		mCallback = callback;
	}

	// ---------------------------------------------------------------------------------------------------

	public void setItems(List<Stage> stages)
	{
		calculateDiff(mStages, stages);
	}

	private void calculateDiff(List<Stage> oldItems, List<Stage> newItems)
	{
		DiffUtil.DiffResult result = DiffUtil.calculateDiff(new StageDiffUtil(oldItems, newItems));
		// Swapped in before dispatch so getItemCount and binds triggered by the notifications read
		// the new list.
		mStages = newItems;
		result.dispatchUpdatesTo(this);
	}

	// ---------------------------------------------------------------------------------------------------

	@Override
	public StageViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
	{
		return new StageViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_stage, parent, false));
	}

	@Override
	public void onBindViewHolder(StageViewHolder holder, int position)
	{
		Stage stage = getItem(position);
		holder.name.setText(String.valueOf(stage.getName()));
		holder.icon.setImageResource(stage.getIcon());
		// The tint color is resolved from the resource on each bind.
		holder.icon.setColorFilter(ContextCompat.getColor(mContext, R.color.bright_700));
	}

	public Stage getItem(int pos)
	{
		// No bounds check, so pos must lie within 0..size-1.
		return mStages.get(pos);
	}

	@Override
	public int getItemCount()
	{
		return mStages.size();
	}

	// ---------------------------------------------------------------------------------------------------

	public interface Callback
	{
		void onItemClicked(Stage stage, int position);
	}

	// ---------------------------------------------------------------------------------------------------

	public class StageViewHolder extends ParentViewHolder
	{
		public DinTextView name;
		public AppCompatImageView icon;

		public StageViewHolder(View itemView)
		{
			super(itemView);

			name = (DinTextView) itemView.findViewById(R.id.stage_name);
			icon = (AppCompatImageView) itemView.findViewById(R.id.stage_icon);

			itemView.setOnClickListener(new View.OnClickListener()
			{
				@Override
				public void onClick(View v)
				{
					// getAdapterPosition returns -1 while the holder has no valid position, e.g.
					// during removal, so such clicks are ignored.
					if(getAdapterPosition() > -1) { mCallback.onItemClicked(getItem(getAdapterPosition()), getAdapterPosition()); }
				}
			});
		}
	}
}
