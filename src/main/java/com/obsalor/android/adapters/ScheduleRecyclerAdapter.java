/*
 * Feeds a RecyclerView with a mixed schedule list of date headers, match rows and a trailing
 * spacer, choosing each row's view type from the class of its ScheduleItem. New lists arrive
 * through setData or clear, are diffed against the current list with ScheduleItemDiffUtil, copied
 * or swapped into mItems and sent out as fine-grained notifications, after which the insert
 * callback is told the new size. Binding a match row reads state from the current user, the
 * following manager and the push manager, and resets every view it touches because holders are
 * recycled between matches. The first match row bound after each data load can fire an optional
 * one-shot bind callback.
 */
package com.obsalor.android.adapters;

import android.content.Context;
import android.os.Handler;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.obsalor.android.R;
import com.obsalor.android.adapters.diffutils.ScheduleItemDiffUtil;
import com.obsalor.android.adapters.viewholders.BottomViewHolder;
import com.obsalor.android.adapters.viewholders.CalendarEmptyViewHolder;
import com.obsalor.android.adapters.viewholders.ParentViewHolder;
import com.obsalor.android.adapters.viewholders.ScheduleHeaderViewHolder;
import com.obsalor.android.adapters.viewholders.ScheduleMatchViewHolder;
import com.obsalor.android.views.NotificationsToggleView;
import com.obsalor.android.views.VotePointsView;
import com.obsalor.android.views.bottombar.BottomBar;
import com.elrirel.android.Data;
import com.elrirel.android.enums.GameInfo;
import com.elrirel.android.handlers.calendar.CalendarSortingService;
import com.elrirel.android.handlers.following.FollowingManager;
import com.elrirel.android.models.Competitor;
import com.elrirel.android.models.PathSegment;
import com.elrirel.android.models.ScheduleHeaderItem;
import com.elrirel.android.models.ScheduleItem;
import com.elrirel.android.models.ScheduleMatchItem;
import com.elrirel.android.models.TeamOrPlayerEntity;
import com.elrirel.android.models.UserVoteResultObject;
import com.elrirel.android.user.StrafeUser;
import com.elrirel.android.utilities.DataUtils;
import com.elrirel.android.utilities.ImageHandler;
import com.elrirel.android.utilities.PushManager;
import com.elrirel.android.utilities.TimeUtils;
import com.elrirel.android.utilities.Utils;
import com.elrirel.android.views.CloudinaryView;

import java.util.ArrayList;
import java.util.List;

public class ScheduleRecyclerAdapter extends RecyclerView.Adapter<ParentViewHolder>
{
	/**
	 * Backing list for every position; getItems hands out this same object, so edits made through
	 * it are not announced to the RecyclerView.
	 */
	private ArrayList<ScheduleItem> mItems = new ArrayList<>();

	private Context mContext;
	private CalendarSortingService.CalendarType mPageType;
	/**
	 * Row backgrounds resolved once in the constructor: mFinishedBg for matches whose status is
	 * over, mUpcomingBg for the rest.
	 */
	private int mFinishedBg;
	private int mUpcomingBg;
	private ScheduleMatchViewHolder.Callback mMatchClickCallback;
	private FollowingManager mFollowingManager;
	private PushManager mPushManager;
	private LayoutInflater mLayoutInflater;

	/**
	 * Told the resulting item count after each update, including when setData gets null and the
	 * count stays as it was.
	 */
	private final ItemsInsertedCallback mItemsInsertedCallback;

	/**
	 * View type codes: getItemViewType returns 3 for headers, 2 for matches and 1 for anything
	 * else, while onCreateViewHolder maps 4 to the empty-calendar layout.
	 */
	private int VIEW_TYPE_BOTTOM = 1;
	private int VIEW_TYPE_MATCH  = 2;
	private int VIEW_TYPE_HEADER = 3;
	private int VIEW_TYPE_EMPTY  = 4;

	/**
	 * Cleared by each setData so the bind callback can fire again for the next load, and set once
	 * it has fired.
	 */
	private boolean onBound = false;
	private OnBindCallback mBindCallback;

	public interface OnBindCallback
	{
		void onBound();
	}

