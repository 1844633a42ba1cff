/*
 * A compact row showing one user's rank, name, score, prize, badge and small profile picture.
 * setData fills every child from a UserData; null data leaves the row as it was. The private
 * helpers turn missing or non-positive values into placeholder text, and the prize line disappears
 * when there is no prize.
 */
package com.obsalor.android.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obsalor.android.R;
import com.elrirel.android.LocaleUtils;
import com.elrirel.android.models.UserData;
import com.elrirel.android.utilities.Utils;
import com.elrirel.android.views.CloudinaryView;

/**
 * Compact representation of a user's rank
 */
public class UserRankMiniView extends LinearLayout
{

    private TextView                mRankView;
    private TextView                mNameView;
    private TextView                mScoreView;
    private TextView                mPrizeView;
    private BadgeView               mBadgeView;
    private RoundedWithBorderView   mImageView;

    public UserRankMiniView(Context context)
    {
        this(context, null);
    }

    public UserRankMiniView(Context context, AttributeSet attrs)
    {
        this(context, attrs, 0);
    }

    public UserRankMiniView(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);

        inflate(context,R.layout.cell_user_rank_mini, this);

        mImageView = (RoundedWithBorderView) findViewById(R.id.user_rank_image);
        mRankView = (TextView) findViewById(R.id.user_rank_rank);
        mNameView = (TextView) findViewById(R.id.user_rank_name);
        mScoreView = (TextView) findViewById(R.id.user_rank_score);
        mPrizeView = (TextView) findViewById(R.id.user_rank_prize);
        mBadgeView = (BadgeView) findViewById(R.id.user_rank_badge);
    }

    public void setData(UserData data)
    {
        if (data != null)
        {
            mNameView.setText(String.valueOf(data.user.name));
            mRankView.setText(getRank(data));
            mScoreView.setText(getScore(data));
            mBadgeView.setBadge(data.user.badge);

            // A null prize sets the prize view to GONE so the row closes up; any other value shows
            // it again, which matters when rows are reused.
            String prize = getPrize(data);

            if (prize != null)
            {
                mPrizeView.setText(prize);
                mPrizeView.setVisibility(VISIBLE);
            }
            else
            {
                mPrizeView.setVisibility(GONE);
            }

            // Loads the picture with the ProfilePictureSmall type to suit the compact layout.
            mImageView.load(data.user.picture, CloudinaryView.Type.ProfilePictureSmall);
        }
    }

    public void setBorder(int color)
    {
        mImageView.setBorder(color);
    }

    private String getPrize(UserData data)
    {
        // Any prize that Utils.isNull rejects yields null here, which hides the prize line.
        if (data != null && !Utils.isNull(data.prize))
        {
            return data.prize;
        }
        return null;
    }

    private String getRank(UserData data)
    {
        // Rank 7 gives "7." and rank 0 gives "0.", while -1 or lower gives "- ". The width 1 in
        // "%1d" is a minimum width, so it never pads. The locale controls the digits.
        return (data != null && data.rank > -1) ? String.format(LocaleUtils.getLocale(), "%1d.", data.rank) : "- ";
    }

    private String getScore(UserData data)
    {
        // A score of 0 or less shows "-"; for example, 120 shows "120" and 0 shows "-".
        return (data != null && data.score > 0) ? String.valueOf(data.score) : "-";
    }

}
