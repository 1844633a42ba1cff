/*
 * Shows a pull-to-refresh list of scheduled matches for one calendar path, optionally limited to a
 * single team, and lets the user open a match, open its event or toggle a match alarm. The factory
 * methods store the path and team id in the fragment arguments, and onCreate reads them back to
 * build the adapter, so one of the factories must run before the fragment is created. onCreateView
 * finds the views, onViewCreated wires the list and refresh gesture, and loadMatches picks a
 * repository. The repository callback keeps only match items, sorts them into a schedule list,
 * fills the adapter and updates the empty view. Row clicks go through nested listener classes; the
 * bottom sheet they open calls back to refresh rows, the profile tab and the alarm state.
 */
package app.calendar;

import calrivan.CalriVan;
import calrivan.NotificationChannels;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import app.auth.signup.AdItems;
import app.base2.TabFragment;
import app.bracket.EventFragment;
import app.bracket.TextFragment;
import app.dialogs.MatchActionsBottomSheet;
import app.following.FollowingManager;
import app.schedule.ScheduleRecyclerAdapter;
import app.ui.match.MatchViewHolder;
import app.util.AppUtils;
import app.util.CloudinaryUtils;
import app.util.Logger;

import com.obsalor.android.views.CustomAnimSwipeRefreshLayout;
import com.obsalor.android.ui.global.views.ListEmptyView;
import com.obsalor.android.ui.main.activities.BaseActivity;
import com.obsalor.android.ui.main.activities.MainActivity;
import com.obsalor.android.ui.main.viewmodels.period.CalendarNetworkRepository;
import com.obsalor.android.ui.profile.fragments.ProfileFragment;
import com.obsalor.android.ui.views.SmoothScrollerLinearLayoutManager;
import com.obsalor.android.utils.SnackBarType;
import com.elrirel.android.api.StrafeError;
import com.elrirel.android.handlers.calendar.CalendarSortingService;
import com.elrirel.android.models.PathSegment;
import com.elrirel.android.models.ScheduleItem;
import com.elrirel.android.models.ScheduleMatchItem;
import com.elrirel.android.models.match.modules.BitCasinoAdData;
import com.elrirel.android.models.match.modules.LootBetAdData;
import com.elrirel.android.models.match.modules.OddsBannerData;
import com.elrirel.android.models.match.modules.UnikrnAdData;
import com.elrirel.android.models.match.modules.game.RivalryAdData;

import matchscreen.MatchFragment;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;

import schedule.network.ScheduleRepository;

import kotlin.jvm.functions.Function0;

public class CalendarFragment2 extends TextFragment {
    /**
     * Built in the constructor and handed to the adapter in onCreate, so every row of this
     * fragment reports clicks to the same listener.
     */
    private final MatchViewHolder.MatchCallback matchListener;
    private CustomAnimSwipeRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private ListEmptyView emptyView;
    private ScheduleRecyclerAdapter matchAdapter;
    private String logTag;
    private CalendarNetworkRepository.Path calendarPath;
    private String teamId;

    private final int unsetValue = -1;
    /**
     * Row index of the match last opened through its details button; onResume redraws that row
     * once and resets this to null, and null means nothing is pending.
     */
    Integer pendingPosition = null;

    public CalendarFragment2() {
        matchListener = new MatchClickListener(this);
    }

    /**
     * Starts the spinner and fetches the schedule; with a team id the team repository is used,
     * otherwise the calendar repository. Both answer through a callback that stops the spinner
     * again.
     */
    private void loadMatches() {
        Context context = getSafeContext();
        // Without a context nothing is fetched and the spinner is not started.
        if (context == null) {
            return;
        }
        setRefreshing(true);
        if (teamId != null) {
            new ScheduleRepository(context).fetchSchedule(teamId, calendarPath, this::onTeamMatchesLoaded);
        } else {
            new CalendarNetworkRepository(context).fetchScheduleByPath(calendarPath, this::onCalendarMatchesLoaded);
        }
    }

