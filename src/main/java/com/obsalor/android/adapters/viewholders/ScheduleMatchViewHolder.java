/*
 * Holds the views of one schedule match row and turns taps on it into calls on a Callback. The
 * constructor looks every child up once; the adapter then supplies the match, a context and the
 * callback through setters. A tap on the row, a tap on the more button and updateRow each pass the
 * row's current adapter position to the callback, so the owner decides what happens.
 */
package com.obsalor.android.adapters.viewholders;

import android.content.Context;
import androidx.appcompat.widget.AppCompatImageView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obsalor.android.R;
import com.obsalor.android.activities.StrafeActivity;
import com.obsalor.android.views.NotificationsToggleView;
import com.elrirel.android.handlers.calendar.CalendarSortingService;
import com.elrirel.android.models.ScheduleMatchItem;
import com.elrirel.android.views.CloudinaryView;

import strafe.fonts.DinTextView;
import strafe.fonts.RobotoTextView;

public class ScheduleMatchViewHolder extends ParentViewHolder implements View.OnClickListener {

  /**
   * The row's views below are set once in the constructor; any id missing from the layout leaves
   * its field null.
   */
  public LinearLayout wrapper;
  public View colorView;
  public RobotoTextView time;
  public View staffPickView;
  public DinTextView tournament;
  public AppCompatImageView gameIcon;
  public View liveIndicator;
  public NotificationsToggleView notificationsToggleView;

  public DinTextView homeName;
  public AppCompatImageView homeFollowing;
  public CloudinaryView homeImage;
  public View homeVoted;
  public View homeVotedArrow;
  public TextView homeVotedText;

  public DinTextView homeScore;
  public DinTextView awayName;
  public CloudinaryView awayImage;
  public AppCompatImageView awayFollowing;
  public View awayVotedArrow;
  public TextView awayVotedText;

  public View awayVoted;
  public DinTextView awayScore;
  public ImageButton more;

  /**
   * Match currently bound to this row; replaced each time the holder is reused.
   */
  private ScheduleMatchItem mMatch;
  private CalendarSortingService.CalendarType mPageType;
  private Context mContext;

  /**
   * Receives every click and refresh request; with no callback set, taps do nothing.
   */
  private Callback mCallback;

  public ScheduleMatchViewHolder(View view, CalendarSortingService.CalendarType pageType) {
    super(view);
    mPageType = pageType;
    wrapper = (LinearLayout) view.findViewById(R.id.match_wrapper);
    colorView = view.findViewById(R.id.match_color);
    time = (RobotoTextView) view.findViewById(R.id.match_time);
    staffPickView = view.findViewById(R.id.match_staffpick);
    tournament = (DinTextView) view.findViewById(R.id.match_tournament);
    gameIcon = (AppCompatImageView) view.findViewById(R.id.match_game_icon);
    liveIndicator = view.findViewById(R.id.match_live);
    notificationsToggleView = (NotificationsToggleView) view.findViewById(R.id.match_notifications);

    homeName = (DinTextView) view.findViewById(R.id.match_home_name);
    homeFollowing = (AppCompatImageView) view.findViewById(R.id.match_home_star);
    homeImage = (CloudinaryView) view.findViewById(R.id.match_home_image);
    homeVoted = view.findViewById(R.id.match_home_voted);
    homeVotedArrow = view.findViewById(R.id.match_home_voted_arrow);
    homeVotedText = (TextView) view.findViewById(R.id.match_home_voted_text);
    homeScore = (DinTextView) view.findViewById(R.id.match_home_score);
    awayName = (DinTextView) view.findViewById(R.id.match_away_name);
    awayImage = (CloudinaryView) view.findViewById(R.id.match_away_image);
    awayFollowing = (AppCompatImageView) view.findViewById(R.id.match_away_star);
    awayVotedArrow = view.findViewById(R.id.match_away_voted_arrow);
    awayVotedText = (TextView) view.findViewById(R.id.match_away_voted_text);
    awayVoted = view.findViewById(R.id.match_away_voted);
    awayScore = (DinTextView) view.findViewById(R.id.match_away_score);
    more = (ImageButton) view.findViewById(R.id.match_more);

    // The more button is optional, so the listener is attached only when the layout has one.
    if (more != null) {
      more.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          openBottomSheetForMatch();
        }
      });
    }

    // The row wrapper is also optional; without it the row itself does not react to taps.
    if (wrapper != null) {
      wrapper.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          // A tap is forwarded only after setMatch, setContext and setClickCallback have all been
          // called, so all three belong in the bind step. getAdapterPosition can be
          // RecyclerView.NO_POSITION (-1) when the row is not bound.
          if (mMatch != null && mContext != null && mCallback != null)
            mCallback.onMatchClicked(mMatch, getAdapterPosition(), ScheduleMatchViewHolder.this);
        }
      });
    }
  }

  /**
   * This overload takes ScheduleMatchItem; the inherited setMatch(CalendarMatchItem) stays a
   * no-op.
   */
  public void setMatch(ScheduleMatchItem match) {
    mMatch = match;
  }

  @Override
  public void setActivity(StrafeActivity activity) {

  }

  public void setContext(Context context) {
    mContext = context;
  }

  public void setClickCallback(Callback callback) {
    mCallback = callback;
  }

  @Override
  public void onClick(View view) {

  }

  /**
   * Unlike the row tap, this checks only the callback, so the match passed on may be null if none
   * was bound yet.
   */
  private void openBottomSheetForMatch() {
    if (mCallback != null)
      mCallback.onMoreClicked(mMatch, getAdapterPosition());
  }

  /**
   * Asks the owner to redraw this row, passing whether its bottom divider should be hidden.
   */
  public void updateRow(boolean removeBottomDivider) {
    if (mCallback != null)
      mCallback.onRefreshRequested(removeBottomDivider, getAdapterPosition());
  }

  /**
   * Implemented by the owner of the list; row is the adapter position at the moment of the event.
   */
  public interface Callback {
    /**
     * The holder itself is passed so the receiver can reach this row's views.
     */
    void onMatchClicked(ScheduleMatchItem match, int row, ScheduleMatchViewHolder v);

    void onMoreClicked(ScheduleMatchItem match, int row);

    void onRefreshRequested(boolean removeBottomDivider, int row);
  }
}
