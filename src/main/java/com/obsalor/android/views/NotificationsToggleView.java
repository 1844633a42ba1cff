/*
 * Shows an image button that tells whether push notifications are on for one match and flips them
 * when tapped. A setMatch overload stores the match and team ids, then refreshState applies
 * background and padding, asks PushManager whether notifications are on for those ids, and hands
 * off to setState. setState picks the icon, the visibility and the click listener. A tap goes
 * through toggleNotificationsEnabled to NotificationsHandler, whose listener reports back and
 * draws again, and the Callback hears each stage.
 */
package com.obsalor.android.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Build;
import androidx.core.content.ContextCompat;
import androidx.appcompat.widget.AppCompatImageButton;
import android.util.AttributeSet;
import android.view.View;

import com.obsalor.android.R;
import com.obsalor.android.handlers.NotificationsHandler;
import com.obsalor.android.models.modules.match.ModularMatch;
import com.elrirel.android.models.CalendarMatchItem;
import com.elrirel.android.models.ScheduleMatchItem;
import com.elrirel.android.user.StrafeUser;
import com.elrirel.android.utilities.Log;
import com.elrirel.android.utilities.PushManager;
import com.elrirel.android.utilities.Utils;

import java.util.List;

import org.json.JSONObject;

public class NotificationsToggleView extends AppCompatImageButton {
    /**
     * Set by each constructor outside edit mode, so it holds the instance the most recently built
     * view fetched; refreshState fetches its own instance instead of reading this field.
     */
    public static PushManager mPushManager;

    private static int mOnDrawable;
    private static int mOnDrawableDark;
    private static int mOffDrawable;
    private static int mOffDrawableDark;

    private static int mTintColor;

    /**
     * The match id and both team ids stay -1 until a setMatch overload fills them; they are passed
     * as they are to PushManager and NotificationsHandler.
     */
    private long mId = -1;
    private long mHomeId = -1;
    private long mAwayId = -1;

    /**
     * Read from XML in the constructor; mClickable decides whether setState installs click
     * listeners and whether refreshState gives the view the click background.
     */
    private boolean mClickable = true;
    private boolean mDark = false;
    /**
     * When true, a muted match is hidden instead of showing the off icon; the flag also goes to
     * the PushManager lookup and takes effect only on the next refreshState.
     */
    private boolean nHideIfDisabled = false;
    private boolean mHasPadding = true;
    private boolean mMini;

    private int mPadding;

    private List<Long> mHomeIds, mAwayIds;
    private Callback mCallback;
    private NotificationsHandler mNotificationsHandler;
    private Drawable mBackgroundDrawable;

    /**
     * The last applied resource and visibility; setState starts from them, so a branch that
     * assigns no icon keeps the one already shown.
     */
    private int mCurrentResId;
    private int mCurrentVisibility;
    /**
     * True when PushManager reports notifications off for the current ids; always false in the
     * layout editor.
     */
    private boolean mIsMuted;

    public NotificationsToggleView(Context context) {
        this(context, null, 0);
    }
    public NotificationsToggleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NotificationsToggleView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        if (attrs != null) {
            // The attributes are read by index, so the NotificationsToggleView styleable must keep
            // the order clickable, dark, hasPadding, mini; a missing attribute falls back to the
            // default given here.
            TypedArray a = getContext().getTheme().obtainStyledAttributes(attrs, R.styleable.NotificationsToggleView, 0, 0);
            mClickable = a.getBoolean(0, true);
            mDark = a.getBoolean(1, false);
            mHasPadding = a.getBoolean(2, true);
            mMini = a.getBoolean(3, false);
            a.recycle();
        }

        // 12dp converted to pixels, applied to all four sides when mHasPadding is set.
        mPadding = Utils.dip(getContext(), 12.0f);

        // In the layout editor these singletons are not fetched; every later use of them sits
        // behind an isInEditMode check.
        if (!isInEditMode()) {
            mPushManager = PushManager.getInstance(getContext());
            mNotificationsHandler = NotificationsHandler.getInstance();
        }

