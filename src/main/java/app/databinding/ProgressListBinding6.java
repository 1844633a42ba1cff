/*
 * Abstract holder for two text views, a StrafeProgressView and a RecyclerView; a subclass passes
 * the four views to the constructor, and this class only stores them.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obsalor.android.ui.views.StrafeProgressView;

public abstract class ProgressListBinding6
  extends ViewDataBinding {
  public final AppCompatTextView titleText;

  public final AppCompatTextView subtitleText;

  public final StrafeProgressView progressView;

  public final RecyclerView listView;

  /**
   * titleText and subtitleText share a type, so only argument order tells them apart.
   */
  protected ProgressListBinding6(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView titleText, AppCompatTextView subtitleText,
      StrafeProgressView progressView, RecyclerView listView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.progressView = progressView;
    this.listView = listView;
  }
}
