/*
 * Player card that inflates view_player_card into the PlayerTeamView base and keeps references to
 * its image, title, subtitle, game icon and divider. bind first lets the base record the entity
 * and views and derive the team flag. Then, only in landscape, it sets the title, hides the
 * subtitle, sets the game icon and loads the player image. Each setter checks that its target view
 * exists, so a call is ignored when the layout lacks that id.
 */
package app.ui.entity;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.obsalor.android.R;
import com.elrirel.android.enums.GameInfo;
import com.elrirel.android.models.TeamOrPlayerEntity;
import com.elrirel.android.views.CloudinaryPreset;

public class PlayerCardView extends PlayerTeamView {
    private final AppCompatImageView imageView2;
    private final TextView subTitleView;
    private final TextView titleView;
    private final AppCompatImageView gameIconView;
    private final View dividerView;

    public PlayerCardView(Context context) {
        super(context);
        // This starting value is overwritten by the base bind whenever a non-null entity is bound.
        isTeam = false;

        View.inflate(getContext(), R.layout.view_player_card, this);
        imageView2 = findViewById(R.id.player_team_img);
        titleView = findViewById(R.id.player_team_title);
        subTitleView = findViewById(R.id.player_team_subtitle);
        // followButton is the base class's public field; it is assigned here because the base
        // class inflates no layout.
        followButton = findViewById(R.id.followButton);
        dividerView = findViewById(R.id.main_divider);
        gameIconView = findViewById(R.id.iconImageView);
    }

    public AppCompatImageView getImageView() {
        return imageView2;
    }

    public View getTitleView() {
        return titleView;
    }

    @Override
    public void bind(TeamOrPlayerEntity entity, boolean isLandscape, AppCompatImageView imageView, View view) {
        // super.bind replaces the base's image view with the passed one, so loadImage below
        // targets that view; if null was passed, loadImage falls back to player_team_img, which is
        // imageView2.
        super.bind(entity, isLandscape, imageView, view);
        if (entity != null && isLandscape) {
            setTitle(entity.getName());
            // Passing null hides the subtitle in landscape.
            setSubTitle(null);
            setGameIcon(entity.getSport());
            loadImage(entity.getImage(), CloudinaryPreset.Player128Sticker);
        }
    }

    public void setDividerColor(int color) {
        if (dividerView != null) {
            dividerView.setBackground(new ColorDrawable(color));
        }
    }

    public void setGameIcon(GameInfo sport) {
        if (gameIconView != null && sport != null) {
            gameIconView.setImageResource(sport.getIcon());
            // The icon is tinted with the sport's color through a color filter.
            gameIconView.setColorFilter(sport.getColor());
        }
    }

    public void setSubTitle(String subTitle) {
        if (subTitleView != null && subTitle != null) {
            // The text is set before the view is made visible.
            subTitleView.setText(subTitle);
            app.util.AppUtils.setVisibilityIfChanged(subTitleView, View.VISIBLE);
        } else if (subTitleView != null) {
            app.util.AppUtils.setVisibilityIfChanged(subTitleView, View.GONE);
        }
    }

    public void setTitle(String title) {
        // A null title leaves the previous text in place instead of clearing it.
        if (titleView != null && title != null) {
            titleView.setText(title);
        }
    }
}
