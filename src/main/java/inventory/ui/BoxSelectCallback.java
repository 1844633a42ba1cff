/*
 * Kotlin one-argument function used as a quest's box click action: it casts its argument to Box
 * and opens it through QuestsViewHolder.openBox with the cooldown ignored.
 */
package inventory.ui;

import com.elrirel.android.models.gear.box.Box;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

final class BoxSelectCallback
    extends Lambda
    implements kotlin.jvm.functions.Function1
{
    final QuestsViewHolder holder;

    BoxSelectCallback(QuestsViewHolder holder)
    {
        super(1);
        this.holder = holder;
    }

    @Override
    public Object invoke(Object b)
    {
        QuestsViewHolder.openBox(holder, (Box) b, true);
        return Unit.INSTANCE;
    }
}
