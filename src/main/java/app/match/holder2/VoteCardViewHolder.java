/*
 * Shows a match's vote module as a card: a vote bar for home, tie and away, the user's own vote
 * marker, rows of friends grouped by the side they picked, a gear recap and an optional challenge
 * banner. The holder subscribes to a shared MutableLiveData of vote state in onBind and
 * unsubscribes in onUnbind. Each state other than Loading flows through onVoteStateChanged into
 * bindVoteData and bindChallenge, and bindVoteData fans out to the bar, vote-marker, friends and
 * gear binders. The competitors, sport and callbacks are fixed at construction and read on every
 * rebind; the gear LiveData is pushed new gears each time vote data arrives.
 */
package app.match.holder2;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import app.anim.TextViewExtensionsKt;
import app.extensions.ImageExtensionsKt;
import app.extensions.ViewExtensionsKt;
import app.gear.GearList;
import app.gear.GearViewModel;
import app.util.AppUtils;
import app.util2.NumberUtils;

import com.obsalor.android.R;
import com.obsalor.android.ui.gametab.views.ChallengeBannerView;
import com.obsalor.android.ui.inventory.views.GearsMatchRecapView;
import com.obsalor.android.ui.match.viewmodels.MatchViewModel;
import com.obsalor.android.ui.match.views.DividerView;
import com.obsalor.android.ui.match.views.Invertible;
import com.obsalor.android.ui.match.views.MatchPageModuleWrapperView;
import com.obsalor.android.ui.views.StrafeProgressView;
import com.obsalor.android.ui.views.graphs.HorizontalBarView;
import com.obsalor.android.utils.viewmodels.Resource;
import com.elrirel.android.enums.GameInfo;
import com.elrirel.android.enums.Side;
import com.elrirel.android.models.Competitor;
import com.elrirel.android.models.User;
import com.elrirel.android.models.gametab.ChallengeBase;
import com.elrirel.android.models.match.HomeAway;
import com.elrirel.android.models.match.modules.VoteData;
import com.elrirel.android.views.CloudinaryPreset;

