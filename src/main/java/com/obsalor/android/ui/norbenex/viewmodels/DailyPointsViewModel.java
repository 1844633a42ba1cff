/*
 * Turns a daily-points response into three parallel lists that a table adapter reads: date column
 * headers, one row header per table row, and one list of cells per row. Subclasses fetch the data
 * and pass the response to applyResponse. applyResponse filters, sorts and groups the points, then
 * calls addSection once per kept section to append a row header and its cells. When the viewed
 * user is not the signed-in user, the table is grouped by sport, with a header-only row before
 * each group; otherwise it is a flat list of point rows. The lists are only ever appended to, so
 * clearData has to run before a reload or the old rows stay in front of the new ones.
 */
package com.obsalor.android.ui.norbenex.viewmodels;

import account.CurrentUser;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModel;

import app.scores2.RemoteDataSource;

import app.util2.ListUtils;

import com.elrirel.android.models.Period;
import com.elrirel.android.models.Sport;
import com.elrirel.android.models.StrafeNorbeNex;
import com.elrirel.android.models.StrafeNorbeNexWrapper;
import com.elrirel.android.models.User;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;

import norbenex.TableViewAdapter;

public class DailyPointsViewModel extends ViewModel {
    /**
     * Cells per table row. Index i here pairs with index i of sportSections, and each inner list
     * has one cell per date in dateHeaders.
     */
    private final List<List<TableViewAdapter.Cell>> rows = new ArrayList<>();
    private final List<TableViewAdapter.RowHeader> sportSections = new ArrayList<>();
    /**
     * Filled only while it is empty, by the first point row added, so it keeps the first applied
     * response's dates until clearData.
     */
    private final List<TableViewAdapter.ColumnHeader> dateHeaders = new ArrayList<>();
    private final RemoteDataSource repo;
    private final Type type;
    private final User user;
    private final CurrentUser loggedUser;
    /**
     * Passed to ListUtils.take with the period's interval to choose the date columns.
     */
    private final @Nullable Integer offset;
    /**
     * Caps the number of sections, counting header-only sport rows too; null means no cap.
     */
    private final @Nullable Integer limit;

    public DailyPointsViewModel(
            final RemoteDataSource repo,
            final CurrentUser loggedUser,
            final User user,
            final Type type,
            final @Nullable Integer offset,
            final @Nullable Integer limit
    ) {
        this.repo = repo;
        this.loggedUser = loggedUser;
        this.user = user;
        this.type = type;
        this.offset = offset;
        this.limit = limit;
    }

    public void clearData() {
        dateHeaders.clear();
        sportSections.clear();
        rows.clear();
    }

    /**
     * Returns the backing list itself, so whoever holds it sees later appends and clearData.
     */
    public List<TableViewAdapter.ColumnHeader> getDateHeaders() {
        return dateHeaders;
    }

    protected CurrentUser getLoggedUser() {
        return loggedUser;
    }

    protected RemoteDataSource getRepo() {
        return repo;
    }

    public List<TableViewAdapter.RowHeader> getSportSections() {
        return sportSections;
    }

    public List<List<TableViewAdapter.Cell>> getRows() {
        return rows;
    }

    protected User getUser() {
        return user;
    }

