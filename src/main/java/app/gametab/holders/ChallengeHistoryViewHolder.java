/*
 * Binds the challenge history row, which shows no per-item content. The subtitle is hidden, and a
 * tap on the row calls the feed listener's onEmptyAction through HistoryClick.
 */
package app.gametab.holders;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.challenge.ui.ChallengeFeedAdapter;
import app.extensions.ViewExtensionsKt;
import com.obsalor.android.R;
import com.elrirel.android.models.gametab.ChallengeHistory;

public final class ChallengeHistoryViewHolder extends RecyclerView.ViewHolder {

    public ChallengeHistoryViewHolder(ViewGroup vg) {
        super(ViewExtensionsKt.inflateView(vg, R.layout.row_challenge_history));
    }

    public final void bind(ChallengeHistory item,
              ChallengeFeedAdapter.FeedListener callback) {
        AppCompatTextView sub = itemView.findViewById(R.id.history_sub);
        // The subtitle is hidden on every bind, and this holder never shows it.
        sub.setVisibility(View.GONE);

        ViewExtensionsKt.setOnClick(itemView, new HistoryClick(callback));
    }

}
