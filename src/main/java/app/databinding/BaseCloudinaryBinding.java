/*
 * Keeps final references to the views of a row-style layout: a container with left and right
 * panels, an icon, a CloudinaryView avatar, name, subtitle and status texts, a badge image and an
 * action button. A subclass finds these views and hands them to the constructor, and callers then
 * read the public fields directly instead of searching the view tree.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.elrirel.android.views.CloudinaryView;

public abstract class BaseCloudinaryBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView icon;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final AppCompatImageButton actionButton;

    @NonNull
    public final CloudinaryView avatar;

    @NonNull
    public final AppCompatTextView nameText;

    @NonNull
    public final AppCompatTextView subtitleText;

    @NonNull
    public final AppCompatImageView imageBadge;

    @NonNull
    public final AppCompatTextView statusText;

    @NonNull
    public final LinearLayout leftPanel;

    @NonNull
    public final LinearLayout rightPanel;

    protected BaseCloudinaryBinding(Object bindingComp, View root, int localFieldCount
            , @NonNull AppCompatImageView icon
            , @NonNull LinearLayout container
            , @NonNull AppCompatImageButton actionButton
            , @NonNull CloudinaryView avatar
            , @NonNull AppCompatTextView nameText
            , @NonNull AppCompatTextView subtitleText
            , @NonNull AppCompatImageView imageBadge
            , @NonNull AppCompatTextView statusText
            , @NonNull LinearLayout leftPanel
            , @NonNull LinearLayout rightPanel) {
        // Only the first three arguments go to ViewDataBinding and the rest are stored as given.
        // There are no null checks despite the @NonNull markers, so the subclass must pass every
        // view.
        super(bindingComp, root, localFieldCount);
        this.icon = icon;
        this.container = container;
        this.actionButton = actionButton;
        this.avatar = avatar;
        this.nameText = nameText;
        this.subtitleText = subtitleText;
        this.imageBadge = imageBadge;
        this.statusText = statusText;
        this.leftPanel = leftPanel;
        this.rightPanel = rightPanel;
    }

}
