package app.match.holder2;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import callbacks.ItemClickCallback;
import app.extensions.GameInfoKt;
import app.extensions.ImageExtensionsKt;
import app.util.AppUtils;
import app.util2.LocaleUtils;
import app.util2.NumberUtils;

import com.obsalor.android.ui.global.views.SquaredImageView;
import com.obsalor.android.ui.global.views.SquaredImageViewInverted;
import com.obsalor.android.ui.match.views.Invertible;
import com.obsalor.android.ui.match.views.InvertibleBackgroundView;
import com.obsalor.android.ui.match.views.InvertibleTextView;
import com.obsalor.android.ui.match.views.InvertibleView;
import com.obsalor.android.ui.views.RoundedCloudinaryViewOriginal;
import com.elrirel.android.enums.Camp;
import com.elrirel.android.enums.GameInfo;
import com.elrirel.android.enums.ScoreboardOrder;
import com.elrirel.android.models.ModularEntity;
import com.elrirel.android.models.ModularStats;
import com.elrirel.android.models.Pick;
import com.elrirel.android.models.match.HomeAway;
import com.elrirel.android.models.match.modules.game.LoL;
import com.elrirel.android.views.CloudinaryPreset;

public final class MatchRowHolder extends BlankViewHolder {
  private final View itemView;
  /**
   * Border color used when no camps are passed to bind; it is resolved once from the view's
   * context here and is not looked up again per bind.
   */
  private final int defaultBorderColor;
  private final ConstraintLayout homeHolder;
  private final RoundedCloudinaryViewOriginal homeImageView;
  private final InvertibleTextView homeTitle;
  private final SquaredImageView homeSub;
  private final SquaredImageView awaySub;
  private final LinearLayout homeSubHolder;
  private final InvertibleTextView homeStandin;
  private final ConstraintLayout homeHeroHolder;
  private final InvertibleTextView homeHeroName;
  private final InvertibleTextView homeLevel;
  private final ConstraintLayout awayHolder;
  private final RoundedCloudinaryViewOriginal awayImageView;
  private final LinearLayout awaySubHolder;
  private final InvertibleTextView awayStandin;
  private final InvertibleTextView awayTitle;
  private final ConstraintLayout awayHeroHolder;
  private final InvertibleTextView awayHeroName;
  private final InvertibleTextView awayLevel;
  private final ConstraintLayout roleHolder;
  private final InvertibleBackgroundView roleBackground;
  private final InvertibleTextView role;
  private final InvertibleView dividerHome;
  private final InvertibleView dividerAway;
  private final ConstraintLayout homeBottomView;
  private final InvertibleTextView homeKdaFirst;
  private final InvertibleTextView homeKdaFirstSlash;
  private final InvertibleTextView homeKdaSecond;
  private final InvertibleTextView homeKdaSecondSlash;
  private final InvertibleTextView homeKdaThird;
  private final SquaredImageViewInverted homeGpmIcon;
  private final InvertibleTextView homeGpmView;
  private final ConstraintLayout awayBottomView;
  private final SquaredImageViewInverted awayGpmIcon;
  private final InvertibleTextView awayGpmView;
  private final InvertibleTextView awayKdaFirst;
  private final InvertibleTextView awayKdaFirstSlash;
  private final InvertibleTextView awayKdaSecond;
  private final InvertibleTextView awayKdaSecondSlash;
  private final InvertibleTextView awayKdaThird;
  /**
   * Click targets over each side's player area; bind attaches a listener to whichever of them
   * matches the sport's layout.
   */
  private final View awayOverlay;
  private final View homeOverlay;

