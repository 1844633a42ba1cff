/*
 * Row holding a single button from item_button whose inner view reports taps to the callback's
 * onActionClicked. The listener is attached once in the constructor, so binding and unbinding have
 * no work to do.
 */
package inventory.ui;

import android.view.View;
import android.view.ViewGroup;

import app.extensions.ViewExtensionsKt;

import com.obsalor.android.R;

import kotlin.jvm.internal.Intrinsics;


public final class ButtonViewHolder extends CallbackViewHolder {

    public void onBind() {
    }

    public void onUnbind() {
    }

    public ButtonViewHolder(ViewGroup vg, CallbackViewHolder.Callback callback) {
        super(ViewExtensionsKt.inflateView(vg, R.layout.item_button), callback);
        Intrinsics.checkNotNullParameter(vg, "vg");
        Intrinsics.checkNotNullParameter(callback, "callback");
        View view = itemView.findViewById(R.id.innerView);
        ViewExtensionsKt.setOnClick(view, new ButtonClickListener(callback));
    }
}
