/*
 * Holds typed references to the five views of one inflated layout: a custom angled background
 * layout, two image views and two text views. A subclass finds the views and hands them to the
 * protected constructor. Callers then reach them through the public final fields without searching
 * the view tree.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.obsalor.android.ui.global.views.AngledBackgroundLayout;

public abstract class AngledBackgroundBinding extends ViewDataBinding {

    public final AngledBackgroundLayout backgroundLayout;
    public final AppCompatImageView iconView;
    public final AppCompatTextView titleText;
    public final AppCompatImageView secondIconView;
    public final AppCompatTextView subtitleText;

    /**
     * Each reference is stored once and never reassigned, so it stays valid for the life of the
     * binding.
     */
    protected AngledBackgroundBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AngledBackgroundLayout backgroundLayout, AppCompatImageView iconView,
        AppCompatTextView titleText, AppCompatImageView secondIconView, AppCompatTextView
        subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backgroundLayout = backgroundLayout;
        this.iconView = iconView;
        this.titleText = titleText;
        this.secondIconView = secondIconView;
        this.subtitleText = subtitleText;
    }
}
