/*
 * Renders paged search results as roster rows, each showing a team, a player or a user. The paging
 * base class supplies items and uses DIFF_CALLBACK to match and compare them. onCreateViewHolder
 * inflates one shared row layout, and RosterViewHolder.bind fills it according to whichever
 * fragment the result carries. The listener is used both for clicks and for the fragment manager
 * that user rows need. Row child views are looked up lazily once per holder and then cached.
 */
package app.roster.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.auth.SearchQuery;
import app.extensions.ImageExtensionsKt;
import app.extensions.ViewExtensionsKt;
import app.fragments.PlayerFragment;
import app.fragments.TeamFragment;
import app.fragments.UserMiniFragment;
import app.mapping.SportMapper;
import app.util.AppUtils;

import com.obsalor.android.R;
import com.obsalor.android.ui.profile.views.RelationshipButtonView;
import com.obsalor.android.ui.views.FollowButton;
import com.elrirel.android.enums.GameInfo;
import com.elrirel.android.views.CloudinaryPreset;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlin.Lazy;
import kotlin.LazyKt;

import androidx.paging.PagedListAdapter;

public final class RosterAdapter extends PagedListAdapter<SearchQuery.Result, RosterAdapter.RosterViewHolder> {

    public static final Companion Companion = new Companion(null);

    /**
     * Listener shared by every row: onItemClick receives the tapped result, and getFragmentManager
     * is read during bind for a user row's relationship button.
     */
    public interface RosterListener<T> {
        void onItemClick(T item);
        FragmentManager getFragmentManager();
    }

    private final RosterListener<SearchQuery.Result> callback;

    public RosterAdapter(RosterListener<SearchQuery.Result> callback) {
        // DIFF_CALLBACK is static, so it is already initialized when this constructor runs, even
        // though it is declared further down; the callback null check can only come after super().
        super(DIFF_CALLBACK);
        Intrinsics.checkNotNullParameter(callback, "callback");
        this.callback = callback;
    }

    @Override
    public void onBindViewHolder(RosterViewHolder rosterViewHolder, int i) {
        RosterViewHolder holder = rosterViewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        // getItem can return null for a position of the paged list that is not yet loaded; bind
        // accepts a null item.
        holder.bind(
            getItem(i),
            callback
        );
    }

