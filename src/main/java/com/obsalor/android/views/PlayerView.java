/*
 * Row view for one player. It inflates cell_follow_player, finds the rounded image, title,
 * subtitle, follow button, divider and game icon, and fills them from a TeamOrPlayerEntity.
 * setItem hands the item to PlayerTeamView for tap handling. When setInfo is true it also shows
 * the name, hides the subtitle, sets the game icon from the item's sport and loads the picture
 * through ImageHandler. Getters expose the image and title views.
 */
package com.obsalor.android.views;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import androidx.appcompat.widget.AppCompatImageView;
import android.view.View;
import android.widget.TextView;

import com.obsalor.android.R;
import com.elrirel.android.enums.GameInfo;
import com.elrirel.android.models.TeamOrPlayerEntity;
import com.elrirel.android.utilities.ImageHandler;
import com.elrirel.android.utilities.Utils;
import com.elrirel.android.views.CloudinaryView;

public class PlayerView extends PlayerTeamView {
    private RoundedCloudinaryView mImage;
    private TextView mTitleView;
    private TextView mSubTitle;

    private View mDivider;
    private AppCompatImageView mGameIcon;

    private boolean useSearchColors;

    public PlayerView(Context context) {
        super(context);
        // Preset before any item arrives, and recomputed by setItem from the item itself.
        mIsTeam = false;
        inflate(getContext(), R.layout.cell_follow_player, this);

        mImage = (RoundedCloudinaryView) findViewById(R.id.cell_follow_round);
        mTitleView = (TextView) findViewById(R.id.cell_follow_title);
        mSubTitle = (TextView) findViewById(R.id.cell_follow_subtitle);
        mFollowButton = (FollowButton) findViewById(R.id.cell_follow_check);
        mDivider = findViewById(R.id.divider);
        mGameIcon = (AppCompatImageView) findViewById(R.id.game_color_view_icon);
    }

    @Override
    public void setItem(final TeamOrPlayerEntity item, boolean setInfo, View imageView, View titleView) {
        super.setItem(item, setInfo, imageView, titleView);

        if (item != null && setInfo) {
            setTitle(item.name);
            // Passing null hides the subtitle.
            setSubTitle(null);
            // A missing sport is passed on as id 0. The icon changes only if GameInfo.getGameById
            // returns a match.
            setGameIcon(item.sport != null ? item.sport.getId() : 0);
            loadPicture(item.image);
        }
    }

    /**
     * Only the divider's background is changed, and only when the layout has a divider view.
     */
    public void setDividerColor(int color) {
        if (mDivider != null) {
            mDivider.setBackground(new ColorDrawable(color));
        }
    }

    public void setTitle(String title) {
        if (mTitleView != null && title != null) {
            mTitleView.setText(title);
        }
    }

    public void setSubTitle(String subTitle) {
        // A null subtitle sets the view to GONE so it takes no space. Any other text is shown and
        // made visible.
        if (mSubTitle != null && subTitle != null) {
            mSubTitle.setText(subTitle);
            Utils.setVisibility(mSubTitle, VISIBLE);
        } else if (mSubTitle != null) {
            Utils.setVisibility(mSubTitle, View.GONE);
        }
    }

    /**
     * The id is used only when it is non-zero and no name is given. Otherwise the name is looked
     * up. For example, (5, null) uses id 5, while (5, "x") resolves "x" by name. A null name
     * leaves the icon unchanged.
     */
    public void setGameIcon(int game, String gameName) {
        if (game != 0 && gameName == null) {
            setGameIcon(game);
        } else {
            setGameIcon(gameName);
        }
    }

    public void setGameIcon(int game) {
        if (mGameIcon != null) {
            final GameInfo gameInfo = GameInfo.getGameById(game);
            if (gameInfo != null) {
                // The icon and its tint come from the same GameInfo, so they always match.
                mGameIcon.setImageResource(gameInfo.getIcon());
                mGameIcon.setColorFilter(gameInfo.getColor());
            }
        }
    }

    /**
     * The name is resolved to a GameInfo and its id is passed to setGameIcon(int), so both paths
     * apply the icon and tint the same way.
     */
    public void setGameIcon(String game) {
        if (game != null) {
            final GameInfo gameInfo = GameInfo.getGameByName(game);
            if (gameInfo != null)
                setGameIcon(gameInfo.getId());
        }
    }

    /**
     * ImageHandler chooses the image, the scale type and an 8 padding, all from the same image
     * string.
     */
    public void loadPicture(String image) {
        ImageHandler.getPlayerImage(mImage, image, CloudinaryView.Type.PlayerSmall);
        ImageHandler.setScaleType(mImage, image);
        ImageHandler.setPadding(mImage, image, 8f);
    }

    public AppCompatImageView getImageView() {
        return mImage;
    }

    public View getTitleView() {
        return mTitleView;
    }
}
