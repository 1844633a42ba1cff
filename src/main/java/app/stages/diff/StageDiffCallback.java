/*
 * Tells DiffUtil how an old and a new list of stages differ: rows are the same item when their ids
 * are equal, and their contents match unless name or type differ. DiffUtil calls areItemsTheSame
 * first and asks areContentsTheSame only for pairs it has matched.
 */
package app.stages.diff;

import androidx.recyclerview.widget.DiffUtil;

import com.elrirel.android.models.Stage;

import java.util.List;

public class StageDiffCallback extends DiffUtil.Callback {
    private final List<Stage> oldStages, newStages;

    public StageDiffCallback(List<Stage> oldStages, List<Stage> newStages){
        this.oldStages = oldStages;
        this.newStages = newStages;
    }

    @Override
    public int getNewListSize() {
        return newStages.size();
    }

    @Override
    public int getOldListSize() {
        return oldStages.size();
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        return stagesMatch(oldStages.get(oldItemPosition),newStages.get(newItemPosition));
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        Stage oldStage = oldStages.get(oldItemPosition);
        Stage newStage = newStages.get(newItemPosition);

        // An old stage's id must not be null, or equals throws.
        return oldStage.getId().equals(newStage.getId());
    }

    @Override
    public Object getChangePayload(int oldItemPosition, int newItemPosition) {
        // Returns the default payload, so changed rows get a full rebind.
        return super.getChangePayload(oldItemPosition, newItemPosition);
    }

    /**
     * A field is compared only when both stages have it, so a null stage or a missing name or type
     * counts as a match; for example, names "A" and null match.
     */
    public boolean stagesMatch(Stage oldStage, Stage newStage){
        boolean match = true;
        if (newStage == null || oldStage == null) return match;

        if (oldStage.getName() != null && newStage.getName() != null) {
            if (!newStage.getName().equals(oldStage.getName())) {
                match = false;
            }
        }

        if (oldStage.getType() != null && newStage.getType() != null) {
            // Types are compared by reference with !=, not with equals.
            if (newStage.getType() != oldStage.getType()) {
                match = false;
            }
        }

        return match;
    }
}
