/*
 * Binds one module entry of a match into a row of a RecyclerView list, showing a title, a
 * subtitle, a score or versus label, winner markers, a dimmed losing side and two competitor
 * stickers. The nested Factory inflates the row layout and hands the holder a listener. bind first
 * looks up every child view and resets the wrapper chrome, then stops early unless the teams, a
 * competitor and its type are all present. It then applies shared title and result state, and
 * finally branches on the runtime class of the module data into one of three game-specific paths
 * that reapply visibility, opacity and sticker images. Later steps overwrite what earlier steps
 * set, so their order decides what the row finally shows.
 */
package app.match.holder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.obsalor.android.R;
import com.obsalor.android.ui.match.views.Invertible;
import com.obsalor.android.ui.match.views.InvertibleTextView;
import com.obsalor.android.ui.match.views.MatchPageModuleWrapperView;
import com.obsalor.android.ui.match.views.ScoreView;
import com.elrirel.android.enums.MatchResult;
import com.elrirel.android.enums.Race;
import com.elrirel.android.enums.Status;
import com.elrirel.android.models.Competitor;
import com.elrirel.android.models.ModularNameUrlEntity;
import com.elrirel.android.models.match.HomeAway;
import com.elrirel.android.models.match.ModuleData;
import com.elrirel.android.models.match.match.SmallPlayer;
import com.elrirel.android.models.match.modules.game.COD;
import com.elrirel.android.models.match.modules.game.Hearthstone;
import com.elrirel.android.models.match.modules.game.LoL;
import com.elrirel.android.models.match.modules.game.Overwatch;
import com.elrirel.android.models.match.modules.game.R6S;
import com.elrirel.android.models.match.modules.game.RocketLeague;
import com.elrirel.android.models.match.modules.game.SC2;
import com.elrirel.android.views.CloudinaryPreset;
import com.elrirel.android.views.CloudinaryView;

import app.extensions.ImageExtensionsKt;
import app.extensions.ViewExtensionsKt;

import app.match.ui.MatchUiHelper;

/**
 * Viewholder for the individual modules in the Match Page
 */
public final class MatchModuleViewHolder extends RecyclerView.ViewHolder {

    /**
     * Listener handed to the wrapper view as its overlay click target, only in the finished
     * RocketLeague, LoL and R6S branches of bind; other branches clear or leave the overlay
     * listener alone.
     */
    private final MatchPageModuleWrapperView.Listener<ModuleData> callback;

    /**
     * Factory for the class
     */
    public static final Factory factory = new Factory();

    /**
     * @param view     a module item in the list
     * @param callback a listener so the viewholder can trigger events in the activity
     */
    public MatchModuleViewHolder(View view, MatchPageModuleWrapperView.Listener<ModuleData> callback) {
        // The inflated row becomes itemView, which is the root for every findViewById lookup in
        // bind.
        super(view);

        // Stored once per holder and reused on every bind of this row.
        this.callback = callback;
    }

