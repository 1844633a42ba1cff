/*
 * Abstract binding that exposes six views of one layout as public final fields, filled once by the
 * constructor: a ConstraintLayout, a ListEmptyView, a LinearLayout and three app views.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.obsalor.android.ui.global.views.ListEmptyView;
import com.obsalor.android.ui.match.views.InvertibleTextView;
import com.obsalor.android.ui.match.views.InvertibleView;
import com.obsalor.android.ui.match.views.MapOverviewView;

public abstract class InvertibleMapBinding extends ViewDataBinding {
  public final ConstraintLayout constraintLayout;

  public final InvertibleView invertibleView;

  public final ListEmptyView listEmptyView;

  public final LinearLayout linearLayout;

  public final MapOverviewView mapOverviewView;

  public final InvertibleTextView invertibleTextView;

  /**
   * Arguments are stored as given, with no null check. localFieldCount passes straight to
   * ViewDataBinding, which uses it to size its table of observed fields.
   */
  protected InvertibleMapBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout constraintLayout, InvertibleView invertibleView, ListEmptyView listEmptyView, LinearLayout linearLayout, MapOverviewView mapOverviewView, InvertibleTextView invertibleTextView) {
    super(bindingComponent, root, localFieldCount);
    this.constraintLayout = constraintLayout;
    this.invertibleView = invertibleView;
    this.listEmptyView = listEmptyView;
    this.linearLayout = linearLayout;
    this.mapOverviewView = mapOverviewView;
    this.invertibleTextView = invertibleTextView;
  }
}