  /**
   * Each findViewById result is cast straight to the field's type, so the inflated layout must
   * hold views of exactly these types under these ids or construction fails with a
   * ClassCastException.
   */
  public MatchRowHolder(View view) {
    super(view);
    this.itemView = view;
    this.defaultBorderColor = ContextCompat.getColor(view.getContext(), 2131099713);
    this.homeHolder = (ConstraintLayout)this.itemView.findViewById(2131362963);
    this.homeImageView = (RoundedCloudinaryViewOriginal)this.itemView.findViewById(2131362966);
    this.homeTitle = (InvertibleTextView)this.itemView.findViewById(2131363001);
    this.homeSub = (SquaredImageView)this.itemView.findViewById(2131362996);
    this.awaySub = (SquaredImageView)this.itemView.findViewById(2131361970);
    this.homeSubHolder = (LinearLayout)this.itemView.findViewById(2131362997);
    this.homeStandin = (InvertibleTextView)this.itemView.findViewById(2131362995);
    this.homeHeroHolder = (ConstraintLayout)this.itemView.findViewById(2131362961);
    this.homeHeroName = (InvertibleTextView)this.itemView.findViewById(2131362962);
    this.homeLevel = (InvertibleTextView)this.itemView.findViewById(2131362982);
    this.awayHolder = (ConstraintLayout)this.itemView.findViewById(2131361937);
    this.awayImageView = (RoundedCloudinaryViewOriginal)this.itemView.findViewById(2131361940);
    this.awaySubHolder = (LinearLayout)this.itemView.findViewById(2131361971);
    this.awayStandin = (InvertibleTextView)this.itemView.findViewById(2131361969);
    this.awayTitle = (InvertibleTextView)this.itemView.findViewById(2131361975);
    this.awayHeroHolder = (ConstraintLayout)this.itemView.findViewById(2131361935);
    this.awayHeroName = (InvertibleTextView)this.itemView.findViewById(2131361936);
    this.awayLevel = (InvertibleTextView)this.itemView.findViewById(2131361956);
    this.roleHolder = (ConstraintLayout)this.itemView.findViewById(2131363641);
    this.roleBackground = (InvertibleBackgroundView)this.itemView.findViewById(2131363640);
    this.role = (InvertibleTextView)this.itemView.findViewById(2131363639);
    this.dividerHome = (InvertibleView)this.itemView.findViewById(2131362472);
    this.dividerAway = (InvertibleView)this.itemView.findViewById(2131362470);
    this.homeBottomView = (ConstraintLayout)this.itemView.findViewById(2131362953);
    this.homeKdaFirst = (InvertibleTextView)this.itemView.findViewById(2131362976);
    this.homeKdaFirstSlash = (InvertibleTextView)this.itemView.findViewById(2131362977);
    this.homeKdaSecond = (InvertibleTextView)this.itemView.findViewById(2131362979);
    this.homeKdaSecondSlash = (InvertibleTextView)this.itemView.findViewById(2131362980);
    this.homeKdaThird = (InvertibleTextView)this.itemView.findViewById(2131362981);
    this.homeGpmIcon = (SquaredImageViewInverted)this.itemView.findViewById(2131362959);
    this.homeGpmView = (InvertibleTextView)this.itemView.findViewById(2131362960);
    this.awayBottomView = (ConstraintLayout)this.itemView.findViewById(2131361927);
    this.awayGpmIcon = (SquaredImageViewInverted)this.itemView.findViewById(2131361933);
    this.awayGpmView = (InvertibleTextView)this.itemView.findViewById(2131361934);
    this.awayKdaFirst = (InvertibleTextView)this.itemView.findViewById(2131361950);
    this.awayKdaFirstSlash = (InvertibleTextView)this.itemView.findViewById(2131361951);
    this.awayKdaSecond = (InvertibleTextView)this.itemView.findViewById(2131361953);
    this.awayKdaSecondSlash = (InvertibleTextView)this.itemView.findViewById(2131361954);
    this.awayKdaThird = (InvertibleTextView)this.itemView.findViewById(2131361955);
    this.awayOverlay = this.itemView.findViewById(2131361961);
    this.homeOverlay = this.itemView.findViewById(2131362987);
  }

  /**
   * Do-nothing listener that bind sets on the home holder when there is no home player to open.
   */
  private static final void noOpHomeClick(View it) {
  }

  /**
   * Sends the home entity to the callback; with no callback the click does nothing. The entity is
   * read from data when the click happens, not when bind ran.
   */
  private static final void onHomeClick(ItemClickCallback onTeamClick, HomeAway data, View it) {
    if (onTeamClick != null) {
      onTeamClick.onItemClick(data.getHome());
    }

  }

