/*
 * A leaderboard row for one UserRank. init inflates the layout, hides the picture's progress view
 * and caches the children. It then sets a click listener on the whole row that passes the last
 * bound UserRank to the Callback. setData stores the rank for that click and fills the picture,
 * rank, optional global rank, name, badge and score. Null data is only logged, so the previous row
 * and the stored rank stay in place, and a click still reports the earlier rank.
 */
package com.obsalor.android.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.obsalor.android.R;
import com.elrirel.android.LocaleUtils;
import com.elrirel.android.models.UserRank;
import com.elrirel.android.utilities.ImageHandler;
import com.elrirel.android.utilities.Log;

import strafe.fonts.DinTextView;

public class UserRankView extends LinearLayout
{
    public interface Callback
    {
        void onUserClicked(UserRank rank);
    }

    private final String mTAG = getClass().getSimpleName();

    private BadgeView mBadgeView;
    private RoundedWithBorderView mImageView;
    private DinTextView mNameTextView;
    private DinTextView mGlobalRankTextView;
    private DinTextView mRankTextView;
    private StrafeScoreView mScoreView;

    private Callback mCallback;
    private UserRank mUserRank;

    public UserRankView(Context context)
    {
        this(context, null);
    }

    public UserRankView(Context context, AttributeSet attrs)
    {
        this(context, attrs, 0);
    }

    public UserRankView(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context)
    {
        inflate(context, R.layout.cell_user_rank, this);

        mImageView = (RoundedWithBorderView) findViewById(R.id.rank_user_image);
        // The progress view inside the picture is hidden once here; nothing in this class shows it
        // again.
        mImageView.getProgressView().setVisibility(View.GONE);
        mRankTextView = (DinTextView) findViewById(R.id.rank_user_rank);
        mGlobalRankTextView = (DinTextView) findViewById(R.id.rank_user_rank_global);
        mNameTextView = (DinTextView) findViewById(R.id.rank_user_name);
        mScoreView = (StrafeScoreView) findViewById(R.id.rank_user_score);
        mBadgeView = (BadgeView) findViewById(R.id.rank_user_badge);
        mScoreView.setBold(true);
        // The listener reads mCallback and mUserRank at click time, so setCallback may come before
        // or after setData. A click before any setData passes null.
        setOnClickListener(new OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if (mCallback != null)
                {
                    mCallback.onUserClicked(mUserRank);
                }
            }
        });
    }

    public void setData(UserRank data)
    {
        setData(data, false);
    }

    public void setData(UserRank data, boolean addGlobalRank)
    {
        if (data != null)
        {
            mUserRank = data;

            ImageHandler.getUserImage(mImageView.getImageView(), data.user, true);

            if (addGlobalRank)
            {
                // For example, rank 4 with global rank 1250 shows "4." and "(1250)". Without
                // addGlobalRank, only "4." is shown and the global rank view is GONE.
                mRankTextView.setText(String.format(LocaleUtils.getLocale(), "%1d.", data.rank));
                mGlobalRankTextView.setText(String.format(LocaleUtils.getLocale(), "(%1d)", data.globalRank));
                mGlobalRankTextView.setVisibility(View.VISIBLE);
            }
            else
            {
                mRankTextView.setText(String.format(LocaleUtils.getLocale(), "%1d.", data.rank));
                mGlobalRankTextView.setVisibility(View.GONE);
            }

            mNameTextView.setText(data.user.name);
            mBadgeView.setBadge(data.user.badge);
            // Reads from mUserRank, which is the same object as data at this point.
            mScoreView.setScore(mUserRank.games, mUserRank.score, true, false, true);
        }
        else
        {
            // Logged under the tag "Score", not this class's name.
            Log.e("Score", "Data == null");
        }
    }

    public void setImageBorder(int color)
    {
        mImageView.setBorder(color);
    }

    public StrafeScoreView getScoreView()
    {
        return mScoreView;
    }

    public void setCallback(Callback callback)
    {
        mCallback = callback;
    }
}