	public ScheduleRecyclerAdapter(Context context, CalendarSortingService.CalendarType type, ScheduleMatchViewHolder.Callback clickCallback,
			String date, ItemsInsertedCallback itemsInsertedCallback)
	{
		Utils.setThreadPolicy();

		mContext = context;
		mPageType = type;
		mFinishedBg = ContextCompat.getColor(mContext, R.color.bright_200);
		mUpcomingBg = ContextCompat.getColor(mContext, R.color.bright_100);
		mMatchClickCallback = clickCallback;
		mFollowingManager = FollowingManager.getInstance(context);
		mPushManager = PushManager.getInstance(context);
		mLayoutInflater = LayoutInflater.from(context);
		mItemsInsertedCallback = itemsInsertedCallback;
	}

	// ---------------------------------------------------------------------------------------------------

	public void setData(ArrayList<ScheduleItem> newItems)
	{
		if(newItems == null)
		{
			// A null list leaves the rows untouched but still reports the current count, e.g. 12
			// if twelve items are shown.
			mItemsInsertedCallback.onInserted(mItems.size());
			return;
		}
		int originalListSize = mItems.size();

		onBound = false;

		Handler handler = new Handler();
		DiffUtil.Callback callback = new ScheduleItemDiffUtil(mItems, newItems);
		// The diff is computed from the current contents before dispatchUpdates replaces them.
		DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(callback);
		// Managers are refreshed before the updates go out, so rows bound after this update read
		// the refreshed instances.
		updateManagers();

		dispatchUpdates(newItems, diffResult);
	}

	public void setData(ArrayList<ScheduleItem> data, boolean addBottom, Void v)
	{
		onBound = false;
		// Neither addBottom nor v is read; the list is copied into mItems by the two-argument
		// calculateDiff.
		calculateDiff(mItems, data);
	}

