/*
 * Gives callers five views of one layout as final fields: the action, icon, name-and-level and
 * progress views from the inventory views package, plus a Lottie animation view. The protected
 * constructor first hands the binding component, root and local field count to ViewDataBinding,
 * then stores each argument in the field of the same name. No field is checked for null.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.obsalor.android.ui.inventory.views.GearActionView;
import com.obsalor.android.ui.inventory.views.GearIconView;
import com.obsalor.android.ui.inventory.views.GearNameLevelView;
import com.obsalor.android.ui.inventory.views.GearProgressView;

public abstract class GearItemBinding2 extends ViewDataBinding {
  public final GearActionView actionView;

  public final GearIconView iconView;

  public final LottieAnimationView animationView;

  public final GearNameLevelView nameLevelView;

  public final GearProgressView progressView;

  protected GearItemBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      GearActionView actionView, GearIconView iconView, LottieAnimationView animationView,
      GearNameLevelView nameLevelView, GearProgressView progressView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionView = actionView;
    this.iconView = iconView;
    this.animationView = animationView;
    this.nameLevelView = nameLevelView;
    this.progressView = progressView;
  }
}
