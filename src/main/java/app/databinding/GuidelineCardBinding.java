/*
 * Holds final references to a guideline, an icon and two text views of one card layout, all
 * assigned once in the protected constructor.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class GuidelineCardBinding extends ViewDataBinding {
    public final Guideline guideline;
    public final AppCompatImageView iconImage;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView titleText;

    /**
     * titleText comes before subtitleText here, though the fields are declared the other way
     * round; both are AppCompatTextView, so a swap compiles silently.
     */
    protected GuidelineCardBinding(Object _bindingComponent, View _root, int _localFieldCount, Guideline guideline, AppCompatImageView iconImage, AppCompatTextView titleText, AppCompatTextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.guideline = guideline;
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
