/*
 * Base type exposing three AppCompatTextView views as public final fields; since they share a
 * type, only the order of the protected constructor's arguments decides which view becomes first,
 * second or third.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ThreeTextBinding2 extends ViewDataBinding {

    public final AppCompatTextView firstText;
    public final AppCompatTextView secondText;
    public final AppCompatTextView thirdText;

    protected ThreeTextBinding2(Object bindingComponent, View root, int localFieldCount
        , AppCompatTextView firstText
        , AppCompatTextView secondText
        , AppCompatTextView thirdText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }
}
