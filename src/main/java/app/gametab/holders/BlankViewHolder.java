/*
 * Holds a row that only inflates the blank header layout; it has no bind step, so nothing is set
 * on it after creation.
 */
package app.gametab.holders;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.extensions.ViewExtensionsKt;
import com.obsalor.android.R;

public final class BlankViewHolder extends RecyclerView.ViewHolder {

    /** CONSTRUCTOR */

    public BlankViewHolder(ViewGroup vg) {
        super(ViewExtensionsKt.inflateView(vg, R.layout.row_header_blank));
    }

}
