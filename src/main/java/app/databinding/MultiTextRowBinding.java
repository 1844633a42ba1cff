/*
 * Holds references to two LinearLayout rows and five text views. The constructor copies its
 * arguments into the public final fields and keeps no other state.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class MultiTextRowBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout firstRow;
    @NonNull
    public final AppCompatTextView firstText;
    @NonNull
    public final AppCompatTextView fourthText;
    @NonNull
    public final AppCompatTextView fifthText;
    @NonNull
    public final AppCompatTextView secondText;
    @NonNull
    public final LinearLayout secondRow;
    @NonNull
    public final AppCompatTextView thirdText;

    /**
     * Parameter names do not match the fields they fill: secondRow (a text view) goes to
     * fourthText, fourthText goes to fifthText, and secondRowLayout goes to secondRow. Callers
     * must follow parameter position, not the names.
     */
    protected MultiTextRowBinding(@Nullable final Object bindingComponent, @NonNull final View root, final int localFieldCount, @NonNull final AppCompatTextView firstText, @NonNull final AppCompatTextView secondText, @NonNull final AppCompatTextView thirdText, @NonNull final LinearLayout firstRow, @NonNull final AppCompatTextView secondRow, @NonNull final AppCompatTextView fourthText, @NonNull final LinearLayout secondRowLayout) {
        super(bindingComponent, root, localFieldCount);
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.firstRow = firstRow;
        this.fourthText = secondRow;
        this.fifthText = fourthText;
        this.secondRow = secondRowLayout;
    }
}
