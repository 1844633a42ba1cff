/*
 * Team variant of the card: its constructors inflate view_team_card into the PlayerTeamView base,
 * set the team flag and keep references to the image, title, subtitle, follow button and game
 * icon. bind lets the base record the entity and views and recompute isTeam. Then, in landscape
 * only, it sets the title and game icon and loads the team image. The subtitle is not touched by
 * bind and stays as the layout or a setSubTitle call left it.
 */
package app.ui.entity;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.obsalor.android.R;
import com.elrirel.android.enums.GameInfo;
import com.elrirel.android.models.TeamOrPlayerEntity;
import com.elrirel.android.views.CloudinaryPreset;

public class TeamCardView extends PlayerTeamView {
    private AppCompatImageView imageView3;
    private TextView subTitleView;
    private TextView titleView;
    private AppCompatImageView gameIconView;

    public TeamCardView(Context context) {
        // Delegates to the three-argument constructor, so both paths set the base layout params
        // and then run initViews.
        this(context, null, 0);
    }

    public TeamCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    private void initViews() {
        // The base bind recomputes this as !entity.isPlayer() for any non-null entity.
        isTeam = true;

        View.inflate(getContext(), R.layout.view_team_card, this);
        imageView3 = findViewById(R.id.player_team_img);
        titleView = findViewById(R.id.player_team_title);
        subTitleView = findViewById(R.id.player_team_subtitle);
        // Fills the base class's public followButton field, which the base never assigns.
        followButton = findViewById(R.id.followButton);
        gameIconView = findViewById(R.id.iconImageView);
    }

    public AppCompatImageView getImageView() {
        return imageView3;
    }

    public View getTitleView() {
        return titleView;
    }

    @Override
    public void bind(TeamOrPlayerEntity entity, boolean isLandscape, AppCompatImageView imageView, View view) {
        // The passed imageView replaces the base's; when it is null, loadImage falls back to
        // player_team_img, which is imageView3.
        super.bind(entity, isLandscape, imageView, view);
        if (entity != null && isLandscape) {
            setTitle(entity.getName());
            setGameIcon(entity.getSport());
            loadImage(entity.getImage(), CloudinaryPreset.Team128Sticker);
        }
    }

    public void setGameIcon(GameInfo sport) {
        if (gameIconView != null && sport != null) {
            gameIconView.setImageResource(sport.getIcon());
            gameIconView.setColorFilter(sport.getColor());
        }
    }

    public void setSubTitle(String subTitle) {
        if (subTitleView != null && subTitle != null) {
            // Here the view is made visible before its text is set.
            app.util.AppUtils.setVisibilityIfChanged(subTitleView, View.VISIBLE);
            subTitleView.setText(subTitle);
        } else if (subTitleView != null) {
            app.util.AppUtils.setVisibilityIfChanged(subTitleView, View.GONE);
        }
    }

    public void setTitle(String title) {
        // A null title leaves the previous text in place.
        if (titleView != null && title != null) {
            titleView.setText(title);
        }
    }
}
