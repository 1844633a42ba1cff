/*
 * Shows EntityInfoAccount items as RecyclerView rows, each with its url as the title and an
 * optional icon taken from the item's type. Callers push new lists through setData, which diffs
 * them against the current list so only changed rows are redrawn. Row taps hand the tapped item to
 * the Callback given at construction. The row layout is supplied by the caller and must contain
 * the title and icon views looked up by id.
 */
package com.obsalor.android.adapters;

import android.content.Context;
import androidx.recyclerview.widget.DiffUtil;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obsalor.android.R;
import com.obsalor.android.adapters.diffutils.AccountItemDiffUtil;
import com.obsalor.android.adapters.viewholders.ParentViewHolder;
import com.elrirel.android.models.EntityInfoAccount;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("ALL")
public class AccountAdapter extends RecyclerView.Adapter<AccountAdapter.AttributeViewHolder> {

    public interface Callback {
        void onClick(EntityInfoAccount attribute);
    }

    private final Context mContext;
    private final int mLayout;
    private final Callback mCallback;

    private List<EntityInfoAccount> mItems = new ArrayList<>();

    public AccountAdapter(Context context, int layout, Callback callback) {
        mContext = context;
        mLayout = layout;
        mCallback = callback;
    }

    /**
     * A null list is ignored and the current rows stay. The diff runs against the old list first.
     * mItems is swapped before dispatchUpdatesTo so the rebinds triggered by the dispatch read the
     * new list. The caller's list object itself is kept, not copied.
     */
    public void setData(List<EntityInfoAccount> attrs) {
        if (attrs != null) {
            DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new AccountItemDiffUtil(mItems, attrs));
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
        EntityInfoAccount attr = mItems.get(position);
        holder.title.setText(attr.getUrl().replace("http://",""));
        int res = attr.type.res;

        // Resource id 0 means the type has no icon. Visibility is set in both branches because a
        // recycled holder may still carry the previous row's state.
        if(res != 0) {
            holder.icon.setVisibility(View.VISIBLE);
            holder.icon.setImageResource(res);
        } else {
            holder.icon.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    public class AttributeViewHolder extends ParentViewHolder {
        TextView title;
        AppCompatImageView icon;

        public AttributeViewHolder(View itemView) {
            super(itemView);
            title = (TextView) itemView.findViewById(R.id.cell_module_entity_attribute_title);
            icon = (AppCompatImageView) itemView.findViewById(R.id.cell_module_entity_attribute_icon);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getAdapterPosition gives -1 when the row is no longer tied to an adapter
                    // position, such as during removal, and indexing with it would throw.
                    if(getAdapterPosition() != -1) {
                        EntityInfoAccount item = mItems.get(getAdapterPosition());
                        mCallback.onClick(item);
                    }
                }
            });
        }
    }
}
