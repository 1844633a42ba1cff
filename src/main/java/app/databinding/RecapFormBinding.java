/*
 * Keeps typed references to every named view of a form screen: four section ConstraintLayouts,
 * name, password, email and phone inputs, a title, three labels, error and help text with icons,
 * submit and cancel buttons, a RecapWrapperView, a NestedScrollView, a footer and the Guidelines
 * and Barrier that lay them out. A subclass passes all of them to the protected constructor, which
 * forwards the component, root and observed-field count to ViewDataBinding and then fills one
 * final field per view. Callers read input text and attach listeners through these fields rather
 * than searching the view tree.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.obsalor.android.ui.onboarding.views.RecapWrapperView;

public abstract class RecapFormBinding extends ViewDataBinding
{
    /**
     * The four section layouts are separate fields, so code can show, hide or animate each section
     * on its own.
     */
    public final ConstraintLayout sectionOne;
    public final ConstraintLayout sectionTwo;
    public final ConstraintLayout sectionThree;
    public final ConstraintLayout sectionFour;
    /**
     * Each input is an AppCompatEditText, so its current value is read with getText() and may be
     * empty but is set once the layout is inflated.
     */
    public final AppCompatEditText nameInput;
    public final AppCompatTextView title;
    /**
     * Twenty-four Guidelines, guide1 to guide24, all share one type. Only their place in the
     * constructor's argument list ties each field to its view, so moving one parameter shifts
     * every guide after it without a compile error.
     */
    public final Guideline guide1;
    public final Guideline guide2;
    public final Guideline guide3;
    public final Guideline guide4;
    public final Guideline guide5;
    public final Guideline guide6;
    public final Guideline guide7;
    public final Guideline guide8;
    public final Guideline guide9;
    public final Guideline guide10;
    public final Guideline guide11;
    public final Guideline guide12;
    public final Guideline guide13;
    public final Guideline guide14;
    public final Guideline guide15;
    public final Guideline guide16;
    public final Guideline guide17;
    public final Guideline guide18;
    public final Guideline guide19;
    public final Guideline guide20;
    public final Guideline guide21;
    public final Guideline guide22;
    public final Guideline guide23;
    public final Guideline guide24;
    /**
     * errorText and clearIcon are held together with the inputs, so code can show an error message
     * or clear a field next to the input it concerns.
     */
    public final AppCompatTextView errorText;
    public final AppCompatImageView clearIcon;
    public final ConstraintLayout passwordRow;
    public final AppCompatEditText passwordInput;
    /**
     * Three labels of one type; as with the guides, only argument order tells them apart.
     */
    public final AppCompatTextView label1;
    public final AppCompatTextView label2;
    public final AppCompatTextView label3;
    public final AppCompatEditText emailInput;
    public final AppCompatEditText phoneInput;
    /**
     * submitButton and cancelButton share a type, so swapping their arguments would wire each
     * click handler to the other button without any compile error.
     */
    public final AppCompatButton submitButton;
    public final AppCompatButton cancelButton;
    public final RecapWrapperView recapView;
    public final NestedScrollView scroll;
    public final ConstraintLayout footer;
    /**
     * The Barrier only gives other views an edge to align to; like the Guidelines it draws
     * nothing.
     */
    public final Barrier barrier;
    public final AppCompatImageView helpIcon;
    public final AppCompatTextView helpText;


    /**
     * Fifty parameters in all: three go to ViewDataBinding, then forty-seven views in the same
     * order as the fields. Any change to a field list must match the caller's argument order
     * exactly, because many neighbouring parameters share a type.
     */
    protected RecapFormBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout sectionOne, ConstraintLayout sectionTwo, ConstraintLayout sectionThree, ConstraintLayout sectionFour, AppCompatEditText nameInput, AppCompatTextView title, Guideline guide1, Guideline guide2, Guideline guide3, Guideline guide4, Guideline guide5, Guideline guide6, Guideline guide7, Guideline guide8, Guideline guide9, Guideline guide10, Guideline guide11, Guideline guide12, Guideline guide13, Guideline guide14, Guideline guide15, Guideline guide16, Guideline guide17, Guideline guide18, Guideline guide19, Guideline guide20, Guideline guide21, Guideline guide22, Guideline guide23, Guideline guide24, AppCompatTextView errorText, AppCompatImageView clearIcon, ConstraintLayout passwordRow, AppCompatEditText passwordInput, AppCompatTextView label1, AppCompatTextView label2, AppCompatTextView label3, AppCompatEditText emailInput, AppCompatEditText phoneInput, AppCompatButton submitButton, AppCompatButton cancelButton, RecapWrapperView recapView, NestedScrollView scroll, ConstraintLayout footer, Barrier barrier, AppCompatImageView helpIcon, AppCompatTextView helpText)
    {
        super(_bindingComponent, _root, _localFieldCount);
        // Assignments follow declaration order, one field per parameter; none is computed or
        // checked for null.
        this.sectionOne = sectionOne;
        this.sectionTwo = sectionTwo;
        this.sectionThree = sectionThree;
        this.sectionFour = sectionFour;
        this.nameInput = nameInput;
        this.title = title;
        this.guide1 = guide1;
        this.guide2 = guide2;
        this.guide3 = guide3;
        this.guide4 = guide4;
        this.guide5 = guide5;
        this.guide6 = guide6;
        this.guide7 = guide7;
        this.guide8 = guide8;
        this.guide9 = guide9;
        this.guide10 = guide10;
        this.guide11 = guide11;
        this.guide12 = guide12;
        this.guide13 = guide13;
        this.guide14 = guide14;
        this.guide15 = guide15;
        this.guide16 = guide16;
        this.guide17 = guide17;
        this.guide18 = guide18;
        this.guide19 = guide19;
        this.guide20 = guide20;
        this.guide21 = guide21;
        this.guide22 = guide22;
        this.guide23 = guide23;
        this.guide24 = guide24;
        this.errorText = errorText;
        this.clearIcon = clearIcon;
        this.passwordRow = passwordRow;
        this.passwordInput = passwordInput;
        this.label1 = label1;
        this.label2 = label2;
        this.label3 = label3;
        this.emailInput = emailInput;
        this.phoneInput = phoneInput;
        this.submitButton = submitButton;
        this.cancelButton = cancelButton;
        this.recapView = recapView;
        this.scroll = scroll;
        this.footer = footer;
        this.barrier = barrier;
        this.helpIcon = helpIcon;
        this.helpText = helpText;
    }
}