    /**
     * Builds the table from one response and does nothing if the response, its daily points or its
     * period is null. animate reaches point rows only when the viewed user is someone else.
     */
    protected void applyResponse(final @Nullable StrafeNorbeNexWrapper response, boolean animate) {
        final List<StrafeNorbeNex> points = response != null ? response.getDailyPoints() : null;
        final Period period = response != null ? response.getPeriod() : null;
        if (points == null || period == null) {
            return;
        }
        final List<StrafeNorbeNex> visiblePoints;
        // For another user, only points in sports that user scored in are kept. It first collects
        // the sport ids of that user's own points, then keeps every point, from anyone, whose
        // sport id is in that set. For example, if the user has points in sports 3 and 5, all
        // sport 3 and 5 points stay and sport 7 points are dropped.
        if (!user.getMe()) {
            visiblePoints = new ArrayList<>();
            final List<Integer> authedUserSportIds = CollectionsKt.map(
                    CollectionsKt.filter(
                            points,
                            point -> {
                                final User u = point.getUser();
                                return u != null && u.getId() == user.getId();
                            }
                    ),
                    point -> point.getSport().getId()
            );
            visiblePoints.addAll(
                    CollectionsKt.filter(
                            points,
                            point -> authedUserSportIds.contains(point.getSport().getId())
                    )
            );
        } else {
            visiblePoints = points;
        }
        final List<String> dates = ListUtils.take(
                response.getPeriod().getInterval(),
                offset
        );
        // Sorts by sport id ascending, then by score descending, so each sport's points are
        // contiguous and the header insertion below sees each sport change once.
        CollectionsKt.sortWith(
                visiblePoints,
                ComparisonsKt.compareBy(
                        SportIdKey.INSTANCE,
                        ScoreKey.INSTANCE
                )
        );
        // For other users, each sport group is preceded by its Sport header row
        final List<Object> sections = new ArrayList<>();
        int i = 0;
        // i is p's index, so next is the following point, or null after the last one. With sorted
        // sport ids 1, 1, 2, sections become Sport1, p0, p1, Sport2, p2.
        for (StrafeNorbeNex p : visiblePoints) {
            final @Nullable StrafeNorbeNex next = CollectionsKt.getOrNull(visiblePoints, i + 1);
            if (user.getMe()) {
                sections.add(p);
            } else {
                if (i == 0) {
                    sections.add(p.getSport());
                }
                sections.add(p);
                if (next != null && p.getSport().getId() != next.getSport().getId()) {
                    sections.add(next.getSport());
                }
            }
            i++;
        }
        final Long loggedUserId = loggedUser.getUserIdLong();
        i = 0;
        for (Object s : sections) {
            final @Nullable Integer finalLimit = limit;
            // The limit counts header rows as sections. With limit 3 and the sections above, only
            // Sport1, p0 and p1 are added.
            final boolean shouldInclude = (finalLimit == null || i < finalLimit);
            if (shouldInclude) {
                final Type thisType = type;
                addSection(
                        s,
                        user,
                        loggedUserId,
                        thisType,
                        dates,
                        response.getPeriod().getStartDate(),
                        !user.getMe() && animate
                );
            }
            i++;
        }
    }

    /**
     * Appends one table row per section: a StrafeNorbeNex becomes a point row and a Sport becomes
     * a header-only row. Any other object adds nothing.
     */
    private void addSection(
            final Object section,
            final User user,
            final Long loggedUserId,
            final Type type,
            final List<String> dates,
            final String periodStartDate,
            final boolean animateUpdate
    ) {
        if (section instanceof StrafeNorbeNex) {
            final StrafeNorbeNex points = (StrafeNorbeNex) section;
            final User sectionUser = points.getUser();
            final boolean isLoggedUser = user.getMe();
            final Long id = sectionUser != null ? sectionUser.getId() : null;
            // Highlight flag for the row header. It is true only when viewing one's own profile,
            // the point belongs to the signed-in user and the table is the profile recap.
            final boolean isAuthedAndVisible = isLoggedUser && Objects.equals(id, loggedUserId) && type == Type.ProfileModuleRecap;
            final User sectionUser2 = points.getUser();
            final Long id2 = sectionUser2 != null ? sectionUser2.getId() : null;
            final Sport sport = points.getSport();
            // Objects.equals accepts a null id: a point with no user matches only if loggedUserId
            // is also null.
            final boolean isAuthUser = Objects.equals(id2, loggedUserId);

            final List<TableViewAdapter.Cell> rows = new ArrayList<>();

            // Read once before the loop, so date headers are added during the first point row
            // only; later rows just add cells.
            final boolean isFirstRender = dateHeaders.isEmpty();
            for (String date : dates) {
                if (isFirstRender) {
                    dateHeaders.add(new TableViewAdapter.ColumnHeader(date, periodStartDate));
                }
                // One cell per date in column order, so this row lines up with dateHeaders.
                final StrafeNorbeNex.DailyPointsEntry score = points.getDailyPointsByDate(date);
                final TableViewAdapter.Cell cell = new TableViewAdapter.Cell(
                        score,
                        isAuthUser,
                        false
                );
                rows.add(cell);
            }
            sportSections.add(
                    new TableViewAdapter.RowHeader(
                            points,
                            animateUpdate,
                            isAuthUser,
                            sport,
                            isAuthedAndVisible
                    )
            );
            this.rows.add(rows);
            return;
        }
        // Header-only row with no points. It still gets one placeholder cell per date, so rows and
        // sportSections stay the same length and every row has the same column count.
        if (section instanceof Sport) {
            final Sport sport = (Sport) section;
            sportSections.add(
                    new TableViewAdapter.RowHeader(
                            null,
                            false,
                            false,
                            sport,
                            true
                    )
            );
            final List<TableViewAdapter.Cell> rows = new ArrayList<>();
            rows.addAll(
                    CollectionsKt.map(
                            dates,
                            date -> new TableViewAdapter.Cell(
                                    null,
                                    true,
                                    true
                            )
                    )
            );
            this.rows.add(rows);
        }
    }

    /**
     * Fixed by each subclass's factory. Within this class only ProfileModuleRecap changes the
     * output, through the highlight flag in addSection.
     */
    public enum Type {
        SingleSportNearYou,
        ProfileModuleRecap,
    }
}
