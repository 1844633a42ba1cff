/*
 * Gives a binding subclass a fixed reference to its layout's GearView, passed in once at
 * construction.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.obsalor.android.ui.inventory.views.GearView;

public abstract class AbstractGearBinding extends ViewDataBinding {
  @NonNull
  public final GearView gearView;
  protected AbstractGearBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GearView gearView) {
    // The base class takes the root and the count of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.gearView = gearView;
  }
}
