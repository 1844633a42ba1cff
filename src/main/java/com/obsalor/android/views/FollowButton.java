/*
 * Shows a follow or unfollow toggle for one player or team and keeps it in step with the stored
 * following state. By default the state lives in the shared FollowingManager: a tap changes the
 * manager at once, starts a server task, and that task's callbacks fix the manager and the icon
 * when it reports back. In local mode the tap only edits the onboarding selection lists and never
 * reaches the manager or the server. An observer registered while the view is attached redraws the
 * button whenever any following state changes. Call setKeepLocally before setEntity, because
 * setEntity reads that flag to pick where to read the state from.
 */
package com.obsalor.android.views;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import androidx.core.content.ContextCompat;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageButton;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.obsalor.android.R;
import com.obsalor.android.fragments.UserProfileFragment;
import com.obsalor.android.fragments.onboarding.Onboarding;
import com.elrirel.android.handlers.following.FollowingManager;
import com.elrirel.android.handlers.following.tasks.FollowChangeStateTask;
import com.elrirel.android.utilities.Log;
import com.elrirel.android.utilities.Utils;

/**
 * Class FollowButton.
 * A FollowButton is used to notify the server about the subscription to events of a player/team.
 */
public class FollowButton extends AppCompatImageButton implements View.OnTouchListener, View.OnClickListener {

    /*-********************************
         * 				FIELDS
         **********************************/
    private final String TAG = FollowButton.class.getSimpleName();

    private FollowingManager mFollowingManager;
    private long mEntityId;
    private boolean mIsPlayer;
    private boolean mFollowed;
    /**
     * When true, the state comes from and is written to the onboarding selection lists instead of
     * the manager and the server.
     */
    private boolean mKeepLocally = false;

    /**
     * White variant: both colors are white, so followed and unfollowed differ only by the drawable
     * and by alpha (1.0 against 0.5).
     */
    private boolean mWhite = false;
    private int mColor;
    private int mFollowedColor;

    private float mAlphaOff;
    private float mAlpha;

    private int mFollowedRes;
    private int mFollowRes;

    private Callback mCallback;

