/*
 * Holds a StrafeProgressView, a message text view and a WebView inside a ConstraintLayout as final
 * fields; the protected constructor forwards binding bookkeeping to ViewDataBinding and stores
 * each reference passed by a concrete subclass.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.obsalor.android.ui.views.StrafeProgressView;

public abstract class ProgressWebBinding extends ViewDataBinding {

    public final StrafeProgressView progressView;
    public final AppCompatTextView messageText;
    public final WebView webView;
    public final ConstraintLayout rootLayout;

    /**
     * Arguments are stored without checks, so a null passed here stays in that final field for the
     * binding's lifetime.
     */
    protected ProgressWebBinding(Object bindingComponent, View root, int localFieldCount
            , StrafeProgressView progressView
            , AppCompatTextView messageText
            , WebView webView
            , ConstraintLayout rootLayout
    ) {
        super(bindingComponent, root, localFieldCount);
        this.progressView = progressView;
        this.messageText = messageText;
        this.webView = webView;
        this.rootLayout = rootLayout;
    }

}
