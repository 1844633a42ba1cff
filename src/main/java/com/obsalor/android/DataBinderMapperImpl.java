/*
 * Turns a layout resource id and an inflated root view into the matching androidx ViewDataBinding
 * object. A static SparseIntArray maps each R.layout id to an internal number from 1 to 290.
 * getDataBinder splits that number into blocks of fifty and hands each block to one of six
 * createBindingsGroup methods. Each group method checks that the root view's tag equals the exact
 * "layout/<name>_0" string for its layout, then builds the binding or throws. A second
 * getDataBinder overload builds the thirteen bindings whose constructors take a View array, and
 * collectDependencies names two further mappers. The lookup table is filled once in a static
 * initializer and only read afterwards.
 */
package com.obsalor.android;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import app.databinding.ToggleToolbarBinding;
import app.databinding.ActivityErrorLogBinding;
import app.databinding.VideoListBinding;
import app.databinding.RefreshableListBinding;
import app.databinding.MainNavigationBinding2;
import app.databinding.ProfileFormBinding;
import app.databinding.EditToolbarBinding;
import app.databinding.ToolbarScreenBinding2;
import app.databinding.ToolbarBinding3;
import app.databinding.AppBarToolbarBinding;
import app.databinding.ShareMatchBinding;
import app.databinding.SettingsPanelBinding;
import app.databinding.WebViewProgressBinding;
import app.databinding.ScoreBadgeBinding2;
import app.databinding.OpenOrBuyBinding;
import app.databinding.ChallengeUserBinding;
import app.databinding.SpotlightItemBinding;
import app.databinding.TitleSubtitleBinding;
import app.databinding.BarrierItemBinding;
import app.databinding.RecyclerLayoutBinding;
import app.databinding.LeaderboardHighlightBinding2;
import app.databinding.ImageLabelRowBinding;
import app.databinding.ConstraintTwoViewBinding;
import app.databinding.DividerBinding;
import app.databinding.ProfileRelationshipBinding;
import app.databinding.ChallengeHeaderBinding;
import app.databinding.ImageBinding;
import app.databinding.FollowCardBinding;
import app.databinding.CloudinaryHeaderBinding;
import app.databinding.FollowRowBinding;
import app.databinding.RelationshipBinding2;
import app.databinding.ThreeLabelRowBinding;
import app.databinding.ShimmerBinding;
import app.databinding.ItemSummaryBinding;
import app.databinding.MatchFormBinding;
import app.databinding.PreviousEncountersBinding2;
import app.databinding.RecyclerBinding;
import app.databinding.StatsBinding;
import app.databinding.TwoLabelBinding2;
import app.databinding.BarrierTextBinding;
import app.databinding.ProfileInfoBinding;
import app.databinding.GearViewBinding;
import app.databinding.CloudinaryProfileBinding2;
import app.databinding.BadgeCardBinding;
import app.databinding.MatchCardBinding;
import app.databinding.SettingsScoreBinding;
import app.databinding.AdBinding;
import app.databinding.RoundedCloudinaryBinding2;
import app.databinding.ImageTextRowBinding;
import app.databinding.MatchMiniCellsBinding;
import app.databinding.TwoLabelRowBinding;
import app.databinding.NetWorthGraphBinding;
import app.databinding.InvertibleCardBinding;
import app.databinding.MatchDetailBinding3;
import app.databinding.InvertibleBinding;
import app.databinding.InfoRowBinding2;
import app.databinding.FollowFlagBinding;
import app.databinding.InvertibleMatchBinding;
import app.databinding.MatchTeamStatBinding;
import app.databinding.GearProgressLayoutBinding;
import app.databinding.StatsItemBinding;
import app.databinding.ItemDetailBinding;
import app.databinding.StrafeScoreBinding;
import app.databinding.ScorePointsBinding2;
import app.databinding.ProfileHeaderBinding2;
import app.databinding.TextBinding;
import app.databinding.AvatarBinding2;
import app.databinding.ImageLabelBinding;
import app.databinding.ThreeIconRowBinding;
import app.databinding.PlayerCardBinding4;
import app.databinding.MatchInfoCardBinding;
import app.databinding.ScoreboardRowBinding;
import app.databinding.ListSectionBinding;
import app.databinding.ProfileListBinding;
import app.databinding.PlayerCardBinding;
import app.databinding.ScoreCardBinding;
import app.databinding.ScoreBadgesBinding;
import app.databinding.BadgeItemBinding;
import app.databinding.OpenBuyProgressBinding;
import app.databinding.RecapProgressBinding;
import app.databinding.BadgeRowBinding;
import app.databinding.GoldCoinsCommentBinding;
import app.databinding.ScoreCardBinding2;
import app.databinding.ToolbarPanelBinding;
import app.databinding.ActionButtonsBinding;
import app.databinding.ProgressOverlayBinding;
import app.databinding.GearItemBinding;
import app.databinding.BadgeBinding;
import app.databinding.ProgressButtonBinding;
import app.databinding.GuidelinesBinding;
import app.databinding.SequenceBeamBinding;
import app.databinding.TabbedPagerBinding4;
import app.databinding.ListWithRefreshBinding;
import app.databinding.AppBarRecyclerBinding;
import app.databinding.ChipFilterBarBinding;
import app.databinding.RecyclerPanelBinding2;
import app.databinding.MainPagerBinding;
import app.databinding.CoordinatorListBinding;
import app.databinding.EntityBarItemBinding;
import app.databinding.CollapsingHeaderBinding;
import app.databinding.ViewPagerScreenBinding;
import app.databinding.TabPagerLayoutBinding;
import app.databinding.ToolbarPagerBinding;
import app.databinding.ListScreenBinding5;
import app.databinding.VideoDetailBinding;
import app.databinding.CommentsBinding3;
import app.databinding.RefreshListBinding2;
import app.databinding.TabbedToolbarBinding;
import app.databinding.RelativeListBinding;
import app.databinding.CollapsingAppBarBinding;
import app.databinding.DetailPageBinding;
import app.databinding.ShimmerListBinding;
import app.databinding.ContentListBinding2;
import app.databinding.GameTabOverviewBinding;
import app.databinding.InsightVotingBinding2;
import app.databinding.HeaderListBinding2;
import app.databinding.InventoryBinding2;
import app.databinding.HeaderProgressListBinding;
import app.databinding.ProfileHeaderBinding5;
import app.databinding.GearGuideBinding;
import app.databinding.AppBarScreenBinding;
import app.databinding.TabbedCoordinatorBinding;
import app.databinding.EmptyProgressBinding;
import app.databinding.ProgressListBinding2;
import app.databinding.CommentBarBinding;
import app.databinding.RecyclerRefreshBinding;
import app.databinding.CommentsBinding2;
import app.databinding.MatchScoreBinding;
import app.databinding.MatchInvertibleTextBinding;
import app.databinding.SwipeListBinding3;
import app.databinding.SwipeListBinding4;
import app.databinding.StreamBinding;
import app.databinding.ProfileDetailsBinding3;
import app.databinding.InvertibleRowBinding4;
import app.databinding.FlexTagsBinding;
import app.databinding.MatchModuleBinding2;
import app.databinding.ModuleListBinding3;
import app.databinding.ProfileIconsBinding2;
import app.databinding.MatchPageModuleBinding;
import app.databinding.DividerBinding2;
import app.databinding.MatchPageTabBinding;
import app.databinding.MatchCardBinding3;
import app.databinding.MatchModuleWrapperBinding;
import app.databinding.LineupBinding;
import app.databinding.EmptyListBinding9;
import app.databinding.MatchPageBinding2;
import app.databinding.ListEmptyBinding;
import app.databinding.MatchMapBinding;
import app.databinding.EmptyListBinding4;
import app.databinding.StepGraphBinding2;
import app.databinding.EmptyRecyclerBinding;
import app.databinding.MatchPageModuleBinding3;
import app.databinding.MatchPromptBinding3;
import app.databinding.MatchTabsBinding3;
import app.databinding.GridStatsBinding;
import app.databinding.MatchCardBinding4;
import app.databinding.MatchPageBinding;
import app.databinding.LineupBinding2;
import app.databinding.MatchPromptBinding2;
import app.databinding.MatchDetailBinding2;
import app.databinding.ModuleItemBinding;
import app.databinding.InvertibleGridBinding;
import app.databinding.ItemStatsBinding;
import app.databinding.MatchPageListBinding;
import app.databinding.MatchStatsBinding4;
import app.databinding.ProfileStatsBinding;
import app.databinding.RecapFormBinding2;
import app.databinding.CollapsingHeaderBinding2;
import app.databinding.ProgressListBinding7;
import app.databinding.ConstraintStatsBinding;
import app.databinding.SequenceIndicatorBinding;
import app.databinding.OnboardingBinding;
import app.databinding.AvatarButtonsBinding2;
import app.databinding.ProfileBinding2;
import app.databinding.ProgressListBinding4;
import app.databinding.FramedListBinding;
import app.databinding.MatchTableProgressBinding;
import app.databinding.FlexDividerBinding;
import app.databinding.ToolbarRefreshBinding3;
import app.databinding.SwipeListBinding5;
import app.databinding.ListProgressBinding;
import app.databinding.LinearRowBinding;
import app.databinding.ProfileDetailsBinding;
import app.databinding.ContentDetailsBinding;
import app.databinding.MatchDetailsBinding;
import app.databinding.StatsListBinding;
import app.databinding.CarouselTabsBinding;
import app.databinding.EmptyListBinding7;
import app.databinding.EmptyListBinding8;
import app.databinding.PageIndicatorBinding2;
import app.databinding.RecyclerCardBinding;
import app.databinding.WarningPromptBinding2;
import app.databinding.StrafeScoreDialogBinding;
import app.databinding.LottieBinding3;
import app.databinding.LeaderboardBinding;
import app.databinding.CounterBinding;
import app.databinding.ToolbarBinding2;
import app.databinding.MainToolbarBinding2;
import app.databinding.TableBinding2;
import app.databinding.AdTabsBinding;
import app.databinding.SwipeListBinding2;
import app.databinding.ListRefreshBinding;
import app.databinding.GearCardBinding;
import app.databinding.AdBinding3;
import app.databinding.LottieItemBinding;
import app.databinding.ProgressOverlayBinding2;
import app.databinding.TitleBinding;
import app.databinding.MatchStatsItemBinding;
import app.databinding.InfoRowBinding;
import app.databinding.ItemBadgeBinding2;
import app.databinding.GuidelineBinding2;
import app.databinding.ProgressGuidelineBinding;
import app.databinding.ProgressBarBinding;
import app.databinding.TextInputBinding;
import app.databinding.ComparingBarBinding2;
import app.databinding.MatchBoardBinding;
import app.databinding.RecyclerTextBinding2;
import app.databinding.ProfileIconsBinding;
import app.databinding.ActionRowBinding2;
import app.databinding.PlayerCardBinding3;
import app.databinding.ProgressCardBinding;
import app.databinding.LottieBinding2;
import app.databinding.GearBinding;
import app.databinding.TwoLabelBinding3;
import app.databinding.ProgressBinding2;
import app.databinding.GuidelineGridBinding;
import app.databinding.GuidelineGridBinding2;
import app.databinding.MatchDividerBinding2;
import app.databinding.ProgressRowBinding;
import app.databinding.MatchListBinding;
import app.databinding.ScrollableContentBinding;
import app.databinding.ScoreRowBinding2;
import app.databinding.ProgressBinding;
import app.databinding.IconTextBinding2;
import app.databinding.MapPositionsBinding2;
import app.databinding.CommentFlairBinding;
import app.databinding.CommentItemBinding;
import app.databinding.GearProgressBinding;
import app.databinding.DualRecyclerBinding;
import app.databinding.MatchStatsBinding2;
import app.databinding.PieChartCardBinding;
import app.databinding.MatchHeaderBinding2;
import app.databinding.MatchDetailsBinding3;
import app.databinding.TitleBinding2;
import app.databinding.SmallIconTextBinding;
import app.databinding.ButtonRowBinding;
import app.databinding.CardBinding2;
import app.databinding.StrafeScoreBinding2;
import app.databinding.TitleTextBinding;
import app.databinding.GuidelineIconBinding;
import app.databinding.ItemBadgeBinding;
import app.databinding.GameTabBinding;

