/*
 * Runs a discover screen made of a floating search bar with history suggestions, a row of category
 * chips and a child DiscoverCombinedFragment in a container. onCreate builds the view model.
 * onViewCreated then wires the search bar and the chips and sizes the app bar. A search trims the
 * text, stores it in the search history and passes it to the view model's filter. After each
 * search or clear, the app bar is resized and the child fragment recomputes its visibility. Chip
 * selection is kept in the view model's ChipData. The open methods push detail screens onto the
 * parent tab.
 */
package com.obsalor.android.ui.discover.fragments;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.ViewModelProviders;

import calrivan.ContactsSuggestions;
import calrivan.FacebookFriends;
import calrivan.RemoteConfigUtils;

import app.base2.BaseScreenFragment;
import app.base2.NestedFragment;
import app.base2.TabFragment;

import com.arlib.floatingsearchview.FloatingSearchView;
import com.arlib.floatingsearchview.suggestions.model.SearchSuggestion;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.obsalor.android.R;
import com.obsalor.android.analytics.AnalyticsManager;
import com.obsalor.android.ui.discover.viewmodels.DiscoverRepository;
import com.obsalor.android.ui.discover.viewmodels.DiscoverViewModel;
import com.obsalor.android.ui.global.fonts.Font;
import com.obsalor.android.ui.main.activities.BaseActivity;
import com.obsalor.android.ui.profile.fragments.ProfileFragment;
import com.elrirel.android.enums.GameInfo;
import com.elrirel.android.models.FriendItem;
import com.elrirel.android.models.User;
import com.elrirel.android.models.UserWrapper;

import app.entity.EntityFragment;
import app.entity.RankingFragment;

import app.util2.BundleUtils;
import app.util2.ListUtils;
import app.util2.NumberUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.Lazy;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

import app.preferences.SharedPreferencesHandler;

import app.util.AppUtils;
import app.util.Logger;

import com.facebook.CallbackManager;

public final class DiscoverWrapperFragment extends NestedFragment {
    /**
     * Stateless holder for the factory, the shared callback manager and the list builder.
     */
    public static final Companion companion = new Companion();
    /**
     * Created once when the class loads and shared by every instance. loadFacebookFriends passes
     * it to the friends login, and Companion.getCallbackHandler exposes it.
     */
    private static final CallbackManager callbackHandler = CallbackManager.Factory.create();
    /**
     * Assigned only in onCreate, and only when a context is available. It stays null until then.
     * setupChips, performSearch, updateProgress and the friends and contacts callbacks all read it
     * without a null check, so they must run after onCreate.
     */
    private DiscoverViewModel viewModel;
    /**
     * Each view lookup runs on first access, and again once the fragment has a new view (Back to
     * this screen).
     */
    private final Lazy coordinatorLayout = lookup(new Function0<CoordinatorLayout>() {
        @Override
        public final CoordinatorLayout invoke() {
            // requireView throws when the fragment has no view, so these lookups and the getters
            // below work only while the view exists.
            return (CoordinatorLayout) DiscoverWrapperFragment.this.requireView().findViewById(R.id.coordinator_layout_wrapper);
        }
    });
    private final Lazy appBarLayout = lookup(new Function0<AppBarLayout>() {
        @Override
        public final AppBarLayout invoke() {
            return (AppBarLayout) DiscoverWrapperFragment.this.requireView().findViewById(R.id.app_bar_layout);
        }
    });
    private final Lazy collapsingToolbarLayout = lookup(new Function0<CollapsingToolbarLayout>() {
        @Override
        public final CollapsingToolbarLayout invoke() {
            return (CollapsingToolbarLayout) DiscoverWrapperFragment.this.requireView().findViewById(R.id.collapsing_toolbar_layout);
        }
    });
    private final Lazy chipScrollView = lookup(new Function0<HorizontalScrollView>() {
        @Override
        public final HorizontalScrollView invoke() {
            return (HorizontalScrollView) DiscoverWrapperFragment.this.requireView().findViewById(R.id.chip_scroll_view);
        }
    });
    private final Lazy chipGroup = lookup(new Function0<ChipGroup>() {
        @Override
        public final ChipGroup invoke() {
            return (ChipGroup) DiscoverWrapperFragment.this.requireView().findViewById(R.id.chip_group);
        }
    });
    private final Lazy allChip = lookup(new Function0<Chip>() {
        @Override
        public final Chip invoke() {
            return (Chip) DiscoverWrapperFragment.this.requireView().findViewById(R.id.all_chip);
        }
    });
    private final Lazy teamsChip = lookup(new Function0<Chip>() {
        @Override
        public final Chip invoke() {
            return (Chip) DiscoverWrapperFragment.this.requireView().findViewById(R.id.teams_chip);
        }
    });
    private final Lazy playersChip = lookup(new Function0<Chip>() {
        @Override
        public final Chip invoke() {
            return (Chip) DiscoverWrapperFragment.this.requireView().findViewById(R.id.players_chip);
        }
    });
    private final Lazy usersChip = lookup(new Function0<Chip>() {
        @Override
        public final Chip invoke() {
            return (Chip) DiscoverWrapperFragment.this.requireView().findViewById(R.id.users_chip);
        }
    });
    private final Lazy fragmentContainer = lookup(new Function0<FragmentContainerView>() {
        @Override
        public final FragmentContainerView invoke() {
            return (FragmentContainerView) DiscoverWrapperFragment.this.requireView().findViewById(R.id.discover_fragment_container);
        }
    });
    private final Lazy searchView = lookup(new Function0<FloatingSearchView>() {
        @Override
        public final FloatingSearchView invoke() {
            return (FloatingSearchView) DiscoverWrapperFragment.this.requireView().findViewById(R.id.discover_search_view);
        }
    });

