/*
 * Binds a section header row with a title and an optional subtitle taken from a ChallengeHeader.
 */
package app.gametab.holders;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.extensions.ViewExtensionsKt;
import com.obsalor.android.R;
import com.elrirel.android.models.gametab.ChallengeHeader;

public final class ChallengeHeaderViewHolder extends RecyclerView.ViewHolder {

    public ChallengeHeaderViewHolder(ViewGroup vg) {
        super(ViewExtensionsKt.inflateView(vg, R.layout.row_header_text));
    }

    public final void bind(ChallengeHeader item) {
        AppCompatTextView titleView = itemView.findViewById(R.id.title);
        AppCompatTextView subView = itemView.findViewById(R.id.sub);
        titleView.setText(item.getTitle());
        subView.setText(item.getSub());
        // A null subtitle makes the sub view GONE so it takes no space. It is set VISIBLE again on
        // the next non-null bind, which a recycled row needs.
        subView.setVisibility(item.getSub()==null ? View.GONE : View.VISIBLE);

    }

}
