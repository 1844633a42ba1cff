/*
 * Exposes six final view references for a layout framed by a FrameLayout, holding title, subtitle,
 * value and label texts and an icon image. A subclass supplies the views once through the
 * constructor, and ViewDataBinding handles binding state.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class BaseFrameBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatTextView subtitleText;

    @NonNull
    public final AppCompatImageView iconImage;

    @NonNull
    public final AppCompatTextView valueText;

    @NonNull
    public final AppCompatTextView labelText;

    @NonNull
    public final FrameLayout frameContainer;

    protected BaseFrameBinding(Object bindingComp, View root, int localFieldCount
            , @NonNull AppCompatTextView titleText
            , @NonNull AppCompatTextView subtitleText
            , @NonNull AppCompatImageView iconImage
            , @NonNull AppCompatTextView valueText
            , @NonNull AppCompatTextView labelText
            , @NonNull FrameLayout frameContainer) {
        // The arguments after localFieldCount are stored one to one in the same-named fields, in
        // the order the constructor lists them. A subclass that swaps two same-typed arguments
        // would silently swap the fields.
        super(bindingComp, root, localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.iconImage = iconImage;
        this.valueText = valueText;
        this.labelText = labelText;
        this.frameContainer = frameContainer;
    }

}
