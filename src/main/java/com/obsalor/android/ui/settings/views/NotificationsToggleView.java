/*
 * Renders a match-notification toggle icon and turns clicks on it into subscription changes.
 * refresh applies background and padding, then calls the static updateButtonState, which reads the
 * current user's mute setting and FollowingManager's state for the match, picks an icon and a
 * visibility, and attaches a click listener that feeds applyToggle. applyToggle calls the static
 * setNotificationState, which reports loading, sends the change through NotificationChannels and
 * relays its numeric result codes to a ToggleCallback through dispatchCallback; refresh then
 * redraws. Callers supply ids through one of the setMatch overloads, which store them in fields
 * and refresh, while the plain setters only take effect on the next refresh.
 */
package com.obsalor.android.ui.settings.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.core.content.ContextCompat;

import calrivan.NotificationChannels;

import account.CurrentUser;

import app.extensions.MatchExtensionsKt;
import app.following.FollowingManager;
import app.util.AppUtils;
import app.util.Logger;

import com.obsalor.android.R;
import com.elrirel.android.enums.Status;
import com.elrirel.android.models.Competitor;
import com.elrirel.android.models.PathSegment;
import com.elrirel.android.models.ScheduleMatchItem;
import com.elrirel.android.models.match.HomeAway;
import com.elrirel.android.models.match.Match;

import kotlin.Pair;
import kotlin.Triple;

import java.util.ArrayList;

public class NotificationsToggleView  extends AppCompatImageButton {
    /**
     * Kept as a field so refresh can compare the current background by identity and skip
     * setBackground when it is already applied.
     */
    private final Drawable toggleBackground;
    private final int tintColor;
    /**
     * 12dp converted to pixels, used on all four sides when padding is enabled.
     */
    private final int paddingPx;
    /**
     * Stays null in the layout editor; applyToggle passes this view, so setNotificationState
     * returns on the edit-mode check before touching it.
     */
    private NotificationChannels notifications;

    /**
     * -1 marks an unset id; both setMatch overloads also store -1 for a missing side.
     */
    private long matchId = -1L;
    private long homeId = -1L;
    private long awayId = -1L;
    /**
     * Per-side id lists taken from the match; null before any setMatch or when that side is
     * missing.
     */
    private ArrayList<Long> homeIds;
    private ArrayList<Long> awayIds;
    /**
     * The first four flags can come from XML attributes; all of them are only read when refresh
     * runs.
     */
    private boolean showBackground = true;
    private boolean showAlternate;
    private boolean dark = false;
    private boolean goneIfNotEnabled  = false;
    private boolean paddingEnabled = true;
    /**
     * Empty until a match supplies an event or tournament id.
     */
    private String eventUuid = "";
    /**
     * applyToggle reads this field at click time, so setCallback affects later toggle clicks at
     * once, while the muted-state listener keeps the value captured at the last refresh.
     */
    private ToggleCallback callback;
    private boolean muted;

    public NotificationsToggleView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NotificationsToggleView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Attributes are read by index in styleable order; without XML attributes the field
        // defaults stay.
        if (attrs != null) {
            TypedArray a = getContext().getTheme().obtainStyledAttributes(attrs,
                    R.styleable.NotificationsToggleView, 0, 0);
            showBackground = a.getBoolean(0, true);
            dark = a.getBoolean(1, false);
            paddingEnabled = a.getBoolean(2, true);
            showAlternate = a.getBoolean(3, false);
            a.recycle();
        }

        paddingPx = AppUtils.getCachedDpPixels(getContext(), 12f);

