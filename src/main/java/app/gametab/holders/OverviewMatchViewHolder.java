/*
 * Renders one match row: home and away competitor names, images and scores, plus a center area
 * that shows either the user's vote outcome or the tie option. bind reads the match's vote choices
 * once per side to derive vote-share percentages and projected payouts, colors each side from the
 * status array returned by angleView.applyMatchState, and chooses between payouts and percentages
 * by match status. Both competitor images load through Glide listeners that set homeImageLoaded
 * and awayImageLoaded; notifyIfReady reads those flags and asks the fragment to refresh its gear
 * effect. computeGearEffect turns the casted vote's stake and odds into the points shown in the
 * center.
 */
package app.gametab.holders;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.view.ViewCompat;
import androidx.core.widget.TextViewCompat;

import account.CurrentUser;

import app.auth.signup.ResultSource.ResultItem;
import app.challenge.ui.InsightAdapter.Item;
import app.challenge.ui.InsightAdapter.ItemViewHolder;
import app.challenge.ui.InsightAdapter.MatchItem;
import app.extensions.ImageExtensionsKt;
import app.extensions.ViewExtensionsKt;
import app.gametab.MatchesFragment;
import app.util.AppUtils;
import app.util2.NumberUtils;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.obsalor.android.R;
import com.obsalor.android.ui.gametab.views.MatchAngledBackgroundView;
import com.elrirel.android.enums.Side;
import com.elrirel.android.models.gametab.Match;
import com.elrirel.android.models.gear.Gear;
import com.elrirel.android.models.gear.GearExtensionsKt;
import com.elrirel.android.models.gear.GearMold;
import com.elrirel.android.models.lottie.ImageResource;
import com.elrirel.android.models.match.HomeAway;
import com.elrirel.android.models.match.modules.VoteData;
import com.elrirel.android.models.match.modules.VoteData.CastedVote;
import com.elrirel.android.models.match.modules.VoteData.Choice;
import com.elrirel.android.views.CloudinaryPreset;

import kotlin.jvm.functions.Function3;

import com.bumptech.glide.request.target.Target;

import kotlin.math.MathKt;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;

/**
 * Displays a match row in the game tab overview list.
 */
public final class OverviewMatchViewHolder extends ItemViewHolder<MatchItem> {

  /**
   * Stateless creator exposed through the single FACTORY instance; its private constructor keeps
   * other code from making more.
   */
  public static final class Factory {
    private Factory() {
    }

    /**
     * View type 6 selects one layout resource and every other type selects the other; the chosen
     * layout id, not viewType, is what reaches the holder.
     */
    public final ItemViewHolder<Item> create(ViewGroup vg, int viewType, MatchesFragment listener) {
      int layout = viewType == 6 ? 2131558547 : 2131558543;
      // The cast goes through the raw ItemViewHolder type because a holder of MatchItem is not
      // directly assignable to one of Item; it is unchecked.
      return (ItemViewHolder<Item>) (ItemViewHolder) new OverviewMatchViewHolder(vg, layout, listener);
    }
  }

  public static final Factory FACTORY = new Factory();

  private final MatchAngledBackgroundView angleView;
  private final AppCompatImageView awayImageView;
  private final View overlayView;
  private final AppCompatImageView homeImageView;
  private final AppCompatTextView homeScoreView;
  private final AppCompatTextView homeSubtitleView;
  private final AppCompatTextView homeTitleView;
  /**
   * Holds the layout resource id passed to the constructor, not the adapter view type.
   */
  private final int viewType;
  private final AppCompatTextView awayScoreView;
  private final AppCompatTextView awaySubtitleView;
  private final AppCompatTextView awayTitleView;
  /**
   * The two center text views are null-checked at every use, so a layout may omit them; the gear
   * and points views below are used unchecked and must exist.
   */
  private final AppCompatTextView centerTopTextView;
  private final AppCompatTextView centerBottomTextView;
  private final AppCompatImageView centerGearView;
  private final AppCompatTextView centerSuccessPointsView;
  private final View centerGearPointsView;
  private final MatchesFragment listener;
  /**
   * Load-completion flags for the current bind, cleared before each image request and set by its
   * Glide listener on success or failure.
   */
  private boolean awayImageLoaded;
  private boolean homeImageLoaded;

