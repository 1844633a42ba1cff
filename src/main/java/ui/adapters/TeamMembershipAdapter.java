/*
 * Shows the team memberships of an entity with CompetitorViewHolder rows built from the
 * vwr_team_membership layout. Each bind passes the team, the current sport and the shared player
 * click listener. setMemberships stores the sport and diffs the old list against the new one.
 */
package ui.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.matches.CompetitorViewHolder;

import com.obsalor.android.R;
import com.elrirel.android.enums.GameInfo;
import com.elrirel.android.models.entity.EntityInfoTeamMembership;

import java.util.ArrayList;
import java.util.List;

import diff.TeamMembershipDiffCallback;

public class TeamMembershipAdapter extends RecyclerView.Adapter<CompetitorViewHolder> {
	private List<EntityInfoTeamMembership> memberships = new ArrayList<>();
	private final PlayerMembershipAdapter.OnPlayerClickListener callback;
	private GameInfo sport;

	public TeamMembershipAdapter(PlayerMembershipAdapter.OnPlayerClickListener callback) {
		this.callback = callback;
	}

	@Override
	public void onBindViewHolder(@NonNull CompetitorViewHolder holder, int position) {
		final EntityInfoTeamMembership membership = memberships.get(position);
		// Passes false and puts the membership in the fifth argument with null last, the opposite
		// slots from PlayerMembershipAdapter.
		holder.bind(membership.team, sport, false, callback, membership, null);
	}

	@Override
	@NonNull
	public CompetitorViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
		// Inflates its own layout instead of using the companion factory that
		// PlayerMembershipAdapter uses, so team rows can have a different look.
		return new CompetitorViewHolder(inflater.inflate(R.layout.vwr_team_membership, parent, false));
	}

	public void setMemberships(List<EntityInfoTeamMembership> memberships, GameInfo sport) {
		if (memberships == null) return;
		// Set before the diff is dispatched, so rows rebound by the diff use the new sport; a null
		// list returns first and keeps the old sport.
		this.sport = sport;

		final DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new TeamMembershipDiffCallback(this.memberships, memberships));

		this.memberships = memberships;
		diffResult.dispatchUpdatesTo(this);
	}

	@Override
	public int getItemCount() {
		return memberships.size();
	}

	@Override
	public int getItemViewType(int position) {
		// Returns the default type from RecyclerView.Adapter, 0, so every row shares one view
		// type.
		return super.getItemViewType(position);
	}
}
