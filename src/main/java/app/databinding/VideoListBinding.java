/*
 * Binds a video list screen made of a LinearLayout root, a video view, a back button, a
 * RecyclerView and an empty-list view. The constructor passes slots 4, 3, 2, 1 to the superclass,
 * keeps the root and marks the binding dirty. One lock-guarded dirty field then tracks whether a
 * rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obsalor.android.R;

public class VideoListBinding extends EmptyVideoListBinding  {

    private static final ViewDataBinding.IncludedLayouts NO_INCLUDES = null;

    private static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
    static {
        VIEW_ID_MAP.put(R.id.twitch_player, 1);
        VIEW_ID_MAP.put(R.id.twitch_back_btn, 2);
        VIEW_ID_MAP.put(R.id.recycler_view, 3);
        VIEW_ID_MAP.put(R.id.empty_list_view, 4);
    }
    // views
    private final android.widget.LinearLayout rootLayout;

    public VideoListBinding(DataBindingComponent bindingComponent, View root) {
        // 5 slots: four table ids plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, NO_INCLUDES, VIEW_ID_MAP));
    }
    private VideoListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.obsalor.android.ui.global.views.ListEmptyView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[2]
            , (com.obsalor.android.ui.video.views.TwitchVideoView) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag, then setRootTag(root) records this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                videoListDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, and this includes the all-ones starting value.
            if (videoListDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field id, so nothing observed marks this binding dirty.
        return false;
    }

    // dirty flag
    private  long videoListDirtyFlags = 0xffffffffffffffffL;
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flags; no view value is written here.
            videoListDirtyFlags = 0x0L;
        }
    }
}