    /**
     * The observer task that refreshes the button when the following state of an entity changes
     */
    private FollowingManager.Observer mObserver = new FollowingManager.Observer() {
        @Override
        public void onFollowingChanged(Long id) {
            // The id argument is not compared with mEntityId, so any following change makes every
            // attached button that is not in local mode re-read its own state.
            if (getContext() != null && !mKeepLocally) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && isAttachedToWindow()) {
                    refreshFollowingState();
                    refreshState();
                } else {
                    refreshFollowingState();
                    refreshState();
                }
            }
        }
    };

    private AlertDialog mErrorDialog;

    /*-********************************
     * 				METHODS
     **********************************/

    /**
     * Creates the Follow Button, using the white variant of the colors if requested.
     *
     * @param context
     */
    public FollowButton(Context context, AttributeSet attrs, int defStyleAttr, boolean white) {
        super(context, attrs, defStyleAttr);
        mWhite = white;

        // This instance is used for observer registration and for every change made on a tap.
        mFollowingManager = FollowingManager.getInstance(context);

        setOnTouchListener(this);
        setOnClickListener(this);
        setBackground(Utils.getClickFeedbackDrawable(getContext(), true, true));

        int padding = Utils.dip(context, 16f);
        setPadding(padding, padding, padding, padding);

        mFollowedRes = R.drawable.ic_following;
        mFollowRes = R.drawable.ic_follow;

        mAlphaOff = mWhite ? 0.5f : 1.0f;
        mAlpha = 1.0f;

        mColor = mWhite ? Color.WHITE : ContextCompat.getColor(getContext(), R.color.follow_red_off);
        mFollowedColor = !mWhite ? ContextCompat.getColor(getContext(), R.color.follow_red) : Color.WHITE;

        // Until setEntity runs, mFollowed is false, so the button first draws in its unfollowed
        // look.
        refreshState();
    }

    public FollowButton(Context context) {
        this(context, null, 0, false);
    }

    public FollowButton(Context context, boolean white) {
        this(context, null, 0, white);
    }

    public FollowButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0, false);
    }

    public FollowButton(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, false);
    }

    /**
     * Sets the entity with its identifier and type
     *
     * @param entityId the id number (for fast queries)
     * @param player   true if is a player, false if it is a team
     */
    public void setEntity(long entityId, boolean player) {
        mEntityId = entityId;
        mIsPlayer = player;

        Log.d(TAG, "KEEP LOCALLY: " + mKeepLocally);
        // In local mode the observer is removed here, but onAttachedToWindow adds it again on the
        // next attach. The observer also checks mKeepLocally itself, so it never overwrites the
        // local state.
        if (mKeepLocally) {
            mFollowingManager.removeObserver(mObserver);
        }

        if (!mKeepLocally) {
            FollowingManager fm = FollowingManager.getInstance(getContext());
            mFollowed = fm.has(entityId, false);
        } else {
            if (mIsPlayer) {
                // A player counts as followed if it is in either the preselected list or the
                // selected list. Teams use the same rule on the team lists.
                mFollowed = Onboarding.hasPreselectedPlayer(mEntityId) || Onboarding.hasSelectedPlayer(mEntityId);
            } else {
                mFollowed = Onboarding.hasPreselectedTeam(mEntityId) || Onboarding.hasSelectedTeam(mEntityId);
            }

            Log.e("Following", "Following: " + mFollowed);
        }

        refreshState();
    }

    /**
     * Reloads the state of the button, according to the internal boolean field and the set drawables
     */
    private void refreshState() {
        if (getContext() != null) {
            // All four visual properties are switched from the one flag, so the icon, the
            // accessibility label, the tint and the alpha always agree.
            setImageResource(mFollowed ? mFollowedRes : mFollowRes);
            setContentDescription(getContext().getString(mFollowed ? R.string.label_following : R.string.label_follow));
            setColorFilter(mFollowed ? mFollowedColor : mColor);
            setAlpha(mFollowed ? mAlpha : mAlphaOff);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The observer is only held by the manager while the view is in a window; it is removed
        // again on detach.
        mFollowingManager.addObserver(mObserver);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        mFollowingManager.removeObserver(mObserver);
    }

    /**
     * Refreshes the following state
     */
    private void refreshFollowingState() {
        FollowingManager fm = FollowingManager.getInstance(getContext());
        mFollowed = fm.has(mEntityId, false);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Shrinks the view to 80% while pressed and restores it on release, cancel or an outside
        // touch.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            v.setScaleX(0.8f);
            v.setScaleY(0.8f);
        } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL || event.getAction() == MotionEvent.ACTION_OUTSIDE) {
            v.setScaleY(1f);
            v.setScaleX(1f);
        }

        // Returning false leaves the event unconsumed, so the normal click handling still runs and
        // onClick fires.
        return false;
    }

    @Override
    public void onClick(View view) {
        // Sets a static flag in UserProfileFragment on every tap, whichever mode is active.
        UserProfileFragment.updateWhenVisible = true;

        try {
            if (mKeepLocally) {
                mFollowed = !mFollowed;
                // Unfollowing removes the id from all four onboarding lists, whatever its type.
                // Following adds it only to the selected list of its own type, never to a
                // preselected one.
                if (!mFollowed) {
                    Onboarding.removePreselectedPlayer(mEntityId);
                    Onboarding.removeSelectedPlayer(mEntityId);
                    Onboarding.removePreselectedTeam(mEntityId);
                    Onboarding.removeSelectedTeam(mEntityId);
                } else {
                    if (mIsPlayer) {
                        Onboarding.addSelectedPlayer(mEntityId);
                    } else {
                        Onboarding.addSelectedTeam(mEntityId);
                    }
                }

                refreshState();
            } else {
                // The state is read again from the manager, so the tap toggles what is actually
                // stored, not a field an earlier callback may have left stale.
                mFollowed = mFollowingManager.has(mEntityId, false);
                if (mFollowed) {
                    mFollowed = false;
                    // The manager is changed before the server task starts, so the button flips at
                    // once. The task callbacks in removeFollow confirm the change or undo it.
                    mFollowingManager.remove(mEntityId, false, false);
                    removeFollow();
                    refreshState();
                } else {
                    mFollowed = true;
                    mFollowingManager.add(mEntityId, false, false);
                    addFollow();
                    refreshState();
                }
            }
        } catch (Exception e) {
            Log.e(e);
        }

        // Runs even if the block above threw an exception, and reports whatever mFollowed holds at
        // that moment.
        if (mCallback != null) {
            mCallback.onFollowStateChanged(mFollowed);
        }
    }

    private void removeFollow() {
        // The id is copied so the manager change applies to the entity that was tapped, even if
        // setEntity runs again before the task finishes. The has checks read the current mEntityId
        // instead.
        final long entityId = mEntityId;
        mFollowingManager.startRemoveFollowTask(getContext(), entityId, new FollowChangeStateTask.Callback() {
            @Override
            public void onSuccessful() {
                mFollowingManager.remove(entityId, false, false);
                mFollowed = mFollowingManager.has(mEntityId, false);
                refreshState();
            }

            @Override
            public void onAlreadyFollowing() {

            }

            @Override
            public void onNotFollowing() {
                mFollowingManager.remove(entityId, false, false);
                mFollowed = mFollowingManager.has(mEntityId, false);
                refreshState();
            }

            @Override
            public void onError() {
                // On failure the follow is put back into the manager, so the button returns to its
                // followed look.
                mFollowingManager.add(entityId, false, false);
                mFollowed = mFollowingManager.has(mEntityId, false);
                refreshState();
            }
        });
    }

    private void addFollow() {
        final long entityId = mEntityId;
        // Mirrors removeFollow: success or an already-following reply keeps the id in the manager,
        // and an error removes it again.
        mFollowingManager.startAddFollowTask(getContext(), entityId, new FollowChangeStateTask.Callback() {
            @Override
            public void onSuccessful() {
                mFollowingManager.add(entityId, false, false);
                mFollowed = mFollowingManager.has(mEntityId, false);
                refreshState();
            }

            @Override
            public void onAlreadyFollowing() {
                mFollowingManager.add(entityId, false, false);
                mFollowed = mFollowingManager.has(mEntityId, false);
                refreshState();
            }

            @Override
            public void onNotFollowing() {

            }

            @Override
            public void onError() {
                mFollowingManager.remove(entityId, true, false);
                mFollowed = mFollowingManager.has(mEntityId, false);
                refreshState();
            }
        });
    }

    public void setCallback(Callback callback) {
        mCallback = callback;
    }

    /**
     * Only read by setEntity, onClick and the observer. Setting it after setEntity leaves
     * mFollowed loaded from the other source until setEntity is called again.
     */
    public void setKeepLocally(boolean keepLocally) {
        mKeepLocally = keepLocally;
    }

    /**
     * Called after each tap with the state the button ended on. For a server follow this is the
     * expected result, set before the server answers.
     */
    public interface Callback {
        public void onFollowStateChanged(boolean followed);
    }
}
