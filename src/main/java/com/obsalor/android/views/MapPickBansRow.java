/*
 * One row of a map pick/ban list. It shows an icon chosen and tinted by whether the action is a
 * pick or a ban, a text built by the action for the chosen side, and an image of that side's
 * player or team. setData takes the side's name and image from the home or away arguments. Divider
 * visibility is set separately by the caller.
 */
package com.obsalor.android.views;

import android.content.Context;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.appcompat.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.obsalor.android.R;
import com.obsalor.android.models.modules.match.ModularMapPicksBans;
import com.elrirel.android.utilities.ImageHandler;
import com.elrirel.android.utilities.Utils;
import com.elrirel.android.views.CloudinaryView;

import strafe.fonts.DinTextView;

public class MapPickBansRow extends LinearLayout{

    private DinTextView mTextView;
    private AppCompatImageView mIconView;
    private CloudinaryLocalView mImageView;

    /**
     * Resource ids and colors are resolved once here and reused on each setData.
     */
    private final int mPickDrawable;
    private final int mBanDrawable;
    private final int mPickTint;
    private final int mBanTint;
    private final View mDividerView;


    public MapPickBansRow(Context context) {
        this(context, null);
    }

    public MapPickBansRow(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MapPickBansRow(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        inflate(context, R.layout.cell_module_map_pick_ban, this);

        mIconView = (AppCompatImageView) findViewById(R.id.cell_module_map_picks_bans_icon);
        mImageView = (CloudinaryLocalView) findViewById(R.id.cell_module_map_picks_bans_image);
        mTextView = (DinTextView) findViewById(R.id.cell_module_map_picks_bans_text);


        mPickDrawable = R.drawable.ic_pickban_pick;
        mBanDrawable = R.drawable.ic_pickban_ban;

        mPickTint = ContextCompat.getColor(context, R.color.green);
        mBanTint = ContextCompat.getColor(context, R.color.red);

        mDividerView = findViewById(R.id.dividerview);

    }

    /**
     * Does nothing when the action or its event is null, leaving the row's previous contents in
     * place.
     */
    public void setData(ModularMapPicksBans.ActionType action, String away, String awayImg, String home, String homeImg, boolean pvp) {
        if (action != null && action.getEvent() != null) {
            action.getEvent().getName();
            String name = null;
            String side = action.getSide();
            String image = null;
            boolean isHome = "home".equals(side) || "h".equals(side);
            boolean isAway = "away".equals(side) || "a".equals(side);

            // Only the sides "home" or "h" and "away" or "a" choose a name and image. Any other side
            // leaves both null when building the text.
            if (isHome) {
                image = homeImg;
                name = home;
            } else if (isAway) {
                image = awayImg;
                name = away;
            }

            mTextView.setText(action.getText(getContext(), name, pvp));
            // Pick actions get the pick drawable and pick tint, and every other action gets the
            // ban drawable and ban tint.
            mIconView.setImageResource(action.isPick() ? mPickDrawable : mBanDrawable);
            mIconView.setColorFilter(action.isPick() ? mPickTint : mBanTint);


            // The image is shown only for a recognized side. Otherwise it is GONE and takes no
            // space.
            if (isHome || isAway) {
                Utils.setVisibility(mImageView, VISIBLE);
                // pvp chooses the small player image loader, otherwise the team image loader.
                if (pvp) {
                    ImageHandler.getPlayerImage(mImageView, image, CloudinaryView.Type.PlayerSmall);
                } else {
                    ImageHandler.getTeamImage(mImageView, image, CloudinaryView.Type.Team);
                }

            } else {
                Utils.setVisibility(mImageView, GONE);
            }
        }
    }

    public void setDividerVisibility(int visibility) {
        mDividerView.setVisibility(visibility);
    }
}
