/*
 * Binds a LinearLayout row holding a HorizontalComparingBarView and three InvertibleTextView
 * labels. mapBindings fills a five-slot array, with the root at 0 and the four mapped ids at 1 to
 * 4, and the private constructor casts these into the superclass fields. With no variables or
 * observable fields, the dirty flag only tracks whether executeBindings has run since the last
 * invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obsalor.android.ui.match.views.InvertibleTextView;
import com.obsalor.android.ui.views.graphs.HorizontalComparingBarView;

public class ComparingBarBinding2 extends ComparingBarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    @NonNull
    private final LinearLayout mRootLayout;

    private long mDirtyFlags;

    // view ids and their binding indexes
    static {
        sViewsWithIds.put(2131361989, 1);
        sViewsWithIds.put(2131362358, 2);
        sViewsWithIds.put(2131362357, 3);
        sViewsWithIds.put(2131362359, 4);
    }

    public ComparingBarBinding2(@NonNull androidx.databinding.DataBindingComponent bindingComp, @NonNull View root) {
        this(bindingComp, root, mapBindings(bindingComp, root, 5, sIncludes, sViewsWithIds));
    }

    private ComparingBarBinding2(androidx.databinding.DataBindingComponent bindingComp, View root, Object[] bindings) {
        // The slots are passed as 1, 3, 2, 4, so the second and third InvertibleTextView arguments
        // are out of index order. The superclass parameter order, not the array order, decides
        // which field gets which view.
        super(bindingComp, root, 0
                , (HorizontalComparingBarView) bindings[1]
                , (InvertibleTextView) bindings[3]
                , (InvertibleTextView) bindings[2]
                , (InvertibleTextView) bindings[4]
        );
        mDirtyFlags = -1L;
        mRootLayout = (LinearLayout) bindings[0];
        // The root's plain tag is cleared before setRootTag records this binding on the root view.
        mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }
}
