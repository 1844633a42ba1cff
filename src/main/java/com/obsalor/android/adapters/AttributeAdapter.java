/*
 * Renders Attribute items as label–value rows. The label comes from the key's string resource and
 * the value from primary, with an optional parenthesised secondary and, for country attributes, a
 * flag in place of the value. setData replaces the list through a DiffUtil pass so only changed
 * rows rebind. Binding sets visibility both ways for each optional view because holders are
 * recycled between rows of different kinds.
 */
package com.obsalor.android.adapters;

import android.content.Context;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obsalor.android.R;
import com.obsalor.android.adapters.diffutils.AttributeItemDiffUtil;
import com.obsalor.android.adapters.viewholders.ParentViewHolder;
import com.obsalor.android.views.FlagView;
import com.elrirel.android.enums.AttributeKey;
import com.elrirel.android.models.Attribute;
import com.elrirel.android.utilities.Utils;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("ALL")
public class AttributeAdapter extends RecyclerView.Adapter<AttributeAdapter.AttributeViewHolder> {

    private final Context mContext;
    private final int mLayout;

    private List<Attribute> mItems = new ArrayList<>();

    public AttributeAdapter(Context context, int layout) {
        mContext = context;
        mLayout = layout;
    }

    /**
     * Null lists are ignored. The diff is computed against the old list, then mItems is replaced
     * before dispatching so the rebinds that follow read the new items.
     */
    public void setData(List<Attribute> attrs) {
        if (attrs != null) {
            DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new AttributeItemDiffUtil(mItems, attrs));
            mItems = attrs;
            diffResult.dispatchUpdatesTo(this);
        }
    }

    @Override
    public AttributeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inf = LayoutInflater.from(mContext);
        return new AttributeViewHolder(inf.inflate(mLayout, parent, false));
    }

    @Override
    public void onBindViewHolder(final AttributeViewHolder holder, int position) {
        Attribute attr = mItems.get(position);
        // setText with an int treats it as a string resource id, so key.resId must name a string
        // resource.
        holder.title.setText(attr.key.resId);

        // Only for FavoredStart with a non-null primary are the raw values "coin" and "first", in
        // any letter case, swapped for localised strings. Any other value is shown as received.
        if(attr.key == AttributeKey.FavoredStart && attr.primary != null) {
            String text = attr.primary;
            if(text.equalsIgnoreCase("coin")) {
                text = mContext.getString(R.string.attr_favored_start_coin);
            } else if(text.equalsIgnoreCase("first")) {
                text = mContext.getString(R.string.attr_favored_start_first);
            }
            holder.primary.setText(text);
        } else {
            holder.primary.setText(attr.primary);
        }

        // Example: secondary "x" shows as "(x)". The text is set even when the view ends up
        // hidden.
        holder.secondary.setText("(" + attr.secondary + ")");
        holder.secondary.setVisibility(Utils.isNull(attr.secondary)? View.GONE : View.VISIBLE);

        // For Country, primary is read as a country code for the flag and the text value is
        // hidden. Every other key shows the text and hides the flag.
        if(attr.key == AttributeKey.Country) {
            holder.flag.setVisibility(View.VISIBLE);
            holder.flag.setCountryCode(attr.primary);
            holder.primary.setVisibility(View.GONE);
        } else {
            holder.flag.setVisibility(View.GONE);
            holder.primary.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    public class AttributeViewHolder extends ParentViewHolder {
        TextView title;
        TextView primary;
        TextView secondary;
        FlagView flag;

        public AttributeViewHolder(View itemView) {
            super(itemView);
            title = (TextView) itemView.findViewById(R.id.cell_module_entity_attribute_title);
            primary = (TextView) itemView.findViewById(R.id.cell_module_entity_attribute_primary);
            secondary = (TextView) itemView.findViewById(R.id.cell_module_entity_attribute_secondary);
            flag = (FlagView) itemView.findViewById(R.id.cell_module_entity_attribute_flag);
        }


    }
}