  /**
   * Like onHomeClick, but also passes the home image view, so the callback gets the view that
   * shows the player picture.
   */
  private static final void onHomeImageClick(ItemClickCallback onTeamClick, HomeAway data, MatchRowHolder holder, View it) {
    if (onTeamClick != null) {
      onTeamClick.onItemClick(data.getHome(), holder.homeImageView);
    }

  }

  private static final void noOpAwayClick(View it) {
  }

  /**
   * Away counterpart of onHomeClick, reading data.getAway() when the click happens.
   */
  private static final void onAwayClick(ItemClickCallback onTeamClick, HomeAway data, View it) {
    if (onTeamClick != null) {
      onTeamClick.onItemClick(data.getAway());
    }

  }

  /**
   * Away counterpart of onHomeImageClick, passing the away image view with the entity.
   */
  private static final void onAwayImageClick(ItemClickCallback onTeamClick, HomeAway data, MatchRowHolder holder, View it) {
    if (onTeamClick != null) {
      onTeamClick.onItemClick(data.getAway(), holder.awayImageView);
    }

  }

  /**
   * Steps run in a fixed order: formats, borders, role, stat icon, then the home side, then the
   * away side. The away side may return early from its last block, so new steps for the whole row
   * belong before the away branch.
   */
  public final void bind(HomeAway<ModularEntity> data, HomeAway<? extends Camp> camps, GameInfo sport, ItemClickCallback<ModularEntity> onTeamClick, Invertible.Theme theme) {
    Context ctx = this.itemView.getContext();
    // Stores the adapter position at bind time as the row's tag; the tag is not updated if the row
    // moves without being bound again.
    this.itemView.setTag(getAdapterPosition());
    // Per-game format strings: statFormat for the extra stat, killsFormat, assistsFormat and
    // deathsFormat for the score columns
    String statFormat = "%1$s";
    String killsFormat;
    String assistsFormat;
    String deathsFormat;
    // For example, RocketLeague with 3 goals and 5 shots gives "G 3" and "Shots 5", while Dota2
    // gives "3" and "GPM 5".
    switch(sport) {
      case CSGO:
        statFormat = "ADR %1$s";
        killsFormat = "%1$s";
        assistsFormat = "%1$s";
        deathsFormat = "%1$s";
        break;
      case Dota2:
        statFormat = "GPM %1$s";
        killsFormat = "%1$s";
        assistsFormat = "%1$s";
        deathsFormat = "%1$s";
        break;
      case RocketLeague:
        statFormat = "Shots %1$s";
        killsFormat = "G %1$s";
        assistsFormat = "A %1$s";
        deathsFormat = "S %1$s";
        break;
      case LeagueOfLegends:
        statFormat = "%1$s CS";
        killsFormat = "%1$s";
        assistsFormat = "%1$s";
        deathsFormat = "%1$s";
        break;
      case Valorant:
        statFormat = "%1$s Revives";
        killsFormat = "%1$s";
        assistsFormat = "%1$s";
        deathsFormat = "%1$s";
        break;
      // Any other sport keeps statFormat as the bare "%1$s", so the extra stat shows with no
      // label.
      default:
        killsFormat = "%1$s";
        assistsFormat = "%1$s";
        deathsFormat = "%1$s";
    }

    // With camps, each border takes that side's camp background color, or 0 if the side has no
    // camp. Both sides get the same width value, which differs from the width used when camps is
    // null.
    if (camps != null) {
      Camp homeCamp = camps.getHome();
      int borderColor;
      if (homeCamp != null) {
        borderColor = homeCamp.bgColor(ctx);
      } else {
        borderColor = 0;
      }

      this.homeImageView.setBorderColor(borderColor);
      this.homeImageView.setBorderWidth(2131165268);
      Camp awayCamp = camps.getAway();
      if (awayCamp != null) {
        borderColor = awayCamp.bgColor(ctx);
      } else {
        borderColor = 0;
      }

      this.awayImageView.setBorderColor(borderColor);
      this.awayImageView.setBorderWidth(2131165268);
    } else {
      // Without camps, both sides fall back to the border color cached in the constructor.
      this.homeImageView.setBorderColor(this.defaultBorderColor);
      this.awayImageView.setBorderColor(this.defaultBorderColor);
      this.homeImageView.setBorderWidth(2131165269);
      this.awayImageView.setBorderWidth(2131165269);
    }

    ModularEntity home = data.getHome();
    ModularEntity away = data.getAway();
    // The role comes from the home entity and falls back to the away entity only if home has none,
    // so one role label serves the whole row.
    LoL.Live.Role role = null;
    if (home != null) {
      role = home.getRole();
    }

    if (role == null) {
      if (away != null) {
        role = away.getRole();
      }
    }

    // The role shows only for LeagueOfLegends. Otherwise it is made INVISIBLE, not GONE, and given
    // a single space, so the row keeps the same height and alignment whether or not a role is
    // present.
    if (sport == GameInfo.LeagueOfLegends && role != null) {
      this.roleHolder.setVisibility(View.VISIBLE);
      this.role.setText(ctx.getString(role.getRes()));
    } else {
      this.roleHolder.setVisibility(View.INVISIBLE);
      this.role.setText((CharSequence)" ");
    }

    // The sport's column order decides both the colors and the text placed in the three score
    // slots below.
    ScoreboardOrder scoreboardOrderOrder = GameInfoKt.getScoreboardOrder(sport);
    // 0 and 8 are View.VISIBLE and View.GONE; the stat icon appears only for Dota2, and for every
    // other sport the stat text stands alone.
    if (sport == GameInfo.Dota2) {
      AppUtils.setVisibilityIfChanged((View)this.homeGpmIcon, 0);
      AppUtils.setVisibilityIfChanged((View)this.awayGpmIcon, 0);
    } else {
      AppUtils.setVisibilityIfChanged((View)this.homeGpmIcon, 8);
      AppUtils.setVisibilityIfChanged((View)this.awayGpmIcon, 8);
    }

    // A home entity with a null or empty player name is treated like a missing home side.
    // getPlayer() must not return null when home is present, because its name is read here first.
    if (home != null && !AppUtils.isNullOrEmptyString(home.getPlayer().getName())) {
      this.homeHolder.setVisibility(View.VISIBLE);
      this.homeBottomView.setVisibility(View.VISIBLE);
      Pick homePick = home.getPick();
      String homePKGLV = home.getSub();
      ModularStats homeStats = home.getStats();
      boolean homeIsStandin = home.isStandin();
      this.homeTitle.setText((CharSequence)home.getPlayer().getName());
      // A sub starting with "L" shows the sub holder only for stand-ins
      homeSubVisibility: {
        if (homePKGLV != null) {
          String firstLetter = homePKGLV.substring(0, 1);
          if (!"L".equals(firstLetter)) {
            AppUtils.setVisibilityIfChanged((View)this.homeSubHolder, 0);
            AppUtils.setVisibilityIfChanged((View)this.homeStandin, homeIsStandin ? 0 : 8);
            AppUtils.setVisibilityIfChanged((View)this.homeSub, homePKGLV != null && !"null".equals(homePKGLV) ? 0 : 8);
            break homeSubVisibility;
          }
        }

        if (!homeIsStandin) {
          AppUtils.setVisibilityIfChanged((View)this.homeSubHolder, 8);
        } else {
          AppUtils.setVisibilityIfChanged((View)this.homeSubHolder, 0);
          AppUtils.setVisibilityIfChanged((View)this.homeStandin, homeIsStandin ? 0 : 8);
          AppUtils.setVisibilityIfChanged((View)this.homeSub, homePKGLV != null && !"null".equals(homePKGLV) ? 0 : 8);
        }
      }

      // Sports without hero picks hide the hero holder and show the player's own picture. The
      // placeholder image is chosen by theme when there is no picture.
      if (sport != GameInfo.Dota2 && sport != GameInfo.LeagueOfLegends) {
        AppUtils.setVisibilityIfChanged((View)this.homeHeroHolder, 8);
        if (!AppUtils.isNullOrEmptyString(home.getPlayer().getPicture())) {
          ImageExtensionsKt.loadCloudinaryImageDefaults(this.homeImageView, home.getPlayer().getPicture(), CloudinaryPreset.Player128, null, null, false, 28, null);
        } else if (theme == Invertible.Theme.Dark) {
          this.homeImageView.setImageResource(2131231697);
        } else {
          this.homeImageView.setImageResource(2131231696);
        }

        // In this layout the overlay click also passes the image view to the callback.
        this.homeOverlay.setOnClickListener(it -> onHomeImageClick(onTeamClick, data, this, it));
      } else {
        // Dota2 and LeagueOfLegends show the picked hero's name and image, and the sub text goes
        // into the level view.
        AppUtils.setVisibilityIfChanged((View)this.homeHeroHolder, 0);
        if (homePick != null) {
          this.homeHeroName.setText((CharSequence)homePick.name);
          this.homeLevel.setText((CharSequence)homePKGLV);
          if (!AppUtils.isNullOrEmptyString(homePick.url)) {
            ImageExtensionsKt.loadCloudinaryImageDefaults(this.homeImageView, homePick.url, CloudinaryPreset.Hero128, null, null, false, 28, null);
          } else if (theme == Invertible.Theme.Dark) {
            this.homeImageView.setImageResource(2131231697);
          } else {
            this.homeImageView.setImageResource(2131231696);
          }
        } else {
          // With no pick, both hero texts read "-". The image keeps whatever this reused holder
          // last showed, since it is not set on this path.
          this.homeLevel.setText((CharSequence)"-");
          this.homeHeroName.setText((CharSequence)"-");
        }

        // Hero layouts send only the entity on click, without the image view.
        this.homeOverlay.setOnClickListener(it -> onHomeClick(onTeamClick, data, it));
      }

      // The three colors follow the stat, not the slot: kills always get the first color, deaths
      // the second and assists the third, whatever the column order.
      int awayStatsSecondColor = AppUtils.getColorCompat(ctx, 2131100511);
      int awayStatsFirstColor = AppUtils.getColorCompat(ctx, 2131099935);
      int awayStatsThirdColor = AppUtils.getColorCompat(ctx, 2131100498);
      // These colors are set on the away columns too, but only when a home player is shown.
      switch(scoreboardOrderOrder) {
        // Kills, deaths, assists: all three values and both slashes are visible.
        case KDA:
          this.homeKdaFirst.setTextColor(awayStatsFirstColor);
          this.homeKdaSecond.setTextColor(awayStatsSecondColor);
          this.homeKdaThird.setTextColor(awayStatsThirdColor);
          this.awayKdaFirst.setTextColor(awayStatsFirstColor);
          this.awayKdaSecond.setTextColor(awayStatsSecondColor);
          this.awayKdaThird.setTextColor(awayStatsThirdColor);
          this.homeKdaThird.setVisibility(View.VISIBLE);
          this.awayKdaThird.setVisibility(View.VISIBLE);
          this.homeKdaSecondSlash.setVisibility(View.VISIBLE);
          this.awayKdaSecondSlash.setVisibility(View.VISIBLE);
          break;
        // Kills, assists, deaths: the second and third colors swap so each stat keeps its own
        // color.
        case KAD:
          this.homeKdaFirst.setTextColor(awayStatsFirstColor);
          this.homeKdaSecond.setTextColor(awayStatsThirdColor);
          this.homeKdaThird.setTextColor(awayStatsSecondColor);
          this.awayKdaFirst.setTextColor(awayStatsFirstColor);
          this.awayKdaSecond.setTextColor(awayStatsThirdColor);
          this.awayKdaThird.setTextColor(awayStatsSecondColor);
          this.homeKdaThird.setVisibility(View.VISIBLE);
          this.awayKdaThird.setVisibility(View.VISIBLE);
          this.homeKdaSecondSlash.setVisibility(View.VISIBLE);
          this.awayKdaSecondSlash.setVisibility(View.VISIBLE);
          break;
        // Two columns only. The third value and the second slash are GONE, so the two remaining
        // values close up.
        case KD:
          this.homeKdaFirst.setTextColor(awayStatsFirstColor);
          this.homeKdaSecond.setTextColor(awayStatsSecondColor);
          this.awayKdaFirst.setTextColor(awayStatsFirstColor);
          this.awayKdaSecond.setTextColor(awayStatsSecondColor);
          this.homeKdaThird.setVisibility(View.GONE);
          this.awayKdaThird.setVisibility(View.GONE);
          this.homeKdaSecondSlash.setVisibility(View.GONE);
          this.awayKdaSecondSlash.setVisibility(View.GONE);
          break;
        default:
          break;
      }

      // The per-game stat is read from getKdr and shown through statFormat next to the score
      // columns.
      if (homeStats != null) {
        Double kdr = homeStats.getKdr();
        String kdrText;
        if (kdr != null) {
          // CSGO and sports with no case above get one decimal in the current locale. For example,
          // 84.25 gives "84.3", or "84,3" where the locale uses a decimal comma, shown as "ADR
          // 84.3" for CSGO.
          if (sport != GameInfo.Dota2 && sport != GameInfo.RocketLeague && sport != GameInfo.LeagueOfLegends && sport != GameInfo.Valorant) {
            kdrText = String.format(LocaleUtils.getCurrentLocale(), "%.1f", kdr);
          } else {
            // The other four sports drop the fraction by casting to int, which truncates toward
            // zero: 512.9 becomes "512", shown as "GPM 512" for Dota2.
            kdrText = String.valueOf((int)kdr.doubleValue());
          }
        } else {
          // A missing value still goes through statFormat, so CSGO shows "ADR -".
          kdrText = "-";
        }

        // Home columns use killsFormat for kills, deathsFormat for deaths and assistsFormat for
        // assists, so each value keeps its own RocketLeague prefix in any order.
        if (scoreboardOrderOrder == ScoreboardOrder.KDA) {
          this.homeKdaFirst.setText(AppUtils.fromHtmlCompat(String.format(killsFormat, NumberUtils.toStringValue(homeStats.getKills()))));
          this.homeKdaSecond.setText(AppUtils.fromHtmlCompat(String.format(deathsFormat, NumberUtils.toStringValue(homeStats.getDeaths()))));
          this.homeKdaThird.setText(AppUtils.fromHtmlCompat(String.format(assistsFormat, NumberUtils.toStringValue(homeStats.getAssists()))));
        } else if (scoreboardOrderOrder == ScoreboardOrder.KAD) {
          this.homeKdaFirst.setText(AppUtils.fromHtmlCompat(String.format(killsFormat, NumberUtils.toStringValue(homeStats.getKills()))));
          this.homeKdaSecond.setText(AppUtils.fromHtmlCompat(String.format(assistsFormat, NumberUtils.toStringValue(homeStats.getAssists()))));
          this.homeKdaThird.setText(AppUtils.fromHtmlCompat(String.format(deathsFormat, NumberUtils.toStringValue(homeStats.getDeaths()))));
        } else {
          this.homeKdaFirst.setText(AppUtils.fromHtmlCompat(String.format(killsFormat, NumberUtils.toStringValue(homeStats.getKills()))));
          this.homeKdaSecond.setText(AppUtils.fromHtmlCompat(String.format(deathsFormat, NumberUtils.toStringValue(homeStats.getDeaths()))));
        }

        // The extra stat goes into the GPM view for every sport, with only the format label
        // changing.
        this.homeGpmView.setText(AppUtils.fromHtmlCompat(String.format(statFormat, kdrText)));
      } else {
        // With no stats at all, every slot shows "0" through its format, for example "G 0" and
        // "Shots 0" for RocketLeague. These slots take assistsFormat for the second slot and
        // deathsFormat for the third, whatever the column order.
        this.homeGpmView.setText(AppUtils.fromHtmlCompat(String.format(statFormat, "0")));
        this.homeKdaFirst.setText(AppUtils.fromHtmlCompat(String.format(killsFormat, "0")));
        this.homeKdaSecond.setText(AppUtils.fromHtmlCompat(String.format(assistsFormat, "0")));
        this.homeKdaThird.setText(AppUtils.fromHtmlCompat(String.format(deathsFormat, "0")));
      }

      if (!AppUtils.isNullOrEmptyString(home.getPlayer().getName())) {
        this.homeHolder.setVisibility(View.VISIBLE);
      } else {
        this.homeHolder.setVisibility(View.INVISIBLE);
      }
    } else {
      // No home player: both home areas go INVISIBLE so the away side keeps its position, and the
      // holder gets a do-nothing click listener.
      this.homeHolder.setVisibility(View.INVISIBLE);
      this.homeBottomView.setVisibility(View.INVISIBLE);
      this.homeHolder.setOnClickListener(it -> noOpHomeClick(it));
    }

    if (away != null && !AppUtils.isNullOrEmptyString(away.getPlayer().getName())) {
      this.awayHolder.setVisibility(View.VISIBLE);
      this.awayBottomView.setVisibility(View.VISIBLE);
      Pick awayPick = away.getPick();
      String awayPKGLV = away.getSub();
      ModularStats awayStats = away.getStats();
      boolean awayIsStandin = away.isStandin();
      if (AppUtils.isNullOrEmptyString(away.getPlayer().getName())) {
        this.awayHolder.setVisibility(View.INVISIBLE);
      } else {
        this.awayHolder.setVisibility(View.VISIBLE);
      }

      // As on the home side, getPlayer() must be non-null whenever away is present.
      this.awayTitle.setText((CharSequence)away.getPlayer().getName());
      // Picture or hero choice, placeholder by theme, and the overlay listener mirror the home
      // side exactly.
      if (sport != GameInfo.Dota2 && sport != GameInfo.LeagueOfLegends) {
        AppUtils.setVisibilityIfChanged((View)this.awayHeroHolder, 8);
        if (!AppUtils.isNullOrEmptyString(away.getPlayer().getPicture())) {
          ImageExtensionsKt.loadCloudinaryImageDefaults(this.awayImageView, away.getPlayer().getPicture(), CloudinaryPreset.Player128, null, null, false, 28, null);
        } else if (theme == Invertible.Theme.Dark) {
          this.awayImageView.setImageResource(2131231697);
        } else {
          this.awayImageView.setImageResource(2131231696);
        }

        // This overlay listener passes the away image view along with the entity.
        this.awayOverlay.setOnClickListener(it -> onAwayImageClick(onTeamClick, data, this, it));
      } else {
        AppUtils.setVisibilityIfChanged((View)this.awayHeroHolder, 0);
        // The pick's name and the sub text fill the away hero holder; "-" replaces both when there
        // is no pick.
        if (awayPick != null) {
          this.awayHeroName.setText((CharSequence)awayPick.name);
          this.awayLevel.setText((CharSequence)awayPKGLV);
          if (!AppUtils.isNullOrEmptyString(awayPick.url)) {
            ImageExtensionsKt.loadCloudinaryImageDefaults(this.awayImageView, awayPick.url, CloudinaryPreset.Hero128, null, null, false, 28, null);
          } else if (theme == Invertible.Theme.Dark) {
            this.awayImageView.setImageResource(2131231697);
          } else {
            this.awayImageView.setImageResource(2131231696);
          }
        } else {
          this.awayLevel.setText((CharSequence)"-");
          this.awayHeroName.setText((CharSequence)"-");
        }

        this.awayOverlay.setOnClickListener(it -> onAwayClick(onTeamClick, data, it));
      }

      // The stat text and column mapping follow the home rules, giving the same result for each
      // order.
      if (awayStats != null) {
        Double kdr = awayStats.getKdr();
        String kdrText;
        if (kdr != null) {
          if (sport != GameInfo.Dota2 && sport != GameInfo.RocketLeague && sport != GameInfo.LeagueOfLegends && sport != GameInfo.Valorant) {
            kdrText = String.format(LocaleUtils.getCurrentLocale(), "%.1f", kdr);
          } else {
            kdrText = String.valueOf((int)kdr.doubleValue());
          }
        } else {
          kdrText = "-";
        }

        // The branches are tested in a different order than on the home side, but each order maps
        // to the same slots: KDA gives three columns, KAD gives kills, assists, deaths, and
        // anything else gives two.
        if (scoreboardOrderOrder == ScoreboardOrder.KDA) {
          this.awayKdaFirst.setText(AppUtils.fromHtmlCompat(String.format(killsFormat, NumberUtils.toStringValue(awayStats.getKills()))));
          this.awayKdaSecond.setText(AppUtils.fromHtmlCompat(String.format(deathsFormat, NumberUtils.toStringValue(awayStats.getDeaths()))));
          this.awayKdaThird.setText(AppUtils.fromHtmlCompat(String.format(assistsFormat, NumberUtils.toStringValue(awayStats.getAssists()))));
        } else if (scoreboardOrderOrder != ScoreboardOrder.KAD) {
          this.awayKdaFirst.setText(AppUtils.fromHtmlCompat(String.format(killsFormat, NumberUtils.toStringValue(awayStats.getKills()))));
          this.awayKdaSecond.setText(AppUtils.fromHtmlCompat(String.format(deathsFormat, NumberUtils.toStringValue(awayStats.getDeaths()))));
        } else {
          this.awayKdaFirst.setText(AppUtils.fromHtmlCompat(String.format(killsFormat, NumberUtils.toStringValue(awayStats.getKills()))));
          this.awayKdaSecond.setText(AppUtils.fromHtmlCompat(String.format(assistsFormat, NumberUtils.toStringValue(awayStats.getAssists()))));
          this.awayKdaThird.setText(AppUtils.fromHtmlCompat(String.format(deathsFormat, NumberUtils.toStringValue(awayStats.getDeaths()))));
        }

        this.awayGpmView.setText(AppUtils.fromHtmlCompat(String.format(statFormat, kdrText)));
      } else {
        // Missing away stats show "0" in every slot, formatted as on the home side.
        this.awayGpmView.setText(AppUtils.fromHtmlCompat(String.format(statFormat, "0")));
        this.awayKdaFirst.setText(AppUtils.fromHtmlCompat(String.format(killsFormat, "0")));
        this.awayKdaSecond.setText(AppUtils.fromHtmlCompat(String.format(assistsFormat, "0")));
        this.awayKdaThird.setText(AppUtils.fromHtmlCompat(String.format(deathsFormat, "0")));
      }

      // A sub starting with "L" shows the sub holder only for stand-ins
      awaySubVisibility: {
        // A sub that does not start with "L" jumps past the hide step straight to the shared
        // display lines after this block.
        if (awayPKGLV != null) {
          String firstLetter = awayPKGLV.substring(0, 1);
          if (!"L".equals(firstLetter)) {
            break awaySubVisibility;
          }
        }

        if (!awayIsStandin) {
          AppUtils.setVisibilityIfChanged((View)this.awaySubHolder, 8);
          return;
        }
      }

      AppUtils.setVisibilityIfChanged((View)this.awaySubHolder, 0);
      AppUtils.setVisibilityIfChanged((View)this.awayStandin, awayIsStandin ? 0 : 8);
      AppUtils.setVisibilityIfChanged((View)this.awaySub, awayPKGLV != null && !"null".equals(awayPKGLV) ? 0 : 8);
    } else {
      // No away player: both away areas go INVISIBLE, and the holder gets a do-nothing listener,
      // matching the home side.
      this.awayHolder.setVisibility(View.INVISIBLE);
      this.awayBottomView.setVisibility(View.INVISIBLE);
      this.awayHolder.setOnClickListener(it -> noOpAwayClick(it));
    }

  }

  public final void applyTheme(Invertible.Theme theme) {
    if (theme != null) {
      this.homeTitle.setTheme(theme);
      this.awayTitle.setTheme(theme);
      this.homeHeroName.setTheme(theme);
      this.awayHeroName.setTheme(theme);
      this.homeKdaFirstSlash.setTheme(theme);
      this.awayKdaFirstSlash.setTheme(theme);
      this.homeKdaSecondSlash.setTheme(theme);
      this.awayKdaSecondSlash.setTheme(theme);
      this.dividerHome.setTheme(theme);
      this.dividerAway.setTheme(theme);
      this.role.setTheme(theme);
      this.roleBackground.setTheme(theme);
    }

  }
}
