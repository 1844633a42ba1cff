/*
 * Abstract holder for a LinearLayout, a RelativeLayout, an image view, a message text view, a
 * StrafeProgressView and a RecyclerView. It stores the six references given by a subclass, keeps
 * no other state and binds no data.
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

public abstract class RelativeProgressListBinding
  extends ViewDataBinding {
  public final LinearLayout container;

  public final RelativeLayout relativeContainer;

  public final AppCompatImageView iconImage;

  public final AppCompatTextView messageText;

  public final StrafeProgressView progressView;

  public final RecyclerView listView;

  /**
   * Each argument is stored as given, with no null check, so a layout that lacks one of these
   * views leaves that field null.
   */
  protected RelativeProgressListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, RelativeLayout relativeContainer, AppCompatImageView iconImage,
      AppCompatTextView messageText, StrafeProgressView progressView, RecyclerView listView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.relativeContainer = relativeContainer;
    this.iconImage = iconImage;
    this.messageText = messageText;
    this.progressView = progressView;
    this.listView = listView;
  }
}
