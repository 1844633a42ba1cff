/*
 * Pairs a PromptView with a MatchPageModuleWrapperView for the match page, each stored once from
 * the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.obsalor.android.ui.match.views.MatchPageModuleWrapperView;
import com.obsalor.android.ui.match.views.PromptView;

public abstract class MatchPromptBinding extends ViewDataBinding {

    public final MatchPageModuleWrapperView moduleWrapper;

    public final PromptView promptView;

    /**
     * The prompt view comes first in the parameters though it is declared second.
     */
    protected MatchPromptBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            PromptView promptView,
            MatchPageModuleWrapperView moduleWrapper) {
        super(_bindingComponent, _root, _localFieldCount);
        this.promptView = promptView;
        this.moduleWrapper = moduleWrapper;
    }
}
