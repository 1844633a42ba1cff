/*
 * Shows AttributeMap entries as rows with a description, two value columns and an optional rounded
 * image. setData swaps in a new list through a DiffUtil pass. It also stores a list-wide flag that
 * forces the image slot on for every row. Binding decides each row's image visibility from that
 * flag together with the row's own image.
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
import com.obsalor.android.adapters.diffutils.AttributeMapItemDiffUtil;
import com.obsalor.android.adapters.viewholders.ParentViewHolder;
import com.obsalor.android.views.RoundedCloudinaryView;
import com.elrirel.android.models.AttributeMap;
import com.elrirel.android.utilities.Utils;
import com.elrirel.android.views.CloudinaryView;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("ALL")
public class AttributeMapAdapter extends RecyclerView.Adapter<AttributeMapAdapter.AttributeViewHolder> {

    private final Context mContext;
    private final int mLayout;

    private List<AttributeMap> mItems = new ArrayList<>();
    /**
     * When true, each row shows its image view even if that row has no image of its own.
     */
    private boolean mHasImages = false;

    public AttributeMapAdapter(Context context, int layout) {
        mContext = context;
        mLayout = layout;
    }

    /**
     * hasImages is stored only when attrs is non-null, so a null call changes neither the flag nor
     * the rows. The old list is diffed before mItems is replaced, and the replacement comes before
     * dispatch so the rebinds see the new items.
     */
    public void setData(List<AttributeMap> attrs, boolean hasImages) {
        if (attrs != null) {
            mHasImages = hasImages;
            DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new AttributeMapItemDiffUtil(mItems, attrs));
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
        AttributeMap attr = mItems.get(position);
        holder.title.setText(attr.description);
        holder.column1.setText(attr.value1);
        holder.column2.setText(attr.value2);
        // Example: with hasImages false, a row with an image shows it and a row without one hides
        // the view. With hasImages true, both rows show the view and loadSimply is called even for
        // the empty image.
        if(mHasImages || !Utils.isNull(attr.image)) {
            holder.image.setVisibility(View.VISIBLE);
            holder.image.loadSimply(attr.image, CloudinaryView.Type.Hero);
        } else {
            holder.image.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    public class AttributeViewHolder extends ParentViewHolder {
        RoundedCloudinaryView image;
        TextView title;
        TextView column1;
        TextView column2;

        public AttributeViewHolder(View itemView) {
            super(itemView);
            image = (RoundedCloudinaryView) itemView.findViewById(R.id.cell_module_entity_attribute_image);
            title = (TextView) itemView.findViewById(R.id.cell_module_entity_attribute_title);
            column1 = (TextView) itemView.findViewById(R.id.cell_module_entity_attribute_primary);
            column2 = (TextView) itemView.findViewById(R.id.cell_module_entity_attribute_secondary);
        }
    }
}
