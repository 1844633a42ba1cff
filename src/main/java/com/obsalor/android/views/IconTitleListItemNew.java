/*
 * Inflates the same icon-and-title list row and can fill it from one side of a match, offering a
 * vote for that side. setupVoteForSide picks an image and title from the side, dims the row when
 * voting is closed, already done or the side is unknown, and otherwise installs a click handler.
 * That handler sends the vote through VoteHandler and reports the chosen side to the callback and
 * listener at once, without waiting for the vote result; the listener may hear again on a closed
 * or failed vote.
 */
package com.obsalor.android.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import androidx.appcompat.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.obsalor.android.R;
import com.obsalor.android.fragments.dialogs.ScheduleBottomSheet;
import com.elrirel.android.handlers.votes.VoteHandler;
import com.elrirel.android.handlers.votes.tasks.AddVoteTask;
import com.elrirel.android.interfaces.StrafeCallback;
import com.elrirel.android.models.Competitor;
import com.elrirel.android.models.ScheduleMatchItem;
import com.elrirel.android.models.Side;
import com.elrirel.android.models.TeamOrPlayerEntity;
import com.elrirel.android.models.UserVoteResultObject;
import com.elrirel.android.utilities.Log;
import com.elrirel.android.utilities.Utils;
import com.elrirel.android.views.CloudinaryView;

public class IconTitleListItemNew extends LinearLayout {
	private String TAG = "IconListItem";

	private CloudinaryLocalView mIconView; // to allow re/load of the picture
	private AppCompatTextView mTitleView;
	private VotePointsView mVotedView;

	private ScheduleBottomSheet.OnEventClickListener mOnEventListener;
	private StrafeCallback mCallback;
	private boolean mHome;
	private ScheduleMatchItem mMatch;
	private int mAdapterPosition = -1;

	public IconTitleListItemNew(Context context) {
		// Both shorter constructors chain into the three-argument one, so all setup runs there
		// once.
		this(context, null);
	}

