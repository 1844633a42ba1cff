/*
 * Holds final references to a layout built around a BeamView. The layout also has an icon, a title
 * and a subtitle text, left and right linear layouts, start and end guidelines, and a
 * SequenceIndicatorView. A subclass finds these nine views and passes them once through the
 * protected constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.obsalor.android.ui.global.views.SequenceIndicatorView;
import com.obsalor.android.ui.scorebadges.views.BeamView;

public abstract class BeamSequenceBinding extends ViewDataBinding {
    public final BeamView beamView;
    public final AppCompatImageView iconView;
    public final Guideline startGuideline;
    public final Guideline endGuideline;
    public final LinearLayout leftLayout;
    public final LinearLayout rightLayout;
    public final SequenceIndicatorView sequenceIndicator;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView titleText;

    /**
     * Parameters come in a different order from the field declarations: the title comes before
     * both layouts, and the guidelines come after them. Same-typed pairs (the two texts, the two
     * layouts, the two guidelines) still compile when swapped, so callers must keep this order.
     */
    protected BeamSequenceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , BeamView beamView
        , AppCompatImageView iconView
        , AppCompatTextView titleText
        , LinearLayout leftLayout
        , LinearLayout rightLayout
        , Guideline startGuideline
        , Guideline endGuideline
        , SequenceIndicatorView sequenceIndicator
        , AppCompatTextView subtitleText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.beamView = beamView;
        this.iconView = iconView;
        this.titleText = titleText;
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
        this.startGuideline = startGuideline;
        this.endGuideline = endGuideline;
        this.sequenceIndicator = sequenceIndicator;
        this.subtitleText = subtitleText;
    }
}