    @Override
    public RosterViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        ViewGroup parent = viewGroup;
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Every row uses this one layout; the three kinds differ only in which child views bind
        // fills, shows or hides.
        View view = ViewExtensionsKt.inflateViewWithRoot(parent, R.layout.roster_item_layout, parent);
        return new RosterViewHolder(view);
    }

    public static final class RosterViewHolder extends RecyclerView.ViewHolder {
        /**
         * Each delegate runs its findViewById once, on the first getter call, and caches that view
         * for the holder's lifetime.
         */
        private final Lazy sportColorView$delegate;
        private final Lazy imageView$delegate;
        private final Lazy titleView$delegate;
        private final Lazy subTitleView$delegate;
        private final Lazy followView$delegate;
        private final Lazy relationshipView$delegate;

        public RosterViewHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "view");
            this.sportColorView$delegate = LazyKt.lazy(() -> view.findViewById(R.id.sport_color_bar));
            this.imageView$delegate = LazyKt.lazy(() -> (AppCompatImageView) view.findViewById(R.id.image_view));
            this.titleView$delegate = LazyKt.lazy(() -> (AppCompatTextView) view.findViewById(R.id.title));
            this.subTitleView$delegate = LazyKt.lazy(() -> (AppCompatTextView) view.findViewById(R.id.subtitle));
            this.followView$delegate = LazyKt.lazy(() -> (FollowButton) view.findViewById(R.id.follow_button));
            this.relationshipView$delegate = LazyKt.lazy(() -> (RelationshipButtonView) view.findViewById(R.id.relationship_button));
        }

        /**
         * Each getter throws if its id is missing from the inflated layout, because the looked-up
         * value is checked for null.
         */
        private View getSportColorView() {
            Object value = this.sportColorView$delegate.getValue();
            Intrinsics.checkNotNullExpressionValue(value, "<get-sportColorView>(...)");
            return (View) value;
        }

        private AppCompatImageView getImageView() {
            Object value = this.imageView$delegate.getValue();
            Intrinsics.checkNotNullExpressionValue(value, "<get-imageView>(...)");
            return (AppCompatImageView) value;
        }

        private AppCompatTextView getTitleView() {
            Object value = this.titleView$delegate.getValue();
            Intrinsics.checkNotNullExpressionValue(value, "<get-titleView>(...)");
            return (AppCompatTextView) value;
        }

        private AppCompatTextView getSubTitleView() {
            Object value = this.subTitleView$delegate.getValue();
            Intrinsics.checkNotNullExpressionValue(value, "<get-subTitleView>(...)");
            return (AppCompatTextView) value;
        }

        private FollowButton getFollowView() {
            Object value = this.followView$delegate.getValue();
            Intrinsics.checkNotNullExpressionValue(value, "<get-followView>(...)");
            return (FollowButton) value;
        }

        private RelationshipButtonView getRelationshipView() {
            Object value = this.relationshipView$delegate.getValue();
            Intrinsics.checkNotNullExpressionValue(value, "<get-relationshipView>(...)");
            return (RelationshipButtonView) value;
        }

        /**
         * Exactly one branch runs, in the priority order team, player, user, so a result carrying
         * several fragments is shown as the first non-null one. Each branch sets the visibility of
         * all four optional views: subtitle, follow button, relationship button and sport bar.
         * This keeps a recycled holder from showing views left over from a different kind of row.
         */
        public final void bind(SearchQuery.Result item, RosterListener<SearchQuery.Result> callback) {
            Intrinsics.checkNotNullParameter(callback, "callback");
            // Each lookup yields null when the item or its fragments are null, so a null item
            // skips every branch below.
            TeamFragment teamRes = item != null && item.getFragments() != null ? item.getFragments().getTeamFragment() : null;
            PlayerFragment playerRes = item != null && item.getFragments() != null ? item.getFragments().getPlayerFragment() : null;
            UserMiniFragment userRes = item != null && item.getFragments() != null ? item.getFragments().getUserMiniFragment() : null;
            GameInfo teamSport;
            int primaryColor;
            int secondaryColor;
            if (teamRes != null) {
                getTitleView().setText(teamRes.getName());
                getSubTitleView().setVisibility(View.GONE);
                ImageExtensionsKt.loadCloudinaryImageDefaults(getImageView(), teamRes.getPicture(), CloudinaryPreset.Team128Sticker, null, null, false, 28, null);
                // Teams pass false here, and the player branch passes true to the same call.
                getFollowView().setFollowTarget(teamRes.getId(), false);
                getFollowView().setVisibility(View.VISIBLE);
                getRelationshipView().setVisibility(View.GONE);
                getSportColorView().setVisibility(View.VISIBLE);
                // The sport and its fragments are dereferenced directly; only the mapped GameInfo
                // may be null, and then the fixed fallback color is used for both gradient ends.
                teamSport = SportMapper.toGameInfo(teamRes.getSport().getFragments().getSportFragment());
                primaryColor = teamSport != null ? teamSport.getColor() : -3355444;
                // Both ends take the same value, so a sport with color C gives a gradient from C
                // to C, a single solid bar.
                secondaryColor = teamSport != null ? teamSport.getColor() : -3355444;
                getSportColorView().setBackground(AppUtils.createGradientDrawable(primaryColor, secondaryColor));
            } else if (playerRes != null) {
                getTitleView().setText(playerRes.getNick());
                // The subtitle is shown only when a full name exists; hiding it otherwise keeps a
                // recycled row from showing an earlier subtitle.
                if (playerRes.getFullName() != null) {
                    getSubTitleView().setText(playerRes.getFullName());
                    getSubTitleView().setVisibility(View.VISIBLE);
                } else {
                    getSubTitleView().setVisibility(View.GONE);
                }

                ImageExtensionsKt.loadCloudinaryImageDefaults(getImageView(), playerRes.getPicture(), CloudinaryPreset.Player128Sticker, null, null, false, 28, null);
                getFollowView().setFollowTarget(playerRes.getId(), true);
                getFollowView().setVisibility(View.VISIBLE);
                getRelationshipView().setVisibility(View.GONE);
                getSportColorView().setVisibility(View.VISIBLE);
                teamSport = SportMapper.toGameInfo(playerRes.getSport().getFragments().getSportFragment());
                primaryColor = teamSport != null ? teamSport.getColor() : -3355444;
                secondaryColor = teamSport != null ? teamSport.getColor() : -3355444;
                getSportColorView().setBackground(AppUtils.createGradientDrawable(primaryColor, secondaryColor));
            } else if (userRes != null) {
                getTitleView().setText(userRes.getDisplayName());
                getSubTitleView().setText(userRes.getUsername());
                getSubTitleView().setVisibility(View.VISIBLE);
                getFollowView().setVisibility(View.GONE);

                ImageExtensionsKt.loadCloudinaryImageDefaults(getImageView(), userRes.getImage(), CloudinaryPreset.Profile256, null, null, false, 28, null);
                getRelationshipView().setVisibility(View.VISIBLE);
                // The relationship state comes from the user fragment itself, and the button
                // receives the listener's fragment manager, read again on every bind.
                getRelationshipView().setRelationshipStatus(userRes);
                getRelationshipView().setFragmentManager(callback.getFragmentManager());
                getSportColorView().setVisibility(View.GONE);
            }

            // Attaches a new ItemClickHandler that captures this item, so a tap reports the result
            // currently bound; a null item gets no handler.
            if (item != null) {
                View itemView = this.itemView;
                Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
                ViewExtensionsKt.setOnClick(itemView, new ItemClickHandler(callback, item));
            }
        }
    }

    /**
     * Carries no members; the public constructor taking DefaultConstructorMarker just delegates to
     * the private one.
     */
    public static final class Companion {
        private Companion() {}
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    /**
     * areItemsTheSame decides identity and areContentsTheSame decides whether a matched row must
     * be rebound. Both test user, then team, then player fragments, and two results of different
     * kinds never match.
     */
    private static final DiffUtil.ItemCallback<SearchQuery.Result> DIFF_CALLBACK = new DiffUtil.ItemCallback<SearchQuery.Result>() {
        @Override
        public boolean areContentsTheSame(SearchQuery.Result result, SearchQuery.Result result2) {
            // Both results and their getFragments() values are expected to be non-null here, since
            // fragments are read without the null checks that bind performs.
            Intrinsics.checkNotNullParameter(result, "oldItem");
            Intrinsics.checkNotNullParameter(result2, "newItem");
            UserMiniFragment userResOld = result.getFragments().getUserMiniFragment();
            UserMiniFragment userResNew = result2.getFragments().getUserMiniFragment();
            if (userResOld != null && userResNew != null) {
                // areEqual is a null-safe equals, so this compares the whole user fragment, not
                // just its id.
                return Intrinsics.areEqual(userResOld, userResNew);
            }
            TeamFragment teamResOld = result.getFragments().getTeamFragment();
            TeamFragment teamResNew = result2.getFragments().getTeamFragment();
            if (teamResOld != null && teamResNew != null) {
                return Intrinsics.areEqual(teamResOld, teamResNew);
            }
            PlayerFragment playerResOld = result.getFragments().getPlayerFragment();
            PlayerFragment playerResNew = result2.getFragments().getPlayerFragment();
            // Example: if the old result has only a user fragment and the new one only a team
            // fragment, the user test fails because the new user is null, the team test fails
            // because the old team is null, and this returns false.
            return (playerResOld == null || playerResNew == null) ? false : Intrinsics.areEqual(playerResOld, playerResNew);
        }

        @Override
        public boolean areItemsTheSame(SearchQuery.Result result, SearchQuery.Result result2) {
            Intrinsics.checkNotNullParameter(result, "oldItem");
            Intrinsics.checkNotNullParameter(result2, "newItem");
            UserMiniFragment userResOld = result.getFragments().getUserMiniFragment();
            UserMiniFragment userResNew = result2.getFragments().getUserMiniFragment();
            if (userResOld != null && userResNew != null) {
                // Identity is the id of the fragment kind both results share. When ids match but
                // contents differ, DiffUtil rebinds the row instead of removing and inserting it.
                return userResOld.getId() == userResNew.getId();
            } else {
                TeamFragment teamResOld = result.getFragments().getTeamFragment();
                TeamFragment teamResNew = result2.getFragments().getTeamFragment();
                if (teamResOld != null && teamResNew != null) {
                    return teamResOld.getId() == teamResNew.getId();
                } else {
                    PlayerFragment playerResOld = result.getFragments().getPlayerFragment();
                    PlayerFragment playerResNew = result2.getFragments().getPlayerFragment();
                    // When neither result has a matching user or team pair, both must carry a
                    // player fragment with the same id; any other mix returns false.
                    return playerResOld != null && playerResNew != null && playerResOld.getId() == playerResNew.getId();
                }
            }
        }
    };
}
