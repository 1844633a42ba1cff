/*
 * Collects the views of one screen: a HeaderView, a title text, a content ConstraintLayout, two
 * RecyclerViews, a StrafeProgressView and two guidelines. The protected constructor stores all
 * eight in final fields after ViewDataBinding takes the binding component, root and local field
 * count. Nothing here attaches adapters or drives the progress view; that is up to the code
 * reading these fields.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obsalor.android.ui.views.HeaderView;
import com.obsalor.android.ui.views.StrafeProgressView;

public abstract class HeaderListBinding extends ViewDataBinding {
  public final RecyclerView firstList;

  public final ConstraintLayout contentLayout;

  public final AppCompatTextView titleText;

  public final Guideline topGuideline;

  public final Guideline bottomGuideline;

  public final HeaderView headerView;

  public final RecyclerView secondList;

  public final StrafeProgressView progressView;

  /**
   * firstList and secondList are both RecyclerView, and topGuideline and bottomGuideline are both
   * Guideline; swapping either pair in a subclass call still compiles and binds the wrong view.
   */
  protected HeaderListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView firstList, ConstraintLayout contentLayout, AppCompatTextView titleText,
      Guideline topGuideline, Guideline bottomGuideline, HeaderView headerView,
      RecyclerView secondList, StrafeProgressView progressView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstList = firstList;
    this.contentLayout = contentLayout;
    this.titleText = titleText;
    this.topGuideline = topGuideline;
    this.bottomGuideline = bottomGuideline;
    this.headerView = headerView;
    this.secondList = secondList;
    this.progressView = progressView;
  }
}
