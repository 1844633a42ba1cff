package inventory.ui;

import com.elrirel.android.models.gear.box.Box;

import runtime.Unit;

import functions.Function0;
import functions.Function2;

import collectionsutil.Lambda;

/**
 * Zero-argument click action for the progress button; forwards the holder's l() value and the
 * bound box to onClick.
 */
final class BoxClickAction extends Lambda implements Function0 {
    final Function2<Integer, Box, Unit> onClick;
    final BoxViewHolder holder;
    final Box box;

    /**
     * l() is read when the tap happens, not when the action is built.
     */
    public final void invokeClick() {
        this.onClick.invoke(this.holder.l(), this.box);
    }

    BoxClickAction(Function2<? super Integer, ? super Box, Unit> onClick, BoxViewHolder holder, Box box) {
        this.onClick = (Function2<Integer, Box, Unit>) onClick;
        this.holder = holder;
        this.box = box;
        super(0);
    }

    public Object invoke() {
        this.invokeClick();
        return Unit.INSTANCE;
    }
}
