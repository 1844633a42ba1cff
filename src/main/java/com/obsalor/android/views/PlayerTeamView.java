/*
 * Base row view for a team or player entry. It keeps the item, the image and title views passed
 * with it, and a team flag, and routes taps to an EntityAdapter.Callback. The no-argument
 * setOnClickListener must be called to install the tap handler. That handler reads the item and
 * callback at tap time, so setItem and setCallback only need to run before the tap.
 */
package com.obsalor.android.views;

import android.content.Context;
import androidx.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.obsalor.android.adapters.entities.EntityAdapter;
import com.elrirel.android.models.TeamOrPlayerEntity;
import com.elrirel.android.models.TeamPlayerItem;
import com.elrirel.android.utilities.Log;

public class PlayerTeamView extends RelativeLayout {
    /**
     * Public so subclasses can preset it. Either setItem overwrites it whenever it gets a non-null
     * item.
     */
    public boolean mIsTeam;
    @Nullable
    private EntityAdapter.Callback mCallback;
    private TeamOrPlayerEntity mItem;
    private View mTitleView;
    private View mImageView;
    public FollowButton mFollowButton;

    private TeamPlayerItem mItem2;

    public PlayerTeamView(Context context) {
        super(context);
    }

    public PlayerTeamView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The views are stored even when item is null. setInfo is not read here, and PlayerView uses
     * it to decide whether to fill its fields.
     */
    public void setItem(TeamOrPlayerEntity item, boolean setInfo, View imageView, View titleView) {
        mItem = item;
        mTitleView = titleView;
        mImageView = imageView;

        if (item != null) {
            // Any entity that is not a player counts as a team.
            mIsTeam = !item.isPlayer();
        }
    }

    /**
     * A null item2 leaves the stored item and the team flag as they were. Team status depends only
     * on whether the object is a Player.
     */
    public void setItem(TeamPlayerItem item2, boolean setInfo) {
        if (item2 != null) {
            mItem2 = item2;
            mIsTeam = !(item2 instanceof com.elrirel.android.models.Player);
        }
    }

    public boolean isTeam() {
        return mIsTeam;
    }

    public void setOnClickListener() {
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // An entity set through the four-argument setItem is handled first. The callback
                // receives it together with the stored image and title views.
                if (mItem != null) {
                    Log.d("PlayerTeamView", "Opening team: " + isTeam());
                    if (isTeam()) {
                        if (mCallback != null) {
                            mCallback.onTeamClicked(mItem, mImageView, mTitleView);
                        }
                    } else {
                        if (mCallback != null) {
                            mCallback.onPlayerClicked(mItem, mImageView, mTitleView);
                        }
                    }
                } else if (mItem2 != null) {
                    if (isTeam()) {

                    } else {

                    }
                }
            }
        });
    }

    public void setCallback(EntityAdapter.Callback callback) {
        mCallback = callback;
    }
}
