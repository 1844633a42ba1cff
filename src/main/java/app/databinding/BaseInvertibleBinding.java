/*
 * Gives direct access to the views of a layout made of invertible image, text and overlay views
 * inside a squared inverted layout, plus a horizontal net-worth graph and a rounded Cloudinary
 * image. A subclass locates the eight views and passes them to the constructor, which keeps them
 * in final fields that callers then use directly.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.obsalor.android.ui.match.views.InvertibleImageView;
import com.obsalor.android.ui.match.views.InvertibleTextView;
import com.obsalor.android.ui.match.views.InvertibleView;
import com.obsalor.android.ui.match.views.SquaredRelativeLayoutInverted;
import com.obsalor.android.ui.views.RoundedCloudinaryViewOriginal;
import com.obsalor.android.ui.views.graphs.HorizontalNetWorthGraphView;

public abstract class BaseInvertibleBinding extends ViewDataBinding {

    @NonNull
    public final InvertibleImageView logoImage;

    @NonNull
    public final HorizontalNetWorthGraphView graphView;

    @NonNull
    public final InvertibleTextView valueText;

    @NonNull
    public final RoundedCloudinaryViewOriginal cloudinaryImage;

    @NonNull
    public final InvertibleView overlayView;

    @NonNull
    public final InvertibleTextView labelText;

    @NonNull
    public final SquaredRelativeLayoutInverted invertedLayout;

    @NonNull
    public final InvertibleTextView footerText;

    protected BaseInvertibleBinding(Object bindingComp, View root, int localFieldCount
            , @NonNull InvertibleImageView logoImage
            , @NonNull HorizontalNetWorthGraphView graphView
            , @NonNull InvertibleTextView valueText
            , @NonNull RoundedCloudinaryViewOriginal cloudinaryImage
            , @NonNull InvertibleView overlayView
            , @NonNull InvertibleTextView labelText
            , @NonNull SquaredRelativeLayoutInverted invertedLayout
            , @NonNull InvertibleTextView footerText) {
        // The three InvertibleTextView arguments arrive in the order value, label, footer. Because
        // their types match, the compiler cannot catch a subclass passing them in the wrong order,
        // so each field's meaning rests on that order alone.
        super(bindingComp, root, localFieldCount);
        this.logoImage = logoImage;
        this.graphView = graphView;
        this.valueText = valueText;
        this.cloudinaryImage = cloudinaryImage;
        this.overlayView = overlayView;
        this.labelText = labelText;
        this.invertedLayout = invertedLayout;
        this.footerText = footerText;
    }

}
