/*
 * Collects a title text, a CloudinaryView, a content LinearLayout, a PromptView, a RecyclerView
 * and a MatchPageModuleWrapperView as final fields. The protected constructor hands the binding
 * component, root and local field count to ViewDataBinding first, as Java requires, then stores
 * the six views. No adapter or data is attached here.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obsalor.android.ui.match.views.MatchPageModuleWrapperView;
import com.obsalor.android.ui.match.views.PromptView;
import com.elrirel.android.views.CloudinaryView;

public abstract class PromptListBinding extends ViewDataBinding {
  public final AppCompatTextView titleText;

  public final CloudinaryView cloudinaryView;

  public final LinearLayout contentLayout;

  public final PromptView promptView;

  public final RecyclerView listView;

  public final MatchPageModuleWrapperView moduleWrapperView;

  protected PromptListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView titleText, CloudinaryView cloudinaryView, LinearLayout contentLayout,
      PromptView promptView, RecyclerView listView,
      MatchPageModuleWrapperView moduleWrapperView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.cloudinaryView = cloudinaryView;
    this.contentLayout = contentLayout;
    this.promptView = promptView;
    this.listView = listView;
    this.moduleWrapperView = moduleWrapperView;
  }
}
