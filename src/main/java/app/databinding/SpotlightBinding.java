/*
 * Abstract base that keeps three SpotlightItem views and the root ConstraintLayout as public final
 * fields. The root sits between the second and third items in the parameter list, so subclasses
 * must pass it third. Because the three items share one type, passing them in a different order
 * still compiles but changes which view each field names.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.obsalor.android.ui.gametab.views.SpotlightItem;

public abstract class SpotlightBinding extends ViewDataBinding {

    public final SpotlightItem firstSpotlight;

    public final SpotlightItem secondSpotlight;

    public final ConstraintLayout rootLayout;

    public final SpotlightItem thirdSpotlight;

    protected SpotlightBinding(Object bindingComponent, View root, int localFieldCount, SpotlightItem firstSpotlight, SpotlightItem secondSpotlight, ConstraintLayout rootLayout, SpotlightItem thirdSpotlight) {
        super(bindingComponent, root, localFieldCount);
        this.firstSpotlight = firstSpotlight;
        this.secondSpotlight = secondSpotlight;
        this.rootLayout = rootLayout;
        this.thirdSpotlight = thirdSpotlight;
    }
}
