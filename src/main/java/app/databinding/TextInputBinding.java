/*
 * Binds a text-input row whose views span several root views, so both constructors take a View
 * array. mapBindings fills an eight-slot array across all roots; seven views go to the superclass
 * and the TextInputLayout in slot 3 is kept here. The binding has no variables, so mDirtyFlags
 * only marks a pending rebind between invalidateAll and executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class TextInputBinding extends TextInputRowBinding  {

    private static final IncludedLayouts sIncludes = null;
    /**
     * Only slot 7 is found by id; mapBindings fills the other slots from binding tags on the
     * views, which is why those views have their tags cleared below.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363204, 7);
    }
    // views
    private final TextInputLayout mboundView3;

    private long mDirtyFlags = -1;

    public TextInputBinding(DataBindingComponent bindingComponent, View[] root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private TextInputBinding(DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        // The first root becomes the superclass's root; an empty array fails here with
        // ArrayIndexOutOfBoundsException.
        super(bindingComponent, root[0], 0
            , (AppCompatTextView) bindings[5]
            , (Barrier) bindings[4]
            , (AppCompatTextView) bindings[6]
            , (AppCompatImageView) bindings[2]
            , (Guideline) bindings[1]
            , (Guideline) bindings[0]
            , (TextInputEditText) bindings[7]
            );
        this.label.setTag(null);
        this.barrier.setTag(null);
        this.value.setTag(null);
        this.icon.setTag(null);
        this.startGuide.setTag(null);
        this.endGuide.setTag(null);
        this.mboundView3 = (TextInputLayout) bindings[3];
        this.mboundView3.setTag(null);
        // The array form of setRootTag stores this binding on every root in the array, not only on
        // root[0].
        setRootTag(root);
        // rebind variables
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }
    @Override
    protected void executeBindings() {
        synchronized (this) {
                mDirtyFlags = 0;
        }
    }
}
