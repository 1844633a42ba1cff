/*
 * Wraps a layout holding a single PreviousEncountersView, which a concrete subclass passes to the
 * protected constructor and which is kept in a public final field.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.obsalor.android.ui.match.views.PreviousEncountersView;

public abstract class PreviousEncountersBinding extends ViewDataBinding {

    //field
    public final PreviousEncountersView encountersView;

    //constructor
    protected PreviousEncountersBinding(Object object, View root, int localFieldCount,
                                        PreviousEncountersView encountersView) {
        super(object, root, localFieldCount);
        this.encountersView = encountersView;
    }
}