	/**
	 * The Void parameter only selects this overload; unlike the two-argument version it adopts
	 * newItems itself as mItems instead of copying it, so later edits to the caller's list reach
	 * the adapter.
	 */
	private void calculateDiff(ArrayList<ScheduleItem> oldItems, ArrayList<ScheduleItem> newItems, Void v)
	{
		DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new ScheduleItemDiffUtil(oldItems, newItems));
		mItems = newItems;
		// The list is swapped before dispatching, since observers see the adapter's contents
		// through mItems as soon as notifications go out.
		diffResult.dispatchUpdatesTo(this);
		mItemsInsertedCallback.onInserted(mItems.size());
	}

	private void calculateDiff(ArrayList<ScheduleItem> oldItems, ArrayList<ScheduleItem> newItems)
	{
		DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new ScheduleItemDiffUtil(oldItems, newItems));
		// Copies into the existing list object, so a list obtained earlier from getItems still
		// reflects the adapter.
		mItems.clear();
		mItems.addAll(newItems);
		diffResult.dispatchUpdatesTo(this);
		mItemsInsertedCallback.onInserted(mItems.size());
	}

	private void dispatchUpdates(ArrayList<ScheduleItem> newItems, DiffUtil.DiffResult diffResult)
	{
		int oldItemCount = mItems.size();
		mItems.clear();
		mItems.addAll(newItems);
		// Dispatch follows the copy so the positions reported by the diff match what getItemCount
		// and binding now see.
		diffResult.dispatchUpdatesTo(this);

		mItemsInsertedCallback.onInserted(mItems.size());
	}

	public void setMatchAtPosition(int position, ScheduleMatchItem match)
	{
		// Replaces a single row only for an index inside 0..size-1 and a non-null match; e.g. with
		// 5 items, position 5 or a null match falls back to a full refresh with the list
		// unchanged.
		if(mItems.size() > position && position > -1 && match != null)
		{
			mItems.set(position, match);
			notifyItemChanged(position);
		}
		else
		{
			notifyDataSetChanged();
		}
	}

	public void clear()
	{
		// Passing null picks the Void overload, so mItems becomes a fresh empty list and a removal
		// is dispatched for every old row.
		calculateDiff(mItems, new ArrayList<ScheduleItem>(), null);
	}

	public void notifyRow(int pos)
	{
		notifyItemChanged(pos);
	}

	/**
	 * Re-reads both singletons and hands the push manager to the static field
	 * NotificationsToggleView uses, so the toggles and this adapter share one instance.
	 */
	public void updateManagers()
	{
		mFollowingManager = FollowingManager.getInstance(mContext);
		mPushManager = PushManager.getInstance(mContext);
		NotificationsToggleView.mPushManager = mPushManager;
	}

	// ---------------------------------------------------------------------------------------------------

	public ArrayList<ScheduleItem> getItems()
	{
		return mItems;
	}

	@Override
	public int getItemCount()
	{
		return mItems.size();
	}

	public ScheduleItem getItem(int pos)
	{
		// Yields null for any index at or past the end, or for a null entry, instead of throwing;
		// getItemViewType treats that null as the bottom row.
		return (mItems != null && mItems.size() > pos && mItems.get(pos) != null) ? mItems.get(pos) : null;
	}

	@Override
	public int getItemViewType(int position)
	{
		ScheduleItem item = getItem(position);
		if(item != null)
		{
			// Headers are checked first; any other class, or a null item, falls through to the
			// bottom spacer type.
			if(item instanceof ScheduleHeaderItem) { return VIEW_TYPE_HEADER; }
			if(item instanceof ScheduleMatchItem) { return VIEW_TYPE_MATCH; }
		}
		return VIEW_TYPE_BOTTOM;
	}

	@Override
	public ParentViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
	{
		// Rebuilt from the parent when absent, though the constructor normally sets it.
		if(mLayoutInflater == null) { mLayoutInflater = LayoutInflater.from(parent.getContext()); }

		// Matches get cell_match tied to the page type, headers the date header layout, type 4 the
		// empty layout, and every other type a blank bottom view whose height is the bottom bar's
		// total height.
		return (viewType == VIEW_TYPE_MATCH) ? new ScheduleMatchViewHolder(mLayoutInflater.inflate(R.layout.cell_match, parent, false), mPageType)
				: (viewType == VIEW_TYPE_HEADER) ? new ScheduleHeaderViewHolder(mLayoutInflater.inflate(R.layout.cell_match_date_header, parent, false))
				: (viewType == VIEW_TYPE_EMPTY) ? new CalendarEmptyViewHolder(mLayoutInflater.inflate(R.layout.cell_match_empty, parent, false))
				: BottomViewHolder.createEmpty(parent, BottomBar.getTotalHeight(mContext, false));
	}

	private void logBind(String m)
	{
	}

	@Override
	public void onBindViewHolder(ParentViewHolder holder_, int position)
	{
		if(holder_ instanceof ScheduleMatchViewHolder)
		{
			ScheduleMatchViewHolder h = (ScheduleMatchViewHolder) holder_;
			// Read on every bind, so a change to the result-visibility setting shows on the next
			// rebind.
			boolean showResults = StrafeUser.getCurrentUser(mContext).getShowResults();
			// Casts straight from mItems, relying on getItemViewType having given this position
			// the match type.
			ScheduleMatchItem match = (ScheduleMatchItem) mItems.get(position);

			h.time.setText(TimeUtils.getFormattedTime(mContext, match.getStartDate(), TimeUtils.TIMEZONE_UTC));

			h.homeName.setText(match.getName(true));
			h.awayName.setText(match.getName(false));

			if((match.getType() == Competitor.Type.Player))
			{
				ImageHandler.getPlayerImage(h.homeImage, match.getHome(), CloudinaryView.Type.PlayerGray);
				ImageHandler.getPlayerImage(h.awayImage, match.getAway(), CloudinaryView.Type.PlayerGray);
			}
			else
			{
				ImageHandler.getTeamImage(h.homeImage, match.getHome(), CloudinaryView.Type.TeamGray);
				ImageHandler.getTeamImage(h.awayImage, match.getAway(), CloudinaryView.Type.TeamGray);
			}

			GameInfo gameInfo = match.getGame();
			if(gameInfo != null)
			{
				h.colorView.setBackgroundColor(gameInfo.getColor());
			}

			// Path depth depends on the page: tournament pages show the last two segments, general
			// results and upcoming pages the whole path, and following and other pages only the
			// first segment.
			if(match.getPath() != null)
			{
				switch(mPageType)
				{
					case TournamentResults:
					case TournamentUpcoming:
						h.tournament.setText(match.getPathString(PathSegment.PathSelector.TwoLast));
						break;

					case Results:
					case Upcoming:
						h.tournament.setText(match.getPathString(PathSegment.PathSelector.All));
						break;

					case FollowingUpcoming:
						h.tournament.setText(match.getPathString(PathSegment.PathSelector.First));
						break;

					default: h.tournament.setText(match.getPathString(PathSegment.PathSelector.First));
				}
			}

			logBind("part 2");
			// Each side's following marker shows when the competitor or any of its listed player
			// ids is followed.
			Utils.setVisibility(h.homeFollowing, setFollowingVisibility(match.getHome(), match.getHomeIds()));
			Utils.setVisibility(h.awayFollowing, setFollowingVisibility(match.getAway(), match.getAwayIds()));
			h.notificationsToggleView.setGoneIfNotEnabled(true);
			// Matches that are over pass null, so the toggle has no match to offer notifications
			// for.
			h.notificationsToggleView.setMatch(!match.getStatus().isOver() ? match : null);
			logBind("part 3");

			// A vote marker needs a vote with a choice and both competitors; every branch below
			// sets both sides and clears both texts and backgrounds, since a recycled holder may
			// still carry a previous match's vote.
			if(match.getVote() != null && match.getVote().getChoice() != null &&
					match.getHome() != null && match.getAway() != null)
			{
				if(match.getVote().getChoice() == UserVoteResultObject.Choice.Home)
				{
					Utils.setVisibility(h.homeVotedText, true);
					Utils.setVisibility(h.awayVotedText, false);

					Utils.setVisibility(h.homeVoted, View.VISIBLE);
					Utils.setVisibility(h.awayVoted, View.GONE);
					Utils.setVisibility(h.homeVotedArrow, true);
					Utils.setVisibility(h.awayVotedArrow, false);
					h.homeVotedText.setText("");
					h.awayVotedText.setText("");
					h.awayVotedText.setBackground(null);

					// Points appear only once the match is over, on a background chosen by whether
					// the points are above zero; e.g. 0 points gets the non-positive background.
					if(match.getStatus().isOver())
					{
						h.homeVotedText.setText(String.valueOf(match.getVote().getPoints()));
						h.homeVotedText.setBackground(VotePointsView.getBackgroundDrawable(mContext, (match.getVote().getPoints() > 0)));
					}
					else
					{
						h.homeVotedText.setBackground(null);
					}
				}
				else if(match.getVote().getChoice() == UserVoteResultObject.Choice.Away)
				{
					Utils.setVisibility(h.homeVotedText, false);
					Utils.setVisibility(h.awayVotedText, true);

					Utils.setVisibility(h.homeVotedArrow, false);
					Utils.setVisibility(h.awayVotedArrow, true);
					Utils.setVisibility(h.homeVoted, View.GONE);
					Utils.setVisibility(h.awayVoted, View.VISIBLE);
					h.homeVotedText.setText("");
					h.awayVotedText.setText("");
					h.homeVotedText.setBackground(null);

					if(match.getStatus().isOver())
					{
						h.awayVotedText.setText(String.valueOf(match.getVote().getPoints()));
						h.awayVotedText.setBackground(VotePointsView.getBackgroundDrawable(mContext, (match.getVote().getPoints() > 0)));
					}
					else
					{
						h.awayVotedText.setBackground(null);
					}
				}
				else
				{
					// A choice that is neither Home nor Away hides every vote marker, the same as
					// a missing vote.
					Utils.setVisibility(h.homeVoted, View.GONE);
					Utils.setVisibility(h.awayVoted, View.GONE);
					Utils.setVisibility(h.homeVotedArrow, View.GONE);
					Utils.setVisibility(h.awayVotedArrow, View.GONE);
					h.homeVotedText.setText("");
					h.awayVotedText.setText("");
					h.homeVotedText.setBackground(null);
					h.awayVotedText.setBackground(null);
				}
			}
			else
			{
				Utils.setVisibility(h.homeVoted, View.GONE);
				Utils.setVisibility(h.awayVoted, View.GONE);
				Utils.setVisibility(h.homeVotedArrow, View.GONE);
				Utils.setVisibility(h.awayVotedArrow, View.GONE);
				h.homeVotedText.setText("");
				h.awayVotedText.setText("");
				h.homeVotedText.setBackground(null);
				h.awayVotedText.setBackground(null);
			}

			// Reset colors and alphas before applying the match status
			Utils.setColor(h.homeName, Utils.Colors.Default);
			Utils.setColor(h.homeScore, Utils.Colors.Default);
			Utils.setColor(h.awayName, Utils.Colors.Default);
			Utils.setColor(h.awayScore, Utils.Colors.Default);
			Utils.setAlpha(h.homeName, Data.getWinLossAlpha(true));
			Utils.setAlpha(h.awayName, Data.getWinLossAlpha(true));
			Utils.setAlpha(h.homeScore, Data.getWinLossAlpha(true));
			Utils.setAlpha(h.awayScore, Data.getWinLossAlpha(true));
			Utils.setAlpha(h.homeImage, Data.getWinLossAlpha(true));
			Utils.setAlpha(h.awayImage, Data.getWinLossAlpha(true));

			logBind("part 4");

			// Live shows the indicator and shows scores only when the user wants results; Finished
			// dims the losing side; every other status hides scores and shows the more control.
			switch(match.getStatus())
			{
				case Live:
				{
					Utils.setVisibility(h.liveIndicator, View.VISIBLE);
					Utils.setColor(h.time, Utils.Colors.Default);
					boolean homeWins = false;
					boolean awayWins = false;
					h.awayName.setBold(awayWins);
					h.awayScore.setBold(awayWins);
					h.homeName.setBold(homeWins);
					h.homeScore.setBold(homeWins);
					Utils.setAlpha(h.homeImage, Data.getWinLossAlpha(true));
					Utils.setAlpha(h.awayImage, Data.getWinLossAlpha(true));
					Utils.setAlpha(h.time, Data.getWinLossAlpha(true));

					if(showResults)
					{
						Utils.setVisibility(h.homeScore, View.VISIBLE);
						Utils.setVisibility(h.awayScore, View.VISIBLE);

						h.homeScore.setText(DataUtils.getScore(match, true));
						h.awayScore.setText(DataUtils.getScore(match, false));
					}
					else
					{
						Utils.setVisibility(h.homeScore, View.GONE);
						Utils.setVisibility(h.awayScore, View.GONE);

						h.homeScore.setText("");
						h.awayScore.setText("");
					}

					Utils.setVisibility(h.more, View.GONE);
					break;
				}

				case Finished:
				{
					Utils.setVisibility(h.liveIndicator, View.GONE);
					Utils.setVisibility(h.more, View.GONE);
					Utils.setColor(h.time, Utils.Colors.Default);
					Utils.setAlpha(h.time, Data.getWinLossAlpha(false));

					// Text is set before the showResults check so the raw score can replace it
					// below when a score object exists.
					h.homeScore.setText(DataUtils.getScore(match, true));
					h.awayScore.setText(DataUtils.getScore(match, false));

					if(showResults)
					{
						// getWinner gives the home and away flags in slots 0 and 1; each side's
						// name and score take the win or loss alpha, and the winner's score is
						// bolded.
						boolean[] winner = DataUtils.getWinner(match);
						boolean homeTeamWins = winner[0];
						boolean awayTeamWins = winner[1];

						Utils.setAlpha(h.homeName, Data.getWinLossAlpha(homeTeamWins));
						Utils.setAlpha(h.awayName, Data.getWinLossAlpha(awayTeamWins));
						Utils.setAlpha(h.homeScore, Data.getWinLossAlpha(homeTeamWins));
						Utils.setAlpha(h.awayScore, Data.getWinLossAlpha(awayTeamWins));

						h.homeScore.setBold(homeTeamWins);
						h.awayScore.setBold(awayTeamWins);

						Utils.setVisibility(h.homeScore, View.VISIBLE);
						Utils.setVisibility(h.awayScore, View.VISIBLE);

						// Without a score object the DataUtils text set above stays.
						if(match.getScore() != null)
						{
							h.homeScore.setText(String.valueOf(match.getScore().getHome()));
							h.awayScore.setText(String.valueOf(match.getScore().getAway()));
						}
					}
					else
					{
						Utils.setAlpha(h.homeName, Data.getWinLossAlpha(true));
						Utils.setAlpha(h.awayName, Data.getWinLossAlpha(true));
						Utils.setAlpha(h.homeScore, Data.getWinLossAlpha(true));
						Utils.setAlpha(h.awayScore, Data.getWinLossAlpha(true));
						Utils.setAlpha(h.homeImage, Data.getWinLossAlpha(true));
						Utils.setAlpha(h.awayImage, Data.getWinLossAlpha(true));

						h.homeScore.setBold(false);
						h.awayScore.setBold(false);

						Utils.setVisibility(h.homeScore, View.GONE);
						Utils.setVisibility(h.awayScore, View.GONE);

						h.homeScore.setText("");
						h.awayScore.setText("");
					}
					break;
				}

				default:
				{
					Utils.setVisibility(h.homeScore, View.GONE);
					Utils.setVisibility(h.awayScore, View.GONE);
					Utils.setVisibility(h.liveIndicator, View.GONE);
					Utils.setVisibility(h.more, View.VISIBLE);
					Utils.setColor(h.time, Utils.Colors.Default);
					Utils.setColor(h.homeFollowing, Utils.Colors.Default);
					Utils.setColor(h.awayFollowing, Utils.Colors.Default);
					Utils.setColor(h.homeScore, Utils.Colors.Default);
					Utils.setColor(h.awayScore, Utils.Colors.Default);
					boolean homeWins = false;
					boolean awayWins = false;
					h.awayName.setBold(awayWins);
					h.awayScore.setBold(awayWins);
					h.homeName.setBold(homeWins);
					h.homeScore.setBold(homeWins);
					Utils.setAlpha(h.homeImage, Data.getWinLossAlpha(true));
					Utils.setAlpha(h.awayImage, Data.getWinLossAlpha(true));
					Utils.setAlpha(h.time, Data.getWinLossAlpha(true));
					h.homeScore.setText("");
					h.awayScore.setText("");
					break;
				}
			}
			logBind("part 5");

			Utils.setVisibility(h.staffPickView, match.getStaffPick() ? View.VISIBLE : View.GONE);

			if(gameInfo != null)
			{
				h.gameIcon.setImageResource(gameInfo.getIcon());
				h.gameIcon.setColorFilter(gameInfo.getColor());
			}

			// Over matches get mFinishedBg, everything else mUpcomingBg.
			h.wrapper.setBackgroundColor(match.getStatus().isOver() ? mFinishedBg : mUpcomingBg);
			h.setClickCallback(mMatchClickCallback);
			h.setContext(mContext);
			h.setMatch(match);

			// Fires once per load: the flag is set only when a callback exists, so a callback
			// registered later still fires on the next match bind after setData.
			if(!onBound)
			{
				if(mBindCallback != null)
				{
					onBound = true;
					mBindCallback.onBound();
				}
			}
		}

		else if(holder_ instanceof ScheduleHeaderViewHolder && getItem(position) instanceof ScheduleHeaderItem)
		{
			// Bound only when the item really is a header, so a holder whose type no longer
			// matches its row is left alone.
			ScheduleHeaderViewHolder h = (ScheduleHeaderViewHolder) holder_;

			ScheduleHeaderItem item = (ScheduleHeaderItem) getItem(position);
			// Both strings parse item.date as yyyyMMdd in local time; the boolean flag selects the
			// day form for the second one.
			String date = TimeUtils.getFormattedDateForScheduleHeaders(mContext, item.date, TimeUtils.FORMAT_yyyyMMdd, false, TimeUtils.TIMEZONE_LOCAL);
			String day = TimeUtils.getFormattedDateForScheduleHeaders(mContext, item.date, TimeUtils.FORMAT_yyyyMMdd, true, TimeUtils.TIMEZONE_LOCAL);

			h.date.setText(date);
			h.day.setText(day);
		}

		else if(holder_ instanceof BottomViewHolder)
		{
			// The bottom spacer has nothing to bind.
			BottomViewHolder bottom = (BottomViewHolder) holder_;
		}

		logBind("Bind complete");
	}

	/**
	 * Returns a visibility constant rather than a boolean; e.g. an unfollowed team with player ids
	 * [7, 9] where 9 is followed yields VISIBLE, and a null team yields GONE without checking ids.
	 */
	private int setFollowingVisibility(TeamOrPlayerEntity team, List<Long> playerIds)
	{
		if(team != null)
		{
			if(mFollowingManager.has(team.id, true)) { return View.VISIBLE; }
			else if(playerIds != null)
			{
				for(Long id : playerIds)
				{
					if(mFollowingManager.has(id, true)) { return View.VISIBLE; }
				}
			}
		}

		return View.GONE;
	}

	/**
	 * Must be set before a load for it to fire on that load's first match bind; replacing it does
	 * not reset the onBound flag.
	 */
	public void setBindCallback(OnBindCallback callback)
	{
		mBindCallback = callback;
	}
}
