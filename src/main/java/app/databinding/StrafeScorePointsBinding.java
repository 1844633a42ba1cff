/*
 * Abstract holder keeping a background View, a StrafeScorePointsView and a label text view as
 * public final fields. The constructor forwards the root and observed-field count to
 * ViewDataBinding and stores the views in the order background, points view, label.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.obsalor.android.ui.views.strafescore.StrafeScorePointsView;

public abstract class StrafeScorePointsBinding extends ViewDataBinding {

    public final View backgroundView;
    public final AppCompatTextView labelText;
    public final StrafeScorePointsView pointsView;

    protected StrafeScorePointsBinding(Object oComponent, View root, int fieldCount, View backgroundView, StrafeScorePointsView pointsView, AppCompatTextView labelText) {
        super(oComponent, root, fieldCount);
        this.backgroundView = backgroundView;
        this.pointsView = pointsView;
        this.labelText = labelText;
    }
}