    /**
     * Returns Unit so the method reference fits the repository's function-typed callback; the
     * value itself is null. The error argument is not read, so the list is built from whatever
     * items arrive.
     */
    private Unit onTeamMatchesLoaded(List<com.elrirel.android.models.ScheduleItem> teamMatches, StrafeError error) {
        CalendarSortingService.CalendarType calendarType = calendarPath.getCalendarType();
        List<ScheduleMatchItem> matches = new ArrayList<>();
        // A null list is handled like an empty one, and the spinner is still stopped below.
        if (teamMatches != null) {
            for (ScheduleItem item : teamMatches) {
                // Only match entries pass, because buildScheduleList takes ScheduleMatchItem;
                // other ScheduleItem kinds are dropped. For example, five items of which three are
                // matches give a list of three.
                if (item instanceof ScheduleMatchItem) {
                    matches.add((ScheduleMatchItem) item);
                }
            }
        }
        // The sorted result, a ScheduleItem list built for this path's calendar type, is what the
        // adapter shows.
        showMatches(CalendarSortingService.buildScheduleList(matches, calendarType));
        setRefreshing(false);
        return null;
    }

    /**
     * Same filtering and sorting as onTeamMatchesLoaded, for results of the calendar repository.
     */
    private Unit onCalendarMatchesLoaded(List<ScheduleItem> events, StrafeError error) {
        CalendarSortingService.CalendarType calendarType = calendarPath.getCalendarType();
        List<ScheduleMatchItem> matches = new ArrayList<>();
        if (events != null) {
            for (ScheduleItem item : events) {
                if (item instanceof ScheduleMatchItem) {
                    matches.add((ScheduleMatchItem) item);
                }
            }
        }
        showMatches(CalendarSortingService.buildScheduleList(matches, calendarType));
        setRefreshing(false);
        return null;
    }

    /**
     * Called by the swipe gesture; it reloads through the same path as the first load.
     */
    private void onRefresh() {
        loadMatches();
    }

    /**
     * Creates an instance with all matches of the calendar path.
     * @param logTag Text set on the fragment.
     * @param calendarPath The calendar path to load.
     */

    public static CalendarFragment2 newInstance(String logTag, CalendarNetworkRepository.Path calendarPath) {
        CalendarFragment2 fragment = new CalendarFragment2();
        // Must run before the fragment is created, since onCreate reads the path back from the
        // arguments and builds the adapter from its calendar type.
        fragment.setCalendarPath(calendarPath);
        fragment.setText(logTag);
        return fragment;
    }

    /**
     * Creates an instance with team matches.
     * @param logTag Text set on the fragment.
     * @param teamId Team id for fetching team matches.
     * @param calendarPath The calendar path to load.
     */
    @SuppressWarnings("unused")
    public static CalendarFragment2 newInstanceForTeam(String logTag, String teamId, CalendarNetworkRepository.Path calendarPath) {
        CalendarFragment2 fragment = new CalendarFragment2();
        fragment.setText(logTag);
        fragment.setCalendarPath(calendarPath);
        // setTeamId reuses the Bundle that setCalendarPath created, so both values end up in the
        // same arguments.
        fragment.setTeamId(teamId);
        return fragment;
    }

