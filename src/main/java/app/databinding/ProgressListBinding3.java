/*
 * Holds final references to seven views of a layout that pairs two text views, an icon and a
 * progress view with a RecyclerView and two containers. Being abstract, it leaves finding the
 * views to a concrete binding.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obsalor.android.ui.views.StrafeProgressView;

public abstract class ProgressListBinding3 extends ViewDataBinding {
  public final LinearLayout container;

  public final AppCompatTextView titleText;

  public final RelativeLayout relativeContainer;

  public final AppCompatImageView icon;

  public final AppCompatTextView subtitleText;

  public final StrafeProgressView progressView;

  public final RecyclerView recyclerView;

  /**
   * titleText and subtitleText share a type, so swapping those two arguments compiles but binds
   * each field to the other view.
   */
  protected ProgressListBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, AppCompatTextView titleText, RelativeLayout relativeContainer,
      AppCompatImageView icon, AppCompatTextView subtitleText, StrafeProgressView progressView,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.titleText = titleText;
    this.relativeContainer = relativeContainer;
    this.icon = icon;
    this.subtitleText = subtitleText;
    this.progressView = progressView;
    this.recyclerView = recyclerView;
  }
}
