/*
 * Keeps a title text, a content LinearLayout, a RelativeLayout, an icon and label pair, a
 * StrafeProgressView and a TableView from the tableview library. The protected constructor stores
 * every view once in a final field, after ViewDataBinding receives the binding component, root and
 * local field count.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.evrencoskun.tableview.TableView;
import com.obsalor.android.ui.views.StrafeProgressView;

public abstract class TableProgressBinding extends ViewDataBinding {
  public final AppCompatTextView titleText;

  public final LinearLayout contentLayout;

  public final RelativeLayout tableLayout;

  public final AppCompatImageView iconImage;

  public final AppCompatTextView labelText;

  public final StrafeProgressView progressView;

  /**
   * StrafeProgressView also appears in HeaderListBinding; here it sits next to a TableView instead
   * of RecyclerViews.
   */
  public final TableView tableView;

  protected TableProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView titleText, LinearLayout contentLayout, RelativeLayout tableLayout,
      AppCompatImageView iconImage, AppCompatTextView labelText,
      StrafeProgressView progressView, TableView tableView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.contentLayout = contentLayout;
    this.tableLayout = tableLayout;
    this.iconImage = iconImage;
    this.labelText = labelText;
    this.progressView = progressView;
    this.tableView = tableView;
  }
}
