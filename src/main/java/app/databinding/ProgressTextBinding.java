/*
 * Abstract binding holding a StrafeProgressView and a text view of one layout as public final
 * fields. The constructor stores them as given, without null checks, and passes localFieldCount to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.obsalor.android.ui.views.StrafeProgressView;

public abstract class ProgressTextBinding extends ViewDataBinding {
  public final StrafeProgressView progressView;

  public final AppCompatTextView textView;

  protected ProgressTextBinding(Object bindingComponent, View root, int localFieldCount, StrafeProgressView progressView, AppCompatTextView textView) {
    super(bindingComponent, root, localFieldCount);
    this.progressView = progressView;
    this.textView = textView;
  }
}
