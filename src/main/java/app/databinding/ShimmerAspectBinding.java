/*
 * Keeps references to four text views, a ConstraintLayout content area, an AspectRatioImageView
 * and a ShimmerFrameLayout as final fields. The protected constructor, called by a concrete
 * subclass, forwards binding bookkeeping to ViewDataBinding and assigns each view once.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.obsalor.android.ui.video.views.AspectRatioImageView;

public abstract class ShimmerAspectBinding extends ViewDataBinding {

    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public final ConstraintLayout contentLayout;
    public final AppCompatTextView captionText;
    public final AspectRatioImageView imageView;
    public final ShimmerFrameLayout shimmerLayout;
    public final AppCompatTextView footerText;

    /**
     * The four AppCompatTextView parameters are interchangeable to the compiler, so the title,
     * subtitle, caption and footer fields depend on the caller keeping this exact order, with
     * captionText after contentLayout and footerText last.
     */
    protected ShimmerAspectBinding(Object bindingComponent, View root, int localFieldCount
            , AppCompatTextView titleText
            , AppCompatTextView subtitleText
            , ConstraintLayout contentLayout
            , AppCompatTextView captionText
            , AspectRatioImageView imageView
            , ShimmerFrameLayout shimmerLayout
            , AppCompatTextView footerText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.contentLayout = contentLayout;
        this.captionText = captionText;
        this.imageView = imageView;
        this.shimmerLayout = shimmerLayout;
        this.footerText = footerText;
    }

}
