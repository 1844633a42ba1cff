/*
 * Keeps the views of one module: a root LinearLayout, two header texts, a CloudinaryView, four
 * SimpleTextTextRow rows and a MatchPageModuleWrapperView. Each reference is set once by the
 * protected constructor after ViewDataBinding receives the binding component, root and local field
 * count.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.obsalor.android.ui.match.views.MatchPageModuleWrapperView;
import com.obsalor.android.ui.match.views.SimpleTextTextRow;
import com.elrirel.android.views.CloudinaryView;

public abstract class MatchRowsBinding extends ViewDataBinding {
  public final LinearLayout rootLayout;

  public final AppCompatTextView headerText;

  public final CloudinaryView cloudinaryView;

  /**
   * firstRow through fourthRow share one type, and secondHeaderText sits between firstRow and
   * secondRow in the parameter list. Argument order in a subclass call therefore decides which
   * field gets which row.
   */
  public final SimpleTextTextRow firstRow;

  public final AppCompatTextView secondHeaderText;

  public final SimpleTextTextRow secondRow;

  public final SimpleTextTextRow thirdRow;

  public final SimpleTextTextRow fourthRow;

  /**
   * MatchPageModuleWrapperView is also the last field of MatchTabsBinding and PromptListBinding.
   */
  public final MatchPageModuleWrapperView moduleWrapperView;

  protected MatchRowsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout, AppCompatTextView headerText, CloudinaryView cloudinaryView,
      SimpleTextTextRow firstRow, AppCompatTextView secondHeaderText, SimpleTextTextRow secondRow,
      SimpleTextTextRow thirdRow, SimpleTextTextRow fourthRow,
      MatchPageModuleWrapperView moduleWrapperView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.headerText = headerText;
    this.cloudinaryView = cloudinaryView;
    this.firstRow = firstRow;
    this.secondHeaderText = secondHeaderText;
    this.secondRow = secondRow;
    this.thirdRow = thirdRow;
    this.fourthRow = fourthRow;
    this.moduleWrapperView = moduleWrapperView;
  }
}
