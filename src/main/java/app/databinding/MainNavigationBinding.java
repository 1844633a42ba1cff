/*
 * Holds final references to five views of a layout with a bottom navigation view, a frame
 * container, a coordinator, a notification wrapper and a divider view. A concrete binding finds
 * them and hands them to the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.obsalor.android.ui.main.views.NotificationWrapperView;
import com.obsalor.android.ui.main.views.OreoAndAboveNavBarDividerView;

public abstract class MainNavigationBinding extends ViewDataBinding {
  public final BottomNavigationView navigationView;

  public final FrameLayout container;

  public final OreoAndAboveNavBarDividerView dividerView;

  public final NotificationWrapperView notificationView;

  public final CoordinatorLayout coordinator;

  /**
   * After ViewDataBinding is built from the component, root and local field count, each view is
   * stored in the field of the same name.
   */
  protected MainNavigationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomNavigationView navigationView, FrameLayout container,
      OreoAndAboveNavBarDividerView dividerView, NotificationWrapperView notificationView,
      CoordinatorLayout coordinator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navigationView = navigationView;
    this.container = container;
    this.dividerView = dividerView;
    this.notificationView = notificationView;
    this.coordinator = coordinator;
  }
}
