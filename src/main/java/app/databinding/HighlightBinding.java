/*
 * Base type exposing the nine views of a highlight screen: a ConstraintLayout, a title, two
 * guidelines, a header, a highlight frame, two lists and a progress view. A subclass passes them
 * to the protected constructor, which first initialises ViewDataBinding and then stores each view
 * in a public final field.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obsalor.android.ui.global.views.HighlightFrameLayout;
import com.obsalor.android.ui.views.HeaderView;
import com.obsalor.android.ui.views.StrafeProgressView;

public abstract class HighlightBinding extends ViewDataBinding {

    public final ConstraintLayout root;
    public final AppCompatTextView title;
    public final Guideline startGuideline;
    public final Guideline endGuideline;
    public final HeaderView header;
    public final HighlightFrameLayout highlightFrame;
    public final RecyclerView firstList;
    public final RecyclerView secondList;
    public final StrafeProgressView progressView;

    protected HighlightBinding(Object bindingComponent, View root, int localFieldCount
        , ConstraintLayout rootLayout
        , AppCompatTextView title
        , Guideline startGuideline
        , Guideline endGuideline
        , HeaderView header
        , HighlightFrameLayout highlightFrame
        , RecyclerView firstList
        , RecyclerView secondList
        , StrafeProgressView progressView
    ) {
        super(bindingComponent, root, localFieldCount);
        // Inside the constructor the parameter root hides this field; root goes to the superclass,
        // and rootLayout is what the public root field holds.
        this.root = rootLayout;
        this.title = title;
        this.startGuideline = startGuideline;
        this.endGuideline = endGuideline;
        this.header = header;
        this.highlightFrame = highlightFrame;
        this.firstList = firstList;
        this.secondList = secondList;
        this.progressView = progressView;
    }
}
