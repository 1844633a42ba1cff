/*
 * Binds a ConstraintLayout card root to LoadingBinding: two images, a LinearLayout, a ProgressBar,
 * a text view and a plain View. mapBindings fills seven slots: 0 is the root and 1 to 6 are as
 * VIEWS assigns them. The super call reorders them and passes slot 1, the plain View, last. No
 * data is bound, so binding work is only flag upkeep.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public class ProgressCardBinding extends LoadingBinding {
    private static final IncludedLayouts INCLUDES;

    private static final SparseIntArray VIEWS;

    static {
        INCLUDES = null;
        final SparseIntArray sparseIntArray = new SparseIntArray();
        VIEWS = sparseIntArray;
        sparseIntArray.put(2131361986, 1);
        ProgressCardBinding.VIEWS.put(2131361853, 2);
        ProgressCardBinding.VIEWS.put(2131361848, 3);
        ProgressCardBinding.VIEWS.put(2131361855, 4);
        ProgressCardBinding.VIEWS.put(2131361849, 5);
        ProgressCardBinding.VIEWS.put(2131361854, 6);
    }

    private long dirtyFlags;

    private final ConstraintLayout rootLayout;

    public ProgressCardBinding(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, ProgressCardBinding.INCLUDES, ProgressCardBinding.VIEWS));
    }

    private ProgressCardBinding(final DataBindingComponent bindingComponent, final View view, final Object[] array) {
        // The 0 tells the superclass that no fields are observed, so onFieldChange below never
        // reports a change.
        super(bindingComponent, view, 0, (AppCompatImageView) array[3], (AppCompatImageView) array[5], (LinearLayout) array[2], (ProgressBar) array[6], (AppCompatTextView) array[4], (View) array[1]);
        this.dirtyFlags = -1L;
        (this.rootLayout = (ConstraintLayout) array[0]).setTag((Object) null);
        this.setRootTag(view);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }
}
