/*
 * Shows one horizontal net-worth bar per player entry, scaling each bar against the largest net
 * worth in the list and colouring it by team. setData stores the entries, the home-is-dire flag
 * and the computed maximum. onBindViewHolder reads all three and passes the bar work to
 * ViewHolder.setValue and setColor.
 */
package com.obsalor.android.adapters.modules;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.obsalor.android.R;
import com.obsalor.android.adapters.viewholders.ParentViewHolder;
import com.obsalor.android.models.modules.round.DotaNetWorthListModule;
import com.obsalor.android.views.HorizontalNetWorthGraphView;
import com.obsalor.android.ui.views.RoundedCloudinaryViewOriginal;
import com.elrirel.android.models.Side;
import com.elrirel.android.utilities.Utils;
import com.elrirel.android.views.CloudinaryView;

import java.util.ArrayList;
import java.util.List;

import strafe.fonts.DinTextView;

public class DotaNetWorthAdapter extends RecyclerView.Adapter<DotaNetWorthAdapter.ViewHolder> {

    /**
     * Entries in display order. setData replaces the whole list, and the field starts as an empty
     * list rather than null.
     */
    @NonNull
    public List<DotaNetWorthListModule.Entry> mData = new ArrayList<>();

    /**
     * Largest net worth in mData, used as the 100% reference for every bar.
     */
    private int mMaxValue = 0;

    private boolean mHomeIsDire = false;

    /**
     * A null list is ignored and the previous data stays. The maximum is recomputed from zero on
     * each call, so an empty list or one where every value is zero or below leaves it at 0. No
     * change notification is sent from here.
     */
    public void setData(@Nullable List<DotaNetWorthListModule.Entry> data, boolean homeIsDire) {
        if (data != null) {
            mData = data;
            mHomeIsDire = homeIsDire;
            mMaxValue = 0;

            for (DotaNetWorthListModule.Entry entry : mData) {
                if (entry.getNetWorth() > mMaxValue) {
                    mMaxValue = entry.getNetWorth();
                }
            }
        }
    }

    @Override
    public DotaNetWorthAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        LayoutInflater inf = LayoutInflater.from(viewGroup.getContext());
        return new DotaNetWorthAdapter.ViewHolder(inf.inflate(R.layout.cell_module_dota_net_worth, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(DotaNetWorthAdapter.ViewHolder vh, int pos) {
        DotaNetWorthListModule.Entry item = mData.get(pos);
        if (item != null) {

            final int dire = ContextCompat.getColor(vh.itemView.getContext(), R.color.dota_dire);
            final int radiant = ContextCompat.getColor(vh.itemView.getContext(), R.color.dota_radiant);

            String text = Utils.getKForThousand(item.getNetWorth());
            vh.setValue(mMaxValue, item.getNetWorth(), text);

            // When a player is present, the nick is shown in bold, followed by the hero name in
            // grey.
            if (item.getPlayer() != null) {
                ContextCompat.getColor(vh.itemView.getContext(), R.color.bright_700);
                vh.textView.setText(Utils.fromHtml("<b>" + item.getPlayer().getNick() + "</b> <font color=\"#9b9b9b\">" + item.getHero().getName() + "</font>"));
            } else if (item.getPlayer() != null) {
                vh.textView.setText(Utils.fromHtml("<b>" + item.getPlayer().getNick() + "</b>"));
            }

            vh.icon.setOval(true);
            // Left entries take the home team's colour: dire when homeIsDire is true, radiant
            // otherwise. Right entries take the other colour. The same colour goes to both the
            // icon border and the bar.
            if (item.getSide() == Side.Left) {
                if (mHomeIsDire) {
                    vh.icon.setBorderColor(dire);
                    vh.setColor(dire);
                } else {
                    vh.icon.setBorderColor(radiant);
                    vh.setColor(radiant);
                }
            } else {
                if (mHomeIsDire) {
                    vh.icon.setBorderColor(radiant);
                    vh.setColor(radiant);
                } else {
                    vh.icon.setBorderColor(dire);
                    vh.setColor(dire);
                }
            }
            vh.icon.setBorderWidth(6);
            vh.icon.loadSimply(item.getHero().getImgUrl(), CloudinaryView.Type.Hero);
        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public static class ViewHolder extends ParentViewHolder {

        public RoundedCloudinaryViewOriginal icon;
        public HorizontalNetWorthGraphView graph;
        public DinTextView textView;

        public ViewHolder(View itemView) {
            super(itemView);

            icon = (RoundedCloudinaryViewOriginal) itemView.findViewById(R.id.icon);
            graph = (HorizontalNetWorthGraphView) itemView.findViewById(R.id.cell_module_round_networth_graph);
            textView = (DinTextView) itemView.findViewById(R.id.text);
        }

        /**
         * The bar fill is value divided by max: with max 20000 and value 5000, percent is 0.25.
         * When either number is zero or negative, the bar is set to 0 with the label "0" instead,
         * which also keeps a zero max from reaching the graph.
         */
        public void setValue(int max, int value, String text) {
            textView.setText(text);

            float  percent = value * 1.0f / (max * 1.0f);
            String valueText = Utils.getKForThousand(value, true);

            if (max > 0 && value > 0) {
                graph.setValue(percent, valueText);
            } else {
                graph.setValue(0.0f, "0");
            }
        }

        /**
         * This colour applies to the bar only; the adapter sets the icon border itself.
         */
        public void setColor(int color) {
            graph.setColor(color);
        }
    }

}