    /**
     * Binds the data to the wrapped view
     *
     * @param data  the module data to bind
     * @param teams home/away teams to apply to the view
     */
    @SuppressWarnings("ConstantConditions")
    public void bind(
            ModuleData data,
            HomeAway<Competitor> teams
    ) {
        // Child views are looked up again on every bind rather than cached in fields, so bind
        // depends only on the layout containing these ids.
        MatchPageModuleWrapperView wrapperView = itemView.findViewById(R.id.wrapperView);
        CloudinaryView mapView = itemView.findViewById(R.id.mapView);
        ScoreView scoreView = itemView.findViewById(R.id.scoreView);
        View winnerHomeView = itemView.findViewById(R.id.winnerHomeView);
        View winnerAwayView = itemView.findViewById(R.id.winnerAwayView);
        AppCompatTextView winnerTextView = itemView.findViewById(R.id.winnerTextView);
        RelativeLayout homeHolder = itemView.findViewById(R.id.homeHolder);
        RelativeLayout awayHolder = itemView.findViewById(R.id.awayHolder);
        CloudinaryView homeRaceView = itemView.findViewById(R.id.homeRaceView);
        CloudinaryView awayRaceView = itemView.findViewById(R.id.awayRaceView);
        LinearLayout coinView = itemView.findViewById(R.id.coinView);
        CloudinaryView homeImageView = itemView.findViewById(R.id.homeImageView);
        CloudinaryView awayImageView = itemView.findViewById(R.id.awayImageView);
        LinearLayout playerNameView = itemView.findViewById(R.id.playerNameView);
        InvertibleTextView playerNameLeftView = itemView.findViewById(R.id.playerNameLeftView);
        InvertibleTextView playerNameRightView = itemView.findViewById(R.id.playerNameRightView);
        // The two coin images are searched inside coinView, not the whole row, so they must be
        // children of that container in the layout.
        AppCompatImageView coinLeftView = coinView.findViewById(R.id.coinLeftView);
        AppCompatImageView coinRightView = coinView.findViewById(R.id.coinRightView);

        // The wrapper is reset before any early return, so even a row that binds no module content
        // gets consistent chrome.
        wrapperView.setTopDividerVisibility(false);
        // The diamond and the top line appear only for rows after the first. A row at adapter
        // position 0 gets false, and position 3 gets true.
        wrapperView.setShowDiamond(getAdapterPosition() > 0);

        wrapperView.setTopLineVisibility(getAdapterPosition() > 0, true);
        wrapperView.setBottomLineVisibility(true, true);
        // The chevron starts off and is switched on again only in the finished RocketLeague and
        // LoL branches further down.
        wrapperView.setChevron(false);

        Context context = itemView.getContext();

        // Nothing else is bound until the competitors and their type are known
        if (teams == null) {
            // Returning here leaves the row with only the chrome set above; title, scores and
            // stickers keep whatever an earlier bind of this recycled row put there.
            return;
        }
        // The type of whichever competitor any() returns is taken as the type of the whole row.
        Competitor competitor = teams.any();
        if (competitor == null) {
            return;
        }
        Competitor.Type type = competitor.getType();
        if (type == null) {
            // A competitor without a type is treated like missing teams, and binding stops.
            return;
        }

        // isTeam controls whether the SC2 rows show player names and whether the Hearthstone rows
        // show class images.
        final boolean isTeam = type == Competitor.Type.Team;
        // The module status is compared with Status.Live to build the sticker arguments, and it
        // also drives the switch that shows or hides the SC2 map image.
        final Status status = MatchUiHelper.Companion.getModuleStatus(data);

        // The map entity feeds the subtitle text and, for live SC2 modules, the map image URL. It
        // may be null, and every use guards for that.
        ModularNameUrlEntity mod = MatchUiHelper.Companion.getModuleMap(data);
        String codMode = MatchUiHelper.Companion.getCodMode(data);
        Integer moduleIndex = MatchUiHelper.Companion.getModuleIndexDefault$default(MatchUiHelper.Companion, data, 0, 2, null);
        // A missing index falls back to 0, so such a module is titled as if it were the first.
        int index = moduleIndex != null ? moduleIndex : 0;
        // A null result means no winner is known yet. That selects the versus layout below and
        // leaves both holders at full opacity in the later branches.
        final MatchResult result = MatchUiHelper.Companion.getModuleWinner(data, null);
        // All rows use the light theme; nothing in bind changes it per module.
        final Invertible.Theme theme = Invertible.Theme.Light;

        // Map Name
        String title = context.getString(R.string.map_index, new Object[]{String.valueOf(index + 1)});
        // With a mode, the subtitle reads as mode, then "on", then the map name, or just the mode
        // when there is no map. Without a mode it is just the map name, or null when there is no map.
        String subTitle = codMode != null ? (mod != null ? codMode + " on " + mod.getName() : codMode) : mod != null ? mod.getName() : null;

        // The title is formatted from the map_index resource with index plus one, so module index
        // 0 reads as map 1 and index 2 reads as map 3.
        wrapperView.setTitle(title);
        wrapperView.setSubTitle(subTitle);
        wrapperView.setTheme(theme);

        // Either side may be null; each later read of a team image checks for null and passes a
        // null URL instead.
        final Competitor homeTeam = teams.getHome();
        final Competitor awayTeam = teams.getAway();


        // With no winner, the map and the score view stay visible and the score view shows the
        // short versus text in its time slot, while all three winner markers are hidden.
        if (result == null) {
            mapView.setVisibility(View.VISIBLE);
            scoreView.setVisibility(View.VISIBLE);
            String time = context.getString(R.string.versus_short);
            scoreView.setTime(time);
            winnerHomeView.setVisibility(View.INVISIBLE);
            winnerAwayView.setVisibility(View.INVISIBLE);
            winnerTextView.setVisibility(View.INVISIBLE);
        } else {
            // Once a result exists, the scores are cleared and the score view is hidden. The
            // score-based branch below shows it again with real numbers.
            scoreView.setScores(null, "", null);
            scoreView.setVisibility(View.INVISIBLE);
            mapView.setVisibility(View.GONE);
            // Only Home or Away shows a winner marker, on that side together with the winner text.
            // Any other result value hides all three markers.
            switch (result) {
                case Home:
                    winnerHomeView.setVisibility(View.VISIBLE);
                    winnerAwayView.setVisibility(View.INVISIBLE);
                    winnerTextView.setVisibility(View.VISIBLE);
                    break;
                case Away:
                    winnerHomeView.setVisibility(View.INVISIBLE);
                    winnerAwayView.setVisibility(View.VISIBLE);
                    winnerTextView.setVisibility(View.VISIBLE);
                    break;
                default:
                    winnerHomeView.setVisibility(View.INVISIBLE);
                    winnerAwayView.setVisibility(View.INVISIBLE);
                    winnerTextView.setVisibility(View.INVISIBLE);
            }
            // Both sides are reset to full opacity because a recycled row may still carry the
            // dimmed alpha from a previous bind.
            homeHolder.setAlpha(1F);
            awayHolder.setAlpha(1F);
        }

//        Match Specific
        if (data instanceof COD.Finished ||
                data instanceof RocketLeague.Finished ||
                data instanceof Overwatch.Finished ||
                data instanceof LoL.Finished ||
                data instanceof RocketLeague.Details ||
                data instanceof R6S.Finished
        ) {
            // Every score branch uses the same delimiter, so home 2 and away 1 render as the pair
            // 2, "-", 1.
            String scoreDelim = "-";
            Integer homeScore = null;
            Integer awayScore = null;

            // Overwatch, RocketLeague and LoL read their numbers from getScore, while R6S and COD
            // read them from getFinal. RocketLeague.Details passes the outer test but matches none
            // of these branches, so it keeps the scores cleared earlier.
            if (data instanceof Overwatch.Finished) {
                Overwatch.Finished finished = (Overwatch.Finished) data;
                homeScore = finished.getGame().getScore().getHome();
                awayScore = finished.getGame().getScore().getAway();
                scoreView.setScores(homeScore, scoreDelim, awayScore);
                wrapperView.setChevron(false);
                // The Overwatch and COD rows drop any overlay click listener left from a previous
                // bind and show no chevron.
                wrapperView.clearOverlayClickListener();
            } else if (data instanceof RocketLeague.Finished) {
                RocketLeague.Finished finished = (RocketLeague.Finished) data;
                homeScore = finished.getGame().getScore().getHome();
                awayScore = finished.getGame().getScore().getAway();
                scoreView.setScores(homeScore, scoreDelim, awayScore);
                wrapperView.setChevron(true);
                // Finished RocketLeague rows get the chevron and forward taps on the overlay to
                // the stored callback with this module's data.
                wrapperView.setOverlayClickListener(data, callback);
            } else if (data instanceof LoL.Finished) {
                LoL.Finished finished = (LoL.Finished) data;
                homeScore = finished.getGame().getScore().getHome();
                awayScore = finished.getGame().getScore().getAway();
                scoreView.setScores(homeScore, scoreDelim, awayScore);
                wrapperView.setChevron(true);
                wrapperView.setOverlayClickListener(data, callback);
            } else if (data instanceof R6S.Finished) {
                R6S.Finished finished = (R6S.Finished) data;
                homeScore = finished.getGame().getFinal().getHome();
                awayScore = finished.getGame().getFinal().getAway();
                scoreView.setScores(homeScore, scoreDelim, awayScore);
                wrapperView.setChevron(false);
                // R6S rows register the overlay click listener but keep the chevron off.
                wrapperView.setOverlayClickListener(data, callback);
            } else if (data instanceof COD.Finished) {
                COD.Finished finished = (COD.Finished) data;
                homeScore = finished.getGame().getFinal().getHome();
                awayScore = finished.getGame().getFinal().getAway();
                scoreView.setScores(homeScore, scoreDelim, awayScore);
                wrapperView.setChevron(false);
                wrapperView.clearOverlayClickListener();
            }

            // The score view is shown again for every type in this group, even
            // RocketLeague.Details with no scores set, and receives the result.
            scoreView.setVisibility(View.VISIBLE);
            scoreView.setResult(result);


            // The race images, winner markers, coin, map and player names are hidden so that only
            // scores and stickers remain in this layout.
            homeRaceView.setVisibility(View.INVISIBLE);
            awayRaceView.setVisibility(View.INVISIBLE);
            winnerHomeView.setVisibility(View.INVISIBLE);
            winnerAwayView.setVisibility(View.INVISIBLE);
            winnerTextView.setVisibility(View.INVISIBLE);
            coinView.setVisibility(View.INVISIBLE);
            mapView.setVisibility(View.GONE);
            playerNameView.setVisibility(View.GONE);
            homeRaceView.setVisibility(View.INVISIBLE);
            awayRaceView.setVisibility(View.INVISIBLE);

            String homeUrl;
            String awayUrl;
            boolean home;
            boolean away;
            Boolean flagged;

            // The Player and team branches differ only in the away argument passed to the stickers
            // (true for players, false otherwise). In both, the losing side is dimmed to half
            // opacity and a drawn or unknown result keeps both sides at full opacity.
            if (type == Competitor.Type.Player) {
                if (result == MatchResult.Home) {
                    homeHolder.setAlpha(1F);
                    awayHolder.setAlpha(0.5F);
                    homeUrl = homeTeam != null ? homeTeam.getImage() : null;
                    // The home argument is true only while the module is live, whatever the
                    // result.
                    home = status == Status.Live;
                    away = true;
                    // flagged is the away sticker's flag: false when home won, true when away won,
                    // and null when there is no winner.
                    flagged = false;
                } else if (result == MatchResult.Away) {
                    homeHolder.setAlpha(0.5F);
                    awayHolder.setAlpha(1F);
                    homeUrl = homeTeam != null ? homeTeam.getImage() : null;
                    home = status == Status.Live;
                    away = true;
                    flagged = true;
                } else {
                    homeHolder.setAlpha(1F);
                    awayHolder.setAlpha(1F);
                    homeUrl = homeTeam != null ? homeTeam.getImage() : null;
                    home = status == Status.Live;
                    away = true;
                    flagged = null;
                }
                // Sticker URLs come from the competitor images on the teams object, not from
                // per-game player data.
                awayUrl = awayTeam != null ? awayTeam.getImage() : null;
            } else {
                if (result == MatchResult.Home) {
                    homeHolder.setAlpha(1F);
                    awayHolder.setAlpha(0.5F);
                    homeUrl = homeTeam != null ? homeTeam.getImage() : null;
                    home = status == Status.Live;
                    away = false;
                    flagged = false;
                } else if (result == MatchResult.Away) {
                    homeHolder.setAlpha(0.5F);
                    awayHolder.setAlpha(1F);
                    homeUrl = homeTeam != null ? homeTeam.getImage() : null;
                    home = status == Status.Live;
                    away = false;
                    flagged = true;
                } else {
                    homeHolder.setAlpha(1F);
                    awayHolder.setAlpha(1F);
                    homeUrl = homeTeam != null ? homeTeam.getImage() : null;
                    home = status == Status.Live;
                    away = false;
                    flagged = null;
                }
                awayUrl = awayTeam != null ? awayTeam.getImage() : null;
            }

            // The home sticker carries the opposite flag of the away sticker
            Boolean homeFlagged = flagged == null ? null : !flagged;
            // For a result of Away, flagged is true, so the away sticker gets true and the home
            // sticker gets false. A null result gives null to both.
            MatchUiHelper.Companion.loadSticker(homeImageView, homeUrl, home, away, homeFlagged);
            MatchUiHelper.Companion.loadSticker(awayImageView, awayUrl, home, away, flagged);
            // Returning here keeps the SC2 and Hearthstone handling from running for these types.
            return;
        } else if (data instanceof SC2 ||
                data instanceof SC2.Live ||
                data instanceof SC2.Finished
        ) {
            // The SC2 layout never uses the coin indicator.
            coinView.setVisibility(View.INVISIBLE);
            SC2.Player homePlayer;
            SC2.Player awayPlayer;

            // Players come only from the Live and Finished forms. A plain SC2 instance leaves both
            // sides null, which later produces the TBD names, placeholder races and null sticker
            // URLs.
            if (data instanceof SC2.Live) {
                SC2.Live live = (SC2.Live) data;
                homePlayer = live.getPlayers().getHome();
            } else if (data instanceof SC2.Finished) {
                SC2.Finished finished = (SC2.Finished) data;
                homePlayer = finished.getPlayers().getHome();
            } else {
                homePlayer = null;
            }

            if (data instanceof SC2.Live) {
                SC2.Live live = (SC2.Live) data;
                awayPlayer = live.getPlayers().getAway();
            } else if (data instanceof SC2.Finished) {
                SC2.Finished finished = (SC2.Finished) data;
                awayPlayer = finished.getPlayers().getAway();
            } else {
                awayPlayer = null;
            }

            // Player names appear only when the competitors are teams. Any side with no player or
            // no player name shows "TBD".
            if (isTeam) {
                playerNameView.setVisibility(View.VISIBLE);
                String left = "TBD";
                String right = "TBD";

                SmallPlayer leftPlayer = homePlayer != null ? homePlayer.getPlayer() : null;
                if (leftPlayer != null && leftPlayer.getName() != null) {
                    left = leftPlayer.getName();
                }
                playerNameLeftView.setText(left);
                SmallPlayer rightPlayer = awayPlayer != null ? awayPlayer.getPlayer() : null;
                if (rightPlayer != null && rightPlayer.getName() != null) {
                    right = rightPlayer.getName();
                }
                playerNameRightView.setText(right);
            } else {
                playerNameView.setVisibility(View.GONE);
            }

            // The map image is shown only for live modules and is loaded from the map URL, or from
            // null when no map is known. Every other status hides the map.
            switch (status) {

                case Live:
                    mapView.setVisibility(View.VISIBLE);
                    ImageExtensionsKt.loadCloudinaryImageDefaults(mapView, mod != null ? mod.getUrl() : null, CloudinaryPreset.Banner512, null, null, false, 28, null);
                    break;
                default:
                    mapView.setVisibility(View.GONE);
                    break;
            }

            // The placeholder drawable stands in for any side whose race is unknown.
            int defaultRace = R.drawable.logo_placeholder_player_small;

            Race homeRace = homePlayer != null ? homePlayer.getRace() : null;
            Race awayRace = awayPlayer != null ? awayPlayer.getRace() : null;

            homeRaceView.setVisibility(View.VISIBLE);
            awayRaceView.setVisibility(View.VISIBLE);
            // Races are set from local drawable resources rather than URLs, so each race must
            // supply a resource id.
            homeRaceView.setImageResource(homeRace != null ? homeRace.getResId() : defaultRace);
            awayRaceView.setImageResource(awayRace != null ? awayRace.getResId() : defaultRace);

            SmallPlayer homeSmallPlayer = homePlayer != null ? homePlayer.getPlayer() : null;
            SmallPlayer awaySmallPlayer = awayPlayer != null ? awayPlayer.getPlayer() : null;

            String homeUrl;
            String awayUrl;
            boolean home;
            boolean away;
            Boolean flagged;
            // The opacity and flag pattern matches the score group, but the away argument is
            // always true here and the sticker URLs come from the per-player entries instead of
            // the competitors.
            if (result == MatchResult.Home) {
                homeHolder.setAlpha(1F);
                awayHolder.setAlpha(0.5F);
                homeUrl = homeSmallPlayer != null ? homeSmallPlayer.getImage() : null;
                home = status == Status.Live;
                away = true;
                flagged = false;
            } else if (result == MatchResult.Away) {
                homeHolder.setAlpha(0.5F);
                awayHolder.setAlpha(1F);
                homeUrl = homeSmallPlayer != null ? homeSmallPlayer.getImage() : null;
                home = status == Status.Live;
                away = true;
                flagged = true;
            } else {
                homeHolder.setAlpha(1F);
                awayHolder.setAlpha(1F);
                homeUrl = homeSmallPlayer != null ? homeSmallPlayer.getImage() : null;
                home = status == Status.Live;
                away = true;
                flagged = null;
            }
            // The away URL is read after the result branch because it does not depend on the
            // result.
            awayUrl = awaySmallPlayer != null ? awaySmallPlayer.getImage() : null;

            Boolean homeFlagged = flagged == null ? null : !flagged;
            MatchUiHelper.Companion.loadSticker(homeImageView, homeUrl, home, away, homeFlagged);
            MatchUiHelper.Companion.loadSticker(awayImageView, awayUrl, home, away, flagged);
            // SC2 rows end here, so the Hearthstone checks below run only for other module types.
            return;
        } else {
            if (data instanceof Hearthstone ||
                    data instanceof Hearthstone.Live ||
                    data instanceof Hearthstone.Finished
            ) {
                // The coin container starts visible, and the coin logic below may hide it
                // entirely. The map is always hidden for this layout.
                coinView.setVisibility(View.VISIBLE);
                mapView.setVisibility(View.GONE);
                Hearthstone.SideData homePlayer;
                Hearthstone.SideData awayPlayer;

                // As with SC2, only the Live and Finished forms carry players, and a plain
                // Hearthstone instance leaves both sides null.
                if (data instanceof Hearthstone.Live) {
                    Hearthstone.Live live = (Hearthstone.Live) data;
                    homePlayer = live.getPlayers().getHome();
                } else if (data instanceof Hearthstone.Finished) {
                    Hearthstone.Finished finished = (Hearthstone.Finished) data;
                    homePlayer = finished.getPlayers().getHome();
                } else {
                    homePlayer = null;
                }

                if (data instanceof Hearthstone.Live) {
                    Hearthstone.Live live = (Hearthstone.Live) data;
                    awayPlayer = live.getPlayers().getAway();
                } else if (data instanceof Hearthstone.Finished) {
                    Hearthstone.Finished finished = (Hearthstone.Finished) data;
                    awayPlayer = finished.getPlayers().getAway();
                } else {
                    awayPlayer = null;
                }

                // A missing side counts as not having the coin, so null players never show a coin.
                boolean firstGo = homePlayer != null ? homePlayer.getCoin() : false;
                boolean secondGo = awayPlayer != null ? awayPlayer.getCoin() : false;

                // Exactly one coin is shown on the side that holds it. For example, home true and
                // away false shows the left coin. When both or neither side has it, the whole coin
                // container is set to GONE.
                if (firstGo && !secondGo) {
                    coinLeftView.setVisibility(View.VISIBLE);
                    coinRightView.setVisibility(View.INVISIBLE);
                } else if (!firstGo && secondGo) {
                    coinLeftView.setVisibility(View.INVISIBLE);
                    coinRightView.setVisibility(View.VISIBLE);
                } else {
                    coinView.setVisibility(View.GONE);
                }

                // Team rows show each side's class image in the race views, loaded from a URL with
                // the Hero128 preset. A missing player or class passes a null URL.
                if (isTeam) {
                    homeRaceView.setVisibility(View.VISIBLE);
                    awayRaceView.setVisibility(View.VISIBLE);

                    String leftRaceUrl = null;
                    if (homePlayer != null && homePlayer.getClass_() != null) {
                        leftRaceUrl = homePlayer.getClass_().getImage();
                    }

                    ImageExtensionsKt.loadCloudinaryImageDefaults(homeRaceView, leftRaceUrl, CloudinaryPreset.Hero128, null, null, false, 28, null);

                    String rightRaceUrl = null;
                    if (awayPlayer != null && awayPlayer.getClass_() != null) {
                        rightRaceUrl = awayPlayer.getClass_().getImage();
                    }

                    ImageExtensionsKt.loadCloudinaryImageDefaults(awayRaceView, rightRaceUrl, CloudinaryPreset.Hero128, null, null, false, 28, null);

                    String homeUrl;
                    String awayUrl;
                    boolean home;
                    boolean away;
                    Boolean flagged;
                    if (result == MatchResult.Home) {
                        homeHolder.setAlpha(1F);
                        awayHolder.setAlpha(0.5F);
                        // The sticker URL comes from image(isTeam) on the side data, so the team
                        // and player branches can yield different images for the same side.
                        homeUrl = homePlayer != null ? homePlayer.image(isTeam) : null;
                        home = status == Status.Live;
                        away = true;
                        flagged = false;
                    } else if (result == MatchResult.Away) {
                        homeHolder.setAlpha(0.5F);
                        awayHolder.setAlpha(1F);
                        homeUrl = homePlayer != null ? homePlayer.image(isTeam) : null;
                        home = status == Status.Live;
                        away = true;
                        flagged = true;
                    } else {
                        homeHolder.setAlpha(1F);
                        awayHolder.setAlpha(1F);
                        homeUrl = homePlayer != null ? homePlayer.image(isTeam) : null;
                        home = status == Status.Live;
                        away = true;
                        flagged = null;
                    }
                    awayUrl = awayPlayer != null ? awayPlayer.image(isTeam) : null;
                    // As in the other paths, the home sticker gets the inverse of the away flag,
                    // and a null flag reaches both stickers unchanged.
                    Boolean homeFlagged = flagged == null ? null : !flagged;
                    MatchUiHelper.Companion.loadSticker(homeImageView, homeUrl, home, away, homeFlagged);
                    MatchUiHelper.Companion.loadSticker(awayImageView, awayUrl, home, away, flagged);
                } else {
                    // Non-team rows hide the race views and otherwise bind the stickers exactly as
                    // the team branch does.
                    homeRaceView.setVisibility(View.INVISIBLE);
                    awayRaceView.setVisibility(View.INVISIBLE);

                    String homeUrl;
                    String awayUrl;
                    boolean home;
                    boolean away;
                    Boolean flagged;
                    if (result == MatchResult.Home) {
                        homeHolder.setAlpha(1F);
                        awayHolder.setAlpha(0.5F);
                        homeUrl = homePlayer != null ? homePlayer.image(isTeam) : null;
                        home = status == Status.Live;
                        away = true;
                        flagged = false;
                    } else if (result == MatchResult.Away) {
                        homeHolder.setAlpha(0.5F);
                        awayHolder.setAlpha(1F);
                        homeUrl = homePlayer != null ? homePlayer.image(isTeam) : null;
                        home = status == Status.Live;
                        away = true;
                        flagged = true;
                    } else {
                        homeHolder.setAlpha(1F);
                        awayHolder.setAlpha(1F);
                        homeUrl = homePlayer != null ? homePlayer.image(isTeam) : null;
                        home = status == Status.Live;
                        away = true;
                        flagged = null;
                    }
                    awayUrl = awayPlayer != null ? awayPlayer.image(isTeam) : null;
                    Boolean homeFlagged = flagged == null ? null : !flagged;
                    MatchUiHelper.Companion.loadSticker(homeImageView, homeUrl, home, away, homeFlagged);
                    MatchUiHelper.Companion.loadSticker(awayImageView, awayUrl, home, away, flagged);
                }
            }
        }
    }

    /**
     * Builds holders for the module list, so callers do not inflate the row layout themselves.
     */
    public static final class Factory {

        /**
         * The constructor is private, so the static factory field is the only instance.
         */
        private Factory() {
        }

        /**
         * Creates a MatchModuleViewHolder with a callback
         *
         * @param vg       a view group to inflate within
         * @param callback a listener so the viewholder can trigger events in the activity
         * @return a new MatchModuleViewholder
         */
        public final MatchModuleViewHolder create(
                ViewGroup vg,
                MatchPageModuleWrapperView.Listener<ModuleData> callback
        ) {
            // Inflates the module row layout inside the given parent, which is why the holder's
            // lookups rely on that layout's view ids.
            View view = ViewExtensionsKt.inflateView(vg, R.layout.list_item_match_page_module);
            // Each created holder shares the same callback, which later serves as the overlay
            // click target in bind.
            return new MatchModuleViewHolder(view, callback);
        }
    }
}