    /**
     * Shows the empty view when the adapter has no rows. The text depends on the parent: inside an
     * AgendaFragment while nothing is followed, a hint about following is shown; otherwise a
     * random message is picked. Both cases get the same extra padding.
     */
    private void updateEmptyView() {
        Context context = getSafeContext();
        if (context == null) {
            return;
        }

        // INVISIBLE rather than GONE keeps the empty view's layout slot while rows are shown.
        AppUtils.setVisibilityIfChanged(emptyView, matchAdapter.getItemCount() == 0 ? View.VISIBLE : View.INVISIBLE);

        int additionalPaddingDp = 20;
        // The 20 dp are converted to pixels for this screen; at a density of 2.0 that is 40 px.
        int pixels = AppUtils.getCachedDpPixels(context, additionalPaddingDp);
        if (FollowingManager.getInstance(context).hasNoFavoriteEntities() && (getParentFragment() instanceof AgendaFragment)) {
            emptyView.setTexts(getString(com.obsalor.android.R.string.agenda_empty), getString(com.obsalor.android.R.string.agenda_empty_following));
            emptyView.setIconResource(com.obsalor.android.R.drawable.fortnite_sword);
        }
        else {
            emptyView.setTexts(getString(com.obsalor.android.R.string.agenda_empty), CloudinaryUtils.randomMessage(getContext()));
            emptyView.setIconResource(com.obsalor.android.R.drawable.fortnite_block);
        }
        emptyView.setPadding(pixels);
    }

    /**
     * Called from network callbacks that may arrive after the fragment lost its context; the guard
     * skips the spinner change then.
     */
    private void setRefreshing(boolean refreshing) {
        Context context = getSafeContext();
        if (context == null) {
            return;
        }
        refreshLayout.setRefreshing(refreshing);
    }

    /**
     * Puts a sorted list into the adapter and then updates the empty view. A null list leaves the
     * adapter as it is.
     */
    private void showMatches(List<ScheduleItem> matches) {
        Context context = getSafeContext();
        if (context == null) {
            return;
        }

        Logger.logDebug(getTag(), "Bind: " + getLogTag() + ": filling with matches...");

        if (matches != null) {
            if (matchAdapter != null) {
                // The adapter gets its own copy, so later changes to the list passed in do not
                // reach the rows.
                matchAdapter.setItems(new ArrayList<>(matches));
            }
        }

        // Runs even when nothing was set, so the empty view always matches the adapter's current
        // row count.
        updateEmptyView();
    }

    public String getLogTag() {
        return logTag;
    }

    public void setCalendarPath(CalendarNetworkRepository.Path calendarPath) {
        this.calendarPath = calendarPath;
        // Kept in the arguments too, so a fragment the system recreates reads it back in onCreate.
        Bundle args = getArguments() != null ? getArguments() : new Bundle();
        // The key has to match the one onCreate reads; putSerializable takes the path as a
        // Serializable.
        args.putSerializable("calendar_path", calendarPath);
        setArguments(args);
    }

    /**
     * When the user comes back from the match screen, only the row that was opened is rebound, so
     * it shows any state changed there.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (this.pendingPosition != null) {
            this.matchAdapter.notifyItemChanged(this.pendingPosition);
            // Cleared so the row is redrawn only once per opened match.
            this.pendingPosition = null;
        }
    }

    public void setTeamId(String teamId) {
        this.teamId = teamId;
        // Kept in the arguments too, as the calendar path is.
        Bundle args = getArguments() != null ? getArguments() : new Bundle();
        // A null team id is stored as well; getString then returns null in onCreate and the
        // calendar repository is used.
        args.putString("team_id", teamId);
        setArguments(args);
    }

    /**
     * Rebinds one row with a given item; it does nothing before onCreate has built the adapter or
     * when isAlive reports false.
     */
    public void refreshMatch(int position, ScheduleMatchItem matchItem) {
        if (matchAdapter == null || !isAlive()) {
            return;
        }
        matchAdapter.updateMatch(position, matchItem);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The views exist only after onCreateView, so the list is wired here rather than in
        // onCreate.
        recyclerView.setLayoutManager(new SmoothScrollerLinearLayoutManager(getContext()));
        recyclerView.setAdapter(matchAdapter);
        refreshLayout.setOnRefreshListener(() -> onRefresh());
        // Runs each time a view is created, so a recreated view fetches the schedule again.
        loadMatches();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The adapter needs the calendar type. Both factory methods call setCalendarPath, which
        // keeps the path in the arguments; it and the team id are read back from there, so a
        // fragment the system recreates through the no-argument constructor has them too.
        calendarPath = (CalendarNetworkRepository.Path) requireArguments().getSerializable("calendar_path");
        teamId = requireArguments().getString("team_id");
        // The adapter is created once per fragment instance and survives view recreation;
        // onViewCreated attaches it to each new RecyclerView.
        matchAdapter = new ScheduleRecyclerAdapter(calendarPath.getCalendarType(), matchListener);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = inflater.getContext();
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View v = inflater.inflate(com.obsalor.android.R.layout.fragment_calendar, container, false);
        emptyView = v.findViewById(com.obsalor.android.R.id.emptyView);
        recyclerView = v.findViewById(com.obsalor.android.R.id.list);
        refreshLayout = v.findViewById(com.obsalor.android.R.id.refresh_layout);

        return v;
    }