        // Skipped in the layout editor, leaving notifications null.
        if (!isInEditMode()) {
            notifications = NotificationChannels.getInstance();
        }
        // toggleBackground has to be assigned before the refresh below, which compares the view's
        // background against it.
        toggleBackground = AppUtils.getSelectableBackground(getContext(), true, true);
        tintColor = ContextCompat.getColor(context, 2131099705);
        // Draws an initial state from the unset values: ids of -1, an empty event uuid and null id
        // lists.
        refresh(context);
    }

    /**
     * Ignores the clicked view and always updates this button, then refresh re-queries
     * FollowingManager and redraws at once.
     */
    private void applyToggle(Context context, View view, boolean enabled){
        setNotificationState(context, this, notifications, matchId,
                homeId, awayId,
                new Pair<>(homeIds, awayIds), enabled, callback);
        refresh(context);
    }

    /**
     * Both adapters drop the clicked view and hand the button and a fixed requested state to the
     * listener; toggleOn is wired when the match is not enabled, toggleOff when it is.
     */
    private static void toggleOff(ToggleClickListener listener, AppCompatImageButton view, View clicked) {
        listener.onToggleClick(view, false);
    }

    private static void toggleOn(ToggleClickListener listener, AppCompatImageButton view, View clicked) {
        listener.onToggleClick(view, true);
    }

    /**
     * Wired while notifications are muted, so a click only reports cancellation and changes
     * nothing.
     */
    private static void cancelRequest(ToggleCallback callback, View view) {
        if (callback != null) {
            callback.onRequestCancelled();
        }
    }

    /**
     * Maps NotificationChannels result codes: 0 reports onActionApplied then onStateChanged, 2
     * reports onRequestDone then onStateChanged, 3 only onRequestCancelled, and any other code, 1
     * included, is ignored. Every case does nothing without a callback, and extra is never read.
     */
    private static void dispatchCallback(ToggleCallback callback, int what, boolean enabled, Object extra) {
        switch (what) {
            case 0:
                if (callback == null) {
                    break;
                }

                callback.onActionApplied(enabled);
                callback.onStateChanged(enabled);
                break;

            case 2:
                if (callback == null) {
                    break;
                }

                callback.onRequestDone();
                callback.onStateChanged(enabled);
                break;

            case 3:
                if (callback == null) {
                    break;
                }

                callback.onRequestCancelled();
                break;

            default:
                break;
        }
    }

    /**
     * Updates the state of the NotificationsToggleView accordingly to
     * the parameters received.
     *
     * @param context Current context
     * @param matchId Target match id
     * @param eventUuid Target match's parent event
     * @param homeId Target match home participant id
     * @param awayId Target match away participant id
     * @param homeAwayIds Target match specific HomeAway ids
     * @param view The NotificationsToggleView. If null, the
     *             visibility state and the image buttons won't be applied
     * @param goneIfNotEnabled Use true if the button should be invisible if not enabled.
     *                         Use false otherwise
     * @param dark Use true if the button should be dark. Use false otherwise
     * @param showAlternate Use true if it should show a alternate icon for on toggle. Use false otherwise
     * @param showBackground Use true to attach the click listeners to the view
     * @param listener If a listener is provided, a callback will be applied internally
     * @param callback Listen to the toggle's state changes
     * @return Triple<Boolean      , Integer      , Integer>
     *            <!isMatchRelevantFor, drawableResource, visibilityState>
     */
    static public Triple<Boolean, Integer, Integer> updateButtonState(Context context,
                                                            Long matchId,
                                                            String eventUuid,
                                                            Long homeId,
                                                            Long awayId,
                                                            Pair<ArrayList<Long>, ArrayList<Long>> homeAwayIds,
                                                            AppCompatImageButton view,
                                                            boolean goneIfNotEnabled,
                                                            boolean dark,
                                                            boolean showAlternate,
                                                            boolean showBackground,
                                                            ToggleClickListener listener,
                                                            ToggleCallback callback) {
        // Only the muted branch and the final hidden branch change this default.
        int visibility = View.VISIBLE;
        boolean isMuted = false;
        // Mute is read only for a real, non-editor view; a null view counts as unmuted.
        if (view != null && !view.isInEditMode()) {
            isMuted = CurrentUser.getInstance(context).isMatchNotificationsDisabled();
        }

        boolean isMatchEnabled = false;
        // Unlike the mute check, this also runs when view is null, so the returned triple can be
        // computed without a button. homeAwayIds must not be null, though its lists may be; a null
        // homeId becomes -1 and a null awayId -2 before the query.
        if (view == null || !view.isInEditMode()) {
            isMatchEnabled = !FollowingManager.getInstance(context).isMatchRelevantFor(
                    context,
                    matchId,
                    eventUuid,
                    homeAwayIds.getFirst(),
                    homeAwayIds.getSecond(),
                    homeId != null ? homeId : -1L,
                    awayId != null ? awayId : -2L,
                    goneIfNotEnabled);
        }

        // Branches are tested in order, so mute wins over every match state: muted hides the
        // button; not enabled shows the on-toggle icon; enabled with neither goneIfNotEnabled nor
        // showAlternate shows the same icons as the muted case and wires toggleOff; any other
        // enabled case hides it.
        int resId;
        if (isMuted) {
            if (dark) {
                resId = 2131231430;
            } else {
                resId = 2131231431;
            }

            // Listeners are set only when there is a background, a listener and a view; otherwise
            // any listener set by an earlier call stays attached.
            if (showBackground && listener != null && view != null) {
                view.setOnClickListener(view1 -> cancelRequest(callback, view1));
            }

            visibility = View.GONE;

        } else if (!isMatchEnabled) {
            // When dark is false the next line overrides this choice, so showAlternate only picks
            // between icons when dark is true.
            resId = showAlternate ? 2131231432 : 2131231500;
            if (!dark) {
                resId = 2131231433;
            }
            if (showBackground && listener != null && view != null) {
                view.setOnClickListener(view1 -> toggleOn(listener, view, view1));
            }

        } else if (!goneIfNotEnabled && !showAlternate) {
            if (dark) {
                resId = 2131231430;
            } else {
                resId = 2131231431;
            }
            if (showBackground && listener != null && view != null) {
                view.setOnClickListener(view1 -> toggleOff(listener, view, view1));
            }
        } else {
            resId = 2131231433;
            visibility = View.GONE;
        }

        // Icon and visibility are applied only to a real view; the triple is returned either way.
        if (view != null) {
            view.setVisibility(visibility);
            if (resId != 0) {
                view.setImageResource(resId);

            } else {
                view.setImageDrawable(null);
            }
        }

        // Example: unmuted, enabled and goneIfNotEnabled true gives (true, the hidden-branch icon,
        // GONE).
        return new Triple<>(isMatchEnabled, resId, visibility);
    }

    /**
     * The flag is inverted everywhere it goes: enabled true reaches onLoadingStart, updateState
     * and onStateChanged as false. onStateChanged fires right after updateState returns, and
     * dispatchCallback may fire it again when a result code arrives. Any exception, including from
     * a null notifications or homeAwayIds, is logged and swallowed, so callers get no failure
     * signal.
     */
    public static void setNotificationState(Context context,
                                      AppCompatImageButton view,
                                      NotificationChannels notifications,
                                      Long matchId,
                                      Long homeId,
                                      Long awayId,
                                      Pair<ArrayList<Long>, ArrayList<Long>> homeAwayIds,
                                      boolean enabled,
                                      ToggleCallback callback) {
        try {

            // Editor previews never reach the notification service or the callback.
            if (view != null && view.isInEditMode()) {
                return;
            }

            if (callback != null) {
                callback.onLoadingStart(!enabled);
            }

            notifications.updateState(context,
                    !enabled,
                    matchId,
                    homeAwayIds.getFirst(),
                    homeAwayIds.getSecond(),
                    (what, result, extra) -> dispatchCallback(callback, what, result, extra));

            if (callback != null) {
                callback.onStateChanged(!enabled);
            }

        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    public boolean getMuted() {
        return muted;
    }

    /**
     * Background and padding are only set when they differ; after that, icon, visibility and click
     * listener are always recomputed.
     */
    public void refresh(Context context) {
        if (showBackground) {
            if (getBackground() != toggleBackground) {
                setBackground(toggleBackground);
            }

        } else {
            setBackground(null);
        }

        // Only the left padding is compared, so a matching left value set elsewhere counts as
        // already applied.
        if (paddingEnabled && getPaddingLeft() != paddingPx) {
            setPadding(paddingPx, paddingPx, paddingPx, paddingPx);
        }

        // The supplied listener routes clicks to applyToggle on this instance.
        updateButtonState(context,
                matchId,
                eventUuid,
                homeId,
                awayId,
                new Pair<>(homeIds, awayIds),
                this,
                goneIfNotEnabled,
                dark,
                showAlternate,
                showBackground,
                (view, enabled) -> applyToggle(context, view, enabled),
                callback);
    }

    public void setCallback(ToggleCallback callback) {
        this.callback = callback;
    }

    /**
     * Stored only; call refresh or setMatch to redraw with the new value.
     */
    public void setDark(boolean dark) {
        this.dark = dark;
    }

    public void setGoneIfNotEnabled(boolean goneIfNotEnabled) {
        this.goneIfNotEnabled = goneIfNotEnabled;
    }

    /**
     * A null item hides the button but keeps the stored ids. A missing side resets its id to -1
     * and its list to null, and eventUuid keeps its previous value when the item has no event.
     */
    public void setMatch(ScheduleMatchItem match) {
        if (match != null) {
            setVisibility(View.VISIBLE);
            matchId = match.getId();
            if (match.getHome() != null) {
                homeId = match.getHome().getId();
                homeIds = match.getHomeIds();
            } else {
                homeId = -1L;
                homeIds = null;
            }

            if (match.getAway() != null) {
                awayId = match.getAway().getId();
                awayIds = match.getAwayIds();
            } else {
                awayId = -1L;
                awayIds = null;
            }

            final PathSegment event = match.getEvent();
            if (event != null) {
                eventUuid = event.getUuid();
            }

            refresh(getContext());

        } else {
            setVisibility(View.GONE);
        }
    }

    /**
     * A null match or one whose status is Finished hides the button. Competitors are cast to
     * Competitor, so any other type throws ClassCastException. The id lists pass through HomeAway
     * and are cast back to raw ArrayList.
     */
    public void setMatch(Match match) {
        if (match != null && match.getHeader().getStatus() != Status.Finished) {
            setVisibility(View.VISIBLE);
            matchId = match.getId();
            Competitor home = (Competitor) match.getHeader().getCompetitors().getHome();
            Competitor away = (Competitor) match.getHeader().getCompetitors().getAway();
            HomeAway homeAway = new HomeAway<>(match.getHeader().getHomeIds(),
                    match.getHeader().getAwayIds());

            if (home != null) {
                homeId = home.getId();
                homeIds = (ArrayList) homeAway.getHome();
            } else {
                homeId = -1L;
                homeIds = null;
            }

            if (away != null) {
                awayId = away.getId();
                awayIds = (ArrayList) homeAway.getAway();
            } else {
                awayId = -1L;
                awayIds = null;
            }

            // Always replaced here, with the value MatchExtensionsKt.getTournamentId returns.
            eventUuid = MatchExtensionsKt.getTournamentId(match);
            refresh(getContext());

        } else {
            setVisibility(View.GONE);
        }
    }

    /**
     * Receives the button and the state the clicked icon requests; refresh supplies one that calls
     * applyToggle.
     */
    public interface ToggleClickListener {
        void onToggleClick(View view, boolean enabled);
    }

    /**
     * onLoadingStart and the first onStateChanged run on the caller's thread; the rest run on
     * whatever thread NotificationChannels delivers its result codes on.
     */
    public interface ToggleCallback {
        /**
         * Listens to when a change request is done
         */
        void onRequestDone();

        /**
         * Listens to an occurrence of an toggle change request cancellation
         */
        void onRequestCancelled();

        /**
         * Listens to load start
         *
         * @param on Use true if it was a ON change action, false otherwise
         */
        void onLoadingStart(boolean on);

        /**
         * Listens to applied toggle actions
         */
        void onActionApplied(boolean success);

        /**
         * Listens to the current toggle state
         */
        void onStateChanged(boolean on);
    }
}
