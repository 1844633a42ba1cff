/*
 * Holds typed references to the five views of a badge layout: one text view, three image views and
 * one animation view. Any subclass must pass the views to the protected constructor, which runs
 * the ViewDataBinding constructor and then stores each view in a final field. Both inflate
 * overloads end in a single inflateInternal call.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class AnimatedBadgeBinding extends ViewDataBinding {
  public final AppCompatTextView badgeText;

  public final AppCompatImageView imageView;

  public final AppCompatImageView leftImage;

  public final AppCompatImageView rightImage;

  public final LottieAnimationView animationView;

  protected AnimatedBadgeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView badgeText, AppCompatImageView imageView, AppCompatImageView leftImage,
      AppCompatImageView rightImage, LottieAnimationView animationView) {
    // Java requires the superclass constructor to run first; the local field count is passed
    // through unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.badgeText = badgeText;
    this.imageView = imageView;
    this.leftImage = leftImage;
    this.rightImage = rightImage;
    this.animationView = animationView;
  }

  /**
   * Passes the component from DataBindingUtil.getDefaultComponent() to the four-argument overload, so both
   * paths end in the same cast.
   */
  public static AnimatedBadgeBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the fixed layout resource through ViewDataBinding.inflateInternal and casts the
   * result, so a binding of another type throws ClassCastException here.
   */
  @Deprecated
  public static AnimatedBadgeBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (AnimatedBadgeBinding) ViewDataBinding.inflateInternal(inflater, 2131558955, root, attachToRoot, component);
  }
}
