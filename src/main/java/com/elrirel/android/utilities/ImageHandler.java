/*
 * Static helpers that pick what a CloudinaryView shows for players, teams, competitors and users,
 * and that adjust padding and scale type when the image is missing. Most loaders accept a null
 * view and then do nothing. A usable image goes to loadSimply with a CloudinaryView.Type. A
 * missing one, depending on the overload, loads the literal "null", loads a null URL, clears the
 * drawable or sets a default resource. The isNull overloads differ on whether a null image string
 * counts as missing. showTBD switches the null-entity branches between loading and clearing.
 */
package com.elrirel.android.utilities;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.widget.ImageView;

import com.elrirel.android.models.Competitor;
import com.elrirel.android.models.MatchPlayer;
import com.elrirel.android.models.MatchTeam;
import com.elrirel.android.models.Player;
import com.elrirel.android.models.Team;
import com.elrirel.android.models.TeamOrPlayerEntity;
import com.elrirel.android.models.TeamPlayer;
import com.elrirel.android.models.TopFragger;
import com.elrirel.android.user.SimpleUser;
import com.elrirel.android.views.AddGlowTask;
import com.elrirel.android.views.CloudinaryView;

public class ImageHandler {

    /**
     * False and never assigned in this class, so a null entity clears the view instead of loading
     * a URL.
     */
    private static boolean showTBD = false;

    public static String CLOUDINARY = "https://res.cloudinary.com/strafe/image/upload/v1496675234/defaults/entity/v1/";
    /**
     * These are computed once when the class loads, so reassigning CLOUDINARY later does not
     * change them.
     */
    public static String EMPTY_PLAYER_BLACK = CLOUDINARY + "player_black.png";
    public static String EMPTY_PLAYER_WHITE = CLOUDINARY + "player_white.png";
    public static String EMPTY_PLAYER_GRAY = CLOUDINARY + "player_gray.png";
    public static String EMPTY_TEAM_BLACK = CLOUDINARY + "team_black.png";
    public static String EMPTY_TEAM_WHITE = CLOUDINARY + "team_white.png";
    public static String EMPTY_TEAM_GRAY = CLOUDINARY + "team_gray.png";


    public static void getPlayerImage(CloudinaryView imageView, MatchPlayer entity, CloudinaryView.Type widgetType) {
        String url = null;
        if (imageView != null) {
            if (entity != null) {
                getPlayerImage(imageView, entity.getPicture(), widgetType);
            }


            // A present entity loads its picture. With no entity, the view loads a null URL when
            // showTBD is set and is cleared otherwise.
            if (entity != null || showTBD) {
                imageView.loadSimply(entity != null ? entity.getPicture() : url, widgetType);
            } else {
                imageView.setImageDrawable(null);
            }
        }
    }

    public static void getPlayerImage(CloudinaryView imageView, TeamOrPlayerEntity entity, CloudinaryView.Type widgetType) {
        String url = null;
        if (imageView != null) {
            if (entity != null || showTBD) {
                // entity.image is passed as is, with no isNull check, so an empty image string
                // still goes to loadSimply.
                getPlayerImage(imageView, entity != null ? entity.image : url, widgetType);
            } else {
                imageView.setImageDrawable(null);
            }
        }
    }

    public static void getPlayerImage(CloudinaryView imageView, String url, CloudinaryView.Type widgetType) {
        if (imageView != null) {
            imageView.loadSimply(url, widgetType);
        }
    }

    /**
     * A fragger without a usable picture makes the view load the literal string "null" instead.
     */
    public static void getPlayerImage(CloudinaryView imageView, TopFragger entity, CloudinaryView.Type widgetType) {
        if (imageView != null) {
            if (!isNull(entity)) {
                getPlayerImage(imageView, entity.player.picture, widgetType);
            } else {
                getPlayerImage(imageView, "null", widgetType);
            }
        }
    }

    public static void getPlayerImage(CloudinaryView imageView, TeamPlayer teamPlayer, CloudinaryView.Type widgetType) {
        if (imageView != null) {
            // Only null is checked: a missing teamPlayer loads a null URL.
            imageView.loadSimply(teamPlayer != null ? teamPlayer.imgUrl : null, widgetType);
        }
    }

    /**
     * small chooses both the widget type and the default resource used when the user or its
     * picture is missing.
     */
    public static void getUserImage(CloudinaryView imageView, SimpleUser simpleUser, boolean small) {
        if (imageView != null) {
            if (!isNull(simpleUser)) {
                imageView.loadSimply(simpleUser.picture, small ? CloudinaryView.Type.ProfilePictureSmall : CloudinaryView.Type.ProfilePicture);
            } else {
                imageView.setImageResource(DataUtils.getEmptyPictureForUser(small));
            }
        }
    }

    public static void getTeamImage(CloudinaryView imageView, MatchTeam entity, CloudinaryView.Type widgetType) {
        if (imageView != null) {
            imageView.loadSimply(entity != null ? entity.getLogo() : null, widgetType);
        }
    }

