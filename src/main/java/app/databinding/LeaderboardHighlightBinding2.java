/*
 * Binds a leaderboard highlight layout that has no variables. A static map turns view ids into
 * slots, mapBindings fills a 13-slot array from the root, and the private constructor passes
 * twelve of those views to the superclass and keeps the root. The dirty flag only records whether
 * a pass is pending, and executeBindings just clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.obsalor.android.ui.gametab.views.LeaderboardHighlightView;

public class LeaderboardHighlightBinding2 extends LeaderboardHighlightBinding {

    /**
     * Null, so mapBindings looks for no included layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    private final ConstraintLayout rootLayout;

    /**
     * Starts at -1 so hasPendingBindings is true even before the constructor's invalidateAll sets
     * it to 1; executeBindings then sets it to 0.
     */
    private long mDirtyFlags = -1L;

    static {
        ViewDataBinding.IncludedLayouts _sIncludes = null;
        // view ids mapped to their index in the bindings array
        SparseIntArray _sViewsWithIds = new SparseIntArray();
        _sViewsWithIds.put(2131362217, 1);
        _sViewsWithIds.put(2131362216, 2);
        _sViewsWithIds.put(2131362222, 3);
        _sViewsWithIds.put(2131362288, 4);
        _sViewsWithIds.put(2131362246, 5);
        _sViewsWithIds.put(2131362277, 6);
        _sViewsWithIds.put(2131362242, 7);
        _sViewsWithIds.put(2131362270, 8);
        _sViewsWithIds.put(2131362276, 9);
        _sViewsWithIds.put(2131362287, 10);
        _sViewsWithIds.put(2131362221, 11);
        _sViewsWithIds.put(2131362247, 12);
        sIncludes = _sIncludes;
        sViewsWithIds = _sViewsWithIds;
    }

    public LeaderboardHighlightBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 13 is slot 0 for the root plus slots 1 to 12 from sViewsWithIds; an id not found in the
        // layout leaves its slot null, and the later cast passes that null on.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private LeaderboardHighlightBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order differs from slot order: slot 2 becomes the first view and slot 1 the
        // second, so edit the id map and this list together.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[2]
            , (AppCompatImageView) bindings[1]
            , (AppCompatImageView) bindings[11]
            , (View) bindings[3]
            , (AppCompatTextView) bindings[7]
            , (AppCompatImageView) bindings[5]
            , (AppCompatTextView) bindings[12]
            , (AppCompatTextView) bindings[8]
            , (AppCompatTextView) bindings[9]
            , (AppCompatTextView) bindings[6]
            , (LeaderboardHighlightView) bindings[10]
            , (AppCompatImageView) bindings[4]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag ties this binding to the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Read under this object's lock, the same lock invalidateAll and executeBindings use when
        // they write the flag.
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields were registered (field count 0), so no change
        // can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