/**
 * Apart from static lookup data, the members are three overrides of DataBinderMapper and six
 * private group helpers. The helpers are called only from the single-view getDataBinder, so that
 * method is the only way into them.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Internal ids start at 1, not 0, because SparseIntArray.get returns 0 for a key it does not
     * hold. getDataBinder treats 0 as "layout unknown to this mapper" and returns null, so no real
     * layout may ever be numbered 0.
     */
    private static final int LAYOUT_ACTIVITYAUTH = 1;
    /**
     * The numbers run without gaps from 1 to 290, in the same order as the puts in the static
     * block. getDataBinder picks the group method as (id - 1) / 50, so inserting or renumbering a
     * constant shifts every later layout by one. That can push a layout at a boundary into the
     * neighbouring group method, which must then carry its case.
     */
    private static final int LAYOUT_ACTIVITYERRORLOG = 2;
    private static final int LAYOUT_ACTIVITYHIGHLIGHTS = 3;
    private static final int LAYOUT_ACTIVITYLOGNOTIFICATIONS = 4;
    private static final int LAYOUT_ACTIVITYMAIN = 5;
    private static final int LAYOUT_ACTIVITYSECUREACCOUNT = 6;
    private static final int LAYOUT_ACTIVITYSETTINGSBIO = 7;
    private static final int LAYOUT_ACTIVITYSETTINGSFEEDLANG = 8;
    private static final int LAYOUT_ACTIVITYSETTINGSNOTIFICATIONS = 9;
    private static final int LAYOUT_ACTIVITYSETTINGSPROFILE = 10;
    private static final int LAYOUT_ACTIVITYSHARE = 11;
    private static final int LAYOUT_ACTIVITYUSERSIGNIN = 12;
    private static final int LAYOUT_ACTIVITYVIDEOTWITCHEMBED = 13;
    /**
     * The thirteen activity layouts take ids 1 to 13, and the list-cell layouts begin here at 14
     * and run to 95. All of them fall in the first two blocks of fifty.
     */
    private static final int LAYOUT_CELLBADGE = 14;
    private static final int LAYOUT_CELLBOXITEM = 15;
    private static final int LAYOUT_CELLBOXCONTENTITEM = 16;
    private static final int LAYOUT_CELLCHALLENGES = 17;
    private static final int LAYOUT_CELLCHALLENGESGROUPEDLEADERBOARDENTRY = 18;
    private static final int LAYOUT_CELLCHALLENGESHEADER = 19;
    private static final int LAYOUT_CELLCHALLENGESHISTORYHEADERMINI = 20;
    private static final int LAYOUT_CELLCHALLENGESHORIZONTAL = 21;
    private static final int LAYOUT_CELLCHALLENGESITEMLIVE = 22;
    private static final int LAYOUT_CELLCHALLENGESITEMUPCOMING = 23;
    private static final int LAYOUT_CELLCHALLENGESLEADERBOARDENTRY = 24;
    private static final int LAYOUT_CELLCHALLENGESREWARD = 25;
    private static final int LAYOUT_CELLCLIPSMORE = 26;
    private static final int LAYOUT_CELLDISCOVERFRIENDSINVITE = 27;
    private static final int LAYOUT_CELLDISCOVERITEM = 28;
    private static final int LAYOUT_CELLDISCOVERSECTIONITEMDEFAULT = 29;
    private static final int LAYOUT_CELLENTITYEVENT = 30;
    private static final int LAYOUT_CELLENTITYIMAGE = 31;
    private static final int LAYOUT_CELLENTITYPLAYER = 32;
    private static final int LAYOUT_CELLENTITYRANK = 33;
    private static final int LAYOUT_CELLENTITYTEAM = 34;
    private static final int LAYOUT_CELLENTITYUSER = 35;
    private static final int LAYOUT_CELLERROR = 36;
    private static final int LAYOUT_CELLFEEDANNOUNCEMENTITEM = 37;
    private static final int LAYOUT_CELLFEEDCOMMONITEM = 38;
    private static final int LAYOUT_CELLFEEDFEATUREDITEM = 39;
    private static final int LAYOUT_CELLGAMETABEMPTY = 40;
    private static final int LAYOUT_CELLGAMETABINSIGHTFORM = 41;
    private static final int LAYOUT_CELLGAMETABINSIGHTINFO = 42;
    private static final int LAYOUT_CELLGAMETABINSIGHTPREVIOUSENCOUNTERS = 43;
    private static final int LAYOUT_CELLGAMETABINSIGHTROSTER = 44;
    private static final int LAYOUT_CELLGAMETABINSIGHTSIMPLE = 45;
    private static final int LAYOUT_CELLGAMETABMATCHHEADERH1 = 46;
    private static final int LAYOUT_CELLGAMETABMATCHHEADERH2 = 47;
    private static final int LAYOUT_CELLGAMETABMATCHTBD = 48;
    private static final int LAYOUT_CELLGEARITEM = 49;
    /**
     * 50 is the last id of the first block: (50 - 1) / 50 = 0, so its case must stay in
     * createBindingsGroup1.
     */
    private static final int LAYOUT_CELLGOLDPACKSITEM = 50;
    /**
     * 51 opens the second block: (51 - 1) / 50 = 1, which routes it to createBindingsGroup2.
     */
    private static final int LAYOUT_CELLHIGHLIGHTSITEM = 51;
    private static final int LAYOUT_CELLIMAGECARDVIEW = 52;
    private static final int LAYOUT_CELLLEADERBOARDHISTORY = 53;
    private static final int LAYOUT_CELLLEADERBOARDHISTORYPERIOD = 54;
    private static final int LAYOUT_CELLLEADERBOARDSPOTLIGHT = 55;
    private static final int LAYOUT_CELLLINEUP = 56;
    private static final int LAYOUT_CELLMATCH = 57;
    private static final int LAYOUT_CELLMATCHAD = 58;
    private static final int LAYOUT_CELLMATCHMINIAWAY = 59;
    private static final int LAYOUT_CELLMATCHMINIHOME = 60;
    private static final int LAYOUT_CELLMATCHMINIPOST = 61;
    private static final int LAYOUT_CELLMATCHPERIOD = 62;
    private static final int LAYOUT_CELLMODULEDOTANETWORTH = 63;
    private static final int LAYOUT_CELLMODULEDOTANETWORTHBAR = 64;
    private static final int LAYOUT_CELLMODULEDOUBLEBAR = 65;
    private static final int LAYOUT_CELLMODULEENTITYMAP = 66;
    private static final int LAYOUT_CELLMODULEITEMDOTA = 67;
    private static final int LAYOUT_CELLMODULEPICKBAN = 68;
    private static final int LAYOUT_CELLMODULEPICKBANDOTA = 69;
    private static final int LAYOUT_CELLMODULEPICKBANLOL = 70;
    private static final int LAYOUT_CELLMODULEPREVIOUSENCOUNTER = 71;
    private static final int LAYOUT_CELLMODULEROSTERROW = 72;
    private static final int LAYOUT_CELLMODULESCOREBOARDCOMBINED = 73;
    private static final int LAYOUT_CELLMODULESUBSTITUTE = 74;
    private static final int LAYOUT_CELLQUESTITEMINPROGRESS = 75;
    private static final int LAYOUT_CELLQUESTITEMUPCOMING = 76;
    private static final int LAYOUT_CELLSEASONRESULTITEM = 77;
    private static final int LAYOUT_CELLSHOPBOXITEM = 78;
    private static final int LAYOUT_CELLSPORTSELECTOR = 79;
    private static final int LAYOUT_CELLSTRAFESCOREACTIVITYMATCH = 80;
    private static final int LAYOUT_CELLSTRAFESCOREDAILYSCORECOLUMN = 81;
    private static final int LAYOUT_CELLSTRAFESCOREDAILYSCORECOLUMNLEFT = 82;
    private static final int LAYOUT_CELLSTRAFESCOREDAILYSCOREHEADERCOLUMN = 83;
    private static final int LAYOUT_CELLSTRAFESCORELEADERBOARDHEADER = 84;
    private static final int LAYOUT_CELLSTRAFESCORELEADERBOARDLEAGUE = 85;
    private static final int LAYOUT_CELLSTRAFESCORELEADERBOARDSHOWCASE = 86;
    private static final int LAYOUT_CELLSTRAFESCORELEADERBOARDUSER = 87;
    private static final int LAYOUT_CELLSTRAFESCORELEADERBOARDSPERGAME = 88;
    private static final int LAYOUT_CELLTITLESUMMARY = 89;
    /**
     * This constant and the five after it (90 to 95) are paired in the static block with the
     * cell_draneren_* layouts, not layouts named after the constants. Searching for the constant's
     * wording will not find the layout file; the tag strings in createBindingsGroup2 use the
     * cell_draneren_* names.
     */
    private static final int LAYOUT_CELLVIDEOHUBCLIP = 90;
    private static final int LAYOUT_CELLVIDEOHUBLIVEMATCH = 91;
    private static final int LAYOUT_CELLVIDEOHUBLIVEMATCHES = 92;
    private static final int LAYOUT_CELLVIDEOHUBTOURNAMENT = 93;
    private static final int LAYOUT_CELLVIDEOHUBTOURNAMENTMATCHITEM = 94;
    private static final int LAYOUT_CELLVIDEOHUBTOURNAMENTVIDEOITEM = 95;
    /**
     * The dialog layouts take 96 to 111, so they straddle a block edge: 96 to 100 are built in
     * createBindingsGroup2 and 101 to 111 in createBindingsGroup3.
     */
    private static final int LAYOUT_DIALOGBADGEDETAILS = 96;
    private static final int LAYOUT_DIALOGBADGEUNLOCK = 97;
    private static final int LAYOUT_DIALOGBOXDETAILS = 98;
    private static final int LAYOUT_DIALOGBOXOPENING = 99;
    /**
     * 100 is the last id of the second block, because (100 - 1) / 50 = 1. Subtracting one first is
     * what keeps every exact multiple of fifty in the lower block.
     */
    private static final int LAYOUT_DIALOGCOINSDETAILS = 100;
    /**
     * 101 starts the third block: (101 - 1) / 50 = 2.
     */
    private static final int LAYOUT_DIALOGCOMMENTGIFTCOIN = 101;
    private static final int LAYOUT_DIALOGCOMMENTINTRO = 102;
    private static final int LAYOUT_DIALOGCONSUMABLEDETAILS = 103;
    private static final int LAYOUT_DIALOGDISCARDWARNING = 104;
    private static final int LAYOUT_DIALOGGEARACTIVATION = 105;
    private static final int LAYOUT_DIALOGGEARDETAILS = 106;
    private static final int LAYOUT_DIALOGICONOPENING = 107;
    private static final int LAYOUT_DIALOGPROGRESSLOADING = 108;
    private static final int LAYOUT_DIALOGRESTRICTEDUSER = 109;
    private static final int LAYOUT_DIALOGSEASONRESULT = 110;
    private static final int LAYOUT_DIALOGUNLOCKSEQUENCES = 111;
    /**
     * The fragment layouts take 112 to 229, spread over the third, fourth and fifth blocks.
     */
    private static final int LAYOUT_FRAGMENTAGENDA = 112;
    private static final int LAYOUT_FRAGMENTCALENDARDAY = 113;
    private static final int LAYOUT_FRAGMENTCHALLENGESLEADERBOARD = 114;
    private static final int LAYOUT_FRAGMENTCLIPSPLAYER = 115;
    private static final int LAYOUT_FRAGMENTDISCOVER = 116;
    private static final int LAYOUT_FRAGMENTDISCOVERCOMBINED = 117;
    private static final int LAYOUT_FRAGMENTENTITY = 118;
    private static final int LAYOUT_FRAGMENTENTITYRANKS = 119;
    private static final int LAYOUT_FRAGMENTENTITYTOP = 120;
    private static final int LAYOUT_FRAGMENTEVENT = 121;
    private static final int LAYOUT_FRAGMENTEVENTBRACKETS = 122;
    private static final int LAYOUT_FRAGMENTEVENTGROUPS = 123;
    private static final int LAYOUT_FRAGMENTEVENTS = 124;
    private static final int LAYOUT_FRAGMENTFEED20 = 125;
    private static final int LAYOUT_FRAGMENTFEEDARTICLE = 126;
    private static final int LAYOUT_FRAGMENTFEEDARTICLEPAGE = 127;
    private static final int LAYOUT_FRAGMENTFEEDCOMMENTS = 128;
    private static final int LAYOUT_FRAGMENTFEEDSINGLEITEM = 129;
    private static final int LAYOUT_FRAGMENTFOLLOWINGENTITY = 130;
    private static final int LAYOUT_FRAGMENTFOLLOWINGENTITYPAGE = 131;
    private static final int LAYOUT_FRAGMENTGAMETABCHALLENGEDETAILS = 132;
    private static final int LAYOUT_FRAGMENTGAMETABCHALLENGEDETAILSINNER = 133;
    private static final int LAYOUT_FRAGMENTGAMETABCHALLENGES = 134;
    private static final int LAYOUT_FRAGMENTGAMETABCHALLENGESHISTORY = 135;
    private static final int LAYOUT_FRAGMENTGAMETABOVERVIEW = 136;
    private static final int LAYOUT_FRAGMENTGAMETABVOTE = 137;
    private static final int LAYOUT_FRAGMENTGEARTABBOXES = 138;
    private static final int LAYOUT_FRAGMENTGEARTABCONSUMABLES = 139;
    private static final int LAYOUT_FRAGMENTGEARTABGEARS = 140;
    private static final int LAYOUT_FRAGMENTGEARTABSHOP = 141;
    private static final int LAYOUT_FRAGMENTINVENTORY = 142;
    private static final int LAYOUT_FRAGMENTINVENTORYRECYCLERVIEW = 143;
    private static final int LAYOUT_FRAGMENTLEADERBOARDHISTORY = 144;
    private static final int LAYOUT_FRAGMENTLEADERBOARDHISTORYPAGE = 145;
    private static final int LAYOUT_FRAGMENTLEADERBOARDSPOTLIGHT = 146;
    private static final int LAYOUT_FRAGMENTMATCH = 147;
    private static final int LAYOUT_FRAGMENTMATCHCOMMENTS = 148;
    private static final int LAYOUT_FRAGMENTMATCHCOMMENTSALLREPLIES = 149;
    /**
     * 150 ends the third block. Its binding's constructor takes a View array, so this id also has
     * a case in the View[] overload of getDataBinder.
     */
    private static final int LAYOUT_FRAGMENTMATCHHEADER = 150;
    /**
     * 151 starts the fourth block: (151 - 1) / 50 = 3.
     */
    private static final int LAYOUT_FRAGMENTMATCHHEADTOHEAD_INNER = 151;
    private static final int LAYOUT_FRAGMENTMATCHPAGE = 152;
    private static final int LAYOUT_FRAGMENTMATCHPAGERECYCLER = 153;
    private static final int LAYOUT_FRAGMENTMATCHVIDEOS = 154;
    private static final int LAYOUT_FRAGMENTMODULEBITCASINOAD = 155;
    private static final int LAYOUT_FRAGMENTMODULEBRACKET = 156;
    private static final int LAYOUT_FRAGMENTMODULEGGBETAD = 157;
    private static final int LAYOUT_FRAGMENTMODULEGROUP = 158;
    private static final int LAYOUT_FRAGMENTMODULELINEUP = 159;
    private static final int LAYOUT_FRAGMENTMODULEMAPPICKBAN = 160;
    private static final int LAYOUT_FRAGMENTMODULEMATCHEND = 161;
    private static final int LAYOUT_FRAGMENTMODULEMATCHGAMECODMAPOVERVIEW = 162;
    private static final int LAYOUT_FRAGMENTMODULEMATCHGAMECODMAPOVERVIEWROW = 163;
    private static final int LAYOUT_FRAGMENTMODULEMATCHGAMECSGO = 164;
    private static final int LAYOUT_FRAGMENTMODULEMATCHGAMECSGOFINISHED = 165;
    private static final int LAYOUT_FRAGMENTMODULEMATCHGAMECSGOFINISHEDWRAPPER = 166;
    private static final int LAYOUT_FRAGMENTMODULEMATCHGAMECSGOOVERVIEW = 167;
    private static final int LAYOUT_FRAGMENTMODULEMATCHGAMECSGOSCOREBOARD = 168;
    private static final int LAYOUT_FRAGMENTMODULEMATCHGAMEDOTAFINISHED = 169;
    private static final int LAYOUT_FRAGMENTMODULEMATCHGAMEDOTAKDA = 170;
    private static final int LAYOUT_FRAGMENTMODULEMATCHGAMEDOTALIVE = 171;
    private static final int LAYOUT_FRAGMENTMODULEMATCHGAMEDOTAMAP = 172;
    private static final int LAYOUT_FRAGMENTMODULEMATCHGAMEDOTANETWORTH = 173;
    private static final int LAYOUT_FRAGMENTMODULEMATCHGAMEDOTANETWORTHGRAPH = 174;
    private static final int LAYOUT_FRAGMENTMODULEMATCHGAMEDOTAPICKSBANS = 175;
    private static final int LAYOUT_FRAGMENTMODULEMATCHGAMEGENERICFINISHED = 176;
    private static final int LAYOUT_FRAGMENTMODULEMATCHGAMEGENERICLIVE = 177;
    private static final int LAYOUT_FRAGMENTMODULEMATCHGAMELOLLIVE = 178;
    private static final int LAYOUT_FRAGMENTMODULEMATCHGAMELOLOVERVIEW = 179;
    private static final int LAYOUT_FRAGMENTMODULEMATCHGAMEVALORANTFINISHED = 180;
    private static final int LAYOUT_FRAGMENTMODULEMATCHGAMEVALORANTFINISHEDWRAPPER = 181;
    private static final int LAYOUT_FRAGMENTMODULEMATCHGAMEVALORANTOVERVIEW = 182;
    private static final int LAYOUT_FRAGMENTMODULEMATCHLIVE = 183;
    private static final int LAYOUT_FRAGMENTMODULEMATCHSTARTOREND = 184;
    private static final int LAYOUT_FRAGMENTMODULEMATCHSUMMARY = 185;
    private static final int LAYOUT_FRAGMENTMODULEMATCHSUMMARYSTATS = 186;
    /**
     * 187 is one of the thirteen multi-root ids. It is built in createBindingsGroup4 from a
     * one-element array, and also in the View[] overload.
     */
    private static final int LAYOUT_FRAGMENTMODULEMATCHWRAPPER = 187;
    private static final int LAYOUT_FRAGMENTMODULEODDSBANNERAD = 188;
    private static final int LAYOUT_FRAGMENTMODULESUBSTITUTIONS = 189;
    private static final int LAYOUT_FRAGMENTMODULETOURNAMENT = 190;
    private static final int LAYOUT_FRAGMENTMODULEVOTES = 191;
    private static final int LAYOUT_FRAGMENTONBOARDINGACCOUNTWRAPPER = 192;
    private static final int LAYOUT_FRAGMENTONBOARDINGFOLLOW = 193;
    private static final int LAYOUT_FRAGMENTONBOARDINGGAMES = 194;
    private static final int LAYOUT_FRAGMENTONBOARDINGSPLASH = 195;
    private static final int LAYOUT_FRAGMENTONBOARDINGSTRAFESCOREINTRO = 196;
    private static final int LAYOUT_FRAGMENTONBOARDINGSTRAFESCOREPAGE = 197;
    private static final int LAYOUT_FRAGMENTONBOARDINGWRAPPER = 198;
    private static final int LAYOUT_FRAGMENTPHOTOEDITING = 199;
    /**
     * 200 is the last id routed to createBindingsGroup4, because (200 - 1) / 50 = 3.
     */
    private static final int LAYOUT_FRAGMENTPROFILE = 200;
    /**
     * 201 starts the fifth block: (201 - 1) / 50 = 4.
     */
    private static final int LAYOUT_FRAGMENTPROFILEACTIVITY = 201;
    private static final int LAYOUT_FRAGMENTPROFILEBADGES = 202;
    private static final int LAYOUT_FRAGMENTPROFILEDAILYPOINTS = 203;
    private static final int LAYOUT_FRAGMENTPROFILEFOLLOWINGSPORTS = 204;
    private static final int LAYOUT_FRAGMENTPROFILEFRIENDREQUESTS = 205;
    private static final int LAYOUT_FRAGMENTPROFILEFRIENDS = 206;
    private static final int LAYOUT_FRAGMENTPROFILEHISTORICRESULTS = 207;
    private static final int LAYOUT_FRAGMENTPROFILEINNER = 208;
    private static final int LAYOUT_FRAGMENTPROFILELEADERBOARDS = 209;
    private static final int LAYOUT_FRAGMENTSEASONSTATISTICSDETAILS = 210;
    private static final int LAYOUT_FRAGMENTSETTINGSACCOUNTEXTENDEDINNER = 211;
    private static final int LAYOUT_FRAGMENTSETTINGSPROFILEEXTENDEDINNER = 212;
    private static final int LAYOUT_FRAGMENTSTRAFESCOREACTIVITY = 213;
    private static final int LAYOUT_FRAGMENTSTRAFESCOREACTIVITYPAGE = 214;
    private static final int LAYOUT_FRAGMENTSTRAFESCOREBADGES = 215;
    private static final int LAYOUT_FRAGMENTSTRAFESCOREDIALOGENDOFSEASON = 216;
    private static final int LAYOUT_FRAGMENTSTRAFESCOREDIALOGENDOFSEASONINFOPERFORMANCE = 217;
    private static final int LAYOUT_FRAGMENTSTRAFESCOREDIALOGENDOFSEASONINFOPLACEMENT = 218;
    private static final int LAYOUT_FRAGMENTSTRAFESCOREDIALOGENDOFSEASONPAGE = 219;
    private static final int LAYOUT_FRAGMENTSTRAFESCOREDIALOGINTROCARD = 220;
    private static final int LAYOUT_FRAGMENTSTRAFESCORELEADERBOARD = 221;
    private static final int LAYOUT_FRAGMENTSTRAFESCORELEADERBOARDINFO = 222;
    private static final int LAYOUT_FRAGMENTSTRAFESCORELEADERBOARDPAGE = 223;
    private static final int LAYOUT_FRAGMENTSTRAFESCORESINGLEDIVISIONCONTAINER = 224;
    private static final int LAYOUT_FRAGMENTSTRAFESCOREWEEKLYSTATISTICS = 225;
    private static final int LAYOUT_FRAGMENTSTRAFESCOREWEEKLYSTATISTICSPAGE = 226;
    /**
     * This constant and the next two (227 to 229) are paired in the static block with the
     * fragment_draneren layouts, and the tag strings checked for them use those names.
     */
    private static final int LAYOUT_FRAGMENTVIDEOHUB = 227;
    private static final int LAYOUT_FRAGMENTVIDEOHUBCLIPS = 228;
    private static final int LAYOUT_FRAGMENTVIDEOHUBMATCHES = 229;
    /**
     * The view_* layouts take 230 to 290. They span the fifth block (230 to 250) and the sixth
     * (251 to 290).
     */
    private static final int LAYOUT_VIEWAD = 230;
    private static final int LAYOUT_VIEWADWRAPPER = 231;
    private static final int LAYOUT_VIEWBADGE = 232;
    private static final int LAYOUT_VIEWBESTMAP = 233;
    private static final int LAYOUT_VIEWBUTTONOPENPROGRESS = 234;
    private static final int LAYOUT_VIEWCAMPVIEW = 235;
    private static final int LAYOUT_VIEWCHALLENGEBANNER = 236;
    private static final int LAYOUT_VIEWCHALLENGEUSERHIGHLIGHT = 237;
    private static final int LAYOUT_VIEWCHALLENGEUSERHIGHLIGHTBIGGER = 238;
    private static final int LAYOUT_VIEWCHALLENGEUSERHIGHLIGHTBIGGERSKELETON = 239;
    private static final int LAYOUT_VIEWCHALLENGEUSERHIGHLIGHTSKELETON = 240;
    private static final int LAYOUT_VIEWCOMMENTSFLAIR = 241;
    private static final int LAYOUT_VIEWCOMMENTSGOLDBADGE = 242;
    private static final int LAYOUT_VIEWCOMMENTSLISTFOOTER = 243;
    private static final int LAYOUT_VIEWCOMMENTSPOSTBAR = 244;
    private static final int LAYOUT_VIEWCOMPARINGBARTEXT = 245;
    private static final int LAYOUT_VIEWCONTENTEMPTYLOADING = 246;
    private static final int LAYOUT_VIEWDOTATOWERS = 247;
    private static final int LAYOUT_VIEWDOUBLEBARLIST = 248;
    private static final int LAYOUT_VIEWFORM = 249;
    /**
     * 250 is the last id of the fifth block: (250 - 1) / 50 = 4.
     */
    private static final int LAYOUT_VIEWGAMETABOVERVIEWTOP = 250;
    /**
     * 251 starts the sixth and last block: (251 - 1) / 50 = 5.
     */
    private static final int LAYOUT_VIEWGAMETABPERIOD = 251;
    private static final int LAYOUT_VIEWGAMETABJOINBUTTON = 252;
    private static final int LAYOUT_VIEWGEARACTION = 253;
    private static final int LAYOUT_VIEWGEARICON = 254;
    private static final int LAYOUT_VIEWGEARINFO = 255;
    private static final int LAYOUT_VIEWGEARNAMELEVEL = 256;
    private static final int LAYOUT_VIEWGEARPROGRESS = 257;
    private static final int LAYOUT_VIEWGEARSGOLD = 258;
    private static final int LAYOUT_VIEWGEARSGUIDESHORTCUT = 259;
    private static final int LAYOUT_VIEWGEARSHEALTHPACKS = 260;
    private static final int LAYOUT_VIEWGEARSMATCHRECAP = 261;
    private static final int LAYOUT_VIEWGEARSVOTING = 262;
    private static final int LAYOUT_VIEWHORIZONTALLOADINGLISTFOOTER = 263;
    private static final int LAYOUT_VIEWINSIGHT = 264;
    private static final int LAYOUT_VIEWINSIGHT2 = 265;
    private static final int LAYOUT_VIEWLEADERBOARDHIGHLIGHT = 266;
    private static final int LAYOUT_VIEWLOADING = 267;
    private static final int LAYOUT_VIEWLOOTBOXRECAPITEM = 268;
    private static final int LAYOUT_VIEWMAPOVERVIEW = 269;
    private static final int LAYOUT_VIEWMATCHCOMMENT = 270;
    private static final int LAYOUT_VIEWMATCHREPLY = 271;
    private static final int LAYOUT_VIEWNATIVEADMATCH = 272;
    private static final int LAYOUT_VIEWNOTIFICATION = 273;
    private static final int LAYOUT_VIEWONBOARDINGRECAP = 274;
    private static final int LAYOUT_VIEWPAGEDLISTFOOTER = 275;
    private static final int LAYOUT_VIEWPICKSBANS = 276;
    private static final int LAYOUT_VIEWPIEDOUBLE = 277;
    private static final int LAYOUT_VIEWPIEWITHTEXTS = 278;
    private static final int LAYOUT_VIEWPREVIOUSENCOUNTERS = 279;
    private static final int LAYOUT_VIEWPROMPT = 280;
    private static final int LAYOUT_VIEWPROMPTWARNING = 281;
    private static final int LAYOUT_VIEWRELATIONSHIPBUTTON = 282;
    private static final int LAYOUT_VIEWSCOREVIEW = 283;
    private static final int LAYOUT_VIEWSHAREMATCH = 284;
    private static final int LAYOUT_VIEWSIMPLEDATA = 285;
    private static final int LAYOUT_VIEWSIMPLEHEADER = 286;
    private static final int LAYOUT_VIEWSPOTLIGHTITEM = 287;
    private static final int LAYOUT_VIEWSTREAMPIP = 288;
    private static final int LAYOUT_VIEWTOOLBARAD = 289;
    /**
     * 290 is the highest id, and it routes to case 5 because (290 - 1) / 50 = 5. The sixth block
     * holds 40 layouts, so ten more fit before the next block starts. An id of 301 would give 6,
     * match no case in getDataBinder and return null unless a seventh group is added.
     */
    private static final int LAYOUT_VIEWVOTEFRAME = 290;

    /**
     * The initial capacity of 290 equals the number of puts below, so the array should not need to
     * grow while the static initializer fills it. Keys are resource ids and values are the
     * internal numbers, so a lookup costs a binary search over sorted keys.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(290);

    static {
        // Runs once when the class is initialized, before any getDataBinder call can read the
        // table. Each put ties one application layout resource int to its internal id;
        // SparseIntArray.put replaces the value for a key that is already present. Here 1 is the
        // first activity layout.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_auth, LAYOUT_ACTIVITYAUTH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_error_log, LAYOUT_ACTIVITYERRORLOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_highlights, LAYOUT_ACTIVITYHIGHLIGHTS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_log_notifications, LAYOUT_ACTIVITYLOGNOTIFICATIONS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_secure_account, LAYOUT_ACTIVITYSECUREACCOUNT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_settings_bio, LAYOUT_ACTIVITYSETTINGSBIO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_settings_feed_lang, LAYOUT_ACTIVITYSETTINGSFEEDLANG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_settings_notifications, LAYOUT_ACTIVITYSETTINGSNOTIFICATIONS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_settings_profile, LAYOUT_ACTIVITYSETTINGSPROFILE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_share, LAYOUT_ACTIVITYSHARE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_sign_in, LAYOUT_ACTIVITYUSERSIGNIN);
        // Id 13 is the last activity layout. The next put starts the cell layouts, so ids 1 to 13
        // keep the "activity_" prefix in their tag strings.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_twitch_embed, LAYOUT_ACTIVITYVIDEOTWITCHEMBED);
        // cell_badge becomes 14, the first of the cell layouts, which run to 95 and are all built
        // in the first two group methods.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_badge, LAYOUT_CELLBADGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_box_item, LAYOUT_CELLBOXITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_boxcontent_item, LAYOUT_CELLBOXCONTENTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_challenges, LAYOUT_CELLCHALLENGES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_challenges_grouped_leaderboard_entry, LAYOUT_CELLCHALLENGESGROUPEDLEADERBOARDENTRY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_challenges_header, LAYOUT_CELLCHALLENGESHEADER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_challenges_history_header_mini, LAYOUT_CELLCHALLENGESHISTORYHEADERMINI);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_challenges_horizontal, LAYOUT_CELLCHALLENGESHORIZONTAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_challenges_item_live, LAYOUT_CELLCHALLENGESITEMLIVE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_challenges_item_upcoming, LAYOUT_CELLCHALLENGESITEMUPCOMING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_challenges_leaderboard_entry, LAYOUT_CELLCHALLENGESLEADERBOARDENTRY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_challenges_reward, LAYOUT_CELLCHALLENGESREWARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_clips_more, LAYOUT_CELLCLIPSMORE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_discover_friends_invite, LAYOUT_CELLDISCOVERFRIENDSINVITE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_discover_item, LAYOUT_CELLDISCOVERITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_discover_section_item_default, LAYOUT_CELLDISCOVERSECTIONITEMDEFAULT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_entity_event, LAYOUT_CELLENTITYEVENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_entity_image, LAYOUT_CELLENTITYIMAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_entity_player, LAYOUT_CELLENTITYPLAYER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_entity_rank, LAYOUT_CELLENTITYRANK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_entity_team, LAYOUT_CELLENTITYTEAM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_entity_user, LAYOUT_CELLENTITYUSER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_error, LAYOUT_CELLERROR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_feed_announcement_item, LAYOUT_CELLFEEDANNOUNCEMENTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_feed_common_item, LAYOUT_CELLFEEDCOMMONITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_feed_featured_item, LAYOUT_CELLFEEDFEATUREDITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_gametab_empty, LAYOUT_CELLGAMETABEMPTY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_gametab_insight_form, LAYOUT_CELLGAMETABINSIGHTFORM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_gametab_insight_info, LAYOUT_CELLGAMETABINSIGHTINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_gametab_insight_previous_encounters, LAYOUT_CELLGAMETABINSIGHTPREVIOUSENCOUNTERS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_gametab_insight_roster, LAYOUT_CELLGAMETABINSIGHTROSTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_gametab_insight_simple, LAYOUT_CELLGAMETABINSIGHTSIMPLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_gametab_match_header_h1, LAYOUT_CELLGAMETABMATCHHEADERH1);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_gametab_match_header_h2, LAYOUT_CELLGAMETABMATCHHEADERH2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_gametab_match_tbd, LAYOUT_CELLGAMETABMATCHTBD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_gear_item, LAYOUT_CELLGEARITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_goldpacks_item, LAYOUT_CELLGOLDPACKSITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_highlights_item, LAYOUT_CELLHIGHLIGHTSITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_image_cardview, LAYOUT_CELLIMAGECARDVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_leaderboard_history, LAYOUT_CELLLEADERBOARDHISTORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_leaderboard_history_period, LAYOUT_CELLLEADERBOARDHISTORYPERIOD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_leaderboard_spotlight, LAYOUT_CELLLEADERBOARDSPOTLIGHT);
        // cell_lineup and the cells after it are numbered from 56 upward. They all fall in the
        // second block, whose first id is 51.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_lineup, LAYOUT_CELLLINEUP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_match, LAYOUT_CELLMATCH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_match_ad, LAYOUT_CELLMATCHAD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_match_mini_away, LAYOUT_CELLMATCHMINIAWAY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_match_mini_home, LAYOUT_CELLMATCHMINIHOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_match_mini_post, LAYOUT_CELLMATCHMINIPOST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_match_period, LAYOUT_CELLMATCHPERIOD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_module_dota_net_worth, LAYOUT_CELLMODULEDOTANETWORTH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_module_dota_net_worth_bar, LAYOUT_CELLMODULEDOTANETWORTHBAR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_module_double_bar, LAYOUT_CELLMODULEDOUBLEBAR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_module_entity_map, LAYOUT_CELLMODULEENTITYMAP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_module_item_dota, LAYOUT_CELLMODULEITEMDOTA);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_module_pick_ban, LAYOUT_CELLMODULEPICKBAN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_module_pick_ban_dota, LAYOUT_CELLMODULEPICKBANDOTA);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_module_pick_ban_lol, LAYOUT_CELLMODULEPICKBANLOL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_module_previous_encounter, LAYOUT_CELLMODULEPREVIOUSENCOUNTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_module_roster_row, LAYOUT_CELLMODULEROSTERROW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_module_scoreboard_combined, LAYOUT_CELLMODULESCOREBOARDCOMBINED);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_module_substitute, LAYOUT_CELLMODULESUBSTITUTE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_quest_item_in_progress, LAYOUT_CELLQUESTITEMINPROGRESS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_quest_item_upcoming, LAYOUT_CELLQUESTITEMUPCOMING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_season_result_item, LAYOUT_CELLSEASONRESULTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_shop_box_item, LAYOUT_CELLSHOPBOXITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_sport_selector, LAYOUT_CELLSPORTSELECTOR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_strafescore_activity_match, LAYOUT_CELLSTRAFESCOREACTIVITYMATCH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_strafescore_daily_score_column, LAYOUT_CELLSTRAFESCOREDAILYSCORECOLUMN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_strafescore_daily_score_column_left, LAYOUT_CELLSTRAFESCOREDAILYSCORECOLUMNLEFT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_strafescore_daily_score_header_column, LAYOUT_CELLSTRAFESCOREDAILYSCOREHEADERCOLUMN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_strafescore_leaderboard_header, LAYOUT_CELLSTRAFESCORELEADERBOARDHEADER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_strafescore_leaderboard_league, LAYOUT_CELLSTRAFESCORELEADERBOARDLEAGUE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_strafescore_leaderboard_showcase, LAYOUT_CELLSTRAFESCORELEADERBOARDSHOWCASE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_strafescore_leaderboard_user, LAYOUT_CELLSTRAFESCORELEADERBOARDUSER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_strafescore_leaderboards_per_game, LAYOUT_CELLSTRAFESCORELEADERBOARDSPERGAME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_title_summary, LAYOUT_CELLTITLESUMMARY);
        // The six cell_draneren layouts get the LAYOUT_CELLVIDEOHUB* ids 90 to 95. The tag strings
        // in createBindingsGroup2 use these cell_draneren names, not the constant names.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_draneren_clip, LAYOUT_CELLVIDEOHUBCLIP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_draneren_live_match, LAYOUT_CELLVIDEOHUBLIVEMATCH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_draneren_live_matches, LAYOUT_CELLVIDEOHUBLIVEMATCHES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_draneren_tournament, LAYOUT_CELLVIDEOHUBTOURNAMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_draneren_tournament_match_item, LAYOUT_CELLVIDEOHUBTOURNAMENTMATCHITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_draneren_tournament_video_item, LAYOUT_CELLVIDEOHUBTOURNAMENTVIDEOITEM);
        // dialog_badge_details becomes 96, so it and the next four dialogs are handled in
        // createBindingsGroup2, while dialog_comment_gift_coin (101) moves to
        // createBindingsGroup3.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_badge_details, LAYOUT_DIALOGBADGEDETAILS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_badge_unlock, LAYOUT_DIALOGBADGEUNLOCK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_box_details, LAYOUT_DIALOGBOXDETAILS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_box_opening, LAYOUT_DIALOGBOXOPENING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_coins_details, LAYOUT_DIALOGCOINSDETAILS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_comment_gift_coin, LAYOUT_DIALOGCOMMENTGIFTCOIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_comment_intro, LAYOUT_DIALOGCOMMENTINTRO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_consumable_details, LAYOUT_DIALOGCONSUMABLEDETAILS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_discard_warning, LAYOUT_DIALOGDISCARDWARNING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_gear_activation, LAYOUT_DIALOGGEARACTIVATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_gear_details, LAYOUT_DIALOGGEARDETAILS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_icon_opening, LAYOUT_DIALOGICONOPENING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_progress_loading, LAYOUT_DIALOGPROGRESSLOADING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_restricted_user, LAYOUT_DIALOGRESTRICTEDUSER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_season_result, LAYOUT_DIALOGSEASONRESULT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_unlock_sequences, LAYOUT_DIALOGUNLOCKSEQUENCES);
        // fragment_agenda becomes 112, the first fragment layout. The fragments occupy 112 to 229
        // and end in createBindingsGroup5.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_agenda, LAYOUT_FRAGMENTAGENDA);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_calendar_day, LAYOUT_FRAGMENTCALENDARDAY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_challenges_leaderboard, LAYOUT_FRAGMENTCHALLENGESLEADERBOARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_clips_player, LAYOUT_FRAGMENTCLIPSPLAYER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_discover, LAYOUT_FRAGMENTDISCOVER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_discover_combined, LAYOUT_FRAGMENTDISCOVERCOMBINED);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_entity, LAYOUT_FRAGMENTENTITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_entity_ranks, LAYOUT_FRAGMENTENTITYRANKS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_entity_top, LAYOUT_FRAGMENTENTITYTOP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_event, LAYOUT_FRAGMENTEVENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_event_brackets, LAYOUT_FRAGMENTEVENTBRACKETS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_event_groups, LAYOUT_FRAGMENTEVENTGROUPS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_events, LAYOUT_FRAGMENTEVENTS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_feed_20, LAYOUT_FRAGMENTFEED20);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_feed_article, LAYOUT_FRAGMENTFEEDARTICLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_feed_article_page, LAYOUT_FRAGMENTFEEDARTICLEPAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_feed_comments, LAYOUT_FRAGMENTFEEDCOMMENTS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_feed_single_item, LAYOUT_FRAGMENTFEEDSINGLEITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_following_entity, LAYOUT_FRAGMENTFOLLOWINGENTITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_following_entity_page, LAYOUT_FRAGMENTFOLLOWINGENTITYPAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gametab_challenge_details, LAYOUT_FRAGMENTGAMETABCHALLENGEDETAILS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gametab_challenge_details_inner, LAYOUT_FRAGMENTGAMETABCHALLENGEDETAILSINNER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gametab_challenges, LAYOUT_FRAGMENTGAMETABCHALLENGES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gametab_challenges_history, LAYOUT_FRAGMENTGAMETABCHALLENGESHISTORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gametab_overview, LAYOUT_FRAGMENTGAMETABOVERVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gametab_vote, LAYOUT_FRAGMENTGAMETABVOTE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_geartab_boxes, LAYOUT_FRAGMENTGEARTABBOXES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_geartab_consumables, LAYOUT_FRAGMENTGEARTABCONSUMABLES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_geartab_gears, LAYOUT_FRAGMENTGEARTABGEARS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_geartab_shop, LAYOUT_FRAGMENTGEARTABSHOP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_inventory, LAYOUT_FRAGMENTINVENTORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_inventory_recyclerview, LAYOUT_FRAGMENTINVENTORYRECYCLERVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_leaderboard_history, LAYOUT_FRAGMENTLEADERBOARDHISTORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_leaderboard_history_page, LAYOUT_FRAGMENTLEADERBOARDHISTORYPAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_leaderboard_spotlight, LAYOUT_FRAGMENTLEADERBOARDSPOTLIGHT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_match, LAYOUT_FRAGMENTMATCH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_match_comments, LAYOUT_FRAGMENTMATCHCOMMENTS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_match_comments_all_replies, LAYOUT_FRAGMENTMATCHCOMMENTSALLREPLIES);
        // fragment_match_header becomes 150, the last id in createBindingsGroup3. It is one of the
        // layouts whose binding is constructed from a View array in both getDataBinder overloads.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_match_header, LAYOUT_FRAGMENTMATCHHEADER);
        // fragment_match_headtohead_inner becomes 151, the first id in createBindingsGroup4.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_match_headtohead_inner, LAYOUT_FRAGMENTMATCHHEADTOHEAD_INNER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_match_page, LAYOUT_FRAGMENTMATCHPAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_match_page_recycler, LAYOUT_FRAGMENTMATCHPAGERECYCLER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_match_videos, LAYOUT_FRAGMENTMATCHVIDEOS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_module_bitcasino_ad, LAYOUT_FRAGMENTMODULEBITCASINOAD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_module_bracket, LAYOUT_FRAGMENTMODULEBRACKET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_module_ggbet_ad, LAYOUT_FRAGMENTMODULEGGBETAD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_module_group, LAYOUT_FRAGMENTMODULEGROUP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_module_lineup, LAYOUT_FRAGMENTMODULELINEUP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_module_map_pick_ban, LAYOUT_FRAGMENTMODULEMAPPICKBAN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_module_match_end, LAYOUT_FRAGMENTMODULEMATCHEND);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_module_match_game_cod_mapoverview, LAYOUT_FRAGMENTMODULEMATCHGAMECODMAPOVERVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_module_match_game_cod_mapoverview_row, LAYOUT_FRAGMENTMODULEMATCHGAMECODMAPOVERVIEWROW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_module_match_game_csgo, LAYOUT_FRAGMENTMODULEMATCHGAMECSGO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_module_match_game_csgo_finished, LAYOUT_FRAGMENTMODULEMATCHGAMECSGOFINISHED);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_module_match_game_csgo_finished_wrapper, LAYOUT_FRAGMENTMODULEMATCHGAMECSGOFINISHEDWRAPPER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_module_match_game_csgo_overview, LAYOUT_FRAGMENTMODULEMATCHGAMECSGOOVERVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_module_match_game_csgo_scoreboard, LAYOUT_FRAGMENTMODULEMATCHGAMECSGOSCOREBOARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_module_match_game_dota_finished, LAYOUT_FRAGMENTMODULEMATCHGAMEDOTAFINISHED);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_module_match_game_dota_kda, LAYOUT_FRAGMENTMODULEMATCHGAMEDOTAKDA);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_module_match_game_dota_live, LAYOUT_FRAGMENTMODULEMATCHGAMEDOTALIVE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_module_match_game_dota_map, LAYOUT_FRAGMENTMODULEMATCHGAMEDOTAMAP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_module_match_game_dota_networth, LAYOUT_FRAGMENTMODULEMATCHGAMEDOTANETWORTH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_module_match_game_dota_networth_graph, LAYOUT_FRAGMENTMODULEMATCHGAMEDOTANETWORTHGRAPH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_module_match_game_dota_picksbans, LAYOUT_FRAGMENTMODULEMATCHGAMEDOTAPICKSBANS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_module_match_game_generic_finished, LAYOUT_FRAGMENTMODULEMATCHGAMEGENERICFINISHED);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_module_match_game_generic_live, LAYOUT_FRAGMENTMODULEMATCHGAMEGENERICLIVE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_module_match_game_lol_live, LAYOUT_FRAGMENTMODULEMATCHGAMELOLLIVE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_module_match_game_lol_overview, LAYOUT_FRAGMENTMODULEMATCHGAMELOLOVERVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_module_match_game_valorant_finished, LAYOUT_FRAGMENTMODULEMATCHGAMEVALORANTFINISHED);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_module_match_game_valorant_finished_wrapper, LAYOUT_FRAGMENTMODULEMATCHGAMEVALORANTFINISHEDWRAPPER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_module_match_game_valorant_overview, LAYOUT_FRAGMENTMODULEMATCHGAMEVALORANTOVERVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_module_match_live, LAYOUT_FRAGMENTMODULEMATCHLIVE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_module_match_start_or_end, LAYOUT_FRAGMENTMODULEMATCHSTARTOREND);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_module_match_summary, LAYOUT_FRAGMENTMODULEMATCHSUMMARY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_module_match_summary_stats, LAYOUT_FRAGMENTMODULEMATCHSUMMARYSTATS);
        // fragment_module_match_wrapper becomes 187, another multi-root layout served by both
        // overloads.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_module_match_wrapper, LAYOUT_FRAGMENTMODULEMATCHWRAPPER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_module_oddsbanner_ad, LAYOUT_FRAGMENTMODULEODDSBANNERAD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_module_substitutions, LAYOUT_FRAGMENTMODULESUBSTITUTIONS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_module_tournament, LAYOUT_FRAGMENTMODULETOURNAMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_module_votes, LAYOUT_FRAGMENTMODULEVOTES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_onboarding_account_wrapper, LAYOUT_FRAGMENTONBOARDINGACCOUNTWRAPPER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_onboarding_follow, LAYOUT_FRAGMENTONBOARDINGFOLLOW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_onboarding_games, LAYOUT_FRAGMENTONBOARDINGGAMES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_onboarding_splash, LAYOUT_FRAGMENTONBOARDINGSPLASH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_onboarding_strafescore_intro, LAYOUT_FRAGMENTONBOARDINGSTRAFESCOREINTRO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_onboarding_strafescore_page, LAYOUT_FRAGMENTONBOARDINGSTRAFESCOREPAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_onboarding_wrapper, LAYOUT_FRAGMENTONBOARDINGWRAPPER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_photo_editing, LAYOUT_FRAGMENTPHOTOEDITING);
        // fragment_profile becomes 200, the last id in createBindingsGroup4.
        // fragment_profile_activity on the next put is 201 and belongs to createBindingsGroup5.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile, LAYOUT_FRAGMENTPROFILE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile_activity, LAYOUT_FRAGMENTPROFILEACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile_badges, LAYOUT_FRAGMENTPROFILEBADGES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile_daily_points, LAYOUT_FRAGMENTPROFILEDAILYPOINTS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile_following_sports, LAYOUT_FRAGMENTPROFILEFOLLOWINGSPORTS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile_friend_requests, LAYOUT_FRAGMENTPROFILEFRIENDREQUESTS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile_friends, LAYOUT_FRAGMENTPROFILEFRIENDS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile_historic_results, LAYOUT_FRAGMENTPROFILEHISTORICRESULTS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile_inner, LAYOUT_FRAGMENTPROFILEINNER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile_leaderboards, LAYOUT_FRAGMENTPROFILELEADERBOARDS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_season_statistics_details, LAYOUT_FRAGMENTSEASONSTATISTICSDETAILS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings_account_extended_inner, LAYOUT_FRAGMENTSETTINGSACCOUNTEXTENDEDINNER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings_profile_extended_inner, LAYOUT_FRAGMENTSETTINGSPROFILEEXTENDEDINNER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_strafescore_activity, LAYOUT_FRAGMENTSTRAFESCOREACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_strafescore_activity_page, LAYOUT_FRAGMENTSTRAFESCOREACTIVITYPAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_strafescore_badges, LAYOUT_FRAGMENTSTRAFESCOREBADGES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_strafescore_dialog_end_of_season, LAYOUT_FRAGMENTSTRAFESCOREDIALOGENDOFSEASON);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_strafescore_dialog_end_of_season_info_performance, LAYOUT_FRAGMENTSTRAFESCOREDIALOGENDOFSEASONINFOPERFORMANCE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_strafescore_dialog_end_of_season_info_placement, LAYOUT_FRAGMENTSTRAFESCOREDIALOGENDOFSEASONINFOPLACEMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_strafescore_dialog_end_of_season_page, LAYOUT_FRAGMENTSTRAFESCOREDIALOGENDOFSEASONPAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_strafescore_dialog_intro_card, LAYOUT_FRAGMENTSTRAFESCOREDIALOGINTROCARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_strafescore_leaderboard, LAYOUT_FRAGMENTSTRAFESCORELEADERBOARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_strafescore_leaderboard_info, LAYOUT_FRAGMENTSTRAFESCORELEADERBOARDINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_strafescore_leaderboard_page, LAYOUT_FRAGMENTSTRAFESCORELEADERBOARDPAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_strafescore_single_division_container, LAYOUT_FRAGMENTSTRAFESCORESINGLEDIVISIONCONTAINER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_strafescore_weekly_statistics, LAYOUT_FRAGMENTSTRAFESCOREWEEKLYSTATISTICS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_strafescore_weekly_statistics_page, LAYOUT_FRAGMENTSTRAFESCOREWEEKLYSTATISTICSPAGE);
        // fragment_draneren and the next two layouts take 227 to 229 under the
        // LAYOUT_FRAGMENTVIDEOHUB* constants.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_draneren, LAYOUT_FRAGMENTVIDEOHUB);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_draneren_clips, LAYOUT_FRAGMENTVIDEOHUBCLIPS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_draneren_matches, LAYOUT_FRAGMENTVIDEOHUBMATCHES);
        // view_ad becomes 230, the first view layout; from here to 250 the cases live in
        // createBindingsGroup5.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_ad, LAYOUT_VIEWAD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_ad_wrapper, LAYOUT_VIEWADWRAPPER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_badge, LAYOUT_VIEWBADGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_best_map, LAYOUT_VIEWBESTMAP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_button_open_progress, LAYOUT_VIEWBUTTONOPENPROGRESS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_campview, LAYOUT_VIEWCAMPVIEW);
        // view_challenge_banner becomes 236, a multi-root layout whose binding takes a View array.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_challenge_banner, LAYOUT_VIEWCHALLENGEBANNER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_challenge_user_highlight, LAYOUT_VIEWCHALLENGEUSERHIGHLIGHT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_challenge_user_highlight_bigger, LAYOUT_VIEWCHALLENGEUSERHIGHLIGHTBIGGER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_challenge_user_highlight_bigger_skeleton, LAYOUT_VIEWCHALLENGEUSERHIGHLIGHTBIGGERSKELETON);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_challenge_user_highlight_skeleton, LAYOUT_VIEWCHALLENGEUSERHIGHLIGHTSKELETON);
        // view_comments_flair (241) and view_comments_gold_badge (242) on the next put are both
        // multi-root layouts. view_comments_post_bar (244) below is another.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_comments_flair, LAYOUT_VIEWCOMMENTSFLAIR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_comments_gold_badge, LAYOUT_VIEWCOMMENTSGOLDBADGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_comments_list_footer, LAYOUT_VIEWCOMMENTSLISTFOOTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_comments_post_bar, LAYOUT_VIEWCOMMENTSPOSTBAR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_comparing_bar_text, LAYOUT_VIEWCOMPARINGBARTEXT);
        // view_content_empty_loading becomes 246, a multi-root layout handled in both overloads.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_content_empty_loading, LAYOUT_VIEWCONTENTEMPTYLOADING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_dota_towers, LAYOUT_VIEWDOTATOWERS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_double_bar_list, LAYOUT_VIEWDOUBLEBARLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_form, LAYOUT_VIEWFORM);
        // view_game_tab_overview_top becomes 250, the last view layout handled by
        // createBindingsGroup5; view_game_tab_period on the next put is 251.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_game_tab_overview_top, LAYOUT_VIEWGAMETABOVERVIEWTOP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_game_tab_period, LAYOUT_VIEWGAMETABPERIOD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_gametab_join_button, LAYOUT_VIEWGAMETABJOINBUTTON);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_gear_action, LAYOUT_VIEWGEARACTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_gear_icon, LAYOUT_VIEWGEARICON);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_gear_info, LAYOUT_VIEWGEARINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_gear_name_level, LAYOUT_VIEWGEARNAMELEVEL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_gear_progress, LAYOUT_VIEWGEARPROGRESS);
        // view_gears_gold (258), view_gears_healthpacks (260) and view_gears_voting (262) are
        // multi-root layouts, all in createBindingsGroup6.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_gears_gold, LAYOUT_VIEWGEARSGOLD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_gears_guide_shortcut, LAYOUT_VIEWGEARSGUIDESHORTCUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_gears_healthpacks, LAYOUT_VIEWGEARSHEALTHPACKS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_gears_match_recap, LAYOUT_VIEWGEARSMATCHRECAP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_gears_voting, LAYOUT_VIEWGEARSVOTING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_horizontal_loading_list_footer, LAYOUT_VIEWHORIZONTALLOADINGLISTFOOTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_insight, LAYOUT_VIEWINSIGHT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_insight_2, LAYOUT_VIEWINSIGHT2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_leaderboard_highlight, LAYOUT_VIEWLEADERBOARDHIGHLIGHT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_loading, LAYOUT_VIEWLOADING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_lootbox_recap_item, LAYOUT_VIEWLOOTBOXRECAPITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_map_overview, LAYOUT_VIEWMAPOVERVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_match_comment, LAYOUT_VIEWMATCHCOMMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_match_reply, LAYOUT_VIEWMATCHREPLY);
        // view_native_ad_match becomes 272, a multi-root layout.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_native_ad_match, LAYOUT_VIEWNATIVEADMATCH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_notification, LAYOUT_VIEWNOTIFICATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_onboarding_recap, LAYOUT_VIEWONBOARDINGRECAP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_paged_list_footer, LAYOUT_VIEWPAGEDLISTFOOTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_picks_bans, LAYOUT_VIEWPICKSBANS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_pie_double, LAYOUT_VIEWPIEDOUBLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_pie_with_texts, LAYOUT_VIEWPIEWITHTEXTS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_previous_encounters, LAYOUT_VIEWPREVIOUSENCOUNTERS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_prompt, LAYOUT_VIEWPROMPT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_prompt_warning, LAYOUT_VIEWPROMPTWARNING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_relationship_button, LAYOUT_VIEWRELATIONSHIPBUTTON);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_scoreview, LAYOUT_VIEWSCOREVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_share_match, LAYOUT_VIEWSHAREMATCH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_simple_data, LAYOUT_VIEWSIMPLEDATA);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_simple_header, LAYOUT_VIEWSIMPLEHEADER);
        // view_spotlight_item becomes 287, a multi-root layout.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_spotlight_item, LAYOUT_VIEWSPOTLIGHTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_stream_pip, LAYOUT_VIEWSTREAMPIP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_toolbar_ad, LAYOUT_VIEWTOOLBARAD);
        // view_vote_frame is the 290th and last put, matching the capacity given to the table and
        // the highest constant. It is also the last of the thirteen multi-root layouts.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_vote_frame, LAYOUT_VIEWVOTEFRAME);
    }

    // internal methods

    private final androidx.databinding.ViewDataBinding createBindingsGroup1(DataBindingComponent bindingComponent, View view, int localizedLayoutId, Object tag) {
        // Handles internal ids 1 to 50, the ones getDataBinder sends here because (id - 1) / 50 ==
        // 0. Each case either builds its binding from the component and the root view or throws
        // IllegalArgumentException, so no case falls through to the next. The caller has already
        // rejected a null tag.
        switch(localizedLayoutId) {
            // For id 1 the tag must be exactly "layout/activity_auth_0". The equals call is made
            // on the literal, not on tag, so a tag that is not a String makes Object.equals return
            // false and the throw below runs instead of a cast failing.
            case LAYOUT_ACTIVITYAUTH: {
                if ("layout/activity_auth_0".equals(tag)) {
                    // The binding class is chosen by this case, not derived from the layout name.
                    // Renaming the class means editing this line and its import together, or the
                    // file will not compile.
                    return new ToggleToolbarBinding(bindingComponent, view);
                }
                // The message names the layout without the "layout/" prefix or "_0" suffix, then
                // appends the received tag through string concatenation, which calls its toString.
                // The exception is unchecked and leaves getDataBinder to the caller.
                throw new IllegalArgumentException("The tag for activity_auth is invalid. Received: " + tag);
            }
            // Id 2 gives (2 - 1) / 50 = 0, so it belongs here. Its tag must be
            // "layout/activity_error_log_0", including the "_0" suffix; a tag with any other
            // suffix is rejected.
            case LAYOUT_ACTIVITYERRORLOG: {
                if ("layout/activity_error_log_0".equals(tag)) {
                    return new ActivityErrorLogBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_error_log is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYHIGHLIGHTS: {
                if ("layout/activity_highlights_0".equals(tag)) {
                    // activity_highlights (id 3) is bound by VideoListBinding. The same class is
                    // not used by any other case, so changes to it affect this layout only.
                    return new VideoListBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_highlights is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYLOGNOTIFICATIONS: {
                if ("layout/activity_log_notifications_0".equals(tag)) {
                    return new RefreshableListBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_log_notifications is invalid. Received: " + tag);
            }
            // activity_main is id 5. A root view inflated from it must carry the tag
            // "layout/activity_main_0", or this case throws rather than returning a binding of the
            // wrong type.
            case LAYOUT_ACTIVITYMAIN: {
                if ("layout/activity_main_0".equals(tag)) {
                    // MainNavigationBinding2 receives the shared DataBindingComponent unchanged.
                    // This method never creates or replaces a component; it only passes through
                    // what getDataBinder received.
                    return new MainNavigationBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYSECUREACCOUNT: {
                if ("layout/activity_secure_account_0".equals(tag)) {
                    return new ProfileFormBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_secure_account is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYSETTINGSBIO: {
                if ("layout/activity_settings_bio_0".equals(tag)) {
                    return new EditToolbarBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_settings_bio is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYSETTINGSFEEDLANG: {
                if ("layout/activity_settings_feed_lang_0".equals(tag)) {
                    // activity_settings_feed_lang (id 8) uses ToolbarScreenBinding2, a different
                    // class from the ToolbarBinding3 of the next case and the ToolbarBinding2
                    // built for fragment_strafescore_single_division_container.
                    return new ToolbarScreenBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_settings_feed_lang is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYSETTINGSNOTIFICATIONS: {
                if ("layout/activity_settings_notifications_0".equals(tag)) {
                    // ToolbarBinding3 binds activity_settings_notifications only. The numeric
                    // suffixes mark distinct classes, so swapping ToolbarBinding2 and
                    // ToolbarBinding3 would hand the layout a binding that expects other views.
                    return new ToolbarBinding3(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_settings_notifications is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYSETTINGSPROFILE: {
                if ("layout/activity_settings_profile_0".equals(tag)) {
                    return new AppBarToolbarBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_settings_profile is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYSHARE: {
                if ("layout/activity_share_0".equals(tag)) {
                    return new ShareMatchBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_share is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYUSERSIGNIN: {
                if ("layout/activity_user_sign_in_0".equals(tag)) {
                    return new SettingsPanelBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_user_sign_in is invalid. Received: " + tag);
            }
            // Id 13 is the last activity layout and still maps to group 1: (13 - 1) / 50 = 0.
            case LAYOUT_ACTIVITYVIDEOTWITCHEMBED: {
                if ("layout/activity_video_twitch_embed_0".equals(tag)) {
                    // WebViewProgressBinding is built only for this layout's tag; any other tag on
                    // a view resolved to id 13 ends in the exception below.
                    return new WebViewProgressBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_video_twitch_embed is invalid. Received: " + tag);
            }
            // cell_badge is id 14, the first cell layout. Like every case in this method it checks
            // a single tag string, so one layout id maps to exactly one binding class.
            case LAYOUT_CELLBADGE: {
                if ("layout/cell_badge_0".equals(tag)) {
                    return new ScoreBadgeBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for cell_badge is invalid. Received: " + tag);
            }
            case LAYOUT_CELLBOXITEM: {
                if ("layout/cell_box_item_0".equals(tag)) {
                    // OpenOrBuyBinding binds cell_box_item. OpenOrBuyBindingImpl, a separate
                    // class, binds cell_shop_box_item in createBindingsGroup2; the two are not
                    // interchangeable.
                    return new OpenOrBuyBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for cell_box_item is invalid. Received: " + tag);
            }
            case LAYOUT_CELLBOXCONTENTITEM: {
                if ("layout/cell_boxcontent_item_0".equals(tag)) {
                    // Referenced by its full package name because it is not among the imports,
                    // though it lives in the same app.databinding package. It is distinct from
                    // ProfileHeaderBinding2 and ProfileHeaderBinding5, which bind other layouts.
                    return new app.databinding.ProfileHeaderBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for cell_boxcontent_item is invalid. Received: " + tag);
            }
            case LAYOUT_CELLCHALLENGES: {
                if ("layout/cell_challenges_0".equals(tag)) {
                    // cell_challenges is id 17. Its binding class, ChallengeUserBinding, appears
                    // in no other case.
                    return new ChallengeUserBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for cell_challenges is invalid. Received: " + tag);
            }
            case LAYOUT_CELLCHALLENGESGROUPEDLEADERBOARDENTRY: {
                if ("layout/cell_challenges_grouped_leaderboard_entry_0".equals(tag)) {
                    // Id 18 must carry "layout/cell_challenges_grouped_leaderboard_entry_0". The
                    // long tag is compared in full, so a shortened or renamed layout file changes
                    // the tag and breaks this check.
                    return new SpotlightItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for cell_challenges_grouped_leaderboard_entry is invalid. Received: " + tag);
            }
            case LAYOUT_CELLCHALLENGESHEADER: {
                if ("layout/cell_challenges_header_0".equals(tag)) {
                    return new TitleSubtitleBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for cell_challenges_header is invalid. Received: " + tag);
            }
            case LAYOUT_CELLCHALLENGESHISTORYHEADERMINI: {
                if ("layout/cell_challenges_history_header_mini_0".equals(tag)) {
                    // BarrierItemBinding binds cell_challenges_history_header_mini (id 20). The
                    // class is only constructed here.
                    return new BarrierItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for cell_challenges_history_header_mini is invalid. Received: " + tag);
            }
            case LAYOUT_CELLCHALLENGESHORIZONTAL: {
                if ("layout/cell_challenges_horizontal_0".equals(tag)) {
                    // RecyclerLayoutBinding is built for cell_challenges_horizontal (id 21); the
                    // similarly named RecyclerBinding is a separate class used for id 44.
                    return new RecyclerLayoutBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for cell_challenges_horizontal is invalid. Received: " + tag);
            }
            case LAYOUT_CELLCHALLENGESITEMLIVE: {
                if ("layout/cell_challenges_item_live_0".equals(tag)) {
                    return new LeaderboardHighlightBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for cell_challenges_item_live is invalid. Received: " + tag);
            }
            case LAYOUT_CELLCHALLENGESITEMUPCOMING: {
                if ("layout/cell_challenges_item_upcoming_0".equals(tag)) {
                    return new ImageLabelRowBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for cell_challenges_item_upcoming is invalid. Received: " + tag);
            }
            case LAYOUT_CELLCHALLENGESLEADERBOARDENTRY: {
                if ("layout/cell_challenges_leaderboard_entry_0".equals(tag)) {
                    // ActionRowBindingImpl is a separate class from ActionRowBinding2, which binds
                    // view_game_tab_period in createBindingsGroup6. It is named by its full
                    // package because it is not imported.
                    return new app.databinding.ActionRowBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for cell_challenges_leaderboard_entry is invalid. Received: " + tag);
            }
            case LAYOUT_CELLCHALLENGESREWARD: {
                if ("layout/cell_challenges_reward_0".equals(tag)) {
                    return new ConstraintTwoViewBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for cell_challenges_reward is invalid. Received: " + tag);
            }
            // cell_clips_more is id 26, the first of four layouts bound by classes sharing the
            // MatchDivider name. The others are ids 54, 110 and 261, each a separate class.
            case LAYOUT_CELLCLIPSMORE: {
                if ("layout/cell_clips_more_0".equals(tag)) {
                    // MatchDividerBindingImpl is the first of that family; MatchDividerBinding2, 3
                    // and 4 bind view_gears_match_recap, cell_leaderboard_history_period and
                    // dialog_season_result.
                    return new app.databinding.MatchDividerBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for cell_clips_more is invalid. Received: " + tag);
            }
            case LAYOUT_CELLDISCOVERFRIENDSINVITE: {
                if ("layout/cell_discover_friends_invite_0".equals(tag)) {
                    // DividerBinding serves cell_discover_friends_invite; DividerBinding2 serves
                    // fragment_module_match_game_cod_mapoverview_row in createBindingsGroup4.
                    return new DividerBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for cell_discover_friends_invite is invalid. Received: " + tag);
            }
            case LAYOUT_CELLDISCOVERITEM: {
                if ("layout/cell_discover_item_0".equals(tag)) {
                    return new ProfileRelationshipBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for cell_discover_item is invalid. Received: " + tag);
            }
            case LAYOUT_CELLDISCOVERSECTIONITEMDEFAULT: {
                if ("layout/cell_discover_section_item_default_0".equals(tag)) {
                    // AngledBackgroundBindingImpl is named by its full package because it is not
                    // imported.
                    return new app.databinding.AngledBackgroundBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for cell_discover_section_item_default is invalid. Received: " + tag);
            }
            case LAYOUT_CELLENTITYEVENT: {
                if ("layout/cell_entity_event_0".equals(tag)) {
                    // cell_entity_event (id 30) gets ChallengeHeaderBinding; this is its only use
                    // in the mapper.
                    return new ChallengeHeaderBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for cell_entity_event is invalid. Received: " + tag);
            }
            case LAYOUT_CELLENTITYIMAGE: {
                if ("layout/cell_entity_image_0".equals(tag)) {
                    // ImageBinding binds cell_entity_image (id 31), constructed from the one root
                    // view like every single-root case.
                    return new ImageBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for cell_entity_image is invalid. Received: " + tag);
            }
            case LAYOUT_CELLENTITYPLAYER: {
                if ("layout/cell_entity_player_0".equals(tag)) {
                    // FollowCardBinding binds cell_entity_player (id 32), and FollowRowBinding
                    // below binds cell_entity_team (id 34); the two are separate classes.
                    return new FollowCardBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for cell_entity_player is invalid. Received: " + tag);
            }
            case LAYOUT_CELLENTITYRANK: {
                if ("layout/cell_entity_rank_0".equals(tag)) {
                    return new CloudinaryHeaderBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for cell_entity_rank is invalid. Received: " + tag);
            }
            case LAYOUT_CELLENTITYTEAM: {
                if ("layout/cell_entity_team_0".equals(tag)) {
                    return new FollowRowBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for cell_entity_team is invalid. Received: " + tag);
            }
            case LAYOUT_CELLENTITYUSER: {
                if ("layout/cell_entity_user_0".equals(tag)) {
                    // RelationshipBinding2 binds cell_entity_user (id 35). The tag check rejects a
                    // view inflated from a neighbouring entity cell, because each carries its own
                    // layout name.
                    return new RelationshipBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for cell_entity_user is invalid. Received: " + tag);
            }
            case LAYOUT_CELLERROR: {
                if ("layout/cell_error_0".equals(tag)) {
                    // cell_error (id 36) is bound by ThreeLabelRowBinding; the error state has no
                    // dedicated binding type here.
                    return new ThreeLabelRowBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for cell_error is invalid. Received: " + tag);
            }
            case LAYOUT_CELLFEEDANNOUNCEMENTITEM: {
                if ("layout/cell_feed_announcement_item_0".equals(tag)) {
                    // CardHeaderBindingImpl is referenced with its full package name because it is
                    // not imported.
                    return new app.databinding.CardHeaderBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for cell_feed_announcement_item is invalid. Received: " + tag);
            }
            case LAYOUT_CELLFEEDCOMMONITEM: {
                if ("layout/cell_feed_common_item_0".equals(tag)) {
                    return new ShimmerBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for cell_feed_common_item is invalid. Received: " + tag);
            }
            case LAYOUT_CELLFEEDFEATUREDITEM: {
                if ("layout/cell_feed_featured_item_0".equals(tag)) {
                    // ShimmerCardBindingImpl serves cell_feed_featured_item (id 39) and is a
                    // separate class from the binding built for cell_feed_common_item in the case
                    // above.
                    return new app.databinding.ShimmerCardBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for cell_feed_featured_item is invalid. Received: " + tag);
            }
            case LAYOUT_CELLGAMETABEMPTY: {
                if ("layout/cell_gametab_empty_0".equals(tag)) {
                    // cell_gametab_empty (id 40) uses ItemSummaryBinding. The class is constructed
                    // nowhere else in this mapper.
                    return new ItemSummaryBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for cell_gametab_empty is invalid. Received: " + tag);
            }
            case LAYOUT_CELLGAMETABINSIGHTFORM: {
                if ("layout/cell_gametab_insight_form_0".equals(tag)) {
                    // MatchFormBinding binds cell_gametab_insight_form (id 41).
                    return new MatchFormBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for cell_gametab_insight_form is invalid. Received: " + tag);
            }
            case LAYOUT_CELLGAMETABINSIGHTINFO: {
                if ("layout/cell_gametab_insight_info_0".equals(tag)) {
                    // TitleBindingImpl binds cell_gametab_insight_info. TitleBindingImpl2,
                    // TitleBinding and TitleBinding2 are four separate classes bound to
                    // cell_quest_item_upcoming, view_campview and view_prompt respectively.
                    return new app.databinding.TitleBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for cell_gametab_insight_info is invalid. Received: " + tag);
            }
            case LAYOUT_CELLGAMETABINSIGHTPREVIOUSENCOUNTERS: {
                if ("layout/cell_gametab_insight_previous_encounters_0".equals(tag)) {
                    // PreviousEncountersBinding2 binds cell_gametab_insight_previous_encounters
                    // (id 43).
                    return new PreviousEncountersBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for cell_gametab_insight_previous_encounters is invalid. Received: " + tag);
            }
            case LAYOUT_CELLGAMETABINSIGHTROSTER: {
                if ("layout/cell_gametab_insight_roster_0".equals(tag)) {
                    // RecyclerBinding for id 44 is not the same class as the RecyclerLayoutBinding
                    // built for id 21.
                    return new RecyclerBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for cell_gametab_insight_roster is invalid. Received: " + tag);
            }
            case LAYOUT_CELLGAMETABINSIGHTSIMPLE: {
                if ("layout/cell_gametab_insight_simple_0".equals(tag)) {
                    return new StatsBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for cell_gametab_insight_simple is invalid. Received: " + tag);
            }
            case LAYOUT_CELLGAMETABMATCHHEADERH1: {
                if ("layout/cell_gametab_match_header_h1_0".equals(tag)) {
                    // TwoLabelBinding2 binds cell_gametab_match_header_h1 (id 46), and
                    // TwoLabelBinding3 binds view_gear_name_level in createBindingsGroup6; the
                    // header variant h2 uses BarrierTextBinding instead.
                    return new TwoLabelBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for cell_gametab_match_header_h1 is invalid. Received: " + tag);
            }
            case LAYOUT_CELLGAMETABMATCHHEADERH2: {
                if ("layout/cell_gametab_match_header_h2_0".equals(tag)) {
                    return new BarrierTextBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for cell_gametab_match_header_h2 is invalid. Received: " + tag);
            }
            case LAYOUT_CELLGAMETABMATCHTBD: {
                if ("layout/cell_gametab_match_tbd_0".equals(tag)) {
                    // cell_gametab_match_tbd (id 48) uses ProfileInfoBinding.
                    return new ProfileInfoBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for cell_gametab_match_tbd is invalid. Received: " + tag);
            }
            case LAYOUT_CELLGEARITEM: {
                if ("layout/cell_gear_item_0".equals(tag)) {
                    // GearViewBinding binds cell_gear_item (id 49), the second to last id in this
                    // group.
                    return new GearViewBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for cell_gear_item is invalid. Received: " + tag);
            }
            // Id 50 is the last case here, since (50 - 1) / 50 = 0; moving this constant to 51
            // would require moving the case to createBindingsGroup2.
            case LAYOUT_CELLGOLDPACKSITEM: {
                if ("layout/cell_goldpacks_item_0".equals(tag)) {
                    // ProfileSummaryBindingImpl is referenced by its full package name because it
                    // is not imported.
                    return new app.databinding.ProfileSummaryBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for cell_goldpacks_item is invalid. Received: " + tag);
            }
        }
        // Reached only when the id has no case above. getDataBinder returns this null unchanged,
        // so a missing case shows up as "no binding", not as an exception.
        return null;
    }

    private final androidx.databinding.ViewDataBinding createBindingsGroup2(DataBindingComponent bindingComponent, View view, int localizedLayoutId, Object tag) {
        // Handles ids 51 to 100, where (id - 1) / 50 == 1: the second half of the cell layouts and
        // the first five dialogs. The tag rules are the same as in createBindingsGroup1.
        switch(localizedLayoutId) {
            // cell_highlights_item is id 51, the first id routed here: (51 - 1) / 50 = 1.
            case LAYOUT_CELLHIGHLIGHTSITEM: {
                if ("layout/cell_highlights_item_0".equals(tag)) {
                    return new CloudinaryProfileBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for cell_highlights_item is invalid. Received: " + tag);
            }
            // cell_image_cardview (id 52) must carry "layout/cell_image_cardview_0"; the binding
            // class is referenced by full package name because it is not imported.
            case LAYOUT_CELLIMAGECARDVIEW: {
                if ("layout/cell_image_cardview_0".equals(tag)) {
                    return new app.databinding.CloudinaryCardBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for cell_image_cardview is invalid. Received: " + tag);
            }
            case LAYOUT_CELLLEADERBOARDHISTORY: {
                if ("layout/cell_leaderboard_history_0".equals(tag)) {
                    // BadgeCardBinding binds cell_leaderboard_history (id 53).
                    return new BadgeCardBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for cell_leaderboard_history is invalid. Received: " + tag);
            }
            case LAYOUT_CELLLEADERBOARDHISTORYPERIOD: {
                if ("layout/cell_leaderboard_history_period_0".equals(tag)) {
                    // MatchDividerBinding3 is not imported, so it is written with its package; it
                    // is separate from MatchDividerBindingImpl, 2 and 4.
                    return new app.databinding.MatchDividerBinding3(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for cell_leaderboard_history_period is invalid. Received: " + tag);
            }
            case LAYOUT_CELLLEADERBOARDSPOTLIGHT: {
                if ("layout/cell_leaderboard_spotlight_0".equals(tag)) {
                    // MatchSummaryBindingImpl binds cell_leaderboard_spotlight (id 55) and is
                    // referenced by full name.
                    return new app.databinding.MatchSummaryBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for cell_leaderboard_spotlight is invalid. Received: " + tag);
            }
            case LAYOUT_CELLLINEUP: {
                if ("layout/cell_lineup_0".equals(tag)) {
                    // MatchCardBinding binds cell_lineup (id 56). MatchCardBinding3 and
                    // MatchCardBinding4 bind two different finished-game fragments in
                    // createBindingsGroup4.
                    return new MatchCardBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for cell_lineup is invalid. Received: " + tag);
            }
            // cell_match is id 57: (57 - 1) / 50 = 1, so getDataBinder reaches this case through
            // group case 1.
            case LAYOUT_CELLMATCH: {
                if ("layout/cell_match_0".equals(tag)) {
                    // SettingsScoreBinding binds cell_match; the binding type comes from this
                    // case, not from the layout's name.
                    return new SettingsScoreBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for cell_match is invalid. Received: " + tag);
            }
            case LAYOUT_CELLMATCHAD: {
                if ("layout/cell_match_ad_0".equals(tag)) {
                    // AdBinding serves cell_match_ad (id 58); AdBinding3 is a separate class built
                    // for view_ad_wrapper.
                    return new AdBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for cell_match_ad is invalid. Received: " + tag);
            }
            case LAYOUT_CELLMATCHMINIAWAY: {
                if ("layout/cell_match_mini_away_0".equals(tag)) {
                    return new RoundedCloudinaryBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for cell_match_mini_away is invalid. Received: " + tag);
            }
            case LAYOUT_CELLMATCHMINIHOME: {
                if ("layout/cell_match_mini_home_0".equals(tag)) {
                    // cell_match_mini_home (id 60) uses ImageTextRowBinding; its sibling layouts
                    // with the away and post variants use two other classes.
                    return new ImageTextRowBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for cell_match_mini_home is invalid. Received: " + tag);
            }
            case LAYOUT_CELLMATCHMINIPOST: {
                if ("layout/cell_match_mini_post_0".equals(tag)) {
                    // MatchMiniCellsBinding binds cell_match_mini_post (id 61).
                    return new MatchMiniCellsBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for cell_match_mini_post is invalid. Received: " + tag);
            }
            case LAYOUT_CELLMATCHPERIOD: {
                if ("layout/cell_match_period_0".equals(tag)) {
                    // TwoLabelRowBinding binds cell_match_period (id 62), separate from the
                    // TwoLabelBinding2 and TwoLabelBinding3 classes.
                    return new TwoLabelRowBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for cell_match_period is invalid. Received: " + tag);
            }
            case LAYOUT_CELLMODULEDOTANETWORTH: {
                if ("layout/cell_module_dota_net_worth_0".equals(tag)) {
                    // NetWorthGraphBinding binds id 63. NetWorthGraphBindingImpl, a separate
                    // class, binds cell_module_double_bar (id 65) two cases below.
                    return new NetWorthGraphBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for cell_module_dota_net_worth is invalid. Received: " + tag);
            }
            case LAYOUT_CELLMODULEDOTANETWORTHBAR: {
                if ("layout/cell_module_dota_net_worth_bar_0".equals(tag)) {
                    // ScoreSummaryBindingImpl for id 64 is referenced by full package name because
                    // it is not imported.
                    return new app.databinding.ScoreSummaryBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for cell_module_dota_net_worth_bar is invalid. Received: " + tag);
            }
            case LAYOUT_CELLMODULEDOUBLEBAR: {
                if ("layout/cell_module_double_bar_0".equals(tag)) {
                    // NetWorthGraphBindingImpl is distinct from the imported NetWorthGraphBinding
                    // used for id 63, even though the names differ only by the suffix.
                    return new app.databinding.NetWorthGraphBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for cell_module_double_bar is invalid. Received: " + tag);
            }
            case LAYOUT_CELLMODULEENTITYMAP: {
                if ("layout/cell_module_entity_map_0".equals(tag)) {
                    // EntityMapBinding is written with its package because it is not imported;
                    // unlike most full-name references here it has no Impl suffix.
                    return new app.databinding.EntityMapBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for cell_module_entity_map is invalid. Received: " + tag);
            }
            case LAYOUT_CELLMODULEITEMDOTA: {
                if ("layout/cell_module_item_dota_0".equals(tag)) {
                    // InvertibleCardBinding binds id 67. The Invertible* classes in this mapper
                    // are each tied to one layout.
                    return new InvertibleCardBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for cell_module_item_dota is invalid. Received: " + tag);
            }
            case LAYOUT_CELLMODULEPICKBAN: {
                if ("layout/cell_module_pick_ban_0".equals(tag)) {
                    // InvertibleRowBindingImpl binds cell_module_pick_ban (id 68);
                    // InvertibleRowBinding4 is a separate class used for fragment_module_bracket.
                    return new app.databinding.InvertibleRowBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for cell_module_pick_ban is invalid. Received: " + tag);
            }
            case LAYOUT_CELLMODULEPICKBANDOTA: {
                if ("layout/cell_module_pick_ban_dota_0".equals(tag)) {
                    // MatchDetailBinding3 binds id 69. MatchDetailBinding2 and
                    // MatchDetailBindingImpl bind other layouts, and the MatchDetails* classes,
                    // with an s, are a separate family.
                    return new MatchDetailBinding3(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for cell_module_pick_ban_dota is invalid. Received: " + tag);
            }
            case LAYOUT_CELLMODULEPICKBANLOL: {
                if ("layout/cell_module_pick_ban_lol_0".equals(tag)) {
                    // InvertibleBinding binds id 70.
                    return new InvertibleBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for cell_module_pick_ban_lol is invalid. Received: " + tag);
            }
            case LAYOUT_CELLMODULEPREVIOUSENCOUNTER: {
                if ("layout/cell_module_previous_encounter_0".equals(tag)) {
                    // InfoRowBinding2 binds cell_module_previous_encounter (id 71); InfoRowBinding
                    // binds view_challenge_user_highlight_bigger in createBindingsGroup5.
                    return new InfoRowBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for cell_module_previous_encounter is invalid. Received: " + tag);
            }
            case LAYOUT_CELLMODULEROSTERROW: {
                if ("layout/cell_module_roster_row_0".equals(tag)) {
                    // cell_module_roster_row (id 72) is bound by FollowFlagBinding.
                    return new FollowFlagBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for cell_module_roster_row is invalid. Received: " + tag);
            }
            case LAYOUT_CELLMODULESCOREBOARDCOMBINED: {
                if ("layout/cell_module_scoreboard_combined_0".equals(tag)) {
                    // InvertibleMatchBinding binds cell_module_scoreboard_combined (id 73).
                    return new InvertibleMatchBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for cell_module_scoreboard_combined is invalid. Received: " + tag);
            }
            case LAYOUT_CELLMODULESUBSTITUTE: {
                if ("layout/cell_module_substitute_0".equals(tag)) {
                    // MatchTeamStatBinding binds cell_module_substitute (id 74).
                    return new MatchTeamStatBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for cell_module_substitute is invalid. Received: " + tag);
            }
            case LAYOUT_CELLQUESTITEMINPROGRESS: {
                if ("layout/cell_quest_item_in_progress_0".equals(tag)) {
                    // cell_quest_item_in_progress (id 75) uses GearProgressLayoutBinding, separate
                    // from the GearProgressBinding built for view_notification.
                    return new GearProgressLayoutBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for cell_quest_item_in_progress is invalid. Received: " + tag);
            }
            case LAYOUT_CELLQUESTITEMUPCOMING: {
                if ("layout/cell_quest_item_upcoming_0".equals(tag)) {
                    // TitleBindingImpl2 is referenced by full package name; it is a different
                    // class from TitleBindingImpl, which serves id 42.
                    return new app.databinding.TitleBindingImpl2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for cell_quest_item_upcoming is invalid. Received: " + tag);
            }
            case LAYOUT_CELLSEASONRESULTITEM: {
                if ("layout/cell_season_result_item_0".equals(tag)) {
                    // StatsItemBinding binds cell_season_result_item (id 77).
                    return new StatsItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for cell_season_result_item is invalid. Received: " + tag);
            }
            case LAYOUT_CELLSHOPBOXITEM: {
                if ("layout/cell_shop_box_item_0".equals(tag)) {
                    // OpenOrBuyBindingImpl binds cell_shop_box_item (id 78) and is not the
                    // OpenOrBuyBinding used for cell_box_item.
                    return new app.databinding.OpenOrBuyBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for cell_shop_box_item is invalid. Received: " + tag);
            }
            case LAYOUT_CELLSPORTSELECTOR: {
                if ("layout/cell_sport_selector_0".equals(tag)) {
                    // cell_sport_selector (id 79) uses ItemDetailBinding.
                    return new ItemDetailBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for cell_sport_selector is invalid. Received: " + tag);
            }
            case LAYOUT_CELLSTRAFESCOREACTIVITYMATCH: {
                if ("layout/cell_strafescore_activity_match_0".equals(tag)) {
                    // StrafeScoreBinding binds id 80; StrafeScoreBinding2 and
                    // StrafeScoreDialogBinding are separate classes for view_share_match and a
                    // fragment page.
                    return new StrafeScoreBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for cell_strafescore_activity_match is invalid. Received: " + tag);
            }
            case LAYOUT_CELLSTRAFESCOREDAILYSCORECOLUMN: {
                if ("layout/cell_strafescore_daily_score_column_0".equals(tag)) {
                    // ScorePointsBinding2 binds id 81, the first of three daily-score column
                    // layouts at 81 to 83, each with its own binding class.
                    return new ScorePointsBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for cell_strafescore_daily_score_column is invalid. Received: " + tag);
            }
            case LAYOUT_CELLSTRAFESCOREDAILYSCORECOLUMNLEFT: {
                if ("layout/cell_strafescore_daily_score_column_left_0".equals(tag)) {
                    // ProfileHeaderBinding2 binds id 82; it shares only part of its name with
                    // ProfileHeaderBindingImpl (id 16) and ProfileHeaderBinding5 (id 141).
                    return new ProfileHeaderBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for cell_strafescore_daily_score_column_left is invalid. Received: " + tag);
            }
            case LAYOUT_CELLSTRAFESCOREDAILYSCOREHEADERCOLUMN: {
                if ("layout/cell_strafescore_daily_score_header_column_0".equals(tag)) {
                    // TextBinding binds id 83, the header column.
                    return new TextBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for cell_strafescore_daily_score_header_column is invalid. Received: " + tag);
            }
            case LAYOUT_CELLSTRAFESCORELEADERBOARDHEADER: {
                if ("layout/cell_strafescore_leaderboard_header_0".equals(tag)) {
                    // AvatarBinding2 binds id 84.
                    return new AvatarBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for cell_strafescore_leaderboard_header is invalid. Received: " + tag);
            }
            case LAYOUT_CELLSTRAFESCORELEADERBOARDLEAGUE: {
                if ("layout/cell_strafescore_leaderboard_league_0".equals(tag)) {
                    return new ImageLabelBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for cell_strafescore_leaderboard_league is invalid. Received: " + tag);
            }
            case LAYOUT_CELLSTRAFESCORELEADERBOARDSHOWCASE: {
                if ("layout/cell_strafescore_leaderboard_showcase_0".equals(tag)) {
                    return new ThreeIconRowBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for cell_strafescore_leaderboard_showcase is invalid. Received: " + tag);
            }
            case LAYOUT_CELLSTRAFESCORELEADERBOARDUSER: {
                if ("layout/cell_strafescore_leaderboard_user_0".equals(tag)) {
                    // PlayerCardBinding4 binds id 87. PlayerCardBinding and PlayerCardBinding3 are
                    // separate classes for cell_draneren_tournament_match_item and
                    // view_gametab_join_button.
                    return new PlayerCardBinding4(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for cell_strafescore_leaderboard_user is invalid. Received: " + tag);
            }
            case LAYOUT_CELLSTRAFESCORELEADERBOARDSPERGAME: {
                if ("layout/cell_strafescore_leaderboards_per_game_0".equals(tag)) {
                    // MatchInfoCardBinding binds id 88.
                    return new MatchInfoCardBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for cell_strafescore_leaderboards_per_game is invalid. Received: " + tag);
            }
            case LAYOUT_CELLTITLESUMMARY: {
                if ("layout/cell_title_summary_0".equals(tag)) {
                    // StatsRowBindingImpl is referenced by full package name because it is not
                    // imported; it binds cell_title_summary (id 89).
                    return new app.databinding.StatsRowBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for cell_title_summary is invalid. Received: " + tag);
            }
            // Id 90 is the LAYOUT_CELLVIDEOHUBCLIP constant, yet the tag checked is
            // "layout/cell_draneren_clip_0", the name given in the static block's put.
            case LAYOUT_CELLVIDEOHUBCLIP: {
                if ("layout/cell_draneren_clip_0".equals(tag)) {
                    return new ScoreboardRowBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for cell_draneren_clip is invalid. Received: " + tag);
            }
            case LAYOUT_CELLVIDEOHUBLIVEMATCH: {
                if ("layout/cell_draneren_live_match_0".equals(tag)) {
                    // MatchDetailBindingImpl, written with its package, binds
                    // cell_draneren_live_match (id 91).
                    return new app.databinding.MatchDetailBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for cell_draneren_live_match is invalid. Received: " + tag);
            }
            case LAYOUT_CELLVIDEOHUBLIVEMATCHES: {
                if ("layout/cell_draneren_live_matches_0".equals(tag)) {
                    // ListSectionBinding binds cell_draneren_live_matches (id 92).
                    return new ListSectionBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for cell_draneren_live_matches is invalid. Received: " + tag);
            }
            case LAYOUT_CELLVIDEOHUBTOURNAMENT: {
                if ("layout/cell_draneren_tournament_0".equals(tag)) {
                    // ProfileListBinding binds cell_draneren_tournament (id 93).
                    return new ProfileListBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for cell_draneren_tournament is invalid. Received: " + tag);
            }
            case LAYOUT_CELLVIDEOHUBTOURNAMENTMATCHITEM: {
                if ("layout/cell_draneren_tournament_match_item_0".equals(tag)) {
                    // PlayerCardBinding binds cell_draneren_tournament_match_item (id 94).
                    return new PlayerCardBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for cell_draneren_tournament_match_item is invalid. Received: " + tag);
            }
            case LAYOUT_CELLVIDEOHUBTOURNAMENTVIDEOITEM: {
                if ("layout/cell_draneren_tournament_video_item_0".equals(tag)) {
                    // ScoreCardBinding binds cell_draneren_tournament_video_item (id 95).
                    // ScoreCardBinding2, a separate class, binds dialog_comment_intro in
                    // createBindingsGroup3.
                    return new ScoreCardBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for cell_draneren_tournament_video_item is invalid. Received: " + tag);
            }
            // dialog_badge_details is id 96, the first dialog. It stays in this group because (96
            // - 1) / 50 = 1.
            case LAYOUT_DIALOGBADGEDETAILS: {
                if ("layout/dialog_badge_details_0".equals(tag)) {
                    // ScoreBadgesBinding binds dialog_badge_details; the similar
                    // ScoreBadgeBinding2 binds cell_badge.
                    return new ScoreBadgesBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_badge_details is invalid. Received: " + tag);
            }
            case LAYOUT_DIALOGBADGEUNLOCK: {
                if ("layout/dialog_badge_unlock_0".equals(tag)) {
                    // BadgeItemBinding binds dialog_badge_unlock (id 97).
                    return new BadgeItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_badge_unlock is invalid. Received: " + tag);
            }
            case LAYOUT_DIALOGBOXDETAILS: {
                if ("layout/dialog_box_details_0".equals(tag)) {
                    // OpenBuyProgressBinding binds dialog_box_details (id 98).
                    return new OpenBuyProgressBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_box_details is invalid. Received: " + tag);
            }
            case LAYOUT_DIALOGBOXOPENING: {
                if ("layout/dialog_box_opening_0".equals(tag)) {
                    // RecapProgressBinding binds dialog_box_opening (id 99).
                    return new RecapProgressBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_box_opening is invalid. Received: " + tag);
            }
            // Id 100 is the last case here: (100 - 1) / 50 = 1, while 101 would give 2.
            case LAYOUT_DIALOGCOINSDETAILS: {
                if ("layout/dialog_coins_details_0".equals(tag)) {
                    // BadgeRowBinding binds dialog_coins_details.
                    return new BadgeRowBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_coins_details is invalid. Received: " + tag);
            }
        }
        // Reached only for an id with no case above; getDataBinder passes the null straight back
        // to its caller.
        return null;
    }

    private final androidx.databinding.ViewDataBinding createBindingsGroup3(DataBindingComponent bindingComponent, View view, int localizedLayoutId, Object tag) {
        // Handles ids 101 to 150, where (id - 1) / 50 == 2: the rest of the dialogs and the first
        // fragments. The last case wraps its view in an array because that binding takes a View[]
        // constructor.
        switch(localizedLayoutId) {
            // dialog_comment_gift_coin is id 101, the first id sent here.
            case LAYOUT_DIALOGCOMMENTGIFTCOIN: {
                if ("layout/dialog_comment_gift_coin_0".equals(tag)) {
                    // GoldCoinsCommentBinding binds dialog_comment_gift_coin.
                    return new GoldCoinsCommentBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_comment_gift_coin is invalid. Received: " + tag);
            }
            case LAYOUT_DIALOGCOMMENTINTRO: {
                if ("layout/dialog_comment_intro_0".equals(tag)) {
                    // ScoreCardBinding2 binds dialog_comment_intro (id 102) and is not the
                    // ScoreCardBinding used for id 95.
                    return new ScoreCardBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_comment_intro is invalid. Received: " + tag);
            }
            case LAYOUT_DIALOGCONSUMABLEDETAILS: {
                if ("layout/dialog_consumable_details_0".equals(tag)) {
                    // ToolbarPanelBinding binds dialog_consumable_details (id 103).
                    return new ToolbarPanelBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_consumable_details is invalid. Received: " + tag);
            }
            case LAYOUT_DIALOGDISCARDWARNING: {
                if ("layout/dialog_discard_warning_0".equals(tag)) {
                    // ActionButtonsBinding binds dialog_discard_warning (id 104).
                    return new ActionButtonsBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_discard_warning is invalid. Received: " + tag);
            }
            case LAYOUT_DIALOGGEARACTIVATION: {
                if ("layout/dialog_gear_activation_0".equals(tag)) {
                    // ProgressOverlayBinding binds dialog_gear_activation (id 105);
                    // ProgressOverlayBinding2 binds view_button_open_progress in
                    // createBindingsGroup5.
                    return new ProgressOverlayBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_gear_activation is invalid. Received: " + tag);
            }
            case LAYOUT_DIALOGGEARDETAILS: {
                if ("layout/dialog_gear_details_0".equals(tag)) {
                    // GearItemBinding binds dialog_gear_details (id 106).
                    return new GearItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_gear_details is invalid. Received: " + tag);
            }
            case LAYOUT_DIALOGICONOPENING: {
                if ("layout/dialog_icon_opening_0".equals(tag)) {
                    // BadgeBinding binds dialog_icon_opening (id 107).
                    return new BadgeBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_icon_opening is invalid. Received: " + tag);
            }
            case LAYOUT_DIALOGPROGRESSLOADING: {
                if ("layout/dialog_progress_loading_0".equals(tag)) {
                    // ProgressButtonBinding binds dialog_progress_loading (id 108).
                    return new ProgressButtonBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_progress_loading is invalid. Received: " + tag);
            }
            case LAYOUT_DIALOGRESTRICTEDUSER: {
                if ("layout/dialog_restricted_user_0".equals(tag)) {
                    // GuidelinesBinding binds dialog_restricted_user (id 109). It is single-root,
                    // unlike the Guideline* bindings built from View arrays.
                    return new GuidelinesBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_restricted_user is invalid. Received: " + tag);
            }
            case LAYOUT_DIALOGSEASONRESULT: {
                if ("layout/dialog_season_result_0".equals(tag)) {
                    // MatchDividerBinding4 is written with its package because it is not imported;
                    // it binds dialog_season_result (id 110).
                    return new app.databinding.MatchDividerBinding4(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_season_result is invalid. Received: " + tag);
            }
            case LAYOUT_DIALOGUNLOCKSEQUENCES: {
                if ("layout/dialog_unlock_sequences_0".equals(tag)) {
                    // SequenceBeamBinding binds dialog_unlock_sequences (id 111), the last dialog.
                    return new SequenceBeamBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_unlock_sequences is invalid. Received: " + tag);
            }
            // fragment_agenda is id 112, the first fragment layout.
            case LAYOUT_FRAGMENTAGENDA: {
                if ("layout/fragment_agenda_0".equals(tag)) {
                    // TabbedPagerBinding4 binds fragment_agenda. TabbedPagerBinding5, a separate
                    // class referenced by full name, binds fragment_feed_article_page.
                    return new TabbedPagerBinding4(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_agenda is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTCALENDARDAY: {
                if ("layout/fragment_calendar_day_0".equals(tag)) {
                    // ListWithRefreshBinding binds fragment_calendar_day (id 113).
                    return new ListWithRefreshBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_calendar_day is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTCHALLENGESLEADERBOARD: {
                if ("layout/fragment_challenges_leaderboard_0".equals(tag)) {
                    // AppBarRecyclerBinding binds fragment_challenges_leaderboard (id 114).
                    return new AppBarRecyclerBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_challenges_leaderboard is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTCLIPSPLAYER: {
                if ("layout/fragment_clips_player_0".equals(tag)) {
                    // MatchDetailsBinding4 is not imported and binds fragment_clips_player (id
                    // 115). It belongs to the MatchDetails* family, whose other members bind ids
                    // 211, 279 and 272.
                    return new app.databinding.MatchDetailsBinding4(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_clips_player is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTDISCOVER: {
                if ("layout/fragment_discover_0".equals(tag)) {
                    // ChipFilterBarBinding binds fragment_discover (id 116).
                    return new ChipFilterBarBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_discover is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTDISCOVERCOMBINED: {
                if ("layout/fragment_discover_combined_0".equals(tag)) {
                    // RecyclerPanelBinding2 binds fragment_discover_combined (id 117).
                    return new RecyclerPanelBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_discover_combined is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTENTITY: {
                if ("layout/fragment_entity_0".equals(tag)) {
                    // MainPagerBinding binds fragment_entity (id 118).
                    return new MainPagerBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_entity is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTENTITYRANKS: {
                if ("layout/fragment_entity_ranks_0".equals(tag)) {
                    // CoordinatorListBinding binds fragment_entity_ranks (id 119).
                    return new CoordinatorListBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_entity_ranks is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTENTITYTOP: {
                if ("layout/fragment_entity_top_0".equals(tag)) {
                    // EntityBarItemBinding binds fragment_entity_top (id 120).
                    return new EntityBarItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_entity_top is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTEVENT: {
                if ("layout/fragment_event_0".equals(tag)) {
                    // CollapsingHeaderBinding binds fragment_event (id 121);
                    // CollapsingHeaderBinding2 binds fragment_onboarding_follow in
                    // createBindingsGroup4.
                    return new CollapsingHeaderBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_event is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTEVENTBRACKETS: {
                if ("layout/fragment_event_brackets_0".equals(tag)) {
                    // ViewPagerScreenBinding binds fragment_event_brackets (id 122).
                    return new ViewPagerScreenBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_event_brackets is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTEVENTGROUPS: {
                if ("layout/fragment_event_groups_0".equals(tag)) {
                    // TabPagerLayoutBinding binds fragment_event_groups (id 123).
                    return new TabPagerLayoutBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_event_groups is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTEVENTS: {
                if ("layout/fragment_events_0".equals(tag)) {
                    // ToolbarPagerBinding binds fragment_events (id 124).
                    return new ToolbarPagerBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_events is invalid. Received: " + tag);
            }
            // fragment_feed_20 is id 125; its tag is "layout/fragment_feed_20_0", with the number
            // kept from the layout file name.
            case LAYOUT_FRAGMENTFEED20: {
                if ("layout/fragment_feed_20_0".equals(tag)) {
                    // ListScreenBinding5 binds fragment_feed_20.
                    return new ListScreenBinding5(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_feed_20 is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTFEEDARTICLE: {
                if ("layout/fragment_feed_article_0".equals(tag)) {
                    // VideoDetailBinding binds fragment_feed_article (id 126).
                    return new VideoDetailBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_feed_article is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTFEEDARTICLEPAGE: {
                if ("layout/fragment_feed_article_page_0".equals(tag)) {
                    // TabbedPagerBinding5 is written with its package because it is not imported.
                    return new app.databinding.TabbedPagerBinding5(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_feed_article_page is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTFEEDCOMMENTS: {
                if ("layout/fragment_feed_comments_0".equals(tag)) {
                    // CommentsBinding3 binds fragment_feed_comments (id 128); CommentsBinding2
                    // binds fragment_match_comments_all_replies below.
                    return new CommentsBinding3(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_feed_comments is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTFEEDSINGLEITEM: {
                if ("layout/fragment_feed_single_item_0".equals(tag)) {
                    // RefreshListBinding2 binds fragment_feed_single_item (id 129).
                    return new RefreshListBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_feed_single_item is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTFOLLOWINGENTITY: {
                if ("layout/fragment_following_entity_0".equals(tag)) {
                    // TabbedToolbarBinding binds fragment_following_entity (id 130).
                    return new TabbedToolbarBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_following_entity is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTFOLLOWINGENTITYPAGE: {
                if ("layout/fragment_following_entity_page_0".equals(tag)) {
                    // RelativeListBinding binds fragment_following_entity_page (id 131).
                    return new RelativeListBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_following_entity_page is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTGAMETABCHALLENGEDETAILS: {
                if ("layout/fragment_gametab_challenge_details_0".equals(tag)) {
                    // CollapsingAppBarBinding binds fragment_gametab_challenge_details (id 132),
                    // and DetailPageBinding below binds its inner layout (id 133).
                    return new CollapsingAppBarBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_gametab_challenge_details is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTGAMETABCHALLENGEDETAILSINNER: {
                if ("layout/fragment_gametab_challenge_details_inner_0".equals(tag)) {
                    return new DetailPageBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_gametab_challenge_details_inner is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTGAMETABCHALLENGES: {
                if ("layout/fragment_gametab_challenges_0".equals(tag)) {
                    // ShimmerListBinding binds fragment_gametab_challenges (id 134).
                    return new ShimmerListBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_gametab_challenges is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTGAMETABCHALLENGESHISTORY: {
                if ("layout/fragment_gametab_challenges_history_0".equals(tag)) {
                    // ContentListBinding2 binds fragment_gametab_challenges_history (id 135).
                    return new ContentListBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_gametab_challenges_history is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTGAMETABOVERVIEW: {
                if ("layout/fragment_gametab_overview_0".equals(tag)) {
                    // GameTabOverviewBinding binds fragment_gametab_overview (id 136). It differs
                    // from GameTabBinding, which binds view_vote_frame from a View array.
                    return new GameTabOverviewBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_gametab_overview is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTGAMETABVOTE: {
                if ("layout/fragment_gametab_vote_0".equals(tag)) {
                    // InsightVotingBinding2 binds fragment_gametab_vote (id 137).
                    return new InsightVotingBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_gametab_vote is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTGEARTABBOXES: {
                if ("layout/fragment_geartab_boxes_0".equals(tag)) {
                    // HeaderListBinding2 binds fragment_geartab_boxes (id 138).
                    return new HeaderListBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_geartab_boxes is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTGEARTABCONSUMABLES: {
                if ("layout/fragment_geartab_consumables_0".equals(tag)) {
                    // InventoryBinding2 binds fragment_geartab_consumables (id 139).
                    return new InventoryBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_geartab_consumables is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTGEARTABGEARS: {
                if ("layout/fragment_geartab_gears_0".equals(tag)) {
                    // HeaderProgressListBinding binds fragment_geartab_gears (id 140).
                    return new HeaderProgressListBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_geartab_gears is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTGEARTABSHOP: {
                if ("layout/fragment_geartab_shop_0".equals(tag)) {
                    // ProfileHeaderBinding5 binds fragment_geartab_shop (id 141).
                    return new ProfileHeaderBinding5(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_geartab_shop is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTINVENTORY: {
                if ("layout/fragment_inventory_0".equals(tag)) {
                    // GearGuideBinding binds fragment_inventory (id 142).
                    return new GearGuideBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_inventory is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTINVENTORYRECYCLERVIEW: {
                if ("layout/fragment_inventory_recyclerview_0".equals(tag)) {
                    // AppBarScreenBinding binds fragment_inventory_recyclerview (id 143).
                    return new AppBarScreenBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_inventory_recyclerview is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTLEADERBOARDHISTORY: {
                if ("layout/fragment_leaderboard_history_0".equals(tag)) {
                    // TabbedCoordinatorBinding binds fragment_leaderboard_history (id 144).
                    return new TabbedCoordinatorBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_leaderboard_history is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTLEADERBOARDHISTORYPAGE: {
                if ("layout/fragment_leaderboard_history_page_0".equals(tag)) {
                    // EmptyProgressBinding binds fragment_leaderboard_history_page (id 145).
                    return new EmptyProgressBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_leaderboard_history_page is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTLEADERBOARDSPOTLIGHT: {
                if ("layout/fragment_leaderboard_spotlight_0".equals(tag)) {
                    // ProgressListBinding2 binds fragment_leaderboard_spotlight (id 146).
                    // ProgressListBinding4 and ProgressListBinding7 are separate classes for
                    // fragment_profile_activity and fragment_onboarding_games.
                    return new ProgressListBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_leaderboard_spotlight is invalid. Received: " + tag);
            }
            // fragment_match is id 147: (147 - 1) / 50 = 2, so getDataBinder routes it here.
            case LAYOUT_FRAGMENTMATCH: {
                if ("layout/fragment_match_0".equals(tag)) {
                    // CommentBarBinding binds fragment_match.
                    return new CommentBarBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_match is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTMATCHCOMMENTS: {
                if ("layout/fragment_match_comments_0".equals(tag)) {
                    // RecyclerRefreshBinding binds fragment_match_comments (id 148).
                    return new RecyclerRefreshBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_match_comments is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTMATCHCOMMENTSALLREPLIES: {
                if ("layout/fragment_match_comments_all_replies_0".equals(tag)) {
                    // CommentsBinding2 binds fragment_match_comments_all_replies (id 149).
                    return new CommentsBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_match_comments_all_replies is invalid. Received: " + tag);
            }
            // Id 150 is the last case here, and the first of the thirteen layouts whose binding is
            // built from a View array.
            case LAYOUT_FRAGMENTMATCHHEADER: {
                if ("layout/fragment_match_header_0".equals(tag)) {
                    // MatchScoreBinding's constructor takes a View array, so the one root view is
                    // wrapped in a one-element array. When several root views are available, the
                    // View[] overload of getDataBinder passes them all to the same constructor.
                    return new MatchScoreBinding(bindingComponent, new View[]{view});
                }
                throw new IllegalArgumentException("The tag for fragment_match_header is invalid. Received: " + tag);
            }
        }
        // Reached only for an id with no case above; the null reaches the caller of getDataBinder
        // unchanged.
        return null;
    }

    private final androidx.databinding.ViewDataBinding createBindingsGroup4(DataBindingComponent bindingComponent, View view, int localizedLayoutId, Object tag) {
        // Handles ids 151 to 200, where (id - 1) / 50 == 3: mostly match-module fragments and the
        // onboarding screens. One case here, id 187, wraps its view in an array.
        switch(localizedLayoutId) {
            // fragment_match_headtohead_inner is id 151, the first id routed here. Its constant is
            // the only one whose name keeps an underscore.
            case LAYOUT_FRAGMENTMATCHHEADTOHEAD_INNER: {
                if ("layout/fragment_match_headtohead_inner_0".equals(tag)) {
                    // MatchInvertibleTextBinding binds fragment_match_headtohead_inner.
                    return new MatchInvertibleTextBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_match_headtohead_inner is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTMATCHPAGE: {
                if ("layout/fragment_match_page_0".equals(tag)) {
                    // SwipeListBinding3 binds fragment_match_page (id 152) and SwipeListBinding4
                    // binds fragment_match_page_recycler (id 153). SwipeListBinding2 and
                    // SwipeListBinding5 serve two other fragments.
                    return new SwipeListBinding3(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_match_page is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTMATCHPAGERECYCLER: {
                if ("layout/fragment_match_page_recycler_0".equals(tag)) {
                    return new SwipeListBinding4(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_match_page_recycler is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTMATCHVIDEOS: {
                if ("layout/fragment_match_videos_0".equals(tag)) {
                    // StreamBinding binds fragment_match_videos (id 154).
                    return new StreamBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_match_videos is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTMODULEBITCASINOAD: {
                if ("layout/fragment_module_bitcasino_ad_0".equals(tag)) {
                    // ProfileDetailsBinding3 binds id 155. ProfileDetailsBinding is a separate
                    // class for fragment_profile_leaderboards.
                    return new ProfileDetailsBinding3(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_module_bitcasino_ad is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTMODULEBRACKET: {
                if ("layout/fragment_module_bracket_0".equals(tag)) {
                    // InvertibleRowBinding4 binds fragment_module_bracket (id 156).
                    return new InvertibleRowBinding4(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_module_bracket is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTMODULEGGBETAD: {
                if ("layout/fragment_module_ggbet_ad_0".equals(tag)) {
                    // FlexTagsBinding binds id 157.
                    return new FlexTagsBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_module_ggbet_ad is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTMODULEGROUP: {
                if ("layout/fragment_module_group_0".equals(tag)) {
                    // MatchRecyclerTextBindingImpl, referenced by full package name, binds
                    // fragment_module_group (id 158).
                    return new app.databinding.MatchRecyclerTextBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_module_group is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTMODULELINEUP: {
                if ("layout/fragment_module_lineup_0".equals(tag)) {
                    // MatchModuleBinding2 binds fragment_module_lineup (id 159).
                    return new MatchModuleBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_module_lineup is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTMODULEMAPPICKBAN: {
                if ("layout/fragment_module_map_pick_ban_0".equals(tag)) {
                    // ModuleListBinding3 binds fragment_module_map_pick_ban (id 160).
                    return new ModuleListBinding3(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_module_map_pick_ban is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTMODULEMATCHEND: {
                if ("layout/fragment_module_match_end_0".equals(tag)) {
                    // ProfileIconsBinding2 binds fragment_module_match_end (id 161);
                    // ProfileIconsBinding binds view_game_tab_overview_top in
                    // createBindingsGroup5.
                    return new ProfileIconsBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_module_match_end is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTMODULEMATCHGAMECODMAPOVERVIEW: {
                if ("layout/fragment_module_match_game_cod_mapoverview_0".equals(tag)) {
                    // MatchPageModuleBinding binds id 162; MatchPageModuleBinding3 is a different
                    // class for id 176.
                    return new MatchPageModuleBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_module_match_game_cod_mapoverview is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTMODULEMATCHGAMECODMAPOVERVIEWROW: {
                if ("layout/fragment_module_match_game_cod_mapoverview_row_0".equals(tag)) {
                    // DividerBinding2 binds id 163 and is separate from the DividerBinding used
                    // for cell_discover_friends_invite.
                    return new DividerBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_module_match_game_cod_mapoverview_row is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTMODULEMATCHGAMECSGO: {
                if ("layout/fragment_module_match_game_csgo_0".equals(tag)) {
                    // MatchPageTabBinding binds id 164.
                    return new MatchPageTabBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_module_match_game_csgo is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTMODULEMATCHGAMECSGOFINISHED: {
                if ("layout/fragment_module_match_game_csgo_finished_0".equals(tag)) {
                    // MatchCardBinding3 binds id 165; the finished-wrapper layout at 166 uses
                    // MatchModuleWrapperBinding instead.
                    return new MatchCardBinding3(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_module_match_game_csgo_finished is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTMODULEMATCHGAMECSGOFINISHEDWRAPPER: {
                if ("layout/fragment_module_match_game_csgo_finished_wrapper_0".equals(tag)) {
                    return new MatchModuleWrapperBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_module_match_game_csgo_finished_wrapper is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTMODULEMATCHGAMECSGOOVERVIEW: {
                if ("layout/fragment_module_match_game_csgo_overview_0".equals(tag)) {
                    // LineupBinding binds id 167; LineupBinding2 binds the overview layout at 182.
                    return new LineupBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_module_match_game_csgo_overview is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTMODULEMATCHGAMECSGOSCOREBOARD: {
                if ("layout/fragment_module_match_game_csgo_scoreboard_0".equals(tag)) {
                    // EmptyListBinding9 binds id 168. EmptyListBinding4, 7 and 8 are separate
                    // classes for ids 173, 214 and 215.
                    return new EmptyListBinding9(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_module_match_game_csgo_scoreboard is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTMODULEMATCHGAMEDOTAFINISHED: {
                if ("layout/fragment_module_match_game_dota_finished_0".equals(tag)) {
                    // MatchPageBinding2 binds id 169; MatchPageBinding binds id 181.
                    return new MatchPageBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_module_match_game_dota_finished is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTMODULEMATCHGAMEDOTAKDA: {
                if ("layout/fragment_module_match_game_dota_kda_0".equals(tag)) {
                    // ListEmptyBinding binds id 170. ListEmptyStickyBindingImpl, which binds id
                    // 223, is a separate class.
                    return new ListEmptyBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_module_match_game_dota_kda is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTMODULEMATCHGAMEDOTALIVE: {
                if ("layout/fragment_module_match_game_dota_live_0".equals(tag)) {
                    // MatchTabPagerBindingImpl is not imported and is written with its package; it
                    // binds id 171.
                    return new app.databinding.MatchTabPagerBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_module_match_game_dota_live is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTMODULEMATCHGAMEDOTAMAP: {
                if ("layout/fragment_module_match_game_dota_map_0".equals(tag)) {
                    // MatchMapBinding binds id 172.
                    return new MatchMapBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_module_match_game_dota_map is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTMODULEMATCHGAMEDOTANETWORTH: {
                if ("layout/fragment_module_match_game_dota_networth_0".equals(tag)) {
                    // EmptyListBinding4 binds id 173.
                    return new EmptyListBinding4(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_module_match_game_dota_networth is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTMODULEMATCHGAMEDOTANETWORTHGRAPH: {
                if ("layout/fragment_module_match_game_dota_networth_graph_0".equals(tag)) {
                    // StepGraphBinding2 binds id 174.
                    return new StepGraphBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_module_match_game_dota_networth_graph is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTMODULEMATCHGAMEDOTAPICKSBANS: {
                if ("layout/fragment_module_match_game_dota_picksbans_0".equals(tag)) {
                    // EmptyRecyclerBinding binds id 175.
                    return new EmptyRecyclerBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_module_match_game_dota_picksbans is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTMODULEMATCHGAMEGENERICFINISHED: {
                if ("layout/fragment_module_match_game_generic_finished_0".equals(tag)) {
                    // MatchPageModuleBinding3 binds id 176.
                    return new MatchPageModuleBinding3(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_module_match_game_generic_finished is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTMODULEMATCHGAMEGENERICLIVE: {
                if ("layout/fragment_module_match_game_generic_live_0".equals(tag)) {
                    // MatchPromptBinding3 binds id 177; MatchPromptBinding2 binds
                    // fragment_module_match_live (id 183).
                    return new MatchPromptBinding3(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_module_match_game_generic_live is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTMODULEMATCHGAMELOLLIVE: {
                if ("layout/fragment_module_match_game_lol_live_0".equals(tag)) {
                    // MatchTabsBinding3 binds id 178.
                    return new MatchTabsBinding3(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_module_match_game_lol_live is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTMODULEMATCHGAMELOLOVERVIEW: {
                if ("layout/fragment_module_match_game_lol_overview_0".equals(tag)) {
                    // GridStatsBinding binds id 179.
                    return new GridStatsBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_module_match_game_lol_overview is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTMODULEMATCHGAMEVALORANTFINISHED: {
                if ("layout/fragment_module_match_game_valorant_finished_0".equals(tag)) {
                    // MatchCardBinding4 binds id 180.
                    return new MatchCardBinding4(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_module_match_game_valorant_finished is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTMODULEMATCHGAMEVALORANTFINISHEDWRAPPER: {
                if ("layout/fragment_module_match_game_valorant_finished_wrapper_0".equals(tag)) {
                    // MatchPageBinding binds id 181.
                    return new MatchPageBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_module_match_game_valorant_finished_wrapper is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTMODULEMATCHGAMEVALORANTOVERVIEW: {
                if ("layout/fragment_module_match_game_valorant_overview_0".equals(tag)) {
                    // LineupBinding2 binds id 182.
                    return new LineupBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_module_match_game_valorant_overview is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTMODULEMATCHLIVE: {
                if ("layout/fragment_module_match_live_0".equals(tag)) {
                    // MatchPromptBinding2 binds fragment_module_match_live (id 183).
                    return new MatchPromptBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_module_match_live is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTMODULEMATCHSTARTOREND: {
                if ("layout/fragment_module_match_start_or_end_0".equals(tag)) {
                    // MatchPageWrapperBindingImpl is referenced by full package name; it binds
                    // fragment_module_match_start_or_end (id 184).
                    return new app.databinding.MatchPageWrapperBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_module_match_start_or_end is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTMODULEMATCHSUMMARY: {
                if ("layout/fragment_module_match_summary_0".equals(tag)) {
                    // MatchDetailBinding2 binds fragment_module_match_summary (id 185).
                    return new MatchDetailBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_module_match_summary is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTMODULEMATCHSUMMARYSTATS: {
                if ("layout/fragment_module_match_summary_stats_0".equals(tag)) {
                    // ModuleItemBinding binds fragment_module_match_summary_stats (id 186).
                    return new ModuleItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_module_match_summary_stats is invalid. Received: " + tag);
            }
            // Id 187 is the only multi-root layout in this group.
            case LAYOUT_FRAGMENTMODULEMATCHWRAPPER: {
                if ("layout/fragment_module_match_wrapper_0".equals(tag)) {
                    // InvertibleGridBinding takes a View array, so the single root is wrapped; the
                    // View[] overload builds the same class from every root view it receives.
                    return new InvertibleGridBinding(bindingComponent, new View[]{view});
                }
                throw new IllegalArgumentException("The tag for fragment_module_match_wrapper is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTMODULEODDSBANNERAD: {
                if ("layout/fragment_module_oddsbanner_ad_0".equals(tag)) {
                    // ItemStatsBinding binds id 188.
                    return new ItemStatsBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_module_oddsbanner_ad is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTMODULESUBSTITUTIONS: {
                if ("layout/fragment_module_substitutions_0".equals(tag)) {
                    // MatchPageListBinding binds fragment_module_substitutions (id 189).
                    return new MatchPageListBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_module_substitutions is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTMODULETOURNAMENT: {
                if ("layout/fragment_module_tournament_0".equals(tag)) {
                    // MatchStatsBinding4 binds fragment_module_tournament (id 190);
                    // MatchStatsBinding2 binds view_picks_bans.
                    return new MatchStatsBinding4(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_module_tournament is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTMODULEVOTES: {
                if ("layout/fragment_module_votes_0".equals(tag)) {
                    // ProfileStatsBinding binds fragment_module_votes (id 191).
                    return new ProfileStatsBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_module_votes is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTONBOARDINGACCOUNTWRAPPER: {
                if ("layout/fragment_onboarding_account_wrapper_0".equals(tag)) {
                    // RecapFormBinding2 binds fragment_onboarding_account_wrapper (id 192), the
                    // first of seven onboarding layouts at 192 to 198.
                    return new RecapFormBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_onboarding_account_wrapper is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTONBOARDINGFOLLOW: {
                if ("layout/fragment_onboarding_follow_0".equals(tag)) {
                    // CollapsingHeaderBinding2 binds fragment_onboarding_follow (id 193).
                    return new CollapsingHeaderBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_onboarding_follow is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTONBOARDINGGAMES: {
                if ("layout/fragment_onboarding_games_0".equals(tag)) {
                    // ProgressListBinding7 binds fragment_onboarding_games (id 194).
                    return new ProgressListBinding7(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_onboarding_games is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTONBOARDINGSPLASH: {
                if ("layout/fragment_onboarding_splash_0".equals(tag)) {
                    // ConstraintStatsBinding binds fragment_onboarding_splash (id 195).
                    return new ConstraintStatsBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_onboarding_splash is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTONBOARDINGSTRAFESCOREINTRO: {
                if ("layout/fragment_onboarding_strafescore_intro_0".equals(tag)) {
                    // SequenceIndicatorBinding binds id 196.
                    return new SequenceIndicatorBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_onboarding_strafescore_intro is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTONBOARDINGSTRAFESCOREPAGE: {
                if ("layout/fragment_onboarding_strafescore_page_0".equals(tag)) {
                    // ConstraintScoreBindingImpl is written with its package because it is not
                    // imported; it binds id 197.
                    return new app.databinding.ConstraintScoreBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_onboarding_strafescore_page is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTONBOARDINGWRAPPER: {
                if ("layout/fragment_onboarding_wrapper_0".equals(tag)) {
                    // OnboardingBinding binds fragment_onboarding_wrapper (id 198).
                    return new OnboardingBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_onboarding_wrapper is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTPHOTOEDITING: {
                if ("layout/fragment_photo_editing_0".equals(tag)) {
                    // AvatarButtonsBinding2 binds fragment_photo_editing (id 199).
                    return new AvatarButtonsBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_photo_editing is invalid. Received: " + tag);
            }
            // fragment_profile is id 200, the last case here: (200 - 1) / 50 = 3.
            case LAYOUT_FRAGMENTPROFILE: {
                if ("layout/fragment_profile_0".equals(tag)) {
                    // ProfileBinding2 binds fragment_profile.
                    return new ProfileBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
            }
        }
        // Reached only for an id with no case above; getDataBinder returns the null as is.
        return null;
    }

    private final androidx.databinding.ViewDataBinding createBindingsGroup5(DataBindingComponent bindingComponent, View view, int localizedLayoutId, Object tag) {
        // Handles ids 201 to 250, where (id - 1) / 50 == 4: the last fragments and the first view
        // layouts. Five cases here use View-array constructors.
        switch(localizedLayoutId) {
            // fragment_profile_activity is id 201, the first id routed here.
            case LAYOUT_FRAGMENTPROFILEACTIVITY: {
                if ("layout/fragment_profile_activity_0".equals(tag)) {
                    // ProgressListBinding4 binds fragment_profile_activity.
                    return new ProgressListBinding4(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_profile_activity is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTPROFILEBADGES: {
                if ("layout/fragment_profile_badges_0".equals(tag)) {
                    // FramedListBinding binds fragment_profile_badges (id 202).
                    return new FramedListBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_profile_badges is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTPROFILEDAILYPOINTS: {
                if ("layout/fragment_profile_daily_points_0".equals(tag)) {
                    // MatchTableProgressBinding binds fragment_profile_daily_points (id 203).
                    return new MatchTableProgressBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_profile_daily_points is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTPROFILEFOLLOWINGSPORTS: {
                if ("layout/fragment_profile_following_sports_0".equals(tag)) {
                    // FlexDividerBinding binds fragment_profile_following_sports (id 204).
                    return new FlexDividerBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_profile_following_sports is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTPROFILEFRIENDREQUESTS: {
                if ("layout/fragment_profile_friend_requests_0".equals(tag)) {
                    // ToolbarRefreshBinding3 binds fragment_profile_friend_requests (id 205).
                    return new ToolbarRefreshBinding3(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_profile_friend_requests is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTPROFILEFRIENDS: {
                if ("layout/fragment_profile_friends_0".equals(tag)) {
                    // SwipeListBinding5 binds fragment_profile_friends (id 206).
                    return new SwipeListBinding5(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_profile_friends is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTPROFILEHISTORICRESULTS: {
                if ("layout/fragment_profile_historic_results_0".equals(tag)) {
                    // ListProgressBinding binds fragment_profile_historic_results (id 207).
                    return new ListProgressBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_profile_historic_results is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTPROFILEINNER: {
                if ("layout/fragment_profile_inner_0".equals(tag)) {
                    // LinearRowBinding binds fragment_profile_inner (id 208).
                    return new LinearRowBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_profile_inner is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTPROFILELEADERBOARDS: {
                if ("layout/fragment_profile_leaderboards_0".equals(tag)) {
                    // ProfileDetailsBinding binds fragment_profile_leaderboards (id 209).
                    return new ProfileDetailsBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_profile_leaderboards is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTSEASONSTATISTICSDETAILS: {
                if ("layout/fragment_season_statistics_details_0".equals(tag)) {
                    // ContentDetailsBinding binds fragment_season_statistics_details (id 210).
                    return new ContentDetailsBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_season_statistics_details is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTSETTINGSACCOUNTEXTENDEDINNER: {
                if ("layout/fragment_settings_account_extended_inner_0".equals(tag)) {
                    // MatchDetailsBinding binds fragment_settings_account_extended_inner (id 211),
                    // separate from MatchDetailsBinding3, MatchDetailsBinding4 and
                    // MatchDetailsBindingImpl.
                    return new MatchDetailsBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_settings_account_extended_inner is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTSETTINGSPROFILEEXTENDEDINNER: {
                if ("layout/fragment_settings_profile_extended_inner_0".equals(tag)) {
                    // StatsListBinding binds fragment_settings_profile_extended_inner (id 212).
                    return new StatsListBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_settings_profile_extended_inner is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTSTRAFESCOREACTIVITY: {
                if ("layout/fragment_strafescore_activity_0".equals(tag)) {
                    // CarouselTabsBinding binds id 213.
                    return new CarouselTabsBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_strafescore_activity is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTSTRAFESCOREACTIVITYPAGE: {
                if ("layout/fragment_strafescore_activity_page_0".equals(tag)) {
                    // EmptyListBinding7 binds id 214, and EmptyListBinding8 in the next case binds
                    // id 215.
                    return new EmptyListBinding7(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_strafescore_activity_page is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTSTRAFESCOREBADGES: {
                if ("layout/fragment_strafescore_badges_0".equals(tag)) {
                    return new EmptyListBinding8(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_strafescore_badges is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTSTRAFESCOREDIALOGENDOFSEASON: {
                if ("layout/fragment_strafescore_dialog_end_of_season_0".equals(tag)) {
                    // PageIndicatorBinding2 binds id 216.
                    return new PageIndicatorBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_strafescore_dialog_end_of_season is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTSTRAFESCOREDIALOGENDOFSEASONINFOPERFORMANCE: {
                if ("layout/fragment_strafescore_dialog_end_of_season_info_performance_0".equals(tag)) {
                    // RecyclerCardBinding binds id 217.
                    return new RecyclerCardBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_strafescore_dialog_end_of_season_info_performance is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTSTRAFESCOREDIALOGENDOFSEASONINFOPLACEMENT: {
                if ("layout/fragment_strafescore_dialog_end_of_season_info_placement_0".equals(tag)) {
                    // WarningPromptBinding2 binds id 218.
                    return new WarningPromptBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_strafescore_dialog_end_of_season_info_placement is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTSTRAFESCOREDIALOGENDOFSEASONPAGE: {
                if ("layout/fragment_strafescore_dialog_end_of_season_page_0".equals(tag)) {
                    // StrafeScoreDialogBinding binds id 219.
                    return new StrafeScoreDialogBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_strafescore_dialog_end_of_season_page is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTSTRAFESCOREDIALOGINTROCARD: {
                if ("layout/fragment_strafescore_dialog_intro_card_0".equals(tag)) {
                    // LottieBinding3 binds id 220. LottieBinding2 and LottieItemBinding are
                    // separate classes for view_gear_icon and view_badge.
                    return new LottieBinding3(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_strafescore_dialog_intro_card is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTSTRAFESCORELEADERBOARD: {
                if ("layout/fragment_strafescore_leaderboard_0".equals(tag)) {
                    // LeaderboardBinding binds id 221.
                    return new LeaderboardBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_strafescore_leaderboard is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTSTRAFESCORELEADERBOARDINFO: {
                if ("layout/fragment_strafescore_leaderboard_info_0".equals(tag)) {
                    // CounterBinding binds id 222.
                    return new CounterBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_strafescore_leaderboard_info is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTSTRAFESCORELEADERBOARDPAGE: {
                if ("layout/fragment_strafescore_leaderboard_page_0".equals(tag)) {
                    // ListEmptyStickyBindingImpl is written with its package because it is not
                    // imported; it binds id 223.
                    return new app.databinding.ListEmptyStickyBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_strafescore_leaderboard_page is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTSTRAFESCORESINGLEDIVISIONCONTAINER: {
                if ("layout/fragment_strafescore_single_division_container_0".equals(tag)) {
                    // ToolbarBinding2 binds id 224.
                    return new ToolbarBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_strafescore_single_division_container is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTSTRAFESCOREWEEKLYSTATISTICS: {
                if ("layout/fragment_strafescore_weekly_statistics_0".equals(tag)) {
                    // MainToolbarBinding2 binds id 225.
                    return new MainToolbarBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_strafescore_weekly_statistics is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTSTRAFESCOREWEEKLYSTATISTICSPAGE: {
                if ("layout/fragment_strafescore_weekly_statistics_page_0".equals(tag)) {
                    // TableBinding2 binds id 226.
                    return new TableBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_strafescore_weekly_statistics_page is invalid. Received: " + tag);
            }
            // Id 227 uses the LAYOUT_FRAGMENTVIDEOHUB constant, but the tag checked is
            // "layout/fragment_draneren_0", after the layout name given in the static block.
            case LAYOUT_FRAGMENTVIDEOHUB: {
                if ("layout/fragment_draneren_0".equals(tag)) {
                    // AdTabsBinding binds fragment_draneren.
                    return new AdTabsBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_draneren is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTVIDEOHUBCLIPS: {
                if ("layout/fragment_draneren_clips_0".equals(tag)) {
                    // SwipeListBinding2 binds fragment_draneren_clips (id 228).
                    return new SwipeListBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_draneren_clips is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTVIDEOHUBMATCHES: {
                if ("layout/fragment_draneren_matches_0".equals(tag)) {
                    // ListRefreshBinding binds fragment_draneren_matches (id 229), the last
                    // fragment.
                    return new ListRefreshBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_draneren_matches is invalid. Received: " + tag);
            }
            // view_ad is id 230, the first view layout.
            case LAYOUT_VIEWAD: {
                if ("layout/view_ad_0".equals(tag)) {
                    // GearCardBinding binds view_ad.
                    return new GearCardBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for view_ad is invalid. Received: " + tag);
            }
            case LAYOUT_VIEWADWRAPPER: {
                if ("layout/view_ad_wrapper_0".equals(tag)) {
                    // AdBinding3 binds view_ad_wrapper (id 231).
                    return new AdBinding3(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for view_ad_wrapper is invalid. Received: " + tag);
            }
            case LAYOUT_VIEWBADGE: {
                if ("layout/view_badge_0".equals(tag)) {
                    // LottieItemBinding binds view_badge (id 232).
                    return new LottieItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for view_badge is invalid. Received: " + tag);
            }
            case LAYOUT_VIEWBESTMAP: {
                if ("layout/view_best_map_0".equals(tag)) {
                    // CloudinaryTextRowBindingImpl is written with its package because it is not
                    // imported; it binds view_best_map (id 233).
                    return new app.databinding.CloudinaryTextRowBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for view_best_map is invalid. Received: " + tag);
            }
            case LAYOUT_VIEWBUTTONOPENPROGRESS: {
                if ("layout/view_button_open_progress_0".equals(tag)) {
                    // ProgressOverlayBinding2 binds view_button_open_progress (id 234).
                    return new ProgressOverlayBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for view_button_open_progress is invalid. Received: " + tag);
            }
            case LAYOUT_VIEWCAMPVIEW: {
                if ("layout/view_campview_0".equals(tag)) {
                    // TitleBinding binds view_campview (id 235).
                    return new TitleBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for view_campview is invalid. Received: " + tag);
            }
            // view_challenge_banner is id 236, the first multi-root layout in this group.
            case LAYOUT_VIEWCHALLENGEBANNER: {
                if ("layout/view_challenge_banner_0".equals(tag)) {
                    // ImageGridBindingImpl takes a View array, so the single root is wrapped in a
                    // one-element array.
                    return new app.databinding.ImageGridBindingImpl(bindingComponent, new View[]{view});
                }
                throw new IllegalArgumentException("The tag for view_challenge_banner is invalid. Received: " + tag);
            }
            case LAYOUT_VIEWCHALLENGEUSERHIGHLIGHT: {
                if ("layout/view_challenge_user_highlight_0".equals(tag)) {
                    // MatchStatsItemBinding binds view_challenge_user_highlight (id 237).
                    return new MatchStatsItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for view_challenge_user_highlight is invalid. Received: " + tag);
            }
            case LAYOUT_VIEWCHALLENGEUSERHIGHLIGHTBIGGER: {
                if ("layout/view_challenge_user_highlight_bigger_0".equals(tag)) {
                    // InfoRowBinding binds view_challenge_user_highlight_bigger (id 238).
                    return new InfoRowBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for view_challenge_user_highlight_bigger is invalid. Received: " + tag);
            }
            case LAYOUT_VIEWCHALLENGEUSERHIGHLIGHTBIGGERSKELETON: {
                if ("layout/view_challenge_user_highlight_bigger_skeleton_0".equals(tag)) {
                    // HighlightSkeletonBinding is written with its package because it is not
                    // imported; it binds id 239.
                    return new app.databinding.HighlightSkeletonBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for view_challenge_user_highlight_bigger_skeleton is invalid. Received: " + tag);
            }
            case LAYOUT_VIEWCHALLENGEUSERHIGHLIGHTSKELETON: {
                if ("layout/view_challenge_user_highlight_skeleton_0".equals(tag)) {
                    // ItemBadgeBinding2 binds view_challenge_user_highlight_skeleton (id 240);
                    // ItemBadgeBinding binds view_toolbar_ad.
                    return new ItemBadgeBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for view_challenge_user_highlight_skeleton is invalid. Received: " + tag);
            }
            case LAYOUT_VIEWCOMMENTSFLAIR: {
                if ("layout/view_comments_flair_0".equals(tag)) {
                    // GuidelineBinding2 binds view_comments_flair (id 241) from a one-element
                    // array of the root view.
                    return new GuidelineBinding2(bindingComponent, new View[]{view});
                }
                throw new IllegalArgumentException("The tag for view_comments_flair is invalid. Received: " + tag);
            }
            case LAYOUT_VIEWCOMMENTSGOLDBADGE: {
                if ("layout/view_comments_gold_badge_0".equals(tag)) {
                    // ProgressGuidelineBinding binds view_comments_gold_badge (id 242), also from
                    // a one-element array.
                    return new ProgressGuidelineBinding(bindingComponent, new View[]{view});
                }
                throw new IllegalArgumentException("The tag for view_comments_gold_badge is invalid. Received: " + tag);
            }
            case LAYOUT_VIEWCOMMENTSLISTFOOTER: {
                if ("layout/view_comments_list_footer_0".equals(tag)) {
                    // ProgressBarBinding binds view_comments_list_footer (id 243) from the plain
                    // view.
                    return new ProgressBarBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for view_comments_list_footer is invalid. Received: " + tag);
            }
            case LAYOUT_VIEWCOMMENTSPOSTBAR: {
                if ("layout/view_comments_post_bar_0".equals(tag)) {
                    // TextInputBinding binds view_comments_post_bar (id 244) from a one-element
                    // array.
                    return new TextInputBinding(bindingComponent, new View[]{view});
                }
                throw new IllegalArgumentException("The tag for view_comments_post_bar is invalid. Received: " + tag);
            }
            case LAYOUT_VIEWCOMPARINGBARTEXT: {
                if ("layout/view_comparing_bar_text_0".equals(tag)) {
                    // ComparingBarBinding2 binds view_comparing_bar_text (id 245).
                    return new ComparingBarBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for view_comparing_bar_text is invalid. Received: " + tag);
            }
            case LAYOUT_VIEWCONTENTEMPTYLOADING: {
                if ("layout/view_content_empty_loading_0".equals(tag)) {
                    // LoadingErrorBindingImpl, written with its package, binds
                    // view_content_empty_loading (id 246) from a one-element array.
                    return new app.databinding.LoadingErrorBindingImpl(bindingComponent, new View[]{view});
                }
                throw new IllegalArgumentException("The tag for view_content_empty_loading is invalid. Received: " + tag);
            }
            case LAYOUT_VIEWDOTATOWERS: {
                if ("layout/view_dota_towers_0".equals(tag)) {
                    // MatchBoardBinding binds id 247.
                    return new MatchBoardBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for view_dota_towers is invalid. Received: " + tag);
            }
            case LAYOUT_VIEWDOUBLEBARLIST: {
                if ("layout/view_double_bar_list_0".equals(tag)) {
                    // RecyclerTextBinding2 binds view_double_bar_list (id 248).
                    return new RecyclerTextBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for view_double_bar_list is invalid. Received: " + tag);
            }
            case LAYOUT_VIEWFORM: {
                if ("layout/view_form_0".equals(tag)) {
                    // LinearActionBindingImpl is written with its package because it is not
                    // imported; it binds view_form (id 249).
                    return new app.databinding.LinearActionBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for view_form is invalid. Received: " + tag);
            }
            // view_game_tab_overview_top is id 250, the last case here: (250 - 1) / 50 = 4.
            case LAYOUT_VIEWGAMETABOVERVIEWTOP: {
                if ("layout/view_game_tab_overview_top_0".equals(tag)) {
                    // ProfileIconsBinding binds view_game_tab_overview_top.
                    return new ProfileIconsBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for view_game_tab_overview_top is invalid. Received: " + tag);
            }
        }
        // Reached only for an id with no case above; getDataBinder passes the null along.
        return null;
    }

    private final androidx.databinding.ViewDataBinding createBindingsGroup6(DataBindingComponent bindingComponent, View view, int localizedLayoutId, Object tag) {
        // Handles ids 251 to 290, where (id - 1) / 50 == 5: the remaining view layouts. This is
        // the last group, and six cases here build their bindings from a one-element View array.
        switch(localizedLayoutId) {
            // view_game_tab_period is id 251, the first id routed here.
            case LAYOUT_VIEWGAMETABPERIOD: {
                if ("layout/view_game_tab_period_0".equals(tag)) {
                    // ActionRowBinding2 binds view_game_tab_period.
                    return new ActionRowBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for view_game_tab_period is invalid. Received: " + tag);
            }
            case LAYOUT_VIEWGAMETABJOINBUTTON: {
                if ("layout/view_gametab_join_button_0".equals(tag)) {
                    // PlayerCardBinding3 binds view_gametab_join_button (id 252).
                    return new PlayerCardBinding3(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for view_gametab_join_button is invalid. Received: " + tag);
            }
            case LAYOUT_VIEWGEARACTION: {
                if ("layout/view_gear_action_0".equals(tag)) {
                    // ProgressCardBinding binds view_gear_action (id 253).
                    return new ProgressCardBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for view_gear_action is invalid. Received: " + tag);
            }
            case LAYOUT_VIEWGEARICON: {
                if ("layout/view_gear_icon_0".equals(tag)) {
                    // LottieBinding2 binds view_gear_icon (id 254).
                    return new LottieBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for view_gear_icon is invalid. Received: " + tag);
            }
            case LAYOUT_VIEWGEARINFO: {
                if ("layout/view_gear_info_0".equals(tag)) {
                    // GearBinding binds view_gear_info (id 255).
                    return new GearBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for view_gear_info is invalid. Received: " + tag);
            }
            case LAYOUT_VIEWGEARNAMELEVEL: {
                if ("layout/view_gear_name_level_0".equals(tag)) {
                    // TwoLabelBinding3 binds view_gear_name_level (id 256).
                    return new TwoLabelBinding3(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for view_gear_name_level is invalid. Received: " + tag);
            }
            case LAYOUT_VIEWGEARPROGRESS: {
                if ("layout/view_gear_progress_0".equals(tag)) {
                    // ProgressBinding2 binds view_gear_progress (id 257); ProgressBinding binds
                    // view_loading.
                    return new ProgressBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for view_gear_progress is invalid. Received: " + tag);
            }
            case LAYOUT_VIEWGEARSGOLD: {
                if ("layout/view_gears_gold_0".equals(tag)) {
                    // GuidelineGridBinding binds view_gears_gold (id 258) from a one-element array
                    // of the root view.
                    return new GuidelineGridBinding(bindingComponent, new View[]{view});
                }
                throw new IllegalArgumentException("The tag for view_gears_gold is invalid. Received: " + tag);
            }
            case LAYOUT_VIEWGEARSGUIDESHORTCUT: {
                if ("layout/view_gears_guide_shortcut_0".equals(tag)) {
                    // InvertibleTextRowBindingImpl, written with its package, binds
                    // view_gears_guide_shortcut (id 259).
                    return new app.databinding.InvertibleTextRowBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for view_gears_guide_shortcut is invalid. Received: " + tag);
            }
            case LAYOUT_VIEWGEARSHEALTHPACKS: {
                if ("layout/view_gears_healthpacks_0".equals(tag)) {
                    // GuidelineGridBinding2 binds view_gears_healthpacks (id 260) from a
                    // one-element array.
                    return new GuidelineGridBinding2(bindingComponent, new View[]{view});
                }
                throw new IllegalArgumentException("The tag for view_gears_healthpacks is invalid. Received: " + tag);
            }
            case LAYOUT_VIEWGEARSMATCHRECAP: {
                if ("layout/view_gears_match_recap_0".equals(tag)) {
                    // MatchDividerBinding2 binds view_gears_match_recap (id 261).
                    return new MatchDividerBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for view_gears_match_recap is invalid. Received: " + tag);
            }
            case LAYOUT_VIEWGEARSVOTING: {
                if ("layout/view_gears_voting_0".equals(tag)) {
                    // GearGuidelineBindingImpl, written with its package, binds view_gears_voting
                    // (id 262) from a one-element array.
                    return new app.databinding.GearGuidelineBindingImpl(bindingComponent, new View[]{view});
                }
                throw new IllegalArgumentException("The tag for view_gears_voting is invalid. Received: " + tag);
            }
            case LAYOUT_VIEWHORIZONTALLOADINGLISTFOOTER: {
                if ("layout/view_horizontal_loading_list_footer_0".equals(tag)) {
                    // ProgressRowBinding binds view_horizontal_loading_list_footer (id 263).
                    return new ProgressRowBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for view_horizontal_loading_list_footer is invalid. Received: " + tag);
            }
            case LAYOUT_VIEWINSIGHT: {
                if ("layout/view_insight_0".equals(tag)) {
                    // MatchListBinding binds view_insight (id 264).
                    return new MatchListBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for view_insight is invalid. Received: " + tag);
            }
            case LAYOUT_VIEWINSIGHT2: {
                if ("layout/view_insight_2_0".equals(tag)) {
                    // ScrollableContentBinding binds view_insight_2 (id 265), whose tag is
                    // "layout/view_insight_2_0".
                    return new ScrollableContentBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for view_insight_2 is invalid. Received: " + tag);
            }
            case LAYOUT_VIEWLEADERBOARDHIGHLIGHT: {
                if ("layout/view_leaderboard_highlight_0".equals(tag)) {
                    // ScoreRowBinding2 binds view_leaderboard_highlight (id 266).
                    return new ScoreRowBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for view_leaderboard_highlight is invalid. Received: " + tag);
            }
            case LAYOUT_VIEWLOADING: {
                if ("layout/view_loading_0".equals(tag)) {
                    // ProgressBinding binds view_loading (id 267).
                    return new ProgressBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for view_loading is invalid. Received: " + tag);
            }
            case LAYOUT_VIEWLOOTBOXRECAPITEM: {
                if ("layout/view_lootbox_recap_item_0".equals(tag)) {
                    // IconTextBinding2 binds view_lootbox_recap_item (id 268).
                    return new IconTextBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for view_lootbox_recap_item is invalid. Received: " + tag);
            }
            case LAYOUT_VIEWMAPOVERVIEW: {
                if ("layout/view_map_overview_0".equals(tag)) {
                    // MapPositionsBinding2 binds view_map_overview (id 269).
                    return new MapPositionsBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for view_map_overview is invalid. Received: " + tag);
            }
            case LAYOUT_VIEWMATCHCOMMENT: {
                if ("layout/view_match_comment_0".equals(tag)) {
                    // CommentFlairBinding binds view_match_comment (id 270), and
                    // CommentItemBinding in the next case binds view_match_reply (id 271).
                    return new CommentFlairBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for view_match_comment is invalid. Received: " + tag);
            }
            case LAYOUT_VIEWMATCHREPLY: {
                if ("layout/view_match_reply_0".equals(tag)) {
                    return new CommentItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for view_match_reply is invalid. Received: " + tag);
            }
            case LAYOUT_VIEWNATIVEADMATCH: {
                if ("layout/view_native_ad_match_0".equals(tag)) {
                    // MatchDetailsBindingImpl, written with its package, binds
                    // view_native_ad_match (id 272) from a one-element array.
                    return new app.databinding.MatchDetailsBindingImpl(bindingComponent, new View[]{view});
                }
                throw new IllegalArgumentException("The tag for view_native_ad_match is invalid. Received: " + tag);
            }
            case LAYOUT_VIEWNOTIFICATION: {
                if ("layout/view_notification_0".equals(tag)) {
                    // GearProgressBinding binds view_notification (id 273).
                    return new GearProgressBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for view_notification is invalid. Received: " + tag);
            }
            case LAYOUT_VIEWONBOARDINGRECAP: {
                if ("layout/view_onboarding_recap_0".equals(tag)) {
                    // DualRecyclerBinding binds view_onboarding_recap (id 274).
                    return new DualRecyclerBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for view_onboarding_recap is invalid. Received: " + tag);
            }
            case LAYOUT_VIEWPAGEDLISTFOOTER: {
                if ("layout/view_paged_list_footer_0".equals(tag)) {
                    // ProgressTextBindingImpl, written with its package, binds
                    // view_paged_list_footer (id 275).
                    return new app.databinding.ProgressTextBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for view_paged_list_footer is invalid. Received: " + tag);
            }
            case LAYOUT_VIEWPICKSBANS: {
                if ("layout/view_picks_bans_0".equals(tag)) {
                    // MatchStatsBinding2 binds view_picks_bans (id 276).
                    return new MatchStatsBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for view_picks_bans is invalid. Received: " + tag);
            }
            case LAYOUT_VIEWPIEDOUBLE: {
                if ("layout/view_pie_double_0".equals(tag)) {
                    // PieChartCardBinding binds view_pie_double (id 277).
                    return new PieChartCardBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for view_pie_double is invalid. Received: " + tag);
            }
            case LAYOUT_VIEWPIEWITHTEXTS: {
                if ("layout/view_pie_with_texts_0".equals(tag)) {
                    // MatchHeaderBinding2 binds view_pie_with_texts (id 278).
                    return new MatchHeaderBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for view_pie_with_texts is invalid. Received: " + tag);
            }
            case LAYOUT_VIEWPREVIOUSENCOUNTERS: {
                if ("layout/view_previous_encounters_0".equals(tag)) {
                    // MatchDetailsBinding3 binds view_previous_encounters (id 279).
                    return new MatchDetailsBinding3(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for view_previous_encounters is invalid. Received: " + tag);
            }
            case LAYOUT_VIEWPROMPT: {
                if ("layout/view_prompt_0".equals(tag)) {
                    // TitleBinding2 binds view_prompt (id 280).
                    return new TitleBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for view_prompt is invalid. Received: " + tag);
            }
            case LAYOUT_VIEWPROMPTWARNING: {
                if ("layout/view_prompt_warning_0".equals(tag)) {
                    // SmallIconTextBinding binds view_prompt_warning (id 281).
                    return new SmallIconTextBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for view_prompt_warning is invalid. Received: " + tag);
            }
            case LAYOUT_VIEWRELATIONSHIPBUTTON: {
                if ("layout/view_relationship_button_0".equals(tag)) {
                    // ButtonRowBinding binds view_relationship_button (id 282).
                    return new ButtonRowBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for view_relationship_button is invalid. Received: " + tag);
            }
            case LAYOUT_VIEWSCOREVIEW: {
                if ("layout/view_scoreview_0".equals(tag)) {
                    // CardBinding2 binds view_scoreview (id 283).
                    return new CardBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for view_scoreview is invalid. Received: " + tag);
            }
            case LAYOUT_VIEWSHAREMATCH: {
                if ("layout/view_share_match_0".equals(tag)) {
                    // StrafeScoreBinding2 binds view_share_match (id 284).
                    return new StrafeScoreBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for view_share_match is invalid. Received: " + tag);
            }
            case LAYOUT_VIEWSIMPLEDATA: {
                if ("layout/view_simple_data_0".equals(tag)) {
                    // SquaredCardBindingImpl, written with its package, binds view_simple_data (id
                    // 285).
                    return new app.databinding.SquaredCardBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for view_simple_data is invalid. Received: " + tag);
            }
            case LAYOUT_VIEWSIMPLEHEADER: {
                if ("layout/view_simple_header_0".equals(tag)) {
                    // TitleTextBinding binds view_simple_header (id 286).
                    return new TitleTextBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for view_simple_header is invalid. Received: " + tag);
            }
            case LAYOUT_VIEWSPOTLIGHTITEM: {
                if ("layout/view_spotlight_item_0".equals(tag)) {
                    // GuidelineIconBinding binds view_spotlight_item (id 287) from a one-element
                    // array.
                    return new GuidelineIconBinding(bindingComponent, new View[]{view});
                }
                throw new IllegalArgumentException("The tag for view_spotlight_item is invalid. Received: " + tag);
            }
            case LAYOUT_VIEWSTREAMPIP: {
                if ("layout/view_stream_pip_0".equals(tag)) {
                    // ImageButtonRowBindingImpl, written with its package, binds view_stream_pip
                    // (id 288).
                    return new app.databinding.ImageButtonRowBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for view_stream_pip is invalid. Received: " + tag);
            }
            case LAYOUT_VIEWTOOLBARAD: {
                if ("layout/view_toolbar_ad_0".equals(tag)) {
                    // ItemBadgeBinding binds view_toolbar_ad (id 289).
                    return new ItemBadgeBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for view_toolbar_ad is invalid. Received: " + tag);
            }
            // view_vote_frame is id 290, the last case in the mapper: (290 - 1) / 50 = 5.
            case LAYOUT_VIEWVOTEFRAME: {
                if ("layout/view_vote_frame_0".equals(tag)) {
                    // GameTabBinding takes a View array; the View[] overload builds the same class
                    // from all root views.
                    return new GameTabBinding(bindingComponent, new View[]{view});
                }
                throw new IllegalArgumentException("The tag for view_vote_frame is invalid. Received: " + tag);
            }
        }
        // Reached only for an id with no case above; getDataBinder returns the null to its caller.
        return null;
    }

    /**
     * Reports the mappers this one depends on: the library's base adapters mapper and a second
     * application mapper from another package. Each call builds a new list holding new mapper
     * instances, so callers do not share one list.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity of 2 equals the number of adds below, so the list never resizes.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
        // The library's base adapters mapper comes first in the returned list.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        // The second application mapper is constructed fresh on each call, like the first.
        result.add(new com.elrirel.android.DataBinderMapperImpl());
        return result;
    }

    /**
     * Entry point for a single root view: it looks layoutId up in the table, insists on a non-null
     * tag, then picks a group method by blocks of fifty. Example: fragment_match resolves to 147,
     * and (147 - 1) / 50 = 2, so createBindingsGroup3 builds CommentBarBinding if the tag is
     * "layout/fragment_match_0".
     */
    @Override
    public androidx.databinding.ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // An R.layout id never put in the static block yields 0, the SparseIntArray default for a
        // missing key, which the check below treats as unknown.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // No stored id is below 1, so > 0 means the layout was found. An unknown layout skips
        // straight to the final return null without its tag ever being read.
        if (localizedLayoutId > 0) {
            // The tag is read from the view passed in, so that view must carry the tag string the
            // group method expects for this layout.
            final Object tag = view.getTag();
            // A missing tag is rejected here with a RuntimeException, so the group methods can
            // assume a non-null tag. A tag that is present but does not match surfaces instead as
            // IllegalArgumentException from the group method.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Integer division by 50 sorts ids 1–50, 51–100, 101–150, 151–200, 201–250 and 251–290
            // into cases 0 to 5. Subtracting one first keeps each multiple of fifty in the lower
            // block: 100 gives 99 / 50 = 1 (group 2), not 2.
            switch((localizedLayoutId - 1) / 50) {
                case 0: {
                    // Case 0 covers ids 1 to 50; for example activity_main at id 5 gives 4 / 50 =
                    // 0.
                    return createBindingsGroup1(bindingComponent, view, localizedLayoutId, tag);
                }
                case 1: {
                    // Case 1 covers ids 51 to 100; for example cell_match at id 57 gives 56 / 50 =
                    // 1.
                    return createBindingsGroup2(bindingComponent, view, localizedLayoutId, tag);
                }
                case 2: {
                    // Case 2 covers ids 101 to 150; for example fragment_match_header at id 150
                    // gives 149 / 50 = 2.
                    return createBindingsGroup3(bindingComponent, view, localizedLayoutId, tag);
                }
                case 3: {
                    // Case 3 covers ids 151 to 200; for example fragment_module_match_wrapper at
                    // id 187 gives 186 / 50 = 3.
                    return createBindingsGroup4(bindingComponent, view, localizedLayoutId, tag);
                }
                case 4: {
                    // Case 4 covers ids 201 to 250; for example view_challenge_banner at id 236
                    // gives 235 / 50 = 4.
                    return createBindingsGroup5(bindingComponent, view, localizedLayoutId, tag);
                }
                case 5: {
                    // Case 5 covers ids 251 to 290; for example view_vote_frame at id 290 gives
                    // 289 / 50 = 5. A quotient of 6 or more has no case and ends in the return
                    // null below.
                    return createBindingsGroup6(bindingComponent, view, localizedLayoutId, tag);
                }
            }
        }
        // Returned for a layout this mapper does not know, or for a group quotient with no case.
        // Null here means this mapper produced no binding, not an error.
        return null;
    }

    /**
     * Handles layouts whose binding constructor takes an array of root views. Only the thirteen
     * layouts below are matched; any other layout, whether in the lookup table or not, returns
     * null. The single-view method builds these same thirteen classes from a one-element array.
     */
    @Override
    public androidx.databinding.ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // The guard keeps views[0] below from throwing on a null or empty array; both cases return
        // null, not an exception.
        if(views == null || views.length == 0) {
            return null;
        }
        // Uses the same lookup table as the single-view path, so an unknown layout again yields 0
        // and falls through to null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            // Only the first view's tag is checked; the other views in the array are passed to the
            // constructor unchecked. A null first element would throw NullPointerException on
            // getTag.
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Switches on the exact internal id rather than on blocks of fifty, since only
            // thirteen ids are handled. Any id without a case here, such as 57 for cell_match,
            // falls out of the switch to return null.
            switch(localizedLayoutId) {
                // Id 150, fragment_match_header, is the only multi-root layout among the first
                // three blocks.
                case  LAYOUT_FRAGMENTMATCHHEADER: {
                    if ("layout/fragment_match_header_0".equals(tag)) {
                        // All root views go to MatchScoreBinding, where the single-view path
                        // passes a one-element array.
                        return new MatchScoreBinding(bindingComponent, views);
                    }
                    throw new IllegalArgumentException("The tag for fragment_match_header is invalid. Received: " + tag);
                }
                // Id 187, fragment_module_match_wrapper, is the only multi-root layout in
                // createBindingsGroup4's range.
                case  LAYOUT_FRAGMENTMODULEMATCHWRAPPER: {
                    if ("layout/fragment_module_match_wrapper_0".equals(tag)) {
                        // InvertibleGridBinding receives every root view.
                        return new InvertibleGridBinding(bindingComponent, views);
                    }
                    throw new IllegalArgumentException("The tag for fragment_module_match_wrapper is invalid. Received: " + tag);
                }
                // Id 236, view_challenge_banner; the tag is still taken from the first view only.
                case  LAYOUT_VIEWCHALLENGEBANNER: {
                    if ("layout/view_challenge_banner_0".equals(tag)) {
                        // ImageGridBindingImpl is written with its package because it is not
                        // imported.
                        return new app.databinding.ImageGridBindingImpl(bindingComponent, views);
                    }
                    throw new IllegalArgumentException("The tag for view_challenge_banner is invalid. Received: " + tag);
                }
                // Id 241, view_comments_flair.
                case  LAYOUT_VIEWCOMMENTSFLAIR: {
                    if ("layout/view_comments_flair_0".equals(tag)) {
                        // GuidelineBinding2 receives the full array.
                        return new GuidelineBinding2(bindingComponent, views);
                    }
                    throw new IllegalArgumentException("The tag for view_comments_flair is invalid. Received: " + tag);
                }
                // Id 242, view_comments_gold_badge.
                case  LAYOUT_VIEWCOMMENTSGOLDBADGE: {
                    if ("layout/view_comments_gold_badge_0".equals(tag)) {
                        return new ProgressGuidelineBinding(bindingComponent, views);
                    }
                    throw new IllegalArgumentException("The tag for view_comments_gold_badge is invalid. Received: " + tag);
                }
                // Id 244, view_comments_post_bar; 243 is single-root and has no case here.
                case  LAYOUT_VIEWCOMMENTSPOSTBAR: {
                    if ("layout/view_comments_post_bar_0".equals(tag)) {
                        return new TextInputBinding(bindingComponent, views);
                    }
                    throw new IllegalArgumentException("The tag for view_comments_post_bar is invalid. Received: " + tag);
                }
                // Id 246, view_content_empty_loading.
                case  LAYOUT_VIEWCONTENTEMPTYLOADING: {
                    if ("layout/view_content_empty_loading_0".equals(tag)) {
                        return new app.databinding.LoadingErrorBindingImpl(bindingComponent, views);
                    }
                    throw new IllegalArgumentException("The tag for view_content_empty_loading is invalid. Received: " + tag);
                }
                // Id 258, view_gears_gold; the gears layouts at 259 and 261 are single-root and
                // return null from this overload.
                case  LAYOUT_VIEWGEARSGOLD: {
                    if ("layout/view_gears_gold_0".equals(tag)) {
                        return new GuidelineGridBinding(bindingComponent, views);
                    }
                    throw new IllegalArgumentException("The tag for view_gears_gold is invalid. Received: " + tag);
                }
                // Id 260, view_gears_healthpacks.
                case  LAYOUT_VIEWGEARSHEALTHPACKS: {
                    if ("layout/view_gears_healthpacks_0".equals(tag)) {
                        return new GuidelineGridBinding2(bindingComponent, views);
                    }
                    throw new IllegalArgumentException("The tag for view_gears_healthpacks is invalid. Received: " + tag);
                }
                // Id 262, view_gears_voting.
                case  LAYOUT_VIEWGEARSVOTING: {
                    if ("layout/view_gears_voting_0".equals(tag)) {
                        // GearGuidelineBindingImpl is written with its package because it is not
                        // imported.
                        return new app.databinding.GearGuidelineBindingImpl(bindingComponent, views);
                    }
                    throw new IllegalArgumentException("The tag for view_gears_voting is invalid. Received: " + tag);
                }
                // Id 272, view_native_ad_match.
                case  LAYOUT_VIEWNATIVEADMATCH: {
                    if ("layout/view_native_ad_match_0".equals(tag)) {
                        // MatchDetailsBindingImpl receives all root views.
                        return new app.databinding.MatchDetailsBindingImpl(bindingComponent, views);
                    }
                    throw new IllegalArgumentException("The tag for view_native_ad_match is invalid. Received: " + tag);
                }
                // Id 287, view_spotlight_item.
                case  LAYOUT_VIEWSPOTLIGHTITEM: {
                    if ("layout/view_spotlight_item_0".equals(tag)) {
                        return new GuidelineIconBinding(bindingComponent, views);
                    }
                    throw new IllegalArgumentException("The tag for view_spotlight_item is invalid. Received: " + tag);
                }
                // Id 290, view_vote_frame, the last multi-root layout and the highest id in the
                // mapper.
                case  LAYOUT_VIEWVOTEFRAME: {
                    if ("layout/view_vote_frame_0".equals(tag)) {
                        // GameTabBinding receives all root views, matching the one-element array
                        // built in createBindingsGroup6.
                        return new GameTabBinding(bindingComponent, views);
                    }
                    throw new IllegalArgumentException("The tag for view_vote_frame is invalid. Received: " + tag);
                }
            }
        }
        // Returned for unknown layouts and for known layouts that have no View-array binding. The
        // caller gets null, not an exception, in both cases.
        return null;
    }
}
