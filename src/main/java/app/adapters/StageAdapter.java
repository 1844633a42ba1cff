/*
 * Lists stages in a RecyclerView, each row showing a name and a tinted icon, and reports taps with
 * the stage and its position. New lists from setStages are diffed against the current list with
 * DiffUtil, so only changed rows are notified.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.stages.diff.StageDiffCallback;

import com.obsalor.android.R;
import com.elrirel.android.models.Stage;

import java.util.ArrayList;
import java.util.List;

public class StageAdapter extends RecyclerView.Adapter<StageAdapter.StageViewHolder> {

    private List<Stage> stages = new ArrayList<>();
    private final StageClickListener clickListener;

    /**
     * Non-static so that the click handler can reach the adapter's clickListener and getStage.
     */
    public class StageViewHolder extends RecyclerView.ViewHolder {
        public AppCompatTextView nameText;
        public AppCompatImageView iconView;

        public StageViewHolder(View v) {
            super(v);
            nameText = v.findViewById(R.id.stageNameText);
            iconView = v.findViewById(R.id.iconView);

            // A click reports the stage at getAdapterPosition() together with that position, but
            // only while it is above NO_POSITION.
            v.setOnClickListener(v_ -> {
                if (getAdapterPosition() > RecyclerView.NO_POSITION) {
                    clickListener.onStageClick(getStage(getAdapterPosition()), getAdapterPosition());
                }
            });
        }
    }

    public interface StageClickListener {
        void onStageClick(Stage stage, int position);
    }

    public StageAdapter(StageClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * The diff is computed while both lists are still intact. The field is swapped before
     * dispatching so that the notified RecyclerView reads counts and items from the new list.
     */
    private void updateStages(List<Stage> oldList, List<Stage> newList) {
        StageDiffCallback diffCallback = new StageDiffCallback(oldList, newList);
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(diffCallback);

        this.stages = newList;
        diffResult.dispatchUpdatesTo(this);
    }

    public Stage getStage(int position) {
        return stages.get(position);
    }

    @Override
    public void onBindViewHolder(StageViewHolder holder, int position) {
        Context context = holder.itemView.getContext();
        Stage stage = getStage(position);
        holder.nameText.setText(stage.getName());
        holder.iconView.setImageResource(stage.getIcon());
        // Every icon is tinted with the primary text color, whatever its own colors are.
        holder.iconView.setColorFilter(
                ContextCompat.getColor(context, R.color.primaryTextColor));
    }

    @Override
    public StageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context matchContext = parent.getContext();
        LayoutInflater li = LayoutInflater.from(matchContext);

        return new StageViewHolder(
                li.inflate(R.layout.item_stage, parent, false));
    }

    /**
     * The caller's list becomes the backing list, so later edits to it bypass the diff until
     * setStages is called again.
     */
    public void setStages(List<Stage> stages) {
        updateStages(this.stages, stages);
    }

    @Override
    public int getItemCount() {
        return stages.size();
    }
}
