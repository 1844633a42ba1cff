/*
 * Binds a row layout rooted in a LinearLayout holding an AppCompatImageView and two
 * AppCompatTextViews, and passes all four to ThreeTextBinding. The public constructor maps the
 * tree into four slots. The private one casts them into the superclass, clears the tag on
 * actionRow and stores the binding on the root. The only state is mDirtyFlags, which
 * invalidateAll() sets and executeBindings() clears, since nothing is observed.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.obsalor.android.R;

public class TitleBinding2 extends ThreeTextBinding  {

    private static final IncludedLayouts sIncludes = null;
    /**
     * Three ids take slots 1 to 3; slot 0 is the root, hence the count 4.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.highlight_list_title_image, 1);
        sViewsWithIds.put(R.id.profile_toolbar_title, 2);
        sViewsWithIds.put(R.id.list_item_action_text, 3);
    }
    // non-zero while bindings are pending
    private long mDirtyFlags = -1L;

    public TitleBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private TitleBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root from slot 0 is the last argument, and the two texts come as slot 3 then slot 2.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            );
        this.actionRow.setTag(null);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

}
