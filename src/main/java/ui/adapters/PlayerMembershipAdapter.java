/*
 * Shows a player's memberships with the shared CompetitorViewHolder, binding each membership's
 * player with the current sport and the click listener. setMemberships stores the sport and diffs
 * the old list against the new one. The listener interface declared here is also used by
 * TeamMembershipAdapter.
 */
package ui.adapters;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.matches.CompetitorViewHolder;

import com.elrirel.android.enums.GameInfo;
import com.elrirel.android.models.Competitor;
import com.elrirel.android.models.entity.EntityInfoPlayerMembership;

import java.util.ArrayList;
import java.util.List;

import diff.PlayerMembershipDiffCallback;

public final class PlayerMembershipAdapter extends RecyclerView.Adapter<CompetitorViewHolder> {
	/**
	 * Receives row clicks from CompetitorViewHolder, which calls onCompetitorClicked with the
	 * image and name views or onCompetitorPositionClicked with a position.
	 */
	public interface OnPlayerClickListener {
		void onCompetitorClicked(@NonNull Competitor competitor, @NonNull AppCompatImageView imageView, TextView nameView);

		void onCompetitorPositionClicked(@NonNull Competitor competitor, int position);
	}

	private final OnPlayerClickListener callback;

	private List<? extends EntityInfoPlayerMembership> memberships;
	/**
	 * Null until the first setMemberships call and read on every bind.
	 */
	private GameInfo sport;

	public PlayerMembershipAdapter(OnPlayerClickListener callback) {
		super();
		this.callback = callback;

		this.memberships = new ArrayList<>();
	}

	@Override
	public void onBindViewHolder(@NonNull CompetitorViewHolder holder, int position) {
		final EntityInfoPlayerMembership membership = this.memberships.get(position);
		// Passes true and puts the membership in the last argument, leaving the fifth null;
		// TeamMembershipAdapter passes false and uses the fifth slot instead.
		holder.bind(membership.player, sport, true, callback, null, membership);
	}

	@Override
	@NonNull
	public CompetitorViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		return CompetitorViewHolder.companion.create(parent);
	}

	public final void setMemberships(@Nullable List<? extends EntityInfoPlayerMembership> memberships, GameInfo sport) {
		if (memberships == null) return;
		// The sport is stored even when the diff finds no changes, but only rows that get rebound
		// show it; unchanged rows keep the sport they were last bound with.
		this.sport = sport;

		final DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new PlayerMembershipDiffCallback(this.memberships, memberships));

		this.memberships = memberships;
		diffResult.dispatchUpdatesTo(this);
	}

	@Override
	public int getItemCount() {
		return this.memberships.size();
	}
}
