/*
 * Keeps references to an image view and two map-position views, one constraint-based and one
 * plain, which a subclass supplies once through the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.obsalor.android.ui.match.views.MapPositionsConstraintView;
import com.obsalor.android.ui.match.views.MapPositionsView;
import com.elrirel.android.views.CloudinaryView;

public abstract class MapPositionsBinding extends ViewDataBinding {

    public final CloudinaryView cloudinaryImage;

    public final MapPositionsConstraintView constraintMapView;

    public final MapPositionsView mapView;

    /**
     * ViewDataBinding receives the component, root and field count first; the three views are then
     * stored as given, null included.
     */
    protected MapPositionsBinding(Object _bindingComponent, View _root, int _localFieldCount, CloudinaryView cloudinaryImage, MapPositionsConstraintView constraintMapView, MapPositionsView mapView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cloudinaryImage = cloudinaryImage;
        this.constraintMapView = constraintMapView;
        this.mapView = mapView;
    }
}
