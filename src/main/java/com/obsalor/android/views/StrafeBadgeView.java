/*
 * An image view that shows one game badge. Each constructor ends in the three-argument one, which
 * picks a random Badge. setBadge stores the choice and refresh draws it: the enum supplies the
 * icon resource, the tint colour and an oval background, with the icon and tint delegated to the
 * matching GameInfo entry.
 */
package com.obsalor.android.views;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import androidx.core.content.ContextCompat;
import androidx.appcompat.widget.AppCompatImageView;
import android.util.AttributeSet;

import com.obsalor.android.R;
import com.elrirel.android.enums.GameInfo;
import com.elrirel.android.utilities.Utils;

import java.util.Random;

public class StrafeBadgeView extends AppCompatImageView {
    private Badge mBadge;

    public StrafeBadgeView(Context context) {
        this(context, null);
    }

    public StrafeBadgeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StrafeBadgeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        setBadge(Badge.getRandom());
    }

    /**
     * Must run after mBadge is set, since all three calls read it.
     */
    private void refresh() {
        setImageResource(mBadge.getIcon());
        // The single-int setColorFilter tints with SRC_ATOP, so the icon takes the game colour
        // over the white oval.
        setColorFilter(mBadge.getTintColor());
        setBackground(mBadge.getBackground(getContext()));
    }

    public void setBadge(Badge mBadge) {
        this.mBadge = mBadge;
        refresh();
    }

    /**
     * Each constant maps one-to-one onto a GameInfo entry in getTintColor and getIcon.
     */
    public enum Badge {
        Overwatch,
        CSGO,
        RL,
        DOTA2,
        SC2,
        LOL,
        Hearthstone;

        /**
         * A new Random each call; nextInt(7) gives an index 0 to 6, so each of the seven badges is
         * equally likely.
         */
        public static Badge getRandom() {
            Random random = new Random();
            int nRandom = random.nextInt(values().length);
            return Badge.values()[nRandom];
        }

        /**
         * Builds a new drawable on every call: a filled oval in getBackgroundColor with a stroke
         * of Utils.dip(context, 1) width in bright_400.
         */
        public Drawable getBackground(Context context) {
            GradientDrawable bgDrawable = new GradientDrawable();
            bgDrawable.setColor(getBackgroundColor());
            bgDrawable.setShape(GradientDrawable.OVAL);
            bgDrawable.setStroke(Utils.dip(context, 1), ContextCompat.getColor(context, R.color.bright_400));
            return bgDrawable;
        }

        /**
         * Every constant ends up white: six cases set it, and RL breaks out keeping the white
         * default.
         */
        public int getBackgroundColor() {
            int color = Color.WHITE;

            switch (this) {
                case CSGO:
                case LOL:
                case DOTA2:
                case SC2:
                case Hearthstone:
                case Overwatch:
                    color = Color.WHITE;
                    break;
                case RL:
                    break;
            }

            return color;
        }

        public int getTintColor() {
            // Gray only if a constant had no case below; all seven are covered.
            int color = Color.GRAY;

            switch (this) {
                case CSGO:
                    color = GameInfo.CSGO.getColor();
                    break;
                case LOL:
                    color = GameInfo.LeagueOfLegends.getColor();
                    break;
                case DOTA2:
                    color = GameInfo.Dota2.getColor();
                    break;
                case SC2:
                    color = GameInfo.StarCraft2.getColor();
                    break;
                case Hearthstone:
                    color = GameInfo.Hearthstone.getColor();
                    break;
                case Overwatch:
                    color = GameInfo.Overwatch.getColor();
                    break;
                case RL:
                    color = GameInfo.RocketLeague.getColor();
                    break;
            }

            return color;
        }

        public int getIcon() {
            // The race_unknown fallback is used only for a constant without a case.
            int drawable = R.drawable.race_unknown;
            switch (this) {
                case CSGO:
                    drawable = GameInfo.CSGO.getIcon();
                    break;
                case LOL:
                    drawable = GameInfo.LeagueOfLegends.getIcon();
                    break;
                case DOTA2:
                    drawable = GameInfo.Dota2.getIcon();
                    break;
                case SC2:
                    drawable = GameInfo.StarCraft2.getIcon();
                    break;
                case Hearthstone:
                    drawable = GameInfo.Hearthstone.getIcon();
                    break;
                case Overwatch:
                    drawable = GameInfo.Overwatch.getIcon();
                    break;
                case RL:
                    drawable = GameInfo.RocketLeague.getIcon();
                    break;
            }

            return drawable;
        }
    }
}
