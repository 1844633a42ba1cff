/*
 * Image button that shows and toggles whether an entity id is followed. A click flips the state at
 * once, both in FollowingManager and on the icon, then sends the remote follow or unfollow. The
 * remote callbacks confirm or roll back the local record and re-read it into the button. While
 * attached, the button listens to FollowingManager events to stay in step with other views. With
 * keepLocally set, clicks only notify the listener, and the caller supplies the state through
 * bindUserWithState or setFollowing.
 */
package com.obsalor.android.ui.views;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.core.content.ContextCompat;

import com.obsalor.android.R;

import app.following.FollowingManager;

import app.util.AppUtils;
import app.util.Logger;

import jaltevex.FollowTask;

public class FollowButton extends AppCompatImageButton implements View.OnTouchListener, View.OnClickListener {

    private final float disabledAlpha;
    private final float enabledAlpha;
    private final int unfollowedTint;
    private final int followingTint;
    private final FollowingManager followRepository;
    private final String logTag = "FollowButton";
    private long userId;
    private boolean following;
    private boolean highlighted;
    private boolean keepLocally = false;
    private boolean inverted = false;
    private int followingIconRes;
    private int unfollowedIconRes;

    private FollowChangedListener followChangedListener;

    public FollowButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0, false);
    }

    public FollowButton(Context context, AttributeSet attrs, int defStyleAttr, boolean inverted) {
        super(context, attrs, defStyleAttr);
        this.inverted = inverted;

        followRepository = FollowingManager.getInstance(context);

        setOnTouchListener(this);
        setOnClickListener(this);

        setBackground(AppUtils.getSelectableBackground(getContext(), true, true));
        int padding = AppUtils.getCachedDpPixels(context, 16);
        setPadding(padding, padding, padding, padding);

        followingIconRes = 2131231362;
        unfollowedIconRes = 2131231363;


        // The inverted style uses white tints and draws the unfollowed state at half alpha.
        // Otherwise both states are fully opaque and use resource colours.
        disabledAlpha = inverted ? .5f : 1f;
        enabledAlpha = 1f;

        unfollowedTint = inverted ? Color.WHITE : ContextCompat.getColor(getContext(), 2131099884);
        followingTint = !inverted ? ContextCompat.getColor(getContext(), 2131099883) : Color.WHITE;

        // Before any bind, following is false, so the unfollowed icon, tint and alpha show first.
        updateIcon();

    }

    private void followUser() {
        // targetId is captured so the callbacks change the record of the id that was clicked, even
        // if the button is rebound before the reply. The state shown is then re-read for the
        // current userId.
        final long targetId = userId;
        followRepository.followMatchRemote(getContext(), targetId, new FollowTask.FollowCallback() {
            @Override
            public void onError() {
                // The remote follow failed, so the local follow written in onClick is undone.
                followRepository.unfollowEntity(targetId);
                following = followRepository.isEntityFollowed(userId);
                updateIcon();
            }

            @Override
            public void onNotFollowing() {
            }

            @Override
            public void onSuccess() {
                // Success and already-following both confirm the local follow; onNotFollowing
                // leaves it as it is.
                followRepository.followEntity(targetId, false, false);
                following = followRepository.isEntityFollowed(userId);
                updateIcon();
            }

            @Override
            public void onAlreadyFollowing() {
                followRepository.followEntity(targetId, false, false);
                following = followRepository.isEntityFollowed(userId);
                updateIcon();
            }

        });
    }

    private void onFollowEvent(Long userId) {
        if (getContext() != null) {
            isAttachedToWindow();
            syncFollowingState();
            updateIcon();
        }
    }

    private void syncFollowingState() {
        if (!keepLocally) {
            following = FollowingManager.getInstance(getContext()).isEntityFollowed(userId);
        }
    }

    private void updateIcon() {
        if (getContext() != null) {
            setImageResource(following ? followingIconRes : unfollowedIconRes);
            setContentDescription(getContext().getString(following ? R.string.label_following : R.string.label_follow));
            setColorFilter(following ? followingTint : unfollowedTint);
            setAlpha(following ? enabledAlpha : disabledAlpha);
        }
    }

    private void unfollowUser() {
        final long targetId = userId;
        followRepository.unfollowMatchRemote(getContext(), targetId, new FollowTask.FollowCallback() {
            @Override
            public void onError() {
                // The remote unfollow failed, so the local follow removed in onClick is restored.
                followRepository.followEntity(targetId, false, false);
                following = followRepository.isEntityFollowed(userId);
                updateIcon();
            }

            @Override
            public void onNotFollowing() {
                // Not-following and success both confirm the local unfollow; onAlreadyFollowing
                // changes nothing.
                followRepository.unfollowEntity(targetId);
                following = followRepository.isEntityFollowed(userId);
                updateIcon();
            }

            @Override
            public void onSuccess() {
                followRepository.unfollowEntity(targetId);
                following = followRepository.isEntityFollowed(userId);
                updateIcon();
            }

            @Override
            public void onAlreadyFollowing() {
            }
        });
    }

    private void setIcons(int followingRes, int unfollowedRes) {
        followingIconRes = followingRes;
        unfollowedIconRes = unfollowedRes;
    }

    /**
     * Targets a team or player entity (onboarding team/player cards). FollowingManager keeps teams,
     * players and users as one list of entity ids, so the player flag needs no separate path; the
     * current highlight is kept.
     */
    public void setFollowTarget(long id, boolean isPlayer) {
        bindUserWithState(id, this.highlighted, null);
    }

    public void bindUser(long userId, boolean highlight) {
        bindUserWithState(userId, highlight, null);
    }

    public void bindUserWithState(long userId, boolean highlight, Boolean following) {
        this.userId = userId;
        this.highlighted = highlight;

        Logger.logDebug(logTag, "KEEP LOCALLY: " + keepLocally);
        // In keepLocally mode the manager listener is removed, so outside follow events cannot
        // overwrite the state the caller supplies.
        if (keepLocally) {
            followRepository.removeMatchListener(followEventListener);
        }
        // Without keepLocally the manager decides. With it, a non-null argument wins and null
        // keeps the current value; bindUser passes null, for example.
        this.following = (!keepLocally) ? FollowingManager.getInstance(getContext()).isEntityFollowed(userId) : (following != null) ? following : this.following;

        int filledDrawable;
        int emptyDrawable;
        // A highlighted bind uses the same drawable pair as the constructor, and other binds use a
        // second pair. updateIcon then picks from the pair by following.
        if (highlight) {
            filledDrawable = 2131231362;
            emptyDrawable = 2131231363;
        } else {
            filledDrawable = 2131231493;
            emptyDrawable = 2131231494;
        }

        setIcons(filledDrawable, emptyDrawable);
        updateIcon();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Only non-local buttons subscribe. onDetachedFromWindow removes the listener in both
        // cases, because the same field instance is added and removed.
        if (!keepLocally) {
            followRepository.addMatchListener(followEventListener);
        }
    }

    @Override
    public void onClick(View v) {
        try {
            if (!this.keepLocally) {
                // The state is re-read from the manager before toggling, so the flip starts from
                // the shared record rather than the field.
                following = followRepository.isEntityFollowed(userId);
                if (following) {
                    following = false;
                    followRepository.unfollowEntity(userId);
                    unfollowUser();
                } else {
                    following = true;
                    followRepository.followEntity(userId, false, false);
                    followUser();
                }
                updateIcon();
            }

            if (followChangedListener != null) {
                // The listener receives true when the button now shows unfollowed. In keepLocally
                // mode nothing is toggled, so it simply gets the opposite of the current value.
                followChangedListener.onFollowChanged(!following);
            }
        } catch (Exception ex) {
            Logger.logException(ex);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        followRepository.removeMatchListener(followEventListener);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {

        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            v.setScaleX(0.8f);
            v.setScaleY(0.8f);
        } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_OUTSIDE || event.getAction() == MotionEvent.ACTION_CANCEL) {
            v.setScaleY(1f);
            v.setScaleX(1f);
        }

        // Returning false lets the event go on to the click handling after the press-scale
        // feedback.
        return false;
    }

    public void setCallback(FollowChangedListener callback) {
        followChangedListener = callback;
    }

    public void setFollowing(Boolean following) {
        // Null keeps the current state. Nothing is written to the manager, so a later sync or bind
        // can replace this value unless keepLocally is set.
        this.following = (following != null) ? following : this.following;
        updateIcon();
    }

    public void setKeepLocally(boolean keepLocally) {
        this.keepLocally = keepLocally;
    }

    public interface FollowChangedListener {
        void onFollowChanged(boolean unfollowed);
    }

    /**
     * Each event re-syncs the button from the manager, whatever id the event carries.
     */
    private final FollowingManager.FollowingListener<Long> followEventListener = userId -> onFollowEvent(userId);
}
