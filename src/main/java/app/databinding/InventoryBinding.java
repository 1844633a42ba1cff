/*
 * Exposes the views of an inventory screen: two themed progress views, a divider, three
 * guidelines, and views for gold coins and health packs inside a constraint layout. A subclass
 * resolves them and passes them to the constructor, which first hands the component, root and
 * observed-field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.obsalor.android.ui.inventory.views.GoldCoinsView;
import com.obsalor.android.ui.inventory.views.HealthPacksView;
import com.obsalor.android.ui.match.views.DividerView;
import com.obsalor.android.ui.views.ThemedProgressView;

public abstract class InventoryBinding extends ViewDataBinding {

    /**
     * progressBar and secondProgressBar share the ThemedProgressView type, so the constructor
     * arguments must keep their order or the two fields are swapped without a compile error.
     */
    public final ThemedProgressView progressBar;

    public final ConstraintLayout rootLayout;

    public final DividerView divider;

    /**
     * Guidelines are invisible anchors for constraints; moving one shifts every view constrained
     * to it.
     */
    public final Guideline guidelineTop;

    public final Guideline guidelineMiddle;

    public final Guideline guidelineBottom;

    public final GoldCoinsView goldCoinsView;

    public final HealthPacksView healthPacksView;

    public final ThemedProgressView secondProgressBar;

    protected InventoryBinding(Object _bindingComponent, View _root, int _localFieldCount, ThemedProgressView progressBar, ConstraintLayout rootLayout, DividerView divider, Guideline guidelineTop, Guideline guidelineMiddle, Guideline guidelineBottom, GoldCoinsView goldCoinsView, HealthPacksView healthPacksView, ThemedProgressView secondProgressBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
        this.rootLayout = rootLayout;
        this.divider = divider;
        this.guidelineTop = guidelineTop;
        this.guidelineMiddle = guidelineMiddle;
        this.guidelineBottom = guidelineBottom;
        this.goldCoinsView = goldCoinsView;
        this.healthPacksView = healthPacksView;
        this.secondProgressBar = secondProgressBar;
    }
}
