package inventory.ui;

import com.elrirel.android.models.gear.box.Box;

import hj.y_2;

import collectionsutil.l_2;

final class BoxSelectCallback
    extends l_2
    implements sj.l_2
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
        // Boxes reached through a quest are opened with ignoreCooldown true.
        QuestsViewHolder.openBox(holder, (Box) b, true);
        return y_2.a;
    }
}