    /**
     * Each getter casts the Lazy value. Going through the getters is what triggers the lazy
     * findViewById on first use.
     */
    private final Chip getAllChip() {
        Object value = this.allChip.getValue();
        return (Chip) value;
    }

    private final AppBarLayout getAppBarLayout() {
        Object value = this.appBarLayout.getValue();
        return (AppBarLayout) value;
    }

    /**
     * Looked up by container id on every call instead of being cached, so it always returns the
     * child currently in the container. It returns null when the container is empty or holds
     * another fragment type, and every caller checks for that.
     */
    private final DiscoverCombinedFragment getDiscoverFragment() {
        Fragment fragment = getChildFragmentManager().findFragmentById(R.id.discover_fragment_container);
        if (fragment instanceof DiscoverCombinedFragment) {
            return (DiscoverCombinedFragment) fragment;
        }
        return null;
    }

    private final CoordinatorLayout getCoordinatorLayout() {
        Object value = this.coordinatorLayout.getValue();
        return (CoordinatorLayout) value;
    }

    private final Chip getPlayersChip() {
        Object value = this.playersChip.getValue();
        return (Chip) value;
    }

    private final FloatingSearchView getSearchView() {
        Object value = this.searchView.getValue();
        return (FloatingSearchView) value;
    }

    private final Chip getTeamsChip() {
        Object value = this.teamsChip.getValue();
        return (Chip) value;
    }

    private final Chip getUsersChip() {
        Object value = this.usersChip.getValue();
        return (Chip) value;
    }

    public final DiscoverViewModel getViewModel() {
        return this.viewModel;
    }

    /**
     * Returns the search bar's current text; hasSearchQuery builds on it.
     */
    public final String getSearchQuery() {
        return getSearchView().getQuery();
    }

