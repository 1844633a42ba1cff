/*
 * Binds a user item layout whose content area includes three nested layouts, two built from one
 * layout and one from another. The constructor maps 29 views, passes them with the three included
 * bindings to MatchItemBinding, and marks each included binding as contained by this one. The
 * dirty flags keep one bit per included binding plus one for a full invalidation. executeBindings,
 * hasPendingBindings and invalidateAll each pass the call on to all three included bindings, so
 * the tree updates and reports as one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

public class ChallengeUserBinding extends MatchItemBinding  {

    private static final IncludedLayouts includedLayouts;
    private static final SparseIntArray viewIdsToIndex;

    static {
        // Sized to the 29 binding slots; setIncludes says that inside the view in slot 1 the
        // includes fill slots 2, 3 and 4, with slots 2 and 4 built from the same layout and slot 3
        // from another.
        includedLayouts = new IncludedLayouts(29);
        includedLayouts.setIncludes(1,
                new String[] {"view_challenge_user_highlight", "view_challenge_user_highlight_bigger", "view_challenge_user_highlight"},
                new int[] {2, 3, 4},
                new int[] {2131558969, 2131558970, 2131558969});
        // Each view id maps to its slot in the bindings array; slots 5 to 28 come from here, while
        // slots 0 to 4 have no entry in this map.
        viewIdsToIndex = new SparseIntArray();
        viewIdsToIndex.put(2131362223, 5);
        viewIdsToIndex.put(2131362224, 6);
        viewIdsToIndex.put(2131362277, 7);
        viewIdsToIndex.put(2131362275, 8);
        viewIdsToIndex.put(2131362220, 9);
        viewIdsToIndex.put(2131362222, 10);
        viewIdsToIndex.put(2131362217, 11);
        viewIdsToIndex.put(2131362241, 12);
        viewIdsToIndex.put(2131362218, 13);
        viewIdsToIndex.put(2131362246, 14);
        viewIdsToIndex.put(2131362276, 15);
        viewIdsToIndex.put(2131362254, 16);
        viewIdsToIndex.put(2131362219, 17);
        viewIdsToIndex.put(2131362264, 18);
        viewIdsToIndex.put(2131362257, 19);
        viewIdsToIndex.put(2131362259, 20);
        viewIdsToIndex.put(2131362258, 21);
        viewIdsToIndex.put(2131362260, 22);
        viewIdsToIndex.put(2131362263, 23);
        viewIdsToIndex.put(2131362261, 24);
        viewIdsToIndex.put(2131362256, 25);
        viewIdsToIndex.put(2131362262, 26);
        viewIdsToIndex.put(2131363619, 27);
        viewIdsToIndex.put(2131363620, 28);
    }
    // views
    private final LinearLayout rootLayout;

    public ChallengeUserBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, includedLayouts, viewIdsToIndex));
    }
    private ChallengeUserBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields are declared, one per included binding, matching the three cases of
        // onFieldChange; slot 3 is cast to IconTextBinding and slots 2 and 4 to ThreeLabelBinding,
        // so the casts must follow the include layout order.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (android.view.View) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (android.view.View) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (android.view.View) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (com.obsalor.android.ui.global.views.SquaredImageView) bindings[22]
            , (com.obsalor.android.ui.global.views.SquaredImageView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (com.obsalor.android.ui.global.views.SquaredImageView) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (IconTextBinding) bindings[3]
            , (ThreeLabelBinding) bindings[2]
            , (ThreeLabelBinding) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[28]
            );
        this.contentLayout.setTag(null);
        // Marking each included binding as contained links it to this binding, so a rebind it
        // requests is scheduled through this parent.
        setContainedBinding(this.infoSection);
        setContainedBinding(this.leftPanel);
        setContainedBinding(this.rightPanel);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clears its own flags first, then runs each included binding's pending work at once
            // in the same pass.
            dirtyFlags = 0L;
        }
        executeBindingsOn(leftPanel);
        executeBindingsOn(infoSection);
        executeBindingsOn(rightPanel);
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
                if (dirtyFlags != 0) {
                    return true;
                }
        }

        // Reports pending if this binding or any included binding still has work; the first true
        // ends the check.
        if (leftPanel.hasPendingBindings()) {
            return true;
        }
        if (infoSection.hasPendingBindings()) {
            return true;
        }
        if (rightPanel.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is the bit above the three per-include bits 0x1, 0x2 and 0x4, so a full
            // invalidation stays distinct from any single include change.
            dirtyFlags = 0x8L;
        }
        // Each included binding is invalidated too, so the next pass rebinds all of them.
        leftPanel.invalidateAll();
        infoSection.invalidateAll();
        rightPanel.invalidateAll();

        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 and 2 carry a ThreeLabelBinding and id 1 an IconTextBinding; any other id is
        // ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onFirstHighlightChanged((ThreeLabelBinding) object, fieldId);
            case 1 :
                return onBaseHighlightChanged((IconTextBinding) object, fieldId);
            case 2 :
                return onSecondHighlightChanged((ThreeLabelBinding) object, fieldId);
        }
        return false;
    }
    private boolean onFirstHighlightChanged(ThreeLabelBinding view, int fieldId) {
        // Only field id 0 counts as a change: it ORs in bit 0x1 and returns true so a rebind
        // follows. For example, after invalidateAll set 0x8, this makes dirtyFlags 0x9.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onBaseHighlightChanged(IconTextBinding view, int fieldId) {
        // Same rule with bit 0x2; after a change at 0x4, this leaves dirtyFlags at 0x6.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onSecondHighlightChanged(ThreeLabelBinding view, int fieldId) {
        // Same rule with bit 0x4, the third per-include bit.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    // dirty flag
    private  long dirtyFlags = -1;
}