  public OverviewMatchViewHolder(ViewGroup vg, @LayoutRes int resId, MatchesFragment listener) {
    super(vg, resId, listener);
    this.viewType = resId;
    this.listener = listener;

    this.angleView = itemView.findViewById(R.id.angleView);
    this.overlayView = itemView.findViewById(R.id.overlayView);
    this.homeTitleView = itemView.findViewById(R.id.homeTitleView);
    this.homeSubtitleView = itemView.findViewById(R.id.homeSubtitleView);
    this.homeScoreView = itemView.findViewById(R.id.homeScoreView);
    this.homeImageView = itemView.findViewById(R.id.homeImageView);
    this.awayTitleView = itemView.findViewById(R.id.awayTitleView);
    this.awaySubtitleView = itemView.findViewById(R.id.awaySubtitleView);
    this.awayScoreView = itemView.findViewById(R.id.awayScoreView);
    this.awayImageView = itemView.findViewById(R.id.awayImageView);
    this.centerTopTextView = itemView.findViewById(R.id.centerTopTextView);
    this.centerBottomTextView = itemView.findViewById(R.id.centerBottomTextView);
    this.centerGearView = itemView.findViewById(R.id.centerGearView);
    this.centerSuccessPointsView = itemView.findViewById(R.id.centerPointsView);
    this.centerGearPointsView = itemView.findViewById(R.id.centerGearPointsView);
  }

