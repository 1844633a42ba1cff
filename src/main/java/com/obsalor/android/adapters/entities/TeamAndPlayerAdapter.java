/*
 * Feeds a RecyclerView with a mixed list of teams and players, binding each entity into a TeamView
 * or PlayerView that carries a follow button, and supplies sticky group headers labelled teams or
 * players. The mode in mFrom is set at construction and again by setSearchResults or setItems. It
 * decides whether a list replacement uses a full refresh or a DiffUtil diff, whether follows are
 * kept locally, which divider and header styling applies, and what a row tap does. mIsBinding is
 * raised during item and header binding so that safeNotifyDataSetChanged can postpone refreshes
 * until binding and scrolling have stopped.
 */
package com.obsalor.android.adapters.entities;

import android.content.Context;
import android.os.Handler;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import ca.barrenechea.widget.recyclerview.decoration.StickyHeaderAdapter;

import com.obsalor.android.R;
import com.obsalor.android.adapters.diffutils.TeamOrPlayerNewEntityDiffUtil;
import com.obsalor.android.adapters.viewholders.ParentViewHolder;
import com.obsalor.android.analytics.AnalyticsManager;
import com.obsalor.android.analytics.CustomDimension;
import com.obsalor.android.views.FollowButton;
import com.obsalor.android.views.HeaderView;
import com.obsalor.android.views.PlayerView;
import com.obsalor.android.views.TeamView;
import com.elrirel.android.interfaces.OnEventListener;
import com.elrirel.android.models.TeamOrPlayerPopularEntity;
import com.elrirel.android.models.TeamPlayerItem;
import com.elrirel.android.utilities.Log;
import com.elrirel.android.utilities.Utils;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unused")
public class TeamAndPlayerAdapter extends RecyclerView.Adapter<ParentViewHolder>
								  implements StickyHeaderAdapter<ParentViewHolder> {
	private String TAG = getClass().getSimpleName();
	/**
	 * Mode values compared against mFrom: the two onboarding modes (2 and 3) get full refreshes,
	 * local follow storage and tap-to-follow, while the two discover modes get diffs, analytics
	 * and Callback forwarding on tap.
	 */
	public static int FROM_DISCOVER_SUGGESTIONS = 0;
	public static int FROM_DISCOVER_SEARCH = 1;
	public static int FROM_ONBOARDING = 2;
	public static int FROM_ONBOARDING_SEARCH = 3;

	private String filter = "";
	private int pictureSize;

	/**
	 * True after setItems and false after setSearchResults; row taps use it to pick the Featured
	 * analytics labels.
	 */
	public boolean featuredItems = false;

	/* True while a view is being bound; list notifications are deferred meanwhile. */
	private boolean mIsBinding;
	private int mFrom;
	/**
	 * Receives onEvent(0) from the follow callbacks installed in the holder constructors, and is
	 * null-checked before each use.
	 */
	private OnEventListener mOnFavoriteAddedListener;

	/**
	 * getItemViewType returns only PLAYER or TEAM, and getHeaderId reuses these values as header
	 * ids.
	 */
	public final int VIEW_TYPE_PLAYER = 0;
	public final int VIEW_TYPE_TEAM = 1;
	public final int VIEW_TYPE_BOTTOM = 7;

	private Context mContext;
	private Callback mCallback;

	/**
	 * Replaced by reference in the setters, so remove and clear change the list object the caller
	 * passed in.
	 */
	private List<TeamOrPlayerPopularEntity> filteredItems = new ArrayList<>();
	private List<TeamOrPlayerPopularEntity> tempItems = new ArrayList<>();
	/**
	 * Pool of header holders, created on the first onCreateHeaderViewHolder call and emptied from
	 * the end by consumeHeader.
	 */
	private List<HeaderViewHolder> headers = null;

	public TeamAndPlayerAdapter(Context context, int from, Callback callback) {
		mCallback = callback;
		mContext = context;
		mFrom = from;
		// Half of the pixel value returned for 40dp, for example 40 when that conversion yields
		// 80.
		pictureSize = (int) Utils.convertDpToPixel(40, context) / 2;
	}

	public void setSearchResults(List<TeamOrPlayerPopularEntity> filteredItems, int from) {
		mFrom = from;
		featuredItems = false;

		if (mFrom == FROM_ONBOARDING || mFrom == FROM_ONBOARDING_SEARCH) {
			this.filteredItems = filteredItems;
			notifyDataSetChanged();
		} else {
			// The diff is computed against the old list before the field is swapped, and updates
			// are dispatched only after the swap, so getItemCount already reports the new size
			// when the RecyclerView applies them.
			DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new TeamOrPlayerNewEntityDiffUtil(
					this.filteredItems,
					filteredItems, true));
			this.filteredItems = filteredItems;
			diffResult.dispatchUpdatesTo(this);
		}
	}

	public void setItems(List<TeamOrPlayerPopularEntity> filteredItems, int from) {
		mFrom = from;
		featuredItems = true;

		if (mFrom == FROM_ONBOARDING || mFrom == FROM_ONBOARDING_SEARCH) {
			this.filteredItems = filteredItems;
			notifyDataSetChanged();
		} else {
			// Same flow as setSearchResults, except that the diff callback gets false instead of
			// true and featuredItems is set.
			DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new TeamOrPlayerNewEntityDiffUtil(
					this.filteredItems,
					filteredItems, false));
			this.filteredItems = filteredItems;
			diffResult.dispatchUpdatesTo(this);
		}
	}

	public void remove(int location) {
		// An index at or past the end is ignored; a negative index is not checked and reaches
		// List.remove.
		if (location < filteredItems.size()) {
			filteredItems.remove(location);
			notifyItemRemoved(location);
		}
	}

	@Override
	public int getItemCount() {
		return filteredItems.size();
	}

	public List<TeamOrPlayerPopularEntity> getItems() {
		return filteredItems;
	}

	public void clear() {
		filteredItems.clear();
		notifyDataSetChanged();
	}

	@Override
	public int getItemViewType(int position) {
		TeamOrPlayerPopularEntity teamPlayerItem = filteredItems.get(position);

		if (!teamPlayerItem.isPlayer()) {
			return VIEW_TYPE_TEAM;
		} else {
			return VIEW_TYPE_PLAYER;
		}
	}

    /**
     * Views are built from mContext rather than the parent's context, and any view type other than
     * PLAYER or TEAM yields null.
     */
    @Override
    public ParentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());

		if (viewType == VIEW_TYPE_PLAYER) {
			return new PlayerViewHolder(new PlayerView(mContext));
		} else if (viewType == VIEW_TYPE_TEAM) {
			return new TeamViewHolder(new TeamView(mContext));
		}
		return null;
    }

    @Override
    public void onBindViewHolder(ParentViewHolder holder, int position) {
		// Stays true until the end of this method, so a safeNotifyDataSetChanged call made during
		// binding is postponed.
		mIsBinding = true;

		TeamOrPlayerPopularEntity item = filteredItems.get(position);
		boolean keepLocally = false;
		boolean addIcons = false;

		// Follow state is kept locally in both onboarding modes, but icons are flagged only for
		// onboarding search.
		if (mFrom == FROM_ONBOARDING || mFrom == FROM_ONBOARDING_SEARCH) {
			keepLocally = true;
		}

		if (mFrom == FROM_ONBOARDING_SEARCH) {
			addIcons = true;
		}

		if (holder instanceof TeamViewHolder) {
			TeamViewHolder teamViewHolder = (TeamViewHolder) holder;

			teamViewHolder.teamView.setTitle(item.getCompetitor().name);
			teamViewHolder.teamView.setGameIcon(item.getCompetitor().sport.getId());
			teamViewHolder.teamView.loadLogoOrShield(item.getCompetitor().image);
			teamViewHolder.teamView.mFollowButton.setKeepLocally(keepLocally);
			teamViewHolder.teamView.mFollowButton.setEntity(item.getCompetitor().id, false);
			// Replaces the follow callback set in the holder's constructor, so after binding a
			// follow change reaches Callback.onFollowingChanged instead of
			// mOnFavoriteAddedListener.
			teamViewHolder.teamView.mFollowButton.setCallback(mFollowCallback);

			// FROM_ONBOARDING_SEARCH matches neither branch and leaves the divider colour as it
			// was.
			if (mFrom == FROM_DISCOVER_SEARCH || mFrom == FROM_ONBOARDING) {
				teamViewHolder.teamView.setDividerColor(R.color.dialog_divider_alpha);
			} else if (mFrom == FROM_DISCOVER_SUGGESTIONS){
				teamViewHolder.teamView.setDividerColor(R.color.listview_divider);
			}

			if (item.getReason() != null) {
				// Teams pass true to getText and players pass false; a missing reason clears the
				// subtitle so a recycled view does not keep its old text.
				teamViewHolder.teamView.setSubTitle(item.getReason().getText(mContext, true));
			} else {
				Log.d(TAG, "Reason null");
				teamViewHolder.teamView.setSubTitle(null);
			}
		} else if (holder instanceof PlayerViewHolder) {
			PlayerViewHolder playerViewHolder = (PlayerViewHolder) holder;

			playerViewHolder.playerView.setTitle(item.getCompetitor().name);
			playerViewHolder.playerView.setGameIcon(item.getCompetitor().sport.getId());
			playerViewHolder.playerView.loadPicture(item.getCompetitor().image);
			playerViewHolder.playerView.mFollowButton.setKeepLocally(keepLocally);
			playerViewHolder.playerView.mFollowButton.setEntity(item.getCompetitor().id, true);
			playerViewHolder.playerView.mFollowButton.setCallback(mFollowCallback);

			if (item.getReason() != null) {
				playerViewHolder.playerView.setSubTitle(item.getReason().getText(mContext, false));
			} else {
				playerViewHolder.playerView.setSubTitle(null);
			}
		}

		// Tags the row view with the position it was bound at; this tag is not updated if the row
		// later moves.
		holder.itemView.setTag(position);
		mIsBinding = false;
	}

	@Override
	public long getHeaderId(int position) {
		// Teams and players get their own header id, so each group gets its own header.
		return getItemViewType(position) == VIEW_TYPE_BOTTOM ? -2 : getItemViewType(position);
	}

	/**
	 * The first call creates two HeaderView holders; each call hands one out, so the third and
	 * later calls get an EmptyHeaderViewHolder.
	 */
	@Override
	public ParentViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
		if (headers == null) {
			headers = new ArrayList<>();
			headers.add(new HeaderViewHolder(new HeaderView(mContext)));
			headers.add(new HeaderViewHolder(new HeaderView(mContext)));
		}

		return consumeHeader(parent.getContext());
	}

	private ParentViewHolder consumeHeader(Context context) {
		ParentViewHolder holder;

		// Takes the last pooled holder and removes it from the pool, falling back to a bare View
		// wrapper once the pool is empty.
		if (headers.size() > 0) {
			holder = headers.get(headers.size() - 1);
			headers.remove(headers.size() - 1);
			Log.d(TAG, "Remaining headers: " + headers.size());
		} else {
			holder = new EmptyHeaderViewHolder(new View(context));
		}

		return holder;
	}

	@Override public void onBindHeaderViewHolder(ParentViewHolder viewholder, int position) {
		mIsBinding = true;
		TeamOrPlayerPopularEntity item;

		// Only pooled HeaderView holders are filled; empty placeholders stay blank.
		if (!(viewholder instanceof EmptyHeaderViewHolder) && viewholder instanceof HeaderViewHolder) {
			mIsBinding = true;
			item = filteredItems.get(position);

			if (item != null) {
				String text;
				if (!item.isPlayer()) {
					text = mContext.getString(R.string.teams);
				} else {
					text = mContext.getString(R.string.players);
				}

				HeaderView view = (HeaderView) viewholder.itemView;

				// In FROM_DISCOVER_SEARCH and FROM_ONBOARDING the header receives no text or
				// colours.
				if (mFrom != FROM_DISCOVER_SEARCH && mFrom != FROM_ONBOARDING) {
					view.setTextColor(ContextCompat.getColor(mContext, R.color.font_default));
					view.setBackgroundColor(ContextCompat.getColor(mContext, R.color.bright_200));
					view.setText(text);
					view.setDividerColors(ContextCompat.getColor(mContext, R.color.listview_divider_no_alpha));
				}
			}
		}

		mIsBinding = false;
	}

	public void safeNotifyDataSetChanged(final RecyclerView recyclerView) {
		safeNotifyDataSetChanged(recyclerView, false);
	}

	/**
	 * Null or idle RecyclerViews count as not scrolling. While binding, scrolling or forced, the
	 * call retries after 100 ms through a Handler on the calling thread's Looper, and the retry
	 * drops forceWait, so forcing delays just one round. Example: a call made while binding at
	 * time 0 retries at about 100 ms, and notifies then if binding has finished and the list is
	 * idle.
	 */
	public void safeNotifyDataSetChanged(final RecyclerView recyclerView, boolean forceWait) {
		boolean notScrolling = false;
		if ((recyclerView != null && recyclerView.getScrollState() == RecyclerView.SCROLL_STATE_IDLE) ||
			recyclerView == null) {
			notScrolling = true;
		}

		Log.d(TAG, "Trying to notify list: " + mIsBinding + ", " + notScrolling);

		if (mIsBinding || !notScrolling || forceWait) {
			Handler handler = new Handler();
			handler.postDelayed(new Runnable() {
				@Override
				public void run() {
					safeNotifyDataSetChanged(recyclerView);
				}
			}, 100);
		} else {
			try {
				// Marks every row as changed without announcing insertions or removals; if this
				// throws, the error is logged and the refresh is retried after a forced 100 ms
				// wait.
				notifyItemRangeChanged(0, getItemCount());
				Log.d(TAG, "Notified list!");
			} catch (Exception e) {
				Log.e(e);
				safeNotifyDataSetChanged(recyclerView, true);
			}
		}
	}

	private class HeaderItem extends TeamPlayerItem {

	}

	/**
	 * The item view passed in must be a TextView, because the constructor casts it.
	 */
	private class HeaderViewHolderForDiscover extends ParentViewHolder{
		public TextView title;

		public HeaderViewHolderForDiscover(View itemView) {
			super(itemView);
			title = (TextView) itemView;
		}
	}

	public class HeaderViewHolder extends ParentViewHolder {
		public HeaderViewHolder(View view) {
			super(view);
		}
	}

	/**
	 * Placeholder header handed out once the two pooled HeaderView holders are used up.
	 */
	public class EmptyHeaderViewHolder extends ParentViewHolder {
		public EmptyHeaderViewHolder(View itemView) {
			super(itemView);
			Log.d(TAG, "Remaining headers: Empty header loaded");
		}
	}

	public class EmptyView extends ParentViewHolder {
	    public EmptyView(View itemView) {
	        super(itemView);
	    }
	}

	/**
	 * A tap forwards to Callback.onSearchClicked when a Callback is set.
	 */
	public class OtherActionViewHolder extends ParentViewHolder {
	    public OtherActionViewHolder(View itemView) {
	        super(itemView);
	        itemView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (mCallback != null) {
						mCallback.onSearchClicked();
					}
				}
			});
	    }
	}

	public class MyViewHolder extends ParentViewHolder {
		public MyViewHolder(View view) {
			super(view);
		}
	}

	/**
	 * The follow callback set here is replaced in onBindViewHolder by mFollowCallback.
	 */
	public class TeamViewHolder extends MyViewHolder implements View.OnClickListener {
		private TeamView teamView;

        public TeamViewHolder(View itemView) {
            super(itemView);

			teamView = (TeamView) itemView;

			teamView.mFollowButton.setCallback(new FollowButton.Callback() {
				@Override
				public void onFollowStateChanged(boolean isFavorite) {
					if (mOnFavoriteAddedListener != null) {
						mOnFavoriteAddedListener.onEvent(0);
					}
				}
			});

            itemView.setOnClickListener(this);
        }

		@Override
		public void onClick(View v) {
			try {
				// If the holder has no adapter position (-1), get throws; the exception is caught
				// and logged, so the tap does nothing.
				TeamOrPlayerPopularEntity item = filteredItems.get(getAdapterPosition());

				// In onboarding a row tap acts like a tap on the follow button and then reports
				// onFollowingChanged; otherwise the team goes to the Callback before analytics is
				// sent.
				if (mFrom == FROM_ONBOARDING || mFrom == FROM_ONBOARDING_SEARCH) {
					teamView.mFollowButton.onClick(null);

					if (mCallback != null) {
						mCallback.onFollowingChanged();
					}
				} else {
					if (mCallback != null) {
						mCallback.onTeamClicked(item);
					}

					if (mFrom == FROM_DISCOVER_SEARCH) {
						// Custom dimension 10 carries id and name joined by a colon, for example
						// 42 and a name "Rovers" give "42:Rovers".
						AnalyticsManager.sendEvent(mContext, AnalyticsManager.Category.Search, AnalyticsManager.Action.Push,
								featuredItems ? AnalyticsManager.Label.TeamFeatured : AnalyticsManager.Label.Team,
								new CustomDimension(10, String.valueOf(item.getCompetitor().id)  + ":" + item.getCompetitor().name));
					} else if (mFrom == FROM_DISCOVER_SUGGESTIONS) {
						AnalyticsManager.sendEvent(mContext, AnalyticsManager.Category.Following, AnalyticsManager.Action.Push,
								featuredItems ? AnalyticsManager.Label.TeamFeatured : AnalyticsManager.Label.Team,
								new CustomDimension(10, String.valueOf(item.getCompetitor().id)  + ":" + item.getCompetitor().name));
					}
				}
			} catch (Exception e) {
				Log.e(e);
			}
		}
	}

	public class PlayerViewHolder extends MyViewHolder implements View.OnClickListener {
		PlayerView playerView;

		public PlayerViewHolder(View itemView) {
			super(itemView);

			playerView = (PlayerView) itemView;

			playerView.mFollowButton.setCallback(new FollowButton.Callback() {
				@Override
				public void onFollowStateChanged(boolean isFavorite) {
					if (mOnFavoriteAddedListener != null) {
						mOnFavoriteAddedListener.onEvent(0);
					}
				}
			});

			itemView.setOnClickListener(this);
		}

		@Override
		public void onClick(View v) {
		    // Unlike the team row, the onboarding branch here runs outside the try, and in
		    // discover modes analytics is sent before the Callback.
		    if (mFrom == FROM_ONBOARDING || mFrom == FROM_ONBOARDING_SEARCH) {
				playerView.mFollowButton.onClick(null);

				if (mCallback != null) {
					mCallback.onFollowingChanged();
				}
			} else {
				try {
					TeamOrPlayerPopularEntity item = filteredItems.get(getAdapterPosition());

					if (mFrom == FROM_DISCOVER_SEARCH) {
						// Player taps use custom dimension 9 in the same "id:name" form as the
						// team dimension.
						AnalyticsManager.sendEvent(mContext, AnalyticsManager.Category.Search, AnalyticsManager.Action.Push,
								featuredItems ? AnalyticsManager.Label.PlayerFeatured : AnalyticsManager.Label.Player,
								new CustomDimension(9, String.valueOf(item.getCompetitor().id)  + ":" + item.getCompetitor().name));

					} else if (mFrom == FROM_DISCOVER_SUGGESTIONS) {
						AnalyticsManager.sendEvent(mContext, AnalyticsManager.Category.Following, AnalyticsManager.Action.Push,
								featuredItems ? AnalyticsManager.Label.PlayerFeatured : AnalyticsManager.Label.Player,
								new CustomDimension(9, String.valueOf(item.getCompetitor().id)  + ":" + item.getCompetitor().name));
					}

					if (mCallback != null) {
						mCallback.onPlayerClicked(item);
					}
				} catch (Exception e) {
					Log.e(e);
				}
			}
		}
	}

	/**
	 * Installed on every bound follow button; it forwards each follow change to the adapter's
	 * Callback.
	 */
	private FollowButton.Callback mFollowCallback = new FollowButton.Callback() {
		@Override
		public void onFollowStateChanged(boolean isFavorite) {
			mCallback.onFollowingChanged();
		}
	};

	/**
	 * Implemented by the host screen: player and team taps in discover modes, taps on
	 * OtherActionViewHolder rows, and follow changes.
	 */
	public interface Callback {
		void onPlayerClicked(TeamOrPlayerPopularEntity popularEntity);
		void onTeamClicked(TeamOrPlayerPopularEntity popularEntity);
		void onSearchClicked();
		void onFollowingChanged();
	}
}
