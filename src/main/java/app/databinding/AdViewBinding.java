/*
 * Base binding that holds one AdView as a public final field, assigned by the subclass constructor
 * once ViewDataBinding has been initialised.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.obsalor.android.ui.ads.views.AdView;

public abstract class AdViewBinding extends ViewDataBinding {

    public final AdView adView;

    protected AdViewBinding(Object bindingComponent, View root, int localFieldCount, AdView adView) {
        super(bindingComponent, root, localFieldCount);
        this.adView = adView;
    }
}
