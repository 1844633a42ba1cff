/*
 * Shows a flat list of Challenge items, one ChallengeViewHolder each, and hands every bound row
 * the feed listener for clicks. Diffing reuses the feed adapter's shared challenge callback: rows
 * match by id and count as unchanged only when the two challenges are equal.
 */
package app.challenge.ui;

import android.view.ViewGroup;

import androidx.recyclerview.widget.ListAdapter;

import app.gametab.holders.ChallengeViewHolder;

import com.elrirel.android.models.gametab.Challenge;

public final class ChallengeAdapter extends ListAdapter<Challenge, ChallengeViewHolder> {
    private final ChallengeFeedAdapter.FeedListener listener;

    public ChallengeAdapter(ChallengeFeedAdapter.FeedListener callback) {
        super(ChallengeFeedAdapter.Companion.getDiffCallback());
        this.listener = callback;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(ChallengeViewHolder holder, int position) {
        Challenge item = getItem(position);
        holder.bind(item, this.listener);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public ChallengeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ChallengeViewHolder(parent);
    }
}
