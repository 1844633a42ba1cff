/*
 * Row holder for a plain text entry: it inflates the text-item layout without attaching it and
 * sets one string on its label view.
 */
package listing.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.obsalor.android.R;

import kotlin.jvm.internal.Intrinsics;

public final class TextViewHolder extends RecyclerView.ViewHolder {

    public TextViewHolder(ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext())
                .inflate(
                        R.layout.videos_list_text_item,
                        parent,
                        false
                ));
        Intrinsics.checkNotNullParameter(parent, "parent");
    }

    /**
     * The label view is looked up on every bind rather than cached, and a null item throws before
     * any text changes.
     */
    public final void bind(String item) {
        Intrinsics.checkNotNullParameter(item, "item");
        ((AppCompatTextView)this.itemView.findViewById(R.id.label)).setText(item);
    }
}
