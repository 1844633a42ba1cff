package inventory.ui;

import com.elrirel.android.models.gear.box.Box;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

/**
 * Zero-argument click action for the progress button; forwards the holder's getAdapterPosition() value and the
 * bound box to onClick.
 */
final class BoxClickAction extends Lambda implements Function0 {
    final Function2<Integer, Box, Unit> onClick;
    final BoxViewHolder holder;
    final Box box;

    /**
     * getAdapterPosition() is read when the tap happens, not when the action is built.
     */
    public final void invokeClick() {
        this.onClick.invoke(this.holder.getAdapterPosition(), this.box);
    }

    BoxClickAction(Function2<? super Integer, ? super Box, Unit> onClick, BoxViewHolder holder, Box box) {
        super(0);
        this.onClick = (Function2<Integer, Box, Unit>) onClick;
        this.holder = holder;
        this.box = box;
    }

    public Object invoke() {
        this.invokeClick();
        return Unit.INSTANCE;
    }
}
