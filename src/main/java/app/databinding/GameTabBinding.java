/*
 * Binds a layout with several top-level views to the many fields of GameTabCardBinding. Because
 * sViewsWithIds is null, mapBindings locates all 55 views through their tags alone and returns
 * them in a 55-slot array. The private constructor casts each slot to the superclass's parameter
 * types, then clears the tag of every mapped view. There are no observable fields, so rebinding
 * only clears a dirty flag that invalidateAll sets and hasPendingBindings reads under the instance
 * lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obsalor.android.ui.gametab.views.AngledView;

public class GameTabBinding extends GameTabCardBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null means no view is found by id, so every one of the 55 slots must be located through a
     * tag.
     */
    private static final SparseIntArray sViewsWithIds = null;

    private long dirtyFlags;

    /**
     * Takes an array of root views rather than one, and maps across all of them into one shared
     * slot array.
     */
    public GameTabBinding(DataBindingComponent bindingComponent, View[] views) {
        this(bindingComponent, views, ViewDataBinding.mapBindings(bindingComponent, views, 55, sIncludes, sViewsWithIds));
    }

    private GameTabBinding(DataBindingComponent bindingComponent, View[] views, Object[] bindings) {
        // Slots are passed in the superclass's parameter order, not in numerical order: slot 7 is
        // the first argument, and slot 0 appears midway as a plain View. Any cast changed here
        // must match the view type found at that slot, or the constructor throws
        // ClassCastException.
        super(bindingComponent, views[0], 0, (AppCompatImageView) bindings[7], (AppCompatTextView) bindings[17], (AppCompatTextView) bindings[19], (View) bindings[4], (AppCompatTextView) bindings[18], (AppCompatTextView) bindings[41], (AppCompatTextView) bindings[53], (AppCompatTextView) bindings[54], (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[28], (AppCompatTextView) bindings[31], (AppCompatTextView) bindings[29], (AppCompatTextView) bindings[30], (AppCompatTextView) bindings[9], (AppCompatTextView) bindings[32], (AppCompatTextView) bindings[35], (AppCompatTextView) bindings[33], (AppCompatTextView) bindings[34], (View) bindings[39], (AppCompatButton) bindings[36], (AppCompatImageView) bindings[47], (AppCompatTextView) bindings[50], (AppCompatTextView) bindings[43], (AppCompatButton) bindings[40], (AppCompatTextView) bindings[46], (AppCompatButton) bindings[37], (AppCompatImageView) bindings[48], (AppCompatTextView) bindings[51], (AppCompatTextView) bindings[44], (AppCompatButton) bindings[38], (AppCompatImageView) bindings[49], (AppCompatTextView) bindings[52], (AppCompatTextView) bindings[45], (AppCompatTextView) bindings[24], (AppCompatTextView) bindings[27], (AppCompatTextView) bindings[25], (AppCompatTextView) bindings[26], (AppCompatImageView) bindings[5], (AppCompatTextView) bindings[12], (AppCompatTextView) bindings[14], (View) bindings[0], (AppCompatTextView) bindings[13], (AngledView) bindings[1], (AppCompatTextView) bindings[10], (AppCompatTextView) bindings[11], (AngledView) bindings[3], (AppCompatButton) bindings[42], (AppCompatImageView) bindings[6], (AppCompatTextView) bindings[16], (View) bindings[2], (AppCompatTextView) bindings[15], (AppCompatTextView) bindings[20], (AppCompatTextView) bindings[23], (AppCompatTextView) bindings[21], (AppCompatTextView) bindings[22]);
        dirtyFlags = -1L;

        // Each of the 55 slots has a matching setTag(null) below, so every mapped view's tag is
        // cleared once mapping has found it.
        iconPrimary.setTag(null);

        titleText.setTag(null);

        subtitleText.setTag(null);

        dividerTop.setTag(null);

        statValueOne.setTag(null);

        statLabelOne.setTag(null);

        statValueTwo.setTag(null);

        statLabelTwo.setTag(null);

        statValueThree.setTag(null);

        statLabelThree.setTag(null);

        statValueFour.setTag(null);

        statLabelFour.setTag(null);

        statValueFive.setTag(null);

        statLabelFive.setTag(null);

        statValueSix.setTag(null);

        statLabelSix.setTag(null);

        statValueSeven.setTag(null);

        statLabelSeven.setTag(null);

        dividerBottom.setTag(null);

        actionButtonOne.setTag(null);

        iconSecondary.setTag(null);

        bodyTextOne.setTag(null);

        bodyTextTwo.setTag(null);

        actionButtonTwo.setTag(null);

        captionText.setTag(null);

        actionButtonThree.setTag(null);

        iconTertiary.setTag(null);

        detailTextOne.setTag(null);

        detailTextTwo.setTag(null);

        actionButtonFour.setTag(null);

        iconQuaternary.setTag(null);

        infoTextOne.setTag(null);

        infoTextTwo.setTag(null);

        infoTextThree.setTag(null);

        infoTextFour.setTag(null);

        infoTextFive.setTag(null);

        infoTextSix.setTag(null);

        iconQuinary.setTag(null);

        footerTextOne.setTag(null);

        footerTextTwo.setTag(null);

        footerDivider.setTag(null);

        footerLabel.setTag(null);

        angledLeft.setTag(null);

        angledLeftTextOne.setTag(null);

        angledLeftTextTwo.setTag(null);

        angledRight.setTag(null);

        actionButtonFive.setTag(null);

        iconSenary.setTag(null);

        summaryText.setTag(null);

        summaryDivider.setTag(null);

        summaryLabel.setTag(null);

        extraTextOne.setTag(null);

        extraTextTwo.setTag(null);

        extraTextThree.setTag(null);

        extraTextFour.setTag(null);

        // Attaches this binding to every root in views, while the superclass constructor received
        // only views[0] as its root.
        setRootTag(views);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to push into the views, so a rebind only marks the binding as clean.
        synchronized (this) { dirtyFlags = 0L; }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true straight after construction, because invalidateAll leaves the flag at
            // 1, and false once executeBindings has reset it to 0.
            if (dirtyFlags != 0L) {
                return true;
            }

            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }
}