import kotlin.Triple;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class VoteCardViewHolder extends ModuleViewHolder {

    /**
     * Receives the User behind a tapped friend cell. It is called only through onUserSelected,
     * which passes only non-null users.
     */
    public interface OnUserClickListener {
        void onUserClick(User user);
    }

    /**
     * Creates holders with the same arguments as the public constructor. It is reached through the
     * static Companion field.
     */
    public static final class Factory {

        /**
         * Private, so within the shown code Companion is the only Factory instance.
         */
        private Factory() {
        }

        /**
         * Passes every argument unchanged to the VoteCardViewHolder constructor and returns the
         * new holder.
         */
        public final VoteCardViewHolder create(
                ViewGroup vg,
                HomeAway<Competitor> competitors,
                GameInfo sport,
                MutableLiveData<MatchViewModel.VoteResource> voteInfo,
                MutableLiveData<Resource<GearList>> gears,
                VoteModuleViewHolder.ChallengeCallback challengeCallback,
                OnUserClickListener callback
        ) {
            return new VoteCardViewHolder(
                    vg,
                    competitors,
                    sport,
                    voteInfo,
                    gears,
                    challengeCallback,
                    callback
            );
        }
    }

    /**
     * Shared factory instance that callers use to build holders.
     */
    public static final Factory Companion = new Factory();

    /**
     * Home and away competitors. bindVoteData and bindVoteBar return without drawing anything when
     * either side is null.
     */
    private final HomeAway<Competitor> competitors;
    private final GameInfo sport;
    /**
     * Shared vote state. It is observed only between onBind and onUnbind.
     */
    private final MutableLiveData<MatchViewModel.VoteResource> voteInfo;
    private final VoteModuleViewHolder.ChallengeCallback challengeCallback;
    private final OnUserClickListener userCallback;
    /**
     * Created once in the constructor and kept, so onUnbind removes the very same observer
     * instance that onBind registered. A new lambda at each call would leave the first one
     * attached.
     */
    private final Observer<MatchViewModel.VoteResource> voteObserver;

    /**
     * Gear LiveData that GearViewModel.updateGears fills with the user's gears from each vote
     * payload.
     */
    private final MutableLiveData<Resource<GearList>> gearsInfo;
    private final GearsMatchRecapView gearsRecapView;
    private final DividerView gearsDivider;

    private final MatchPageModuleWrapperView wrapperView;
    private final HorizontalBarView barView;

    private final AppCompatImageView homeImageView;
    private final AppCompatImageView homeVotedIndicator;
    private final AppCompatImageView awayImageView;
    private final AppCompatImageView awayVotedIndicator;
    private final AppCompatImageView tieVotedIndicator;

    private final LinearLayout votingUsersView;
    private final ConstraintLayout extrasView;
    private final AppCompatTextView homeFriendsCountView;
    private final AppCompatTextView tieFriendsCountView;
    private final AppCompatTextView awayFriendsCountView;

    private final LinearLayout challengeWrapperView;
    private final ChallengeBannerView challengeView;

    /**
     * Outer progress container. setProgressVisible toggles it together with progressInnerView.
     */
    private final LinearLayout progressView;
    private final StrafeProgressView progressInnerView;

    /**
     * Inflates the card layout into the parent, caches every child view, then puts the card into
     * its loading look: fixed title, blank subtitle, light theme, spinner shown and challenge
     * banner hidden.
     */
    public VoteCardViewHolder(
            ViewGroup vg,
            HomeAway<Competitor> competitors,
            GameInfo sport,
            MutableLiveData<MatchViewModel.VoteResource> voteInfo,
            MutableLiveData<Resource<GearList>> gears,
            VoteModuleViewHolder.ChallengeCallback challengeCallback,
            OnUserClickListener callback
    ) {
        super(ViewExtensionsKt.inflateView(vg, R.layout.layout_wrapper_vote_card_view));
        this.competitors = competitors;
        this.sport = sport;
        this.voteInfo = voteInfo;
        this.gearsInfo = gears;
        this.challengeCallback = challengeCallback;
        this.userCallback = callback;
        // Each lookup is cast to the type the layout is expected to hold. A layout whose view has
        // another type fails here with a ClassCastException, not later during binding.
        View gearsRecap = this.itemView.findViewById(R.id.wrapperGearRecapView);
        this.gearsRecapView = (GearsMatchRecapView) gearsRecap;
        View gearsDividerView = this.itemView.findViewById(R.id.wrapperGearRecapViewDivider);
        this.gearsDivider = (DividerView) gearsDividerView;
        View wrapper = this.itemView.findViewById(R.id.wrapperView);
        this.wrapperView = (MatchPageModuleWrapperView) wrapper;
        View bar = this.itemView.findViewById(R.id.barView);
        this.barView = (HorizontalBarView) bar;
        View homeImage = this.itemView.findViewById(R.id.homeImageView);
        this.homeImageView = (AppCompatImageView) homeImage;
        View homeVoted = this.itemView.findViewById(R.id.homeVotedIndicator);
        this.homeVotedIndicator = (AppCompatImageView) homeVoted;
        View awayImage = this.itemView.findViewById(R.id.awayImageView);
        this.awayImageView = (AppCompatImageView) awayImage;
        View awayVoted = this.itemView.findViewById(R.id.awayVotedIndicator);
        this.awayVotedIndicator = (AppCompatImageView) awayVoted;
        View tieVoted = this.itemView.findViewById(R.id.tieVotedIndicator);
        this.tieVotedIndicator = (AppCompatImageView) tieVoted;
        View votingUsers = this.itemView.findViewById(R.id.votingUsersView);
        this.votingUsersView = (LinearLayout) votingUsers;
        View extras = this.itemView.findViewById(R.id.extrasView);
        this.extrasView = (ConstraintLayout) extras;
        View homeFriendsCount = this.itemView.findViewById(R.id.homeFriendsCountView);
        this.homeFriendsCountView = (AppCompatTextView) homeFriendsCount;
        View tieFriendsCount = this.itemView.findViewById(R.id.tieFriendsCountView);
        this.tieFriendsCountView = (AppCompatTextView) tieFriendsCount;
        View awayFriendsCount = this.itemView.findViewById(R.id.awayFriendsCountView);
        this.awayFriendsCountView = (AppCompatTextView) awayFriendsCount;
        View challengeWrapper = this.itemView.findViewById(R.id.challengeWrapperView);
        this.challengeWrapperView = (LinearLayout) challengeWrapper;
        View challenge = this.itemView.findViewById(R.id.challengeView);
        this.challengeView = (ChallengeBannerView) challenge;
        View progress = this.itemView.findViewById(R.id.progressView);
        this.progressView = (LinearLayout) progress;
        View progressInner = this.itemView.findViewById(R.id.progressInnerView);
        this.progressInnerView = (StrafeProgressView) progressInner;
        // Assigned before anything else can use the holder. It forwards each emitted state to the
        // static handler together with this holder.
        this.voteObserver = state -> onVoteStateChanged(this, state);
        // The subtitle starts blank and is replaced by the vote count once bindVoteData runs.
        this.wrapperView.setTitle(this.itemView.getContext().getString(R.string.match_page_title_vote));
        this.wrapperView.setSubTitle("");
        this.wrapperView.setTheme(Invertible.Theme.Light);
        // These calls need progressView and challengeWrapperView, so they must follow the view
        // lookups above. Passing null to bindChallenge collapses the banner until a challenge
        // arrives.
        setProgressVisible(true);
        bindChallenge(null);
    }

    /**
     * Static handler that applies one vote state to the given holder. Every status except Loading
     * hides the spinner, rebinds the vote data and shows or hides the challenge taken from that
     * data. A null payload hides the challenge.
     */
    private static final void onVoteStateChanged(
            VoteCardViewHolder holder,
            MatchViewModel.VoteResource state
    ) {
        // Idle and Voted take exactly the same steps as the default branch. Any other status
        // therefore renders whatever data it carries.
        switch (state.getStatus()) {
            case Idle:
            case Voted:
                holder.setProgressVisible(false);
                holder.bindVoteData(state.getData());
                ChallengeBase challenge = null;
                VoteData voteData = state.getData();
                if (voteData != null) {
                    challenge = voteData.getChallenge();
                }
                holder.bindChallenge(challenge);
                return;
            // Loading changes nothing, not even the spinner. Only the constructor ever shows the
            // spinner, so a Loading state that follows a loaded state leaves the old data on
            // screen.
            case Loading:
                return;
            // Covers every remaining status. It hides the spinner and binds the attached data,
            // which may be null.
            default:
                holder.setProgressVisible(false);
                holder.bindVoteData(state.getData());
                ChallengeBase challenge2 = null;
                VoteData voteData2 = state.getData();
                if (voteData2 != null) {
                    challenge2 = voteData2.getChallenge();
                }
                holder.bindChallenge(challenge2);
        }
    }

    @Override
    protected void onBind() {
        // observeForever is not tied to a lifecycle, so the holder stays registered until
        // onUnbind. LiveData also sends the current value at once if one is set, so a rebound card
        // draws straight away.
        this.voteInfo.observeForever(this.voteObserver);
    }

    @Override
    protected void onUnbind() {
        // Without this call the LiveData would keep the holder and keep updating views that
        // another item may now be using.
        this.voteInfo.removeObserver(this.voteObserver);
    }

    /**
     * Builds the whole card body from one payload. It returns early if the context or either
     * competitor is missing. With a null payload only the subtitle changes, to the empty text, and
     * the images, bar, friends and gears keep their last content.
     */
    private final void bindVoteData(final VoteData voteData) {
        VoteData.Choice awayChoice;
        VoteData.Choice homeChoice;
        VoteData.Choice tieChoice;
        Context context = this.itemView.getContext();
        if (context == null) {
            return;
        }
        final Competitor home = this.competitors.getHome();
        if (home == null) {
            return;
        }
        final Competitor away = this.competitors.getAway();
        if (away == null) {
            return;
        }
        MatchPageModuleWrapperView wrapper = this.wrapperView;
        Integer tieVotes = null;
        // The subtitle uses the payload's own total. The bar below uses its own sum of the three
        // choice counts, so the two numbers can differ.
        wrapper.setSubTitle(formatVoteCount(context, voteData != null ? Integer.valueOf(voteData.getTotalVotes()) : null));
        if (voteData != null) {
            // Both images use the same preset, picked from the home competitor alone: player
            // stickers for player-vs-player, team stickers otherwise.
            final CloudinaryPreset preset = home.isPlayerVsPlayer() ? CloudinaryPreset.Player256Sticker : CloudinaryPreset.Team256Sticker;
            ImageExtensionsKt.loadCloudinaryImageDefaults(this.homeImageView, home.getImage(), preset, null, null, false, 28, null);
            ImageExtensionsKt.loadCloudinaryImageDefaults(this.awayImageView, away.getImage(), preset, null, null, false, 28, null);
            // These three scans each take the first choice for one side; any later duplicates for
            // that side are ignored. A side with no choice gets null.
            Iterator localIterator = voteData.getAvailableChoices().iterator();
            while (true) {
                if (localIterator.hasNext()) {
                    Object el1 = localIterator.next();
                    if (((VoteData.Choice) el1).getSide() == Side.Home) {
                        homeChoice = (VoteData.Choice) el1;
                        break;
                    }
                } else {
                    homeChoice = null;
                    break;
                }
            }
            localIterator = voteData.getAvailableChoices().iterator();
            while (true) {
                if (localIterator.hasNext()) {
                    Object el1 = localIterator.next();
                    if (((VoteData.Choice) el1).getSide() == Side.Away) {
                        awayChoice = (VoteData.Choice) el1;
                        break;
                    }
                } else {
                    awayChoice = null;
                    break;
                }
            }
            localIterator = voteData.getAvailableChoices().iterator();
            while (true) {
                if (localIterator.hasNext()) {
                    Object el1 = localIterator.next();
                    if (((VoteData.Choice) el1).getSide() == Side.Tie) {
                        tieChoice = (VoteData.Choice) el1;
                        break;
                    }
                } else {
                    tieChoice = null;
                    break;
                }
            }
            // A tie segment and a tie column appear only if the payload offers a Tie choice. When
            // it does not, tieVotes stays null.
            boolean hasTie = tieChoice != null;
            int homeVotes = homeChoice == null ? 0 : homeChoice.getVotes();
            int awayVotes = awayChoice == null ? 0 : awayChoice.getVotes();
            if (tieChoice != null) {
                tieVotes = tieChoice.getVotes();
            }
            // For example, home 30, away 60 and a tie choice of 10 give 100. With no tie choice
            // the total is 30 + 60 = 90.
            int totalVotes = homeVotes + awayVotes + (tieVotes != null ? tieVotes.intValue() : 0);
            bindVoteBar(homeVotes, awayVotes, tieVotes, totalVotes);
            bindCastedVote(voteData.getCastedVote());
            bindFriendsChoices(hasTie, voteData.getFriendsChoices());
            // The recap view reports whether it had gears to show, and the divider's visibility
            // follows that flag.
            boolean hasGears = this.gearsRecapView.bindVoteData(voteData);
            this.gearsDivider.setVisibility(TextViewExtensionsKt.visibilityFor(hasGears, true));
            // Pushes the payload's gears into the shared gear LiveData on every bind, including
            // repeat binds with the same data.
            GearViewModel.Companion.updateGears(voteData.getUserGears(), this.gearsInfo);
        }
    }

    /**
     * Keeps the outer container and the inner progress view in the same visibility state.
     */
    private final void setProgressVisible(boolean isVisible) {
        // INVISIBLE keeps the view's layout space while
        // it is hidden.
        this.progressView.setVisibility((isVisible) ? View.VISIBLE : View.INVISIBLE);
        // Hiding uses INVISIBLE for the inner view as well, matching the outer container.
        if (!isVisible) {
            this.progressInnerView.setVisibility(View.INVISIBLE);
            return;
        }
        this.progressInnerView.setVisibility(View.VISIBLE);
    }

    /**
     * Fills the friends grid: one row per index, up to the largest side's count but never more
     * than five, with the extra friends per side shown as counts. A null list hides the extras
     * view and leaves the existing rows in place.
     */
    private final void bindFriendsChoices(final boolean hasTie, List<VoteData.FriendsChoice> fc) {
        VoteData.FriendsChoice tieChoice;
        VoteData.FriendsChoice awayChoice;
        VoteData.FriendsChoice homeChoice;
        final int total;

        // As in bindVoteData, only the first entry for each side is used, and a missing side
        // counts as zero users.
        if (fc != null) {
            Iterator<?> localIterator = fc.iterator();
            while (true) {
                if (localIterator.hasNext()) {
                    Object el1 = localIterator.next();
                    if (((VoteData.FriendsChoice) el1).getChoice() == Side.Home) {
                        homeChoice = (VoteData.FriendsChoice) el1;
                        break;
                    }
                } else {
                    homeChoice = null;
                    break;
                }
            }
            localIterator = fc.iterator();
            while (true) {
                if (localIterator.hasNext()) {
                    Object el1 = localIterator.next();
                    if (((VoteData.FriendsChoice) el1).getChoice() == Side.Tie) {
                        tieChoice = (VoteData.FriendsChoice) el1;
                        break;
                    }
                } else {
                    tieChoice = null;
                    break;
                }
            }
            localIterator = fc.iterator();
            while (true) {
                if (localIterator.hasNext()) {
                    Object el1 = localIterator.next();
                    if (((VoteData.FriendsChoice) el1).getChoice() == Side.Away) {
                        awayChoice = (VoteData.FriendsChoice) el1;
                        break;
                    }
                } else {
                    awayChoice = null;
                    break;
                }
            }
            List<User> users = homeChoice == null ? null : homeChoice.getUsers();
            int homeCount = users == null ? 0 : users.size();
            users = tieChoice == null ? null : tieChoice.getUsers();
            int tieCount = users == null ? 0 : users.size();

            users = awayChoice == null ? null : awayChoice.getUsers();
            int awayCount = users == null ? 0 : users.size();
            // Despite its name, total is the largest of the three side counts, because the row
            // count must fit the longest column. Ties between counts resolve home first, then tie,
            // then away, though any of them gives the same value.
            if (homeCount >= tieCount && homeCount >= awayCount) {
                total = homeCount;
            } else {
                if (tieCount >= homeCount && tieCount >= awayCount) {
                    total = tieCount;
                } else {
                    total = awayCount;
                }
            }
            // At most five rows are shown; the remaining friends are counted in the count views.
            final int maxShownValues = NumberUtils.coerceAtMostLimit(total, 5).intValue();
            // Clearing first stops repeated binds from piling rows on top of each other.
            this.votingUsersView.removeAllViews();
            // Builds one row for each index below the cap and adds it to the list in order.
            NumberUtils.repeat(maxShownValues, index -> {
                int i = ((Number) index).intValue();
                List<User> homeUsers = homeChoice == null ? null : homeChoice.getUsers();
                // getOrNull returns null past the end of a shorter list, so that column of the row
                // falls back to an empty placeholder cell.
                User homeUser = homeUsers == null ? null : CollectionsKt.getOrNull(homeUsers, i);
                List<User> tieUsers = tieChoice == null ? null : tieChoice.getUsers();
                User tieUser = tieUsers == null ? null : CollectionsKt.getOrNull(tieUsers, i);

                List<User> awayUsers = awayChoice == null ? null : awayChoice.getUsers();
                User awayUser = awayUsers == null ? null : CollectionsKt.getOrNull(awayUsers, i);
                View row = createVoteRow(hasTie, homeUser, tieUser, awayUser);
                this.votingUsersView.addView(row);
                return Unit.INSTANCE;
            });
            // Example: home 7, tie 2, away 3 gives a largest count of 7, capped to 5 rows. Home
            // overflow is 7 − 5 = 2 and is shown formatted; tie and away are 0 and show empty
            // text.
            int homeOverflow = homeCount > maxShownValues ? (homeCount - maxShownValues) : 0;
            if (homeOverflow > 0) {
                this.homeFriendsCountView.setText(AppUtils.formatSignedNumber(homeOverflow));
            } else {
                this.homeFriendsCountView.setText("");
            }
            int tieOverflow = tieCount > maxShownValues ? (tieCount - maxShownValues) : 0;
            // Tie overflow is shown only when a tie choice exists, because the no-tie rows have no
            // tie column.
            if (tieOverflow > 0 && hasTie) {
                this.tieFriendsCountView.setText(AppUtils.formatSignedNumber(tieOverflow));
            } else {
                this.tieFriendsCountView.setText("");
            }
            int awayOverflow = awayCount > maxShownValues ? (awayCount - maxShownValues) : 0;
            if (awayOverflow > 0) {
                this.awayFriendsCountView.setText(AppUtils.formatSignedNumber(awayOverflow));
            } else {
                this.awayFriendsCountView.setText("");
            }

            // Extras are shown when any visible column overflows. Otherwise control falls through
            // to the GONE below.
            if (homeOverflow != 0 || awayOverflow != 0 || (hasTie && tieOverflow != 0)) {
                this.extrasView.setVisibility(View.VISIBLE);
                return;
            }
        }
        // Reached when the friends list is null or nothing overflows; GONE removes the extras from
        // layout.
        this.extrasView.setVisibility(View.GONE);
    }

    /**
     * Inflates one friends row with no parent: three columns when hasTie is true, otherwise two
     * with tieUser ignored. Returns null only when the item view has no context.
     */
    private final View createVoteRow(final boolean hasTie, User homeUser, User tieUser, User awayUser) {
        Context context = this.itemView.getContext();
        if (context == null) {
            return null;
        }
        View conv = null;
        CloudinaryPreset preset = CloudinaryPreset.Profile128;
        if (hasTie) {
            conv = View.inflate(context, R.layout.list_item_voting_user, null);
            AppCompatImageView homeImage = conv.findViewById(R.id.homeImageView);
            AppCompatImageView tieImage = conv.findViewById(R.id.tieImageView);
            AppCompatImageView awayImage = conv.findViewById(R.id.awayImageView);
            AppCompatTextView homeName = conv.findViewById(R.id.homeNameView);
            AppCompatTextView tieName = conv.findViewById(R.id.tieNameView);
            AppCompatTextView awayName = conv.findViewById(R.id.awayNameView);
            View homeOverlay = conv.findViewById(R.id.homeOverlay);
            View tieOverlay = conv.findViewById(R.id.tieOverlay);
            View awayOverlay = conv.findViewById(R.id.awayOverlay);
            // A missing user gets the placeholder picture, an empty name, a non-selectable overlay
            // background and no click handler, so empty cells do nothing when tapped.
            if (homeUser != null) {
                ImageExtensionsKt.loadCloudinaryImageDefaults(homeImage, homeUser.getPicture(), preset, null, null, false, 28, null);
            } else {
                homeImage.setImageResource(R.drawable.ic_user_placeholder);
            }
            if (tieUser != null) {
                ImageExtensionsKt.loadCloudinaryImageDefaults(tieImage, tieUser.getPicture(), preset, null, null, false, 28, null);
            } else {
                tieImage.setImageResource(R.drawable.ic_user_placeholder);
            }
            if (awayUser != null) {
                ImageExtensionsKt.loadCloudinaryImageDefaults(awayImage, awayUser.getPicture(), preset, null, null, false, 28, null);
            } else {
                awayImage.setImageResource(R.drawable.ic_user_placeholder);
            }
            String homeNameText = homeUser == null ? null : homeUser.getName();
            homeName.setText(homeNameText != null ? homeNameText : "");
            String tieNameText = tieUser == null ? null : tieUser.getName();
            tieName.setText(tieNameText != null ? tieNameText : "");
            String name = null;
            if (awayUser != null) {
                name = awayUser.getName();
            }
            awayName.setText(name == null ? "" : name);
            // The second argument tells getSelectableBackground whether the cell holds a user. The
            // tie overlay alone passes true as the third argument.
            homeOverlay.setBackground(AppUtils.getSelectableBackground(context, homeUser != null, false));
            tieOverlay.setBackground(AppUtils.getSelectableBackground(context, tieUser != null, true));
            awayOverlay.setBackground(AppUtils.getSelectableBackground(context, awayUser != null, false));
            // Click handlers are set only for cells that have a user. Each one forwards its
            // captured user to onUserSelected.
            if (homeUser != null) {
                ViewExtensionsKt.setOnClick(homeOverlay, it -> {
                    onUserSelected(homeUser);
                    return Unit.INSTANCE;
                });
            }
            if (tieUser != null) {
                ViewExtensionsKt.setOnClick(tieOverlay, it -> {
                    onUserSelected(tieUser);
                    return Unit.INSTANCE;
                });
            }
            if (awayUser != null) {
                ViewExtensionsKt.setOnClick(awayOverlay, it -> {
                    onUserSelected(awayUser);
                    return Unit.INSTANCE;
                });
            }
        } else {
            // Same per-cell rules as the tie layout, with home and away columns only.
            conv = View.inflate(context, R.layout.list_item_voting_user_notie, null);
            AppCompatImageView homeImage = conv.findViewById(R.id.homeImageView);
            AppCompatTextView homeName = conv.findViewById(R.id.homeNameView);
            View homeOverlay = conv.findViewById(R.id.homeOverlay);
            AppCompatImageView awayImage = conv.findViewById(R.id.awayImageView);
            AppCompatTextView awayName = conv.findViewById(R.id.awayNameView);
            View awayOverlay = conv.findViewById(R.id.awayOverlay);
            if (homeUser != null) {
                ImageExtensionsKt.loadCloudinaryImageDefaults(homeImage, homeUser.getPicture(), preset, null, null, false, 28, null);
            } else {
                homeImage.setImageResource(R.drawable.ic_user_placeholder);
            }
            if (awayUser != null) {
                ImageExtensionsKt.loadCloudinaryImageDefaults(awayImage, awayUser.getPicture(), preset, null, null, false, 28, null);
            } else {
                awayImage.setImageResource(R.drawable.ic_user_placeholder);
            }
            String homeNameText = homeUser == null ? null : homeUser.getName();
            homeName.setText(homeNameText != null ? homeNameText : "");
            String name = null;
            if (awayUser != null) {
                name = awayUser.getName();
            }
            awayName.setText(name == null ? "" : name);
            homeOverlay.setBackground(AppUtils.getSelectableBackground(context, homeUser != null, false));
            awayOverlay.setBackground(AppUtils.getSelectableBackground(context, awayUser != null, false));
            if (homeUser != null) {
                ViewExtensionsKt.setOnClick(homeOverlay, it -> {
                    onUserSelected(homeUser);
                    return Unit.INSTANCE;
                });
            }
            if (awayUser != null) {
                ViewExtensionsKt.setOnClick(awayOverlay, it -> {
                    onUserSelected(awayUser);
                    return Unit.INSTANCE;
                });
            }
        }
        return conv;
    }

    /**
     * Drops null users and passes the rest to the listener given at construction.
     */
    private final void onUserSelected(User user) {
        if (user == null) {
            return;
        }
        this.userCallback.onUserClick(user);
    }

    /**
     * Shows at most one 'voted' marker, for the side in the cast vote. With no vote or no side all
     * three markers are hidden.
     */
    private final void bindCastedVote(VoteData.CastedVote vote) {
        Side side = (vote == null ? null : vote.getSide());
        if (side == null) {
            this.homeVotedIndicator.setVisibility(View.INVISIBLE);
            this.tieVotedIndicator.setVisibility(View.INVISIBLE);
        } else {
            int visibility = View.INVISIBLE;
            // Home, Tie and default each set the home and tie markers, then fall through to the
            // shared line that hides the away marker.
            switch (side) {
                // Away must return here, or the shared line after the switch would hide the away
                // marker it just showed.
                case Away:
                    this.homeVotedIndicator.setVisibility(View.INVISIBLE);
                    this.tieVotedIndicator.setVisibility(View.INVISIBLE);
                    visibility = View.VISIBLE;
                    this.awayVotedIndicator.setVisibility(visibility);
                    return;
                case Home:
                    this.homeVotedIndicator.setVisibility(View.VISIBLE);
                    this.tieVotedIndicator.setVisibility(visibility);
                    break;
                case Tie:
                    this.homeVotedIndicator.setVisibility(visibility);
                    this.tieVotedIndicator.setVisibility(View.VISIBLE);
                    break;
                default:
                    this.homeVotedIndicator.setVisibility(visibility);
                    this.tieVotedIndicator.setVisibility(visibility);
            }
        }
        // Runs for every case except Away.
        this.awayVotedIndicator.setVisibility(View.INVISIBLE);
    }

    /**
     * Draws the bar as one segment per side, each sized by its share of totalVotes. It returns
     * early if either competitor or the context is missing.
     */
    private final void bindVoteBar(int homeVotes, int awayVotes, Integer tieVotes, int totalVotes) {
        int tColor;
        int awayColor;
        int homeColor;
        Competitor home = this.competitors.getHome();
        if (home == null) {
            return;
        }
        Competitor away = this.competitors.getAway();
        if (away == null) {
            return;
        }
        Context context = this.itemView.getContext();
        if (context == null) {
            return;
        }
        // Each entry is (side, share of totalVotes, ARGB colour).
        List<Triple<Side, Float, Integer>> values = new ArrayList<>();
        Integer homeColorInt = home.colorToInt();
        if (homeColorInt != null) {
            homeColor = homeColorInt.intValue();
        } else {
            // A competitor without a parsable colour falls back to a fixed constant; home and away
            // use different constants.
            homeColor = -3355444;
        }
        Integer awayColorInt = away.colorToInt();
        if (awayColorInt != null) {
            awayColor = awayColorInt.intValue();
        } else {
            awayColor = -7829368;
        }
        // The tie segment always uses the black38 colour resource, whatever the competitors'
        // colours are.
        int tiedColor = AppUtils.getColorCompat(context, R.color.black38);
        // Shares are float divisions. Home 30, tie 10 and away 60 out of 100 give 0.3, 0.1 and
        // 0.6. If totalVotes is 0, each share is 0f/0f, which is NaN in Java float math.
        values.add(new Triple(
                        Side.Home,
                        Float.valueOf((NumberUtils.toFloat(homeVotes) / NumberUtils.toFloat(totalVotes))),
                        Integer.valueOf(homeColor)
                )
        );
        // The tie segment is added only when a tie choice exists, between home and away in the
        // list.
        if (tieVotes != null) {
            values.add(new Triple(
                            Side.Tie,
                            Float.valueOf((NumberUtils.toFloat(tieVotes.intValue()) / NumberUtils.toFloat(totalVotes))),
                            Integer.valueOf(tiedColor)
                    )
            );
        }
        values.add(new Triple(
                        Side.Away,
                        Float.valueOf((NumberUtils.toFloat(awayVotes) / NumberUtils.toFloat(totalVotes))),
                        Integer.valueOf(awayColor)
                )
        );
        // Hands the bar its segments together with 40 converted by NumberUtils.toDp and then to
        // float; the flags and the two zero floats are passed as is.
        this.barView.setValues(false, true, true, true, true, true,
                NumberUtils.toFloat(NumberUtils.toDp(40, context)), 0.0F, 0.0F, values);
    }

    /**
     * A non-null challenge shows the banner and rebinds its click handler to challengeCallback.
     * Null hides the wrapper with GONE, so it takes no space.
     */
    private final void bindChallenge(ChallengeBase challenge) {
        if (challenge != null) {
            this.challengeWrapperView.setVisibility(View.VISIBLE);
            // Each bind replaces the banner's click lambda. It forwards the tapped value to
            // challengeCallback, and the sport id is passed alongside the challenge.
            this.challengeView.bind(challenge, this.sport.getId(), it -> {
                this.challengeCallback.onChallengeSelected(it);
                return Unit.INSTANCE;
            });
            return;
        }
        this.challengeWrapperView.setVisibility(View.GONE);
    }

    /**
     * Returns the format string with the compact-formatted count, or the 'empty' string resource
     * when the count is null. bindVoteData passes null only when the payload is null.
     */
    private final String formatVoteCount(Context ctx, Integer votesCount) {
        String votesString = (votesCount == null ? null : AppUtils.formatCompactNumber(votesCount));
        if (votesString != null) {
            return ctx.getString(R.string.match_page_module_vote_fmt, votesString);
        }
        return ctx.getString(R.string.match_page_module_vote_empty);
    }
}
