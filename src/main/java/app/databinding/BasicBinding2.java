/*
 * Base binding for a header card whose four views (title, icon, container, subtitle) are final and
 * are set only by the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Holds a header card: title, icon, container and subtitle, each set once at construction.
 */
public abstract class BasicBinding2 extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView titleText;
  @NonNull
  public final AppCompatImageView iconImage;
  @NonNull
  public final ConstraintLayout container;
  @NonNull
  public final AppCompatTextView subtitleText;

  /**
   * The parameters follow field order, and titleText and subtitleText share a type, so swapping
   * those two still compiles but binds the wrong views.
   */
  protected BasicBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView titleText,
      AppCompatImageView iconImage,
      ConstraintLayout container,
      AppCompatTextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.iconImage = iconImage;
    this.container = container;
    this.subtitleText = subtitleText;
  }
}