	public IconTitleListItemNew(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public IconTitleListItemNew(Context context, AttributeSet attrs,
	                            int defStyle) {
		super(context, attrs, defStyle);
		inflate(getContext(), R.layout.list_item_title_icon, this);
		mIconView = (CloudinaryLocalView) findViewById(R.id.list_item_icon);
		mTitleView = (AppCompatTextView) findViewById(R.id.list_item_title);
		mVotedView = (VotePointsView) findViewById(R.id.list_item_voted);
		Utils.setVisibility(mVotedView, View.GONE);

		// Null when created from code, leaving icon and title blank.
		if (attrs != null) {
			TypedArray a = getContext().getTheme().obtainStyledAttributes(
					attrs, R.styleable.IconTitleListItem, 0, 0);
			try {
				mIconView.setImageDrawable(a
						.getDrawable(R.styleable.IconTitleListItem_src));
				mTitleView
						.setText(String.valueOf(a
								.getString(R.styleable.IconTitleListItem_text)));
			} finally {
				a.recycle();
			}
		}
	}

	@Override
	public void setOnClickListener(OnClickListener l) {
		// the listener goes on the 'list_item_holder' view, not on this layout
		View vHolder = findViewById(R.id.list_item_holder);
		// With no holder view, the listener is dropped.
		if (vHolder != null) {
			vHolder.setOnClickListener(l);
		}
	}

	public void setTitle(int res) {
		setTitle(getContext().getString(res));
	}

	public void setTitle(String text) {
		mTitleView.setText(String.valueOf(text));
	}

	public void setIcon(final int iconRes) {
		mIconView.setImageResource(iconRes);
	}

	public CloudinaryLocalView getIconView() {
		return mIconView;
	}

	public void setupVoteForSide(ScheduleMatchItem match, boolean home, StrafeCallback callback) {
		// Stored so the click handler can read match, side and callback after setup returns.
		this.mMatch = match;
		this.mHome = home;
		this.mCallback = callback;
		if (mMatch != null) {
			TeamOrPlayerEntity side = match.getHome();
			// home picks match.getHome(); otherwise the away side is used.
			if (!home) {
				side = match.getAway();
			}

			// initial
			if ((match.getType() == Competitor.Type.Player) && side != null) {
				getIconView().loadSimply(side.image, CloudinaryView.Type.Player);
				setTitle(getString(R.string.vote_for_side, side.name));
				setAlpha(1f);
			} else if (!(match.getType() == Competitor.Type.Player) && side != null && side.id > 0) {
				getIconView().loadSimply(side.image, CloudinaryView.Type.Team);
				setTitle(getString(R.string.vote_for_side, side.name));
				setAlpha(1f);
			} else {
				getIconView().loadSimply("null", (match.getType() == Competitor.Type.Player) ? CloudinaryView.Type.Player : CloudinaryView.Type.Team);
				setTitle(getString(R.string.vote_for_side, "TBD"));
				setAlpha(0.25f);
			}

			// Dims when a choice exists, the side is null or voting is closed; e.g. an away row
			// with choice Away shows the badge.
			if ((match.getVote() != null && match.getVote().getChoice() != null) || side == null || !match.getVotable()) {
				if(match.getVote() != null && match.getVote().getChoice() != null && side != null) {
					setAlpha(0.25f);
					// Badge only on the row whose side matches the stored choice; the other row
					// stays dimmed without it.
					if (match.getVote().getChoice() == (home ? UserVoteResultObject.Choice.Home : UserVoteResultObject.Choice.Away)) {
						mVotedView.setVotedSide(Side.Left, true);
						Utils.setVisibility(mVotedView, View.VISIBLE);
					} else {
						Utils.setVisibility(mVotedView, View.GONE);
					}
				} else {
					setAlpha(0.25f);
					// Also reached for a known side when voting is closed and no choice exists, so
					// its name is replaced by "TBD".
					setTitle(getString(R.string.vote_for_side, "TBD"));
				}
			} else {
				setAlpha(1f);

				setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View view) {
						// Sends "h" or "a" to the vote handler; onSuccessful does nothing here.
						VoteHandler.getInstance().addVote(getContext(), mMatch.getId(), mHome ? "h" : "a", new AddVoteTask.Callback() {
							@Override
							public void onSuccessful(Long giveCreditsTo, String voteType) {

							}

							@Override
							public void onClosed(Long giveCreditsTo, String voteType) {
								Log.d(TAG, "onVotingClosed");
								if(mOnEventListener != null) {
									// A closed vote reports a null choice with "ERROR_CLOSED" to
									// the listener.
									mOnEventListener.onVote(null, "ERROR_CLOSED");
								}
							}

							@Override
							public void onError(Long giveCreditsTo, String voteType) {
								Log.d(TAG, "onError");
								if(mOnEventListener != null) {
									mOnEventListener.onVote(null, null);
								}
							}
						});
						// Runs right after starting the vote, not after its result.
						if (mCallback != null) {
							mCallback.onDone();
						}
						if(mOnEventListener != null) {
							// Reports the chosen side at once, before the vote result.
							mOnEventListener.onVote(mHome ? UserVoteResultObject.Choice.Home : UserVoteResultObject.Choice.Away, null);
						}
					}
				});
			}
		} else {
			// No match: the row is dimmed and titled "TBD".
			setAlpha(0.25f);
			setTitle(getString(R.string.vote_for_side, "TBD"));
		}
	}

	@Override
	public void setEnabled(boolean enabled) {
		// Only false has an effect: dimmed, click listener removed, row hidden; super is never
		// called.
		if (!enabled) {
			setAlpha(0.25f);// disable/dim it
			setOnClickListener(null);
			setVisibility(View.GONE);
		}
	}

	private String getString(int res, String text) {
		// Fills the resource's single format argument with text.
		return getContext().getString(res, text);
	}

	public void setOnEventListener(ScheduleBottomSheet.OnEventClickListener onEventListener) {
		this.mOnEventListener = onEventListener;
	}

	public void setAdapterPosition(int pos) {
		this.mAdapterPosition = pos;
	}

	public void setIconTint(int color) {
		mIconView.setColorFilter(color);
	}

	public void setBold(boolean b) {
		// A null typeface with a style uses the default family in bold or normal.
		mTitleView.setTypeface(null, b ? Typeface.BOLD : Typeface.NORMAL);
	}
}