    public static void getTeamImage(CloudinaryView imageView, String url, CloudinaryView.Type widgetType) {
        if (imageView != null) {
            imageView.loadSimply(url, widgetType);
        }
    }

    /**
     * playerVsPlayer picks the Player or Team widget type; a null competitor loads a null URL
     * either way.
     */
    public static void getTeamOrPlayerImage(CloudinaryView cloudinaryView, Competitor competitor, boolean playerVsPlayer) {
        String url = null;
        if (cloudinaryView != null) {
            if (playerVsPlayer) {
                getPlayerImage(cloudinaryView, competitor != null ? competitor.getImage() : url, CloudinaryView.Type.Player);
            } else {
                getTeamImage(cloudinaryView, competitor != null ? competitor.getImage() : url, CloudinaryView.Type.Team);
            }
        }
    }

    /**
     * There are three cases. A usable image loads. An entity whose image is empty or "null", or a
     * null entity while showTBD is set, loads the literal "null". Anything else leaves the view
     * transparent. An entity whose image is null counts as usable here, so loadSimply gets null.
     */
    public static void getTeamImage(CloudinaryView imageView, TeamOrPlayerEntity entity, CloudinaryView.Type widgetType) {
        if (imageView != null) {
            if (!isNull(entity)) {
                imageView.loadSimply(entity.image, widgetType);
            } else if (entity != null || showTBD) {
                imageView.loadSimply("null", widgetType);
            } else {
                imageView.setImageDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
        }
    }

    /**
     * Also treats the empty string and ".png" as missing.
     */
    public static boolean isNull(String image) {
        return image == null || image.length() == 0 || image.equals("null") || image.equals(".png");
    }

    public static boolean isNull(MatchPlayer entity) {
        // A null picture counts as present here; only a null entity or an empty or "null" string
        // counts as missing. The TeamOrPlayerEntity, MatchTeam, Team and Player overloads below
        // follow the same rule.
        return entity == null || (entity.getPicture() != null && (entity.getPicture().length() == 0 || entity.getPicture().equals("null")));
    }

    public static boolean isNull(TeamOrPlayerEntity entity) {
        return entity == null || (entity.image != null && (entity.image.length() == 0 || entity.image.equals("null")));
    }

    public static boolean isNull(MatchTeam entity) {
        return entity == null || (entity.getLogo() != null && (entity.getLogo().length() == 0 || entity.getLogo().equals("null")));
    }

    public static boolean isNull(Team entity) {
        return entity == null || (entity.image != null && (entity.image.length() == 0 || entity.image.equals("null")));
    }

    public static boolean isNull(Player entity) {
        return entity == null || (entity.image != null && (entity.image.length() == 0 || entity.image.equals("null")));
    }

    private static boolean isNull(TopFragger entity) {
        // Unlike the entity overloads above, a null player or a null picture counts as missing.
        return entity == null || entity.player == null || entity.player.picture == null || entity.player.picture.length() == 0 || entity.player.picture.equals("null");
    }

    public static boolean isNull(TeamPlayer entity) {
        // Null or "null" counts as missing, but an empty string counts as present.
        return entity == null || entity.imgUrl == null || entity.imgUrl.equals("null");
    }

    private static boolean isNull(SimpleUser entity) {
        // Every level is checked, so getUserImage falls back to the default picture for a null
        // user, or for a null, empty or "null" picture.
        return entity == null || entity.picture == null || entity.picture.length() == 0 || entity.picture.equals("null");
    }

    public static void addGlow(Bitmap image, AddGlowTask.GlowCallback callback) {
        // Returns at once after starting an AddGlowTask on image with callback.
        new AddGlowTask(callback).execute(image);
    }

    /**
     * A missing image gets equal padding on all four sides, converted from dp to pixels and
     * truncated to int; a present one gets none. imageView must not be null.
     */
    public static void setPadding(CloudinaryView imageView, Player entity, float padding) {
        if (isNull(entity)) {
            int pad = (int) Utils.convertDpToPixel(padding, imageView.getContext());
            imageView.setPadding(pad, pad, pad, pad);
        } else {
            imageView.setPadding(0, 0, 0, 0);
        }
    }

    /**
     * Same as the Player overload, but judged by isNull(String), so ".png" also gets padding.
     */
    public static void setPadding(CloudinaryView imageView, String image, float padding) {
        if (isNull(image)) {
            int pad = (int) Utils.convertDpToPixel(padding, imageView.getContext());
            imageView.setPadding(pad, pad, pad, pad);
        } else {
            imageView.setPadding(0, 0, 0, 0);
        }
    }

    /**
     * Sets CENTER_INSIDE whatever entity is.
     */
    public static void setScaleType(CloudinaryView imageView, Player entity) {
        imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
    }

    public static void setScaleType(CloudinaryView imageView, String image) {
        imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
    }


}
