/*
 * Base card for a team or player; the card subclasses inflate their layouts into it. bind stores
 * the entity, an image view and an extra view, and derives sport and the isTeam flag from the
 * entity. initClickListener then routes taps to an EntityAdapter.EntityItemListener set through
 * setCallback: team cards go to onItemFollowed and player cards go to onItemClicked, each
 * receiving the entity and the two stored views. The callback is read at tap time, so setCallback
 * may be called before or after initClickListener.
 */
package app.ui.entity;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;

import app.util.CloudinaryLoader;
import app.util.Logger;

import com.obsalor.android.R;
import com.obsalor.android.ui.entity.adapters.EntityAdapter;
import com.obsalor.android.ui.views.FollowButton;
import com.elrirel.android.enums.GameInfo;
import com.elrirel.android.models.Competitor;
import com.elrirel.android.models.TeamOrPlayerEntity;
import com.elrirel.android.views.CloudinaryPreset;

public class PlayerTeamView extends RelativeLayout {

    /**
     * Stays null in this class; subclasses assign it after inflating their layouts.
     */
    public FollowButton followButton;
    private Competitor competitor;
    private GameInfo sport;
    private AppCompatImageView imageView;
    private EntityAdapter.EntityItemListener callback;
    private TeamOrPlayerEntity entity;
    private View view;
    public boolean isTeam;

    public PlayerTeamView(Context context) {
        this(context, null, 0);
    }

    public PlayerTeamView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Lists create the cards in code: a card takes the list's width (a parent's own params
        // replace these when it adds the card with them).
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public boolean isTeam() {
        return isTeam;
    }

    public void loadImage(String url, CloudinaryPreset preset) {
        if (imageView == null) {
            // Fallback when bind has not supplied an image view: the layout's player_team_img view
            // is found and kept for later calls.
            imageView = findViewById(R.id.player_team_img);
        }
        CloudinaryLoader.Companion.load(imageView, url, preset);
    }

    public void bind(TeamOrPlayerEntity entity, boolean isLandscape, AppCompatImageView imageView, View view) {
        this.entity = entity;
        // Assigned even when null, which makes the next loadImage fall back to the layout lookup.
        this.imageView = imageView;
        this.view = view;

        // A null entity clears entity but keeps the previous sport and isTeam values.
        if (entity != null) {
            sport = entity.getSport();
            isTeam = !entity.isPlayer();
        }
    }

    public void initClickListener(){
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (entity != null) {
                    Logger.logDebug("PlayerTeamView","Opening team: " + isTeam());
                    // Team cards report taps through onItemFollowed, and player cards through
                    // onItemClicked.
                    if (isTeam()) {
                        if (callback == null) {
                            return;
                        }
                        callback.onItemFollowed(entity, imageView, PlayerTeamView.this.view);
                    } else {
                        if (callback == null) {
                            return;
                        }
                        callback.onItemClicked(entity, imageView, PlayerTeamView.this.view);
                    }
                } else if (competitor != null) {
                    if (isTeam()) {
                        if (callback == null) {
                            return;
                        }
                        callback.onItemFollowed(entity, imageView, PlayerTeamView.this.view);
                    } else {
                        if (callback == null) {
                            return;
                        }
                        callback.onItemClicked(entity, imageView, PlayerTeamView.this.view);
                    }
                }
            }
        });
    }

    public void setCallback(EntityAdapter.EntityItemListener callback) {
        this.callback = callback;
    }
}