    /**
     * The app bar collapses to zero height while the query is empty and wraps its content once
     * there is text.
     */
    private final void updateAppBarLayout() {
        CharSequence query = getSearchView().getQuery();
        boolean hasQuery = true;
        // Only null or zero length counts as no query. Text is not trimmed here, so a single space
        // still expands the app bar.
        if (query == null || query.length() <= 0) {
            hasQuery = false;
        }
        // Both params are built fresh on each call with only width and height set. Whichever one
        // is applied replaces the app bar's previous layout params entirely, not just the height.
        CoordinatorLayout.LayoutParams expandedParams = new CoordinatorLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        CoordinatorLayout.LayoutParams collapsedParams = new CoordinatorLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0);
        if (!hasQuery) {
            getAppBarLayout().setLayoutParams(collapsedParams);
        } else {
            getAppBarLayout().setLayoutParams(expandedParams);
        }
        // Both the parent and the app bar are invalidated so each redraws at the new height.
        getCoordinatorLayout().invalidate();
        getAppBarLayout().invalidate();
    }

    private final void refreshChip(Chip chip) {
        getContext();
    }

    private final void updateSuggestions(String text) {
        // Does nothing while the fragment has no context, for example when it is detached.
        Context safeContext = getSafeContext();
        if (safeContext == null) {
            return;
        }
        Iterable<String> searchHistory = SharedPreferencesHandler.getSearchHistory(safeContext);
        // collectionSizeOrDefault gives the history's size when it is a Collection and 10
        // otherwise; it is only a capacity hint.
        Collection<Suggestion> suggestions = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(searchHistory, 10));
        for (String entry : searchHistory) {
            suggestions.add(new Suggestion(entry));
        }
        // At most five history entries, narrowed to those matching the typed text
        List take = ListUtils.take(CollectionsKt.toMutableList(CollectionsKt.reversed(suggestions)), 5);
        // Filtering runs after the cut. An older matching entry outside the five kept is never
        // offered: if the last five entries lack "ab", typing "ab" yields an empty list even when
        // an earlier entry contains it. Empty text skips filtering and shows all five.
        if (text.length() != 0) {
            ArrayList filtered = new ArrayList<>();
            Iterator iterator = take.iterator();
            while (iterator.hasNext()) {
                Object item = iterator.next();
                // ignoreCase is false, so the match is a case-sensitive substring test: "Team"
                // does not match the entry "team a".
                if (StringsKt.contains(((Suggestion) item).getBody(), text, false)) {
                    filtered.add(item);
                }
            }
            take = filtered;
        }
        // Replaces the whole list the search bar shows with the new one.
        getSearchView().swapSuggestions(take);
    }

    private final void setupChips() {
        // Read once per setup and captured by the listener below. A remote config change is
        // therefore seen only when the view is created again.
        final boolean allEnabled = RemoteConfigUtils.flags.isDiscoverAllEnabled();
        // Keeps exactly one chip checked and forwards the selection to the view model
        CompoundButton.OnCheckedChangeListener onCheckedChangeListener = new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean z) {
                // Listeners are detached before the programmatic setChecked calls. Without this,
                // each setChecked on another chip would re-enter this listener. They are
                // reattached at the end.
                getAllChip().setOnCheckedChangeListener(null);
                getTeamsChip().setOnCheckedChangeListener(null);
                getPlayersChip().setOnCheckedChangeListener(null);
                getUsersChip().setOnCheckedChangeListener(null);
                // Forcing the tapped chip back to checked means tapping the chip that is already
                // checked cannot leave every chip unchecked.
                compoundButton.setChecked(true);
                if (compoundButton.equals(getAllChip())) {
                    getTeamsChip().setChecked(false);
                    getPlayersChip().setChecked(false);
                    getUsersChip().setChecked(false);
                }
                if (compoundButton.equals(getTeamsChip())) {
                    getAllChip().setChecked(false);
                    getPlayersChip().setChecked(false);
                    getUsersChip().setChecked(false);
                }
                if (compoundButton.equals(getPlayersChip())) {
                    getAllChip().setChecked(false);
                    getTeamsChip().setChecked(false);
                    getUsersChip().setChecked(false);
                }
                if (compoundButton.equals(getUsersChip())) {
                    getAllChip().setChecked(false);
                    getPlayersChip().setChecked(false);
                    getTeamsChip().setChecked(false);
                }
                // After the block above only the tapped chip is checked, and the pick follows it.
                // The All chip maps to All only while allEnabled is set. Trace with All checked
                // but allEnabled false: the teams, players and users chips are all false, so the
                // chain reaches the allEnabled test and picks Teams.
                if (getAllChip().isChecked() && allEnabled) {
                    getViewModel().setPick(DiscoverViewModel.ChipData.Pick.All);
                } else {
                    boolean isChecked = getTeamsChip().isChecked();
                    boolean isChecked2 = getPlayersChip().isChecked();
                    boolean isChecked3 = getUsersChip().isChecked();
                    DiscoverViewModel.ChipData.Pick pick2;
                    if (!isChecked) {
                        if (isChecked2) {
                            pick2 = DiscoverViewModel.ChipData.Pick.Players;
                        } else if (isChecked3) {
                            pick2 = DiscoverViewModel.ChipData.Pick.Users;
                        } else if (allEnabled) {
                            pick2 = DiscoverViewModel.ChipData.Pick.All;
                        } else {
                            pick2 = DiscoverViewModel.ChipData.Pick.Teams;
                        }
                    } else {
                        pick2 = DiscoverViewModel.ChipData.Pick.Teams;
                    }
                    getViewModel().setPick(pick2);
                }
                getAllChip().setOnCheckedChangeListener(this);
                getTeamsChip().setOnCheckedChangeListener(this);
                getPlayersChip().setOnCheckedChangeListener(this);
                getUsersChip().setOnCheckedChangeListener(this);
            }
        };
        // Checked states are restored from the view model, so the selection survives view
        // recreation. The listeners are attached only afterwards, so this restoring does not call
        // setPick.
        DiscoverViewModel.ChipData chipData = this.viewModel.getChipData();
        Chip allChip = getAllChip();
        DiscoverViewModel.ChipData.Pick pick = chipData.getPick();
        DiscoverViewModel.ChipData.Pick pick2 = DiscoverViewModel.ChipData.Pick.All;
        allChip.setChecked(pick == pick2);
        getTeamsChip().setChecked(chipData.getPick() == DiscoverViewModel.ChipData.Pick.Teams);
        getPlayersChip().setChecked(chipData.getPick() == DiscoverViewModel.ChipData.Pick.Players);
        getUsersChip().setChecked(chipData.getPick() == DiscoverViewModel.ChipData.Pick.Users);
        getAllChip().setOnCheckedChangeListener(onCheckedChangeListener);
        getTeamsChip().setOnCheckedChangeListener(onCheckedChangeListener);
        getPlayersChip().setOnCheckedChangeListener(onCheckedChangeListener);
        getUsersChip().setOnCheckedChangeListener(onCheckedChangeListener);
        refreshChip(getAllChip());
        refreshChip(getTeamsChip());
        refreshChip(getPlayersChip());
        refreshChip(getUsersChip());
        // GONE removes the All chip from layout when remote
        // config disables it.
        getAllChip().setVisibility(!allEnabled ? View.GONE : View.VISIBLE);
    }

    private final void setupSearchView() {
        // Without a context nothing is wired, and the search bar keeps no listeners.
        final Context safeContext = getSafeContext();
        if (safeContext == null) {
            return;
        }
        // A 3dp elevation is converted to pixels, and bringToFront changes the draw order within
        // the parent so the search bar is drawn over its siblings.
        ViewCompat.setElevation(getSearchView(), NumberUtils.toFloat(NumberUtils.toDp(3, safeContext)));
        getSearchView().bringToFront();
        getSearchView().setOnFocusChangeListener(new FloatingSearchView.OnFocusChangeListener() {
            @Override
            public void onFocus() {
                // On focus, the suggestions are rebuilt for the current text and the app bar is
                // resized to match.
                String query = DiscoverWrapperFragment.this.getSearchView().getQuery();
                DiscoverWrapperFragment.this.updateSuggestions(query);
                DiscoverWrapperFragment.this.updateAppBarLayout();
            }

            @Override
            public void onFocusCleared() {
            }
        });
        getSearchView().setOnSearchListener(new FloatingSearchView.OnSearchListener() {
            @Override
            public void onSuggestionClicked(SearchSuggestion searchSuggestion) {
                // The chosen text goes into the bar first, so the later updateAppBarLayout reads
                // the new query rather than the old one.
                DiscoverWrapperFragment.this.getSearchView().setSearchText(searchSuggestion.getBody());
                DiscoverWrapperFragment discoverWrapperFragment = DiscoverWrapperFragment.this;
                String body = searchSuggestion.getBody();
                discoverWrapperFragment.performSearch(body);
                DiscoverWrapperFragment.this.updateAppBarLayout();
                DiscoverCombinedFragment discoverFragment = DiscoverWrapperFragment.this.getDiscoverFragment();
                if (discoverFragment != null) {
                    discoverFragment.updateVisibility();
                }
            }

            @Override
            public void onSearchAction(String str) {
                // Same steps as a suggestion click, except the text is already in the bar.
                DiscoverWrapperFragment.this.performSearch(str);
                DiscoverWrapperFragment.this.updateAppBarLayout();
                DiscoverCombinedFragment discoverFragment = DiscoverWrapperFragment.this.getDiscoverFragment();
                if (discoverFragment != null) {
                    discoverFragment.updateVisibility();
                }
            }
        });
        final DiscoverWrapperFragment fragment = this;
        // Typing only refreshes the suggestions. No search runs until a search action or a
        // suggestion click.
        getSearchView().setOnQueryChangeListener((oldQuery, newQuery) -> onSearchTextChanged(fragment, oldQuery, newQuery));
        // An empty query makes performSearch skip both the history and the filter and just clear
        // focus. The app bar then collapses and the child fragment recomputes its visibility.
        getSearchView().setOnClearSearchActionListener(() -> onClearSearch(fragment));
        View findViewById = getSearchView().findViewById(R.id.search_bar_text);
        ((EditText) findViewById).setTypeface(Font.loadTypeface(safeContext, Font.Style.Medium));
        Drawable drawableCompat = AppUtils.getDrawableCompat(safeContext, R.drawable.ic_search);
        // mutate gives this drawable its own state, so the color filter does not tint other users
        // of the same ic_search resource.
        final Drawable drawable = drawableCompat != null ? drawableCompat.mutate() : null;
        if (drawable != null) {
            drawable.setColorFilter(AppUtils.getColorCompat(safeContext, R.color.gray_toolbar), PorterDuff.Mode.SRC_ATOP);
        }
        getSearchView().setShowMoveUpSuggestion(true);
        // Every bound suggestion row gets the tinted icon, the matched text in bold and long-press
        // removal.
        getSearchView().setOnBindSuggestionCallback((view, imageView, textView, searchSuggestion, i) ->
                bindSuggestion(fragment, drawable, safeContext, view, imageView, textView, searchSuggestion, i));
    }

    private static final void onSearchTextChanged(DiscoverWrapperFragment discoverWrapperFragment, String oldQuery, String newQuery) {
        discoverWrapperFragment.updateSuggestions(newQuery);
    }

    private static final void onClearSearch(DiscoverWrapperFragment discoverWrapperFragment) {
        discoverWrapperFragment.performSearch("");
        discoverWrapperFragment.updateAppBarLayout();
        DiscoverCombinedFragment discoverFragment = discoverWrapperFragment.getDiscoverFragment();
        if (discoverFragment != null) {
            discoverFragment.updateVisibility();
        }
    }

    private static final void bindSuggestion(final DiscoverWrapperFragment discoverWrapperFragment, Drawable drawable, Context context, View view, ImageView imageView, TextView textView, final SearchSuggestion searchSuggestion, int i) {
        imageView.setImageDrawable(drawable);
        String query = discoverWrapperFragment.getSearchView().getQuery();
        String body = searchSuggestion.getBody();
        // Every occurrence of the query in the body is wrapped in bold tags, case-sensitively, and
        // the result is parsed as HTML. For example, query "ab" and body "xabyab" give
        // "x<b>ab</b>y<b>ab</b>".
        textView.setText(AppUtils.fromHtmlCompat(StringsKt.replace(body, query, "<b>" + query + "</b>", false)));
        textView.setTypeface(Font.loadTypeface(context, Font.Style.Book));
        // A long press deletes this entry from the stored history.
        view.setOnLongClickListener(longClicked -> removeSuggestion(searchSuggestion, discoverWrapperFragment, longClicked));
    }

    private static final boolean removeSuggestion(SearchSuggestion searchSuggestion, DiscoverWrapperFragment discoverWrapperFragment, View view) {
        // Removes the entry from preferences and rebuilds the list with the current query.
        // Returning true consumes the long click, so the row's normal click does not also fire.
        SharedPreferencesHandler.removeSearchHistory(view.getContext(), searchSuggestion.getBody());
        String query = discoverWrapperFragment.getSearchView().getQuery();
        discoverWrapperFragment.updateSuggestions(query);
        return true;
    }

    private final void performSearch(String query) {
        // The input is trimmed, so "  foo " is saved and filtered as "foo". Whitespace-only input
        // saves and filters nothing, but focus is still cleared.
        String trimmed = StringsKt.trim(query).toString();
        if (trimmed.length() > 0) {
            saveQuery(trimmed);
            this.viewModel.applyFilter(trimmed, null);
        }
        getSearchView().clearSearchFocus();
    }

    private final void saveQuery(String query) {
        // Silently skips saving while no context is available.
        Context safeContext = getSafeContext();
        if (safeContext == null) {
            return;
        }
        SharedPreferencesHandler.addSearchHistory(safeContext, query);
    }

    public final void resetSearch() {
        // Clears focus, text and progress, then collapses the app bar because the query is now
        // empty. The child fragment then recomputes its visibility. Runs on every
        // propagateVisibility call.
        if (getSearchView() != null) {
            getSearchView().clearSearchFocus();
            getSearchView().clearQuery();
            getSearchView().hideProgress();
            updateAppBarLayout();
            DiscoverCombinedFragment discoverFragment = getDiscoverFragment();
            if (discoverFragment != null) {
                discoverFragment.updateVisibility();
            }
        }
    }

    /**
     * Parcelable wrapper for one history string. equals and hashCode use only that string, so two
     * suggestions with the same text are equal. Both dereference query, so a suggestion built with
     * null throws there.
     */
    public static final class Suggestion implements SearchSuggestion {
        /**
         * The platform looks up this field by the name CREATOR to rebuild instances from a Parcel.
         */
        public static final Parcelable.Creator<Suggestion> CREATOR = new Creator();
        private final String query;

        public Suggestion(String query) {
            this.query = query;
        }

        @Override
        public String getBody() {
            return this.query;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            // Writes exactly one string, which createFromParcel reads back as the only value.
            parcel.writeString(this.query);
        }

        @Override
        public String toString() {
            return "Suggestion(query=" + this.query + ')';
        }

        @Override
        public int hashCode() {
            return this.query.hashCode();
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Suggestion)) {
                return false;
            }
            return this.query.equals(((Suggestion) obj).query);
        }

        public static final class Creator implements Parcelable.Creator<Suggestion> {
            @Override
            public final Suggestion createFromParcel(Parcel parcel) {
                return new Suggestion(parcel.readString());
            }

            @Override
            public final Suggestion[] newArray(int i) {
                return new Suggestion[i];
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        return layoutInflater.inflate(2131558699, viewGroup, false);
    }

    @Override
    public void onCreate(Bundle bundle) {
        // If there is no context, viewModel stays null and every later use of it fails.
        super.onCreate(bundle);
        Context context = getContext();
        if (context == null) {
            return;
        }
        DiscoverRepository discoverRepository = new DiscoverRepository(context);
        // The provider is scoped to this fragment, so the same view model instance is returned
        // across configuration changes. The factory and its repository are used only when no
        // instance exists yet.
        this.viewModel = ViewModelProviders.of(this, new DiscoverViewModel.DiscoverViewModelFactory(discoverRepository)).get(DiscoverViewModel.class);
    }

    @Override
    public void propagateVisibility(boolean z) {
        // Every visibility change also wipes the search text and progress through resetSearch.
        super.propagateVisibility(z);
        resetSearch();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        // The search bar and chips are wired before updateAppBarLayout, which sizes the app bar
        // from whatever query the bar holds at that moment.
        super.onViewCreated(view, bundle);
        setupSearchView();
        setupChips();
        updateAppBarLayout();
    }

    @Override
    public AnalyticsManager.Category getAnalyticsCategory() {
        return AnalyticsManager.Category.Discover;
    }

    @Override
    public void refresh(Bundle bundle) {
        DiscoverCombinedFragment discoverFragment = getDiscoverFragment();
        if (discoverFragment != null) {
            discoverFragment.requestPermissions();
        }
    }

    public final void loadContactSuggestions() {
        // Without a BaseActivity host, nothing is loaded and the host is not closed.
        BaseActivity activity = getBaseActivity();
        if (activity == null) {
            return;
        }
        closeHostIfPossible();
        ContactsSuggestions.companion.loadContacts(activity, new ContactsSuggestions.ContactsCallback() {
            @Override
            public void onContacts(ArrayList<ContactsSuggestions.Contact> list, boolean z) {
                // Contacts are posted with the friends slot null, so the view model receives one
                // source per call.
                DiscoverWrapperFragment.this.viewModel.postFriendsAndContacts(null, list);
            }
        });
    }

    public final void loadFacebookFriends() {
        closeHostIfPossible();
        // Uses the class-wide callback manager. Friends are posted with the contacts slot null.
        FacebookFriends.companion.loadFriendsWithNewLogin(this, callbackHandler, new FacebookFriends.FriendsCallback() {
            @Override
            public void onFriends(ArrayList<FriendItem> list) {
                DiscoverWrapperFragment.this.viewModel.postFriendsAndContacts(list, null);
            }
        });
    }

    public final void onFollowed(long id, boolean following) {
        Logger.error("DiscoverWrapperFragment", "onFollowed: " + id);
        // The id and flag are packed into a bundle for the parent tab. For example, id 42 with
        // following true becomes {id=42, toggle_on=true}. With no parent tab, nothing is
        // refreshed.
        Map map = MapsKt.mapOf(TuplesKt.to("id", id), TuplesKt.to("toggle_on", following));
        TabFragment findParentTab = findParentTab();
        if (findParentTab != null) {
            findParentTab.refresh(BundleUtils.mapToBundle(map));
        }
    }

    public final void openGameDetail(long j) {
        closeHostIfPossible();
        // Differs from openTeamDetail only in the third argument to create, false here and true
        // there.
        BaseScreenFragment create = EntityFragment.Companion.create(j, null, false, null, null);
        TabFragment findParentTab = findParentTab();
        if (findParentTab != null) {
            findParentTab.showFragment(create);
        }
    }

    public final void openGameInfo(int i) {
        // An id that fromId cannot map returns without navigating. Unlike the other open methods,
        // this one does not call closeHostIfPossible.
        GameInfo gameInfo = GameInfo.Companion.fromId(i);
        if (gameInfo == null) {
            return;
        }
        RankingFragment create = RankingFragment.newInstance(0L, gameInfo);
        TabFragment findParentTab = findParentTab();
        if (findParentTab != null) {
            findParentTab.showFragment(create);
        }
    }

    public final void openTeamDetail(long j) {
        closeHostIfPossible();
        BaseScreenFragment create = EntityFragment.Companion.create(j, null, true, null, null);
        TabFragment findParentTab = findParentTab();
        if (findParentTab != null) {
            findParentTab.showFragment(create);
        }
    }

    public final void openProfile(long j) {
        closeHostIfPossible();
        // Builds the profile screen for j and pushes it onto the parent tab, if there is one.
        ProfileFragment create$default = ProfileFragment.Companion.createWithDefaults(ProfileFragment.Companion, null, j, false, false, null, 29, null);
        TabFragment findParentTab = findParentTab();
        if (findParentTab != null) {
            findParentTab.showFragment(create$default);
        }
    }

    public final boolean hasSearchQuery() {
        CharSequence sequence = getSearchQuery();
        // True for any non-empty text, including whitespace only, because nothing is trimmed.
        return sequence != null && sequence.length() > 0;
    }

    public final boolean updateProgress() {
        // Mirrors the view model's loading flag into the search bar's progress indicator and
        // returns the same flag.
        boolean loading = this.viewModel.isLoading();
        FloatingSearchView view = getSearchView();
        if (loading) {
            view.showProgress();
        } else {
            view.hideProgress();
            getSearchView().setClearBtnColor(0);
        }
        return loading;
    }

    public static final class Companion {
        private Companion() {
        }

        public final CallbackManager getCallbackHandler() {
            return DiscoverWrapperFragment.callbackHandler;
        }

        /**
         * Creates the fragment with no arguments bundle. All its state comes from the view model
         * and the shared preferences.
         */
        public final DiscoverWrapperFragment newInstance() {
            return new DiscoverWrapperFragment();
        }

        /**
         * Without showHeader, the entries are copied as they are, and a null list yields an empty
         * list. With showHeader, null entries are dropped and a Facebook header is appended unless
         * hasFacebook is set. For example, showHeader=true, hasFacebook=false and [a, null, b] give
         * [a, b, header]. hasContacts is not read.
         */
        public final List<UserWrapper> buildUserWrappers(List<User> list, boolean showHeader, boolean hasFacebook, boolean hasContacts) {
            if (!showHeader) {
                ArrayList<UserWrapper> wrappers;
                if (list != null) {
                    wrappers = new ArrayList<>();
                    Iterator<User> it = list.iterator();
                    while (it.hasNext()) {
                        wrappers.add(it.next());
                    }
                } else {
                    wrappers = new ArrayList<>();
                }
                return wrappers;
            }
            List wrappers = new ArrayList();
            if (list != null) {
                Iterator<User> it = list.iterator();
                while (it.hasNext()) {
                    ListUtils.addIfNotNull(wrappers, it.next());
                }
            }
            if (!hasFacebook) {
                wrappers.add(new User.UserFacebookHeader());
            }
            return wrappers;
        }
    }
}
