/*
 * Holds final references to a stats layout with one CloudinaryView image, four text views, a
 * RelativeLayout and a ConstraintLayout. A subclass supplies them once through the protected
 * constructor, and they are never reassigned.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.elrirel.android.views.CloudinaryView;

public abstract class CloudinaryStatsBinding extends ViewDataBinding {
    public final CloudinaryView cloudinaryView;
    public final AppCompatTextView firstText;
    public final AppCompatTextView fourthText;
    public final ConstraintLayout constraintLayout;
    public final RelativeLayout relativeLayout;
    public final AppCompatTextView secondText;
    public final AppCompatTextView thirdText;

    /**
     * The four text views share a type, so only their position tells them apart, first through
     * fourth. The relative layout is passed before the constraint layout.
     */
    protected CloudinaryStatsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CloudinaryView cloudinaryView
        , AppCompatTextView firstText
        , AppCompatTextView secondText
        , AppCompatTextView thirdText
        , AppCompatTextView fourthText
        , RelativeLayout relativeLayout
        , ConstraintLayout constraintLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cloudinaryView = cloudinaryView;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.relativeLayout = relativeLayout;
        this.constraintLayout = constraintLayout;
    }
}