    /**
     * Receives row events from the adapter's view holders and keeps an explicit reference to the
     * fragment, which the nested callbacks reach through it.
     */
    class MatchClickListener implements MatchViewHolder.MatchCallback {
        final CalendarFragment2 fragment;

        MatchClickListener(CalendarFragment2 calendarFragment) {
            this.fragment = calendarFragment;
        }

        @Override
        public void onMatchDetailsClicked(
                ScheduleMatchItem match,
                int position,
                MatchViewHolder viewHolder) {
            if (!fragment.isAlive()) {
                return;
            }
            // Stored before navigating so onResume redraws this row when the user returns.
            fragment.pendingPosition = position;
            TabFragment parentTab = fragment.findParentTab();
            // The match id, -1 and the row position are passed to the match screen factory.
            MatchFragment matchFragment = MatchFragment.FACTORY.newInstanceWithModule(match.getId(), unsetValue, position);
            // Outside a tab nothing is shown, but pendingPosition stays set until the next
            // onResume.
            if (parentTab != null) {
                parentTab.showFragment(matchFragment);
            }
        }

        @Override
        public void onPollClicked(AdItems.AdItem adItem) {
        }

        /**
         * Works out whether the match is relevant to what the user follows and opens an action
         * sheet with that flag. The flag decides later whether the alarm is turned on or off.
         */
        @Override
        public void onMatchClicked(final ScheduleMatchItem match, final int position) {
            try {
                BaseActivity activity = fragment.getBaseActivity();
                if (activity == null) {
                    return;
                }
                FollowingManager followingManager = FollowingManager.getInstance(activity);
                boolean following = followingManager.isScheduleItemRelevant(activity, match);
                MatchActionsBottomSheet matchActions = MatchActionsBottomSheet.newInstance(match, position, following);
                matchActions.setListener(new AlarmDialogCallback(this, match, position, following));
                matchActions.show(fragment.getFragmentManager(), matchActions.getTag());
            } catch (Exception e) {
                Logger.logException(e);
            }
        }

        @Override
        public void onOddsBannerClicked(OddsBannerData bannerData) {
            // not used for now.
        }

        @Override
        public void onLootBetClicked(LootBetAdData data) {
        }

        @Override
        public void onUnikrnAdClicked(UnikrnAdData data) {
        }

        @Override
        public void onBitCasinoAdClicked(BitCasinoAdData data) {
        }

        @Override
        public void onRivalryAdClicked(RivalryAdData data) {
        }

        /**
         * Holds the match, its row position and the following flag as they were when the sheet
         * opened; later calls use these values.
         */
        class AlarmDialogCallback implements MatchActionsBottomSheet.MatchActionsListener {
            final MatchClickListener matchClickListener;
            final ScheduleMatchItem item;
            final int position;
            final boolean following;

            AlarmDialogCallback(MatchClickListener matchClickListener, ScheduleMatchItem item, int position, boolean following) {
                this.matchClickListener = matchClickListener;
                this.item = item;
                this.position = position;
                this.following = following;
            }

            @Override
            public void onPathClick() {
                // Without an event or a parent tab the click does nothing.
                PathSegment event = this.item.getEvent();
                TabFragment parentFragment = this.matchClickListener.fragment.findParentTab();

                if (event != null && parentFragment != null) {
                    parentFragment.showFragment(EventFragment.FACTORY.create(event.getId(), unsetValue, unsetValue, null));
                }
            }