  @Override
  public void bind(MatchItem item, Function3<? super Integer, ? super View, ? super MatchItem, Unit> onItemClick) {
    int imageSize = NumberUtils.toDp(72, itemView.getContext());
    // The returned array holds one entry per area: index 0 is home, the last index is away, and
    // with three entries index 1 is the center; an entry of 1 selects the bright color.
    int[] statuses = angleView.applyMatchState(item.getMatch(), imageSize);

    int colorBright = AppUtils.getColorCompat(itemView.getContext(), 2131099915);
    int colorWhite = AppUtils.getColorCompat(itemView.getContext(), 2131099914);

    VoteData.Choice homeChoice = null;
    double homeStake = 0.0;
    double homePayout = 0.0;
    // Each side uses the first choice with that Side; without vote info, a matching choice or
    // odds, stake and payout stay 0.0. Example: stake 100 with odds 1.5 gives a payout of 150.0,
    // shown later as 150.
    if (item.getMatch().getVoteInfo() != null && item.getMatch().getVoteInfo().getAvailableChoices() != null) {
      for (Choice choice : item.getMatch().getVoteInfo().getAvailableChoices()) {
        if (choice.getSide() == Side.Home) {
          homeChoice = choice;
          break;
        }
      }
      if (homeChoice != null) homeStake = NumberUtils.toDouble(homeChoice.getStake());
      if (homeChoice != null && homeChoice.getOdds() != null)
        homePayout = homeStake * homeChoice.getOdds();
    }

    VoteData.Choice awayChoice = null;
    double awayStake = 0.0;
    double awayPayout = 0.0;
    if (item.getMatch().getVoteInfo() != null && item.getMatch().getVoteInfo().getAvailableChoices() != null) {
      for (Choice choice : item.getMatch().getVoteInfo().getAvailableChoices()) {
        if (choice.getSide() == Side.Away) {
          awayChoice = choice;
          break;
        }
      }
      if (awayChoice != null) awayStake = NumberUtils.toDouble(awayChoice.getStake());
      if (awayChoice != null && awayChoice.getOdds() != null)
        awayPayout = awayStake * awayChoice.getOdds();
    }

    VoteData.Choice tieChoice = null;
    double tieStake = 0.0;
    double tiePayout = 0.0;
    if (item.getMatch().getVoteInfo() != null && item.getMatch().getVoteInfo().getAvailableChoices() != null) {
      for (Choice choice : item.getMatch().getVoteInfo().getAvailableChoices()) {
        if (choice.getSide() == Side.Tie) {
          tieChoice = choice;
          break;
        }
      }
      if (tieChoice != null) tieStake = NumberUtils.toDouble(tieChoice.getStake());
      if (tieChoice != null && tieChoice.getOdds() != null)
        tiePayout = tieStake * tieChoice.getOdds();
    }

    // Vote counts become shares of their sum, rounded independently. Example: votes 3, 1, 1 give
    // 60, 20, 20; votes 1, 1, 1 give 33 each, so the shares need not total 100. A zero total
    // yields 0 for all three instead of dividing by zero.
    int homePercentage = homeChoice != null ? homeChoice.getVotes() : 0;
    int tiePercentage = tieChoice != null ? tieChoice.getVotes() : 0;
    int awayPercentage =  awayChoice != null ? awayChoice.getVotes() : 0;
    int totalPercentage = homePercentage + tiePercentage + awayPercentage;
    homePercentage = MathKt.roundToInt((totalPercentage != 0 ? homePercentage / NumberUtils.toFloat(totalPercentage) : 0.0F) * 100);
    tiePercentage = MathKt.roundToInt((totalPercentage != 0 ? tiePercentage / NumberUtils.toFloat(totalPercentage) : 0.0F) * 100);
    awayPercentage = MathKt.roundToInt((totalPercentage != 0 ? awayPercentage / NumberUtils.toFloat(totalPercentage) : 0.0F) * 100);

    // One preset, chosen from the match type, serves both competitor images.
    CloudinaryPreset cloudinaryPreset = CloudinaryPreset.Companion.selectPreset(item.getMatch().getType(), 256, true);

    ResultItem homeCompetitor = item.getMatch().getCompetitors().getHome();
    ResultItem awayCompetitor = item.getMatch().getCompetitors().getAway();

    int homeColor = statuses.length > 0 && statuses[0] == 1 ? colorBright : colorWhite;
    // Away reads the last entry of the array, so it works for both the two-entry and three-entry
    // forms; any other length leaves away and center white.
    int awayColor = statuses.length == 3 && statuses[2] == 1 || statuses.length == 2 && statuses[1] == 1 ? colorBright : colorWhite;
    int centerColor = statuses.length == 3 && statuses[1] == 1 ? colorBright : colorWhite;
    // Scores are shown only when the current user's showResults is true; otherwise both score
    // views get an empty string, as they do when a score is missing.
    boolean showResults = CurrentUser.getInstance(itemView.getContext()).showResults();
    HomeAway<Integer> score = showResults ? item.getMatch().getScore() : null;
    Integer homeScore = score != null ? score.getHome() : null;
    Integer awayScore = score != null ? score.getAway() : null;

    // The gear icon is the still vector resource of the used gear's mold; any missing link in vote
    // info, gear, mold, resource or asset leaves it null and hides the icon.
    Integer gearIcon = null;
    Gear gear = null;
    if (item.getMatch().getVoteInfo() != null) {
      gear = item.getMatch().getVoteInfo().getUsedGear();
    }
    CastedVote castedVote = item.getMatch().getVoteInfo() != null ? item.getMatch().getVoteInfo().getCastedVote() : null;
    Integer points = castedVote != null ? castedVote.getPoints() : null;
    GearMold mold = gear != null ? gear.getMold() : null;
    ImageResource resource = mold != null ? mold.getResource() : null;
    ImageResource.ImageAsset stillVector = resource != null ? resource.getStillVector() : null;
    if (stillVector != null) {
      gearIcon = stillVector.getResource();
    }

    // Subtitles get the first text appearance only when the user has not voted and the match is
    // neither over nor live; any vote or started match switches all three subtitles to the second.
    int apperance = castedVote == null && !item.getMatch().getStatus().isOverOrLive() ? 2132017464 : 2132017482;
    TextViewCompat.setTextAppearance(homeSubtitleView, apperance);
    TextViewCompat.setTextAppearance(awaySubtitleView, apperance);
    if (centerBottomTextView != null) TextViewCompat.setTextAppearance(centerBottomTextView, apperance);

    // The trailing arguments are the default-argument mask and marker of the extension.
    ImageExtensionsKt.loadCloudinaryImageDefaults(homeImageView, homeCompetitor != null ? homeCompetitor.getImage() : null, cloudinaryPreset, null, null, false, 28, null);
    // Both flags are cleared before the listening requests start, so a request that completes
    // immediately, as Glide may do from its memory cache, is not wiped out afterwards.
    homeImageLoaded = false;
    awayImageLoaded = false;
    // Returning false from both callbacks lets Glide still set the result on the view. A failed
    // load counts as finished, so one broken image does not block the refresh in notifyIfReady.
    ImageExtensionsKt.loadCloudinaryImageDefaults(homeImageView, homeCompetitor != null ? homeCompetitor.getImage() : null, cloudinaryPreset, null, new RequestListener<Drawable>() {
      @Override
      public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        homeImageLoaded = true;
        notifyIfReady();
        return false;
      }

      @Override
      public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        homeImageLoaded = true;
        notifyIfReady();
        return false;
      }
    }, false, 20, null);
    String topText;
    // The title prefers the competitor's subtitle, then its name, and shows "TBD" when the
    // competitor itself is null.
    topText = homeCompetitor != null && homeCompetitor.getSubtitle() != null ? homeCompetitor.getSubtitle() : homeCompetitor != null ? homeCompetitor.getName() : "TBD";
    homeTitleView.setText(topText);
    homeScoreView.setText(String.valueOf(homeScore != null ? homeScore : ""));
    homeTitleView.setTextColor(homeColor);
    homeSubtitleView.setTextColor(homeColor);
    homeScoreView.setTextColor(homeColor);

    awayImageLoaded = false;
    ImageExtensionsKt.loadCloudinaryImageDefaults(awayImageView, awayCompetitor != null ? awayCompetitor.getImage() : null, cloudinaryPreset, null, new RequestListener<Drawable>() {
      @Override
      public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        awayImageLoaded = true;
        notifyIfReady();
        return false;
      }

      @Override
      public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        awayImageLoaded = true;
        notifyIfReady();
        return false;
      }
    }, false, 20, null);
    String bottomText;
    bottomText = awayCompetitor != null && awayCompetitor.getSubtitle() != null ? awayCompetitor.getSubtitle() : awayCompetitor != null ? awayCompetitor.getName() : "TBD";
    awayTitleView.setText(bottomText);
    // This payout text is provisional; the status check further down always replaces it with
    // either a percentage or the same payout.
    awaySubtitleView.setText(AppUtils.formatNumber(MathKt.roundToInt(awayPayout)));
    awayScoreView.setText(String.valueOf(awayScore != null ? awayScore : ""));
    awayTitleView.setTextColor(awayColor);
    awaySubtitleView.setTextColor(awayColor);
    awayScoreView.setTextColor(awayColor);

    centerSuccessPointsView.setTextColor(colorBright);

    // With a casted vote, the center swaps its tie text for the gear and points group. Points come
    // from computeGearEffect; when that returns null they fall back to the vote's own points, then
    // to 0, and are formatted with a sign.
    if (castedVote != null) {
      centerGearPointsView.setVisibility(View.VISIBLE);
      if (gearIcon != null) {
        centerGearView.setImageResource(gearIcon);
      }
      // Visibility is set on every bind because holders are recycled; setImageResource runs only
      // when an icon exists, so a recycled row may keep an old drawable while hidden.
      centerGearView.setVisibility(gearIcon != null ? View.VISIBLE : View.GONE);
      Integer earnedPoints = computeGearEffect(item.getMatch(), castedVote.getSide());
      centerSuccessPointsView.setText(AppUtils.formatSignedNumber(earnedPoints != null ? earnedPoints : (points != null ? points : 0)));
      if (centerTopTextView != null) centerTopTextView.setVisibility(View.GONE);
      if (centerBottomTextView != null) centerBottomTextView.setVisibility(View.GONE);
    } else {
      centerGearPointsView.setVisibility(View.GONE);
      if (centerTopTextView != null) centerTopTextView.setText(itemView.getContext().getString(2131953763));
      if (centerBottomTextView != null) centerBottomTextView.setText(AppUtils.formatNumber(MathKt.roundToInt(tiePayout)));
      if (centerTopTextView != null) centerTopTextView.setTextColor(centerColor);
      if (centerBottomTextView != null) centerBottomTextView.setTextColor(centerColor);
      if (centerTopTextView != null) centerTopTextView.setVisibility(View.VISIBLE);
      if (centerBottomTextView != null) centerBottomTextView.setVisibility(View.VISIBLE);
    }

    String homeSubtitle;
    // Once the match is over or live, or the user has voted, all three subtitles show vote shares;
    // before that, home and away show projected payouts while the center keeps the tie payout set
    // above.
    if (item.getMatch().getStatus().isOverOrLive() || castedVote != null) {
      homeSubtitle = homePercentage + "%";
      if (centerBottomTextView != null) centerBottomTextView.setText(tiePercentage + "%");
      awaySubtitleView.setText(awayPercentage + "%");
    } else {
      homeSubtitle = AppUtils.formatNumber(MathKt.roundToInt(homePayout));
      awaySubtitleView.setText(AppUtils.formatNumber(MathKt.roundToInt(awayPayout)));
    }
    homeSubtitleView.setText(homeSubtitle);

    // The overlay, not the root view, receives the ripple background and the click, and the click
    // forwards through ItemClickAction with this bind's item.
    overlayView.setBackground(AppUtils.getSelectableBackground(itemView.getContext(), true, false));
    ViewExtensionsKt.setOnClick(overlayView, new ItemClickAction(onItemClick, this, item));

    // Transition names embed the match uuid with distinct home and away prefixes, so each image
    // has a unique name for shared-element transitions.
    ViewCompat.setTransitionName(homeImageView, "gametab_overview_list_item_home_" + item.getMatch().getUuid());
    ViewCompat.setTransitionName(awayImageView, "gametab_overview_list_item_away_" + item.getMatch().getUuid());
  }

  // Refreshes the gear effect only once both competitor images have finished loading.
  private void notifyIfReady() {
    // Both flags must be set by the current bind's callbacks. The refresh therefore runs after the
    // second image finishes, whichever finishes first, and only when the selected match id equals
    // getItemId().
    if (homeImageLoaded && awayImageLoaded && listener != null && listener.getSelectedMatchId() == getItemId()) {
      listener.refreshGearEffect();
    }
  }

  /**
   * Returns the gear-adjusted points for the given side, or null when there is no vote info, no
   * choices or no choice for that side, in which case bind falls back to the vote's stored points.
   */
  private Integer computeGearEffect(Match match, Side side) {
    Gear gear = null;
    if (match.getVoteInfo() != null) {
      gear = match.getVoteInfo().getUsedGear();
    }
    Side result = null;
    if (match.getVoteInfo() != null) {
      result = match.getVoteInfo().getResult();
    }
    Iterable<Choice> choices = null;
    if (match.getVoteInfo() != null) choices = match.getVoteInfo().getAvailableChoices();
    Choice choice0 = null;
    if (choices != null) {
      for (Choice availableChoice : choices) {
        Side finalSide = side;
        if (availableChoice.getSide() == finalSide) {
          choice0 = availableChoice;
          break;
        }
      }
    }
    Side side0 =  choice0 != null ? choice0.getSide() : null;
    Side side1 =  choice0 != null ? choice0.getSide() : null;
    Side side2 =  choice0 != null ? choice0.getSide() : null;
    int stakeHome = 0;
    double oddsHome = 0.0;
    int stakeTie = 0;
    double oddsTie = 0.0;
    int stakeAway = 0;
    double oddsAway = 0.0;
    // Stake and odds are gathered for all three sides from the first choice of each; a missing
    // side keeps 0 and missing odds count as 0.0.
    if (choices != null) {
      for (Choice choice : choices) {
        if (choice.getSide() == Side.Home) {
          stakeHome = choice.getStake();
          break;
        }
      }
    }
    if (choices != null) {
      for (Choice choice : choices) {
        if (choice.getSide() == Side.Home) {
          oddsHome = choice.getOdds() != null ? choice.getOdds().doubleValue() : 0.0;
          break;
        }
      }
    }
    if (choices != null) {
      for (Choice choice : choices) {
        if (choice.getSide() == Side.Tie) {
          stakeTie = choice.getStake();
          break;
        }
      }
    }
    if (choices != null) {
      for (Choice choice : choices) {
        if (choice.getSide() == Side.Tie) {
          oddsTie = choice.getOdds() != null ? choice.getOdds().doubleValue() : 0.0;
          break;
        }
      }
    }
    if (choices != null) {
      for (Choice choice : choices) {
        if (choice.getSide() == Side.Away) {
          stakeAway = choice.getStake();
          break;
        }
      }
    }
    if (choices != null) {
      for (Choice choice : choices) {
        if (choice.getSide() == Side.Away) {
          oddsAway = choice.getOdds() != null ? choice.getOdds().doubleValue() : 0.0;
          break;
        }
      }
    }
    int stake = 0;
    double odds = 0.0;

    boolean over = match.getStatus().isOver();
    boolean upcomingOrLive = match.getStatus().isUpcomingOrLive();

    CastedVote castedVote = match.getVoteInfo() != null ? match.getVoteInfo().getCastedVote() : null;
    Side castedSide = castedVote != null ? castedVote.getSide() : null;
    Side result1 = match.getVoteInfo() != null ? match.getVoteInfo().getResult() : null;
    // The pick counts as winning when the casted side equals the result, or at any time while the
    // match is upcoming or live; otherwise every odds value is replaced by -1.0 before selection.
    boolean isWinner = castedSide == result1 || upcomingOrLive;
    if (choice0 != null) {
      oddsHome = isWinner ? oddsHome : -1.0;
      oddsTie = isWinner ? oddsTie : -1.0;
      oddsAway = isWinner ? oddsAway : -1.0;
      // Stake and odds are taken for the requested side; a Side outside Home, Tie and Away throws
      // NoWhenBranchMatchedException.
      switch(choice0.getSide()) {
        case Home:
          stake = stakeHome;
          break;
        case Tie:
          stake = stakeTie;
          break;
        case Away:
          stake = stakeAway;
          break;
        default:
          throw new NoWhenBranchMatchedException();
      }
      switch(choice0.getSide()) {
        case Home:
          odds = oddsHome;
          break;
        case Tie:
          odds = oddsTie;
          break;
        case Away:
          odds = oddsAway;
          break;
        default:
          throw new NoWhenBranchMatchedException();
      }
      // The success flag needs a finished match whose result equals the side, or an upcoming or
      // live match. Example: Home picked with stake 100, result Away, match over: odds become -1.0
      // and the call is calculateGearEffect(100, -1.0, false, gear, null).
      return GearExtensionsKt.calculateGearEffect(stake, odds, over && result == choice0.getSide() || upcomingOrLive, gear, null);
    }
    return null;
  }
}
