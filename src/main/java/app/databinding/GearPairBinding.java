/*
 * Gives typed, final access to three GearView slots, a summary text, a separator and two
 * guidelines of one layout. The subclass passes each view once to the protected constructor.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.obsalor.android.ui.inventory.views.GearView;

public abstract class GearPairBinding extends ViewDataBinding {
    public final Guideline endGuideline;
    public final View separatorView;
    public final GearView helmetSlot;
    public final GearView chestSlot;
    public final GearView legSlot;
    public final AppCompatTextView summaryText;
    public final Guideline startGuideline;

    /**
     * The three GearView parameters share a type, so passing helmetSlot, chestSlot and legSlot in
     * the wrong order still compiles but binds each field to the wrong view.
     */
    protected GearPairBinding(Object _bindingComponent, View _root, int _localFieldCount, GearView helmetSlot, GearView chestSlot, GearView legSlot, AppCompatTextView summaryText, View separatorView, Guideline startGuideline, Guideline endGuideline) {
        super(_bindingComponent, _root, _localFieldCount);
        this.helmetSlot = helmetSlot;
        this.chestSlot = chestSlot;
        this.legSlot = legSlot;
        this.summaryText = summaryText;
        this.separatorView = separatorView;
        this.startGuideline = startGuideline;
        this.endGuideline = endGuideline;
    }
}