            /**
             * Rebinds the row, asks the profile tab to refresh, then requests the opposite alarm
             * state for the match and its home and away ids. The outcome arrives in
             * AlarmResultCallback.
             */
            @Override
            public void onDetailsClick() {
                fragment.refreshMatch(position, item);

                // refresh profile tab
                BaseActivity base = matchClickListener.fragment.getBaseActivity();
                MainActivity main = this.matchClickListener.fragment.getMainActivity();

                if (main != null) {
                    TabFragment<ProfileFragment> tabFragment = main.getFragmentHandler().getProfileTab();
                    if (tabFragment != null) {
                        Bundle args = new Bundle();
                        args.putInt("tab", 4);
                        args.putBoolean("refresh", true);
                        tabFragment.refresh(args);
                    }
                }

                // The profile refresh above does not need the activity; only the alarm update
                // does, so the check comes after it.
                if (base == null) {
                    return;
                }
                // The request is !following: a match that counted as followed when the sheet
                // opened gets its alarm turned off, and any other match gets it turned on.
                NotificationChannels.getInstance().updateState(base, !following, item.getId(), item.getHomeIds(), item.getAwayIds(), new AlarmResultCallback(this));
            }

            /**
             * Turns the numeric result of the alarm update into UI feedback. It is dropped when
             * the fragment no longer has an activity.
             */
            class AlarmResultCallback implements NotificationChannels.ResultListener {
                final AlarmDialogCallback alarmDialogCallback;

                AlarmResultCallback(AlarmDialogCallback alarmDialogCallback) {
                    this.alarmDialogCallback = alarmDialogCallback;
                }

                @Override
                public void onResult(int result, boolean enabled, Object stateObject) {
                    BaseActivity activity = matchClickListener.fragment.getBaseActivity();

                    if (activity == null) {
                        return;
                    }

                    // Only 0, 2 and 3 are handled; any other result shows nothing.
                    switch (result) {
                        // success
                        case 0:
                            // The row is rebound after the change so it shows the new alarm state.
                            alarmDialogCallback.matchClickListener.fragment.refreshMatch(alarmDialogCallback.position, alarmDialogCallback.item);

                            if (matchClickListener.fragment.getActivity() instanceof MainActivity) {
                                MainActivity mainActivity = (MainActivity) matchClickListener.fragment.getActivity();

                                // enabled, as reported by the update, picks the message, not the
                                // requested direction.
                                if (enabled) {
                                    mainActivity.showSnackBarResource(com.obsalor.android.R.string.alarm_enabled, SnackBarType.AlarmEnabled);
                                } else {
                                    mainActivity.showSnackBarResource(com.obsalor.android.R.string.alarm_disabled, SnackBarType.AlarmDisabled);
                                }
                            }
                            break;

                        // failure: show an error dialog with retry
                        case 2:
                            CalriVan calriVan = new CalriVan();
                            // The retry callback reruns onDetailsClick with the same stored flag,
                            // so the whole flow repeats, including the row and profile refresh.
                            calriVan.showErrorDialog(activity, StrafeError.UnknownError, new RetryCallback(this), null);
                            break;

                        case 3:
                            activity.showResetDialog();
                            break;
                    }
                }

                /**
                 * Implements Kotlin's Function0 so it can be handed to the error dialog as its
                 * retry action; invoke returns null in place of Unit.
                 */
                class RetryCallback implements Function0<Unit> {
                    final AlarmResultCallback alarmResultCallback;

                    RetryCallback(AlarmResultCallback resultCallback) {
                        this.alarmResultCallback = resultCallback;
                    }

                    @Override
                    public Unit invoke() {
                        this.alarmResultCallback.
                                alarmDialogCallback.
                                onDetailsClick();
                        return null;
                    }
                }
            }
        }
    }

}
