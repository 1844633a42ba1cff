/*
 * Holds a final reference to one caption text view, given by a subclass constructor along with the
 * component, root and local field count it forwards to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class CaptionBinding2 extends ViewDataBinding {
  protected CaptionBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView captionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.captionText = captionText;
  }

  public final AppCompatTextView captionText;
}
