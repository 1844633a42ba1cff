/*
 * Collects the views of a settings form: a coordinator layout, a toolbar title, a close icon, a
 * toggle button, three edit texts, two labels, two texts, three buttons, three linear-layout
 * groups and two guidelines. A concrete subclass finds each view and passes it through the
 * protected constructor. That constructor stores each view in a public final field after
 * initialising the data binding base.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.obsalor.android.ui.global.fonts.ToolbarTextView;
import com.obsalor.android.ui.views.ToggleImageAndTextButton;

public abstract class SettingsBinding extends ViewDataBinding {

    public final LinearLayout groupOne;

    public final LinearLayout groupThree;

    public final LinearLayout groupTwo;

    /**
     * guideEnd and guideStart are guidelines that position other views and draw nothing
     * themselves.
     */
    public final Guideline guideEnd;

    public final Guideline guideStart;

    public final AppCompatImageView closeIcon;

    public final ConstraintLayout rootLayout;

    public final CoordinatorLayout coordinator;

    public final ToggleImageAndTextButton toggleButton;

    /**
     * firstInput is a third edit text alongside inputOne and inputTwo. All three share a type, so
     * only argument position decides which view each field holds.
     */
    public final AppCompatEditText firstInput;

    public final AppCompatEditText inputOne;

    public final AppCompatEditText inputTwo;

    public final AppCompatImageView iconImage;

    public final AppCompatTextView labelOne;

    public final AppCompatTextView labelTwo;

    public final AppCompatTextView textOne;

    public final AppCompatTextView textTwo;

    /**
     * In the parameter list, groupTwo separates buttonOne from buttonTwo and buttonThree. Because
     * all three buttons share a type, swapped arguments still compile but bind the wrong button.
     */
    public final AppCompatButton buttonOne;

    public final AppCompatButton buttonThree;

    public final AppCompatButton buttonTwo;

    public final ToolbarTextView toolbarTitle;

    /**
     * There are twenty-one view parameters after the count, toggle button first and the two text
     * views last. Follow this order, not the field order.
     */
    protected SettingsBinding(Object bindingComponent, View root,
            int localFieldCount, ToggleImageAndTextButton toggleButton,
            CoordinatorLayout coordinator, AppCompatEditText firstInput,
            AppCompatTextView labelOne, AppCompatTextView labelTwo,
            Guideline guideStart, Guideline guideEnd,
            AppCompatEditText inputOne, AppCompatEditText inputTwo,
            AppCompatImageView iconImage, LinearLayout groupOne,
            ToolbarTextView toolbarTitle, AppCompatButton buttonOne,
            LinearLayout groupTwo, AppCompatButton buttonTwo,
            AppCompatButton buttonThree, AppCompatImageView closeIcon,
            LinearLayout groupThree, ConstraintLayout rootLayout,
            AppCompatTextView textOne, AppCompatTextView textTwo) {
        super(bindingComponent, root, localFieldCount);
        this.toggleButton = toggleButton;
        this.coordinator = coordinator;
        this.firstInput = firstInput;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.guideStart = guideStart;
        this.guideEnd = guideEnd;
        this.inputOne = inputOne;
        this.inputTwo = inputTwo;
        this.iconImage = iconImage;
        this.groupOne = groupOne;
        this.toolbarTitle = toolbarTitle;
        this.buttonOne = buttonOne;
        this.groupTwo = groupTwo;
        this.buttonTwo = buttonTwo;
        this.buttonThree = buttonThree;
        this.closeIcon = closeIcon;
        this.groupThree = groupThree;
        this.rootLayout = rootLayout;
        this.textOne = textOne;
        this.textTwo = textTwo;
    }
}
