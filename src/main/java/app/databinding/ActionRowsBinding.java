/*
 * Holds typed references to the views of one inflated layout: a FrameLayout, a ConstraintLayout,
 * six icon and label pairs and a second ConstraintLayout named row2. Callers reach each view
 * through a field instead of searching the tree. A subclass supplies the views through the
 * protected constructor, which forwards the binding bookkeeping to ViewDataBinding and stores each
 * view once.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ActionRowsBinding extends ViewDataBinding
{
    /**
     * Each field is assigned once in the constructor and, being final, keeps pointing at the same
     * view for the life of the binding.
     */
    public final FrameLayout frame;
    public final ConstraintLayout container;
    public final AppCompatImageView icon1;
    public final AppCompatTextView label1;
    public final AppCompatImageView icon2;
    public final AppCompatTextView label2;
    public final AppCompatImageView icon3;
    public final AppCompatTextView label3;
    public final ConstraintLayout row2;
    public final AppCompatImageView icon4;
    public final AppCompatTextView label4;
    public final AppCompatImageView icon5;
    public final AppCompatTextView label5;
    public final AppCompatImageView icon6;
    public final AppCompatTextView label6;


    /**
     * The first three arguments go to ViewDataBinding unchanged: the binding component, the
     * layout's root view and the number of observed fields. The views follow in field order and
     * are copied one to one. The six icons share one type and the six labels share another, so a
     * caller that swaps two of them still compiles and only shows up as the wrong view changing.
     */
    protected ActionRowsBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout frame, ConstraintLayout container, AppCompatImageView icon1, AppCompatTextView label1, AppCompatImageView icon2, AppCompatTextView label2, AppCompatImageView icon3, AppCompatTextView label3, ConstraintLayout row2, AppCompatImageView icon4, AppCompatTextView label4, AppCompatImageView icon5, AppCompatTextView label5, AppCompatImageView icon6, AppCompatTextView label6)
    {
        super(_bindingComponent, _root, _localFieldCount);
        this.frame = frame;
        this.container = container;
        this.icon1 = icon1;
        this.label1 = label1;
        this.icon2 = icon2;
        this.label2 = label2;
        this.icon3 = icon3;
        this.label3 = label3;
        this.row2 = row2;
        this.icon4 = icon4;
        this.label4 = label4;
        this.icon5 = icon5;
        this.label5 = label5;
        this.icon6 = icon6;
        this.label6 = label6;
    }
}
