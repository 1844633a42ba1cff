/*
 * Holds final references to the four views of a layout with a RecyclerView, a coordinator, a
 * content view and an image button, for a concrete binding to fill.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obsalor.android.ui.views.ContentChangedAwareView;

public abstract class ContentListBinding extends ViewDataBinding {
  public final ContentChangedAwareView contentView;

  public final CoordinatorLayout coordinator;

  public final RecyclerView recyclerView;

  public final AppCompatImageButton button;

  /**
   * The superclass is set up first with the binding component, root and local field count, then
   * each view is stored in parameter order.
   */
  protected ContentListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ContentChangedAwareView contentView, CoordinatorLayout coordinator,
      RecyclerView recyclerView, AppCompatImageButton button) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentView = contentView;
    this.coordinator = coordinator;
    this.recyclerView = recyclerView;
    this.button = button;
  }
}
