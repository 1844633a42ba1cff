/*
 * Binds a layout made of several top-level views, given as an array, to GuidedHeaderBinding as
 * guidelines, icons and texts. With no id map, mapBindings fills the eight slots only from view
 * tags. Each of slots 0 to 7 must hold a view, or the setTag calls below throw. The first view in
 * the array serves as the root, and setRootTag records the binding on every view in the array.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public class GuidelineIconBinding extends GuidedHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIdMap = null;
    private long dirtyFlags;

    public GuidelineIconBinding(androidx.databinding.DataBindingComponent component, View[] views) {
        this(component, views, mapBindings(component, views, 8, includedLayouts, viewIdMap));
    }

    private GuidelineIconBinding(androidx.databinding.DataBindingComponent component, View[] views, Object[] bindings) {
        // Slot order and argument order differ, with slot 4 passed second and slot 2 last. Each
        // cast must match the view type found at that slot.
        super(component, views[0], 0, (Guideline) bindings[0], (AppCompatImageView) bindings[4], (Guideline) bindings[1], (AppCompatImageView) bindings[3], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[6], (AppCompatImageView) bindings[7], (AppCompatTextView) bindings[2]);
        dirtyFlags = -1L;
        // Each stored view drops the tag that mapBindings used to find it.
        startGuideline.setTag(null);
        startIcon.setTag(null);
        endGuideline.setTag(null);
        endIcon.setTag(null);
        titleText.setTag(null);
        subtitleText.setTag(null);
        badgeIcon.setTag(null);
        badgeText.setTag(null);
        setRootTag(views);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int fieldId, Object object, int index) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
            return;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }
}