        // The icons and tint are cached in statics by the first instance and shared by all later
        // ones; each instance gets its own click drawable. That first instance's mMini alone picks
        // the dark "on" icon for every instance.
        if (mOnDrawable == 0) {
            mOnDrawable = R.drawable.ic_push_on;
            mOnDrawableDark = mMini ? R.drawable.ic_cal_notification_on : R.drawable.ic_push_on_dark;
            mOffDrawable = R.drawable.ic_push_off;
            mOffDrawableDark = R.drawable.ic_push_off_dark;
            mTintColor = ContextCompat.getColor(context, R.color.bright_100);
        }
        // Kept per instance; refreshState compares the current background with this exact object
        // so it calls setBackground only when something else has replaced it.
        mBackgroundDrawable = Utils.getClickFeedbackDrawable(getContext(), true, true);

        // A freshly built view is refreshed at once, so it shows an icon even before setMatch
        // supplies ids.
        refreshState(context);
    }

    /**
     * Maps the user-wide switch and the cached mIsMuted to icon, visibility and click action
     * without querying PushManager, so a caller that already knows the muted state, like the error
     * reply, can call it directly; refreshState is the path that reads the state again.
     */
    public void setState() {
        int res = mCurrentResId;
        int visibility = mCurrentVisibility;

        boolean allOff = false;

        if (!isInEditMode()) {
            // A user-level flag that outranks the per-match state: when every match setting is
            // off, the per-match value is not looked at.
            allOff = StrafeUser.getCurrentUser(getContext()).getAllMatchSettingsTurnedOff();
        }

        // Cases: all off gives GONE with the off icon; muted gives GONE when hiding is asked for
        // or the view is mini, else the off icon; not muted gives the on icon. mDark swaps each
        // icon for its dark version.
        if (allOff) {
            visibility = GONE;
            res = mDark ? mOffDrawableDark : mOffDrawable;
            // The listener is replaced on every call, so a tap acts on the state drawn last; with
            // mClickable false no listener is installed here.
            if (mClickable)
                setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (mCallback != null) {
                            mCallback.onAllNotificationsOff();
                        }
                    }
                });
        }
        else {
            if (mIsMuted) {
                if (nHideIfDisabled || mMini) {
                    // res is not touched here, so the hidden view keeps its previous icon.
                    visibility = GONE;
                } else {
                    visibility = VISIBLE;
                    res = mDark ? mOffDrawableDark : mOffDrawable;
                    if (mClickable)
                        setOnClickListener(new OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // The argument says whether notifications are on now: false from
                                // the off icon, so the request turns them on.
                                toggleNotificationsEnabled(false);
                            }
                        });
                }
            } else {
                visibility = VISIBLE;
                res = mDark ? mOnDrawableDark : mOnDrawable;
                if (mClickable)
                    setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // True from the on icon, so the request turns notifications off.
                            toggleNotificationsEnabled(true);
                        }
                    });
            }
        }

        mCurrentVisibility = visibility;

        setVisibility(visibility);

        // Zero occurs when the first call lands in the hidden muted branch, which assigns no icon;
        // the image is cleared instead of passing 0 to setImageResource.
        if (res != 0) {
            mCurrentResId = res;
            setImageResource(res);
        } else {
            mCurrentResId = 0;
            setImageDrawable(null);
        }

    }

    /**
     * Asks NotificationsHandler for the opposite of the given state. onClicked fires first with
     * the state being asked for, then the request goes out, then refreshState redraws at once
     * without waiting; the listener redraws again with the reply. Any exception is logged and
     * dropped, so the icon stays as last drawn.
     */
    private void toggleNotificationsEnabled(boolean muted) {
        try {
            if (!isInEditMode()) {
                JSONObject properties = new JSONObject();
                properties.put("state", !muted ? "on" : "off");

                if(mCallback != null) {
                    mCallback.onClicked(!muted);
                }

                mNotificationsHandler.setNotificationsOnForMatch(getContext(), !muted, mId, mHomeIds, mAwayIds, new NotificationsHandler.OnNotificationsChangedListener() {
                    @Override
                    public void onNotificationsChanged(int state, boolean shouldBeMuted, long muted_id) {
                        if(getContext() == null)
                            return;

                        // isAttachedToWindow exists only from API 19, so older devices ignore the
                        // reply; a view no longer attached, for example one removed while the
                        // request ran, is left alone.
                        if (Build.VERSION.SDK_INT < 19 || !isAttachedToWindow())
                            return;

                        // State 0 reads PushManager again to draw the stored result; 3 only
                        // reports that all match settings are off; 2 reports the error and draws
                        // shouldBeMuted straight through setState, skipping the lookup; any other
                        // state does nothing.
                        switch(state) {
                            case 0: // success
                                if(mCallback != null) {
                                    mCallback.onSuccessful(shouldBeMuted);
                                }

                                refreshState(getContext());
                                break;
                            case 3: // all match settings turned off
                                if(mCallback != null) {
                                    mCallback.onAllNotificationsOff();
                                }
                                break;
                            case 2: // error
                                if(mCallback != null) {
                                    mCallback.onError();
                                }

                                mIsMuted = shouldBeMuted;

                                setState();
                                break;
                        }
                    }
                });

                refreshState(getContext());
            }
        } catch(Exception ex) {
            Log.e(ex);
        }
    }

    /**
     * Unlike the other two overloads, this one shows the view first, hides it for a null match,
     * and resets a missing side's ids to -1 and null, so no ids from a previous match remain.
     */
    public void setMatch(ScheduleMatchItem match) {
        if(match != null) {
            setVisibility(VISIBLE);

            mId = match.getId();

            if(match.getHome() != null) {
                mHomeId = match.getHome().id;
                mHomeIds = match.getHomeIds();
            } else {
                mHomeId = -1;
                mHomeIds = null;
            }

            if(match.getAway() != null) {
                mAwayId = match.getAway().id;
                mAwayIds = match.getAwayIds();
            } else {
                mAwayId = -1;
                mAwayIds = null;
            }

            // setState runs inside this call and may still set GONE.
            refreshState(getContext());
        } else {
            setVisibility(GONE);
        }
    }

    /**
     * A missing home or away side keeps that side's previous ids, and a null match changes
     * nothing, visibility included.
     */
    public void setMatch(ModularMatch match) {
        if(match != null) {
            mId = match.id;

            if(match.home != null) {
                mHomeId = match.home.getId();
                mHomeIds = match.home.toList();
            }

            if(match.away != null) {
                mAwayId = match.away.getId();
                mAwayIds = match.away.toList();
            }

            refreshState(getContext());
        }
    }

    /**
     * Handled like the ModularMatch overload, reading the calendar item's fields.
     */
    public void setMatch(CalendarMatchItem match) {
        if (match != null) {
            mId = match.id;

            if (match.home != null) {
                mHomeId = match.home.getId();
                mHomeIds = match.home.toList();
            }

            if (match.away != null) {
                mAwayId = match.away.getId();
                mAwayIds = match.away.toList();
            }

            refreshState(getContext());
        }
    }

    /**
     * Must run after anything that changes the ids or flags, since the muted state is cached in
     * mIsMuted and recomputed only here. Example: after setGoneIfNotEnabled(true) on a muted
     * match, the off icon stays until this runs, then setState hides the view.
     */
    public void refreshState(Context context) {
        if (mClickable) {
            if (getBackground() != mBackgroundDrawable) {
                setBackground(mBackgroundDrawable);
            }
        } else {
            setBackground(null);
        }

        // Only the left side is compared because all four sides are always set together here; this
        // skips setPadding when it is already applied.
        if (mHasPadding && getPaddingLeft() != mPadding) {
            setPadding(mPadding, mPadding, mPadding, mPadding);
        }

        if (isInEditMode()) {
            mIsMuted = false;
        } else {
            // Negated because the PushManager call answers whether notifications are on.
            mIsMuted = !PushManager.getInstance(context).isNotificationsOnForMatch(getContext(), mId, mHomeIds, mAwayIds, mHomeId, mAwayId, nHideIfDisabled);
        }

        setState();
    }

    public void setCallback(Callback callback) {
        mCallback = callback;
    }

    /**
     * Returns the value cached by the last refreshState or error reply, not a fresh lookup.
     */
    public boolean getMuted() {
        return mIsMuted;
    }

    public void setGoneIfNotEnabled(boolean hideIfNotEnabled) {
        nHideIfDisabled = hideIfNotEnabled;
    }

    /**
     * onClicked fires before the request with the state asked for; onSuccessful and onError come
     * from the handler's reply; onAllNotificationsOff comes from the reply or from a tap while all
     * settings are off.
     */
    public interface Callback {
        void onClicked(boolean on);
        void onSuccessful(boolean muted);
        void onError();
        void onAllNotificationsOff();

    }
}
