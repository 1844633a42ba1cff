/*
 * Supplies the rows of a home-screen collection widget that lists scheduled matches, building one
 * RemoteViews per match. The constructor reads the widget id, an initial match list given as a
 * JSON string, and the colour and text-size options from the launching Intent, then prerenders the
 * outcome icons. onDataSetChanged replaces the list with today's matches from the network when a
 * connection is available. getViewAt renders names, scores, time and path into bitmaps with the
 * app's typefaces, fetches entity icons synchronously with Glide, and attaches a fill-in intent
 * that carries the match and game ids. setMatches clears and refills the shared matches list,
 * which getCount and getViewAt read.
 */
package app.widget;

import account.CurrentUser;
import app.following.FollowingManager;
import app.util.AppUtils;
import app.util.CloudinaryUtils;
import app.util.Logger;
import app.util.TimeUtils;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.RemoteViews;
import android.widget.RemoteViewsService;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.obsalor.android.R;
import com.obsalor.android.ui.global.fonts.Font;
import com.obsalor.android.ui.main.viewmodels.period.CalendarNetworkRepository;
import com.obsalor.android.widget.StrafeWidgetScheduleProvider;
import com.obsalor.android.widget.WidgetConfigureScheduleActivity;
import com.elrirel.android.api.CustomGsonBuilder;
import com.elrirel.android.enums.GameInfo;
import com.elrirel.android.enums.Status;
import com.elrirel.android.models.Competitor;
import com.elrirel.android.models.EntityItem;
import com.elrirel.android.models.PathSegment;
import com.elrirel.android.models.ScheduleMatchItem;
import com.elrirel.android.models.ScheduleMatchVote;
import com.elrirel.android.views.CloudinaryPreset;

import java.util.ArrayList;
import java.util.List;

public class ScheduleWidgetViewFactory implements RemoteViewsService.RemoteViewsFactory {
    private final String LOG_TAG = "Strafe.Widget.ViewFactory";

    /**
     * Holds the rows the widget shows. A match's index in this list is both its row position and
     * its item id.
     */
    private final List<ScheduleMatchItem> matches = new ArrayList<>();

    private final Context context;
    private final FollowingManager favorites;
    private final int appWidgetId;

    /**
     * Each colour and the smallText flag come from Intent extras, falling back to the static
     * defaults on WidgetConfigureScheduleActivity.
     */
    private final int textColor;
    private final int backgroundColor;
    private final int itemBackgroundColor;
    private final int dividerColor;
    private final int iconSize;
    private final boolean smallText;

    /**
     * winIcon and lossIcon mark the sign of a vote's points. drawTieIcon marks a home or away vote
     * choice, and tieIcon marks a tie choice.
     */
    private final Bitmap winIcon;
    private final Bitmap lossIcon;
    private final Bitmap drawTieIcon;
    private final Bitmap tieIcon;

    public ScheduleWidgetViewFactory(Context context, Intent intent) {
        this.context = context;
        // Falls back to INVALID_APPWIDGET_ID when the extra is absent. The id is only written into
        // log messages.
        this.appWidgetId = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID);

        Logger.logDebug(LOG_TAG, "ViewFactory ID: " + this.appWidgetId);

        this.favorites = FollowingManager.getInstance(context);
        // The followed entities are loaded here because getViewAt calls isEntityFollowed for each
        // row's flags.
        this.favorites.load();

        setMatches(parseMatches(intent.getStringExtra("widget_matches_list")));

        this.textColor = intent.getIntExtra("widget_text_color", WidgetConfigureScheduleActivity.textColor);
        this.backgroundColor = intent.getIntExtra("widget_bg_color", WidgetConfigureScheduleActivity.bgColor);
        this.itemBackgroundColor = intent.getIntExtra("widget_item_bg_color", WidgetConfigureScheduleActivity.itemBgColor);
        this.dividerColor = intent.getIntExtra("widget_divider_color", WidgetConfigureScheduleActivity.dividerColor);
        this.smallText = intent.getBooleanExtra("widget_small_text", WidgetConfigureScheduleActivity.smallText);
        this.winIcon = AppUtils.drawableResToBitmap(context, R.drawable.ic_winner_gold);
        this.lossIcon = AppUtils.drawableResToBitmap(context, R.drawable.ic_loser_gold);
        this.drawTieIcon = AppUtils.drawableResToBitmap(context, R.drawable.red_splatter);
        this.tieIcon = AppUtils.drawableResToBitmap(context, R.drawable.blue_splatter);

        // The icon size is 32 dp passed through getCachedDpPixels and halved for small text. If
        // that call returns 64, small text gives 32 px.
        this.iconSize = (int) (AppUtils.getCachedDpPixels(context, 32) * (smallText ? 0.5f : 1f));
    }

    /**
     * Small text scales the size by 0.75, so 18 dp becomes 13.5 dp. Padding is one ninth of the
     * pixel size on each side, so the width is the measured text plus twice the padding. The
     * height is the pixel size divided by 0.75, which leaves a third of the size below the
     * baseline. For example, 27 px gives a padding of 3, a height of 36 and a baseline at 27.
     */
    public static Bitmap createTextBitmap(Context context, Font.Style style, String text, int textColor, float textSizeDp, boolean useSmallText) {
        textSizeDp *= useSmallText ? 0.75f : 1f;

        Typeface typeface = Font.loadTypeface(context, style);
        float textSizePx = (float) AppUtils.getCachedDpPixels(context, textSizeDp);
        int pad = (int) (textSizePx / 9);

        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setTypeface(typeface);
        paint.setTextSize(textSizePx);
        paint.setTextAlign(Paint.Align.LEFT);
        paint.setColor(textColor);

        //next line creates bitmap with required dimensions
        Bitmap bmp = Bitmap.createBitmap((int) (paint.measureText(text) + pad * 2), (int) (textSizePx / 0.75), Bitmap.Config.ARGB_4444);

        Canvas canvas = new Canvas(bmp);
        // The text is drawn at x = pad with its baseline at y = textSizePx, so ascenders fill the
        // top part and descenders use the space below.
        canvas.drawText(text, pad, textSizePx, paint);

        return bmp;

    }

    /**
     * part1 chooses between the top and bottom tally drawable. The image is scaled to a square of
     * sizePx and tinted through tintBitmap. Returns null if the context is null or the resource
     * cannot be decoded.
     */
    public static Bitmap createTintedIcon(final Context context, boolean part1, int tintColor, int sizePx) {
        if (context != null) {
            final Bitmap imageSrc = BitmapFactory.decodeResource(context.getResources(),
                    part1 ? R.drawable.ic_score_tally_top : R.drawable.ic_score_tally_bottom);

            if (imageSrc != null) {
                final Bitmap resizedSrc = Bitmap.createScaledBitmap(imageSrc, sizePx, sizePx, true);
                return tintBitmap(resizedSrc, tintColor);
            }
        }

        return null;
    }

    /**
     * Stretches a one-pixel drawable to sizePx wide and 1 px high. Returns null if the context is
     * null or decoding fails.
     */
    public static Bitmap createDividerBitmap(final Context context, int sizePx) {
        if (context != null) {
            final Bitmap imageSrc = BitmapFactory.decodeResource(context.getResources(),
                    R.drawable.solid_pixel);

            if (imageSrc != null) {
                return Bitmap.createScaledBitmap(imageSrc, sizePx, 1, true);
            }
        }

        return null;
    }

    /**
     * The leading side gets alpha 255 and the other gets 150. On a level score both get 150. Every
     * branch gives 150 to a non-leading side whatever isFinal is, so a score of 2-1 yields {255,
     * 150}.
     */
    private int[] computeScoreAlphas(int mScoreHome, int mScoreAway, boolean isFinal) {
        int[] alphas = new int[2];

        if(mScoreHome > mScoreAway) {
            alphas[0] = 255;
            alphas[1] = isFinal ? 150 : 150;
        } else if(mScoreHome < mScoreAway) {
            alphas[0] = isFinal ? 150 : 150;
            alphas[1] = 255;
        } else {
            alphas[0] = isFinal ? 150 : 150;
            alphas[1] = isFinal ? 150 : 150;
        }

        return alphas;
    }

    /**
     * A missing item or score is treated as 0-0, which dims both sides to 150.
     */
    private int[] getScoreAlphas(ScheduleMatchItem item, boolean isFinal) {
        if(item != null && item.getScore() != null) {
            return computeScoreAlphas(item.getScore().getHome(), item.getScore().getAway(), isFinal);
        } else {
            return computeScoreAlphas(0, 0, isFinal);
        }
    }

    /**
     * The item must be non-null. A missing score becomes -1 on both sides, so both flags stay
     * false, and a level score such as 3-3 also leaves both false.
     */
    private boolean[] getWinFlags(ScheduleMatchItem item) {
        int mScoreHome = item.getScore() != null ? item.getScore().getHome() : -1;
        int mScoreAway = item.getScore() != null ? item.getScore().getAway() : -1;

        boolean[] flags = new boolean[2];

        if(mScoreHome > -1 && mScoreAway > -1) {
            if (mScoreHome > mScoreAway) { //if home > away
                flags[0] = true;
                flags[1] = false;
            } else if(mScoreHome < mScoreAway) {
                flags[0] = false;
                flags[1] = true;
            } else { //tie
                flags[0] = false;
                flags[1] = false;
            }
        }

        return flags;
    }

    /**
     * The list is cleared first, so a null argument leaves the widget with no rows.
     */
    private void setMatches(List<ScheduleMatchItem> matchItemList) {
        try {
            this.matches.clear();

            if (matchItemList != null) {
                this.matches.addAll(matchItemList);
            }
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    /**
     * Each array element is parsed on its own, so one malformed match is logged and skipped while
     * the rest are kept. JSON that is not an array yields an empty list.
     */
    private List<ScheduleMatchItem> parseMatches(final String json) {
        final List<ScheduleMatchItem> matches = new ArrayList<>();

        Gson gson = CustomGsonBuilder.createBuilder("").create();

        Logger.logDebug(LOG_TAG, "Matches:" + json);

        JsonElement element = new JsonParser().parse(json);

        if (element.isJsonArray()) {
            JsonArray array = element.getAsJsonArray();

            Logger.logDebug(LOG_TAG, "Array:" + array);

            for (int index = 0; index < array.size(); index++) {
                try {
                    ScheduleMatchItem item = gson.fromJson(array.get(index), ScheduleMatchItem.class);

                    if (item != null) {
                        matches.add(item);
                        Logger.logDebug(LOG_TAG, "Added match: " + item.getName(true) + " vs " + item.getName(false));
                    } else {
                        Logger.logDebug(LOG_TAG, "Match is null");
                    }
                } catch (Exception exception) {
                    Logger.logErrorMessage(LOG_TAG, "Could not create match: " + exception.getMessage());
                }
            }
        } else {
            Logger.logErrorMessage(LOG_TAG, "Element is not array: " + element);
        }

        return matches;
    }

    /**
     * SRC_IN keeps the source's alpha and replaces its colour with the tint, so the icon's shape
     * is kept in a single colour. The result is a new ARGB_8888 bitmap of the same size.
     */
    public static Bitmap tintBitmap(Bitmap bitmap, int color) {
        Paint paint = new Paint();
        paint.setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN));
        Bitmap bitmapResult = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvasResult = new Canvas(bitmapResult);
        canvasResult.drawBitmap(bitmap, 0, 0, paint);
        return bitmapResult;
    }

    @Override
    public int getCount() {
        return matches.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public RemoteViews getLoadingView() {
        if(context != null) {
            final String packageName = StrafeWidgetScheduleProvider.getAppPackage(context);

            RemoteViews view = new RemoteViews(packageName, R.layout.widget_list_item_loading);

            return view;
        }

        return null;
    }

    @Override
    public RemoteViews getViewAt(int position) {
        if(context != null && position < matches.size() && matches.get(position) != null) {
            final String packageName = StrafeWidgetScheduleProvider.getAppPackage(context);

            final ScheduleMatchItem item = matches.get(position);

            try {
                // When results are hidden, dimmed names, score text and vote points are all
                // suppressed for this row.
                final boolean showResults = CurrentUser.getInstance(context).showResults();
                final RemoteViews view = new RemoteViews(
                        packageName,
                        smallText ? R.layout.widget_list_item_stacked_small : R.layout.widget_list_item_stacked);

                try {
                    // Update the text for our widget list item
                    final boolean over = item.getStatus().isOver();

                    final int r = Color.red(textColor);
                    final int g = Color.green(textColor);
                    final int b = Color.blue(textColor);

                    // Finished matches use the item background colour, and all other matches use
                    // the general background colour.
                    view.setInt(R.id.list_item_main, "setBackgroundColor", over ? itemBackgroundColor : backgroundColor);

                    int[] alphas = getScoreAlphas(item, false);

                    boolean[] wins = getWinFlags(item);

                    EntityItem home = item.getHome();
                    EntityItem away = item.getAway();

                    // Player matches use the player sticker preset, and every other type uses the
                    // team preset.
                    final CloudinaryPreset entityStickerPreset = item.getType() == Competitor.Type.Player ? CloudinaryPreset.Player128Sticker : CloudinaryPreset.Team128Sticker;

                    // A missing side is labelled "TBD" and has a null image for the icon URL.
                    String home_name = home != null ? home.getName() : "TBD";
                    String home_image = home != null ? home.getImage() : null;
                    String away_name = away != null ? away.getName() : "TBD";
                    String away_image = away != null ? away.getImage() : null;

                    Font.Style home_style = Font.Style.Book;
                    Font.Style away_style = Font.Style.Book;

                    // Names are dimmed only when the match is over and results are shown. In a
                    // finished 2-1 home win, the home name stays at 255 and the away name drops to
                    // 150.
                    int home_name_color = Color.argb(over && showResults ? alphas[0] : 255, r, g, b);
                    int away_name_color = Color.argb(over && showResults ? alphas[1] : 255, r, g, b);

                    Bitmap home_name_bmp = createTextBitmap(context, home_style, home_name, home_name_color, 18, smallText);
                    Bitmap away_name_bmp = createTextBitmap(context, away_style, away_name, away_name_color, 18, smallText);

                    view.setImageViewBitmap(R.id.home_name, home_name_bmp);
                    view.setImageViewBitmap(R.id.away_name, away_name_bmp);

                    // Both flags are hidden first, and each one is shown, tinted with the text
                    // colour, only if its entity is followed.
                    view.setViewVisibility(R.id.home_flag, View.GONE);
                    view.setViewVisibility(R.id.away_flag, View.GONE);

                    if(home != null && favorites.isEntityFollowed(home.getId())) {
                        view.setViewVisibility(R.id.home_flag, View.VISIBLE);
                        view.setInt(R.id.home_flag, "setColorFilter", textColor);
                    }

                    if(away != null && favorites.isEntityFollowed(away.getId())) {
                        view.setViewVisibility(R.id.away_flag, View.VISIBLE);
                        view.setInt(R.id.away_flag, "setColorFilter", textColor);
                    }

                    // Every tally view starts hidden, so only the views that the vote's choice
                    // turns on below are visible.
                    view.setViewVisibility(R.id.home_tally_value, View.GONE);
                    view.setViewVisibility(R.id.home_tally_winloss, View.GONE);
                    view.setViewVisibility(R.id.home_tally_center, View.GONE);
                    view.setViewVisibility(R.id.away_tally_value, View.GONE);
                    view.setViewVisibility(R.id.away_tally_winloss, View.GONE);
                    view.setViewVisibility(R.id.away_tally_center, View.GONE);
                    view.setViewVisibility(R.id.tie_tally_value, View.GONE);
                    view.setViewVisibility(R.id.tie_tally_winloss, View.GONE);
                    view.setViewVisibility(R.id.tie_tally_icon, View.GONE);
                    view.setViewVisibility(R.id.tie_tally_center, View.GONE);

                    view.setInt(R.id.divider, "setBackgroundColor", dividerColor);

                    // This height is later used for the background bitmap. It is 62 dp for small
                    // text and 120 dp otherwise, and a tie vote raises the small size to 88 dp.
                    int cardHeight = AppUtils.getCachedDpPixels(context, smallText ? 62 : 120);

                    ScheduleMatchVote vote = item.getVote();

                    if (vote != null) {
                        final int points = vote.getPoints();
                        // The sign of the points selects the win or loss icon, and the absolute
                        // value is shown, so -5 displays the loss icon with "5".
                        final int pointsValue = Math.abs(points);

                        switch (vote.getChoice()) {
                            case Home: {
                                view.setViewVisibility(R.id.home_tally_center, View.VISIBLE);
                                view.setImageViewBitmap(R.id.home_tally_center, drawTieIcon);

                                if (points != 0 && item.getStatus().isOver() && showResults) {
                                    Bitmap score_val_bmp = createTextBitmap(context, Font.Style.Medium, String.valueOf(pointsValue), textColor, 18, smallText);

                                    view.setImageViewBitmap(R.id.home_tally_winloss, points > 0 ? winIcon : lossIcon);
                                    view.setViewVisibility(R.id.home_tally_winloss, View.VISIBLE);
                                    view.setImageViewBitmap(R.id.home_tally_value, score_val_bmp);
                                    view.setViewVisibility(R.id.home_tally_value, View.VISIBLE);
                                }
                                break;
                            }
                            case Tie: {
                                // INVISIBLE rather than GONE keeps the home and away centre slots
                                // in the layout while the tie views are shown.
                                view.setViewVisibility(R.id.home_tally_center, View.INVISIBLE);
                                view.setViewVisibility(R.id.away_tally_center, View.INVISIBLE);

                                view.setViewVisibility(R.id.tie_tally_center, View.VISIBLE);
                                view.setViewVisibility(R.id.tie_tally_icon, View.VISIBLE);
                                view.setImageViewBitmap(R.id.tie_tally_icon, tieIcon);

                                if (vote.getPoints() != 0 && item.getStatus().isOver() && showResults) {
                                    Bitmap score_val_bmp = createTextBitmap(context, Font.Style.Medium, String.valueOf(pointsValue), textColor, 18, smallText);

                                    view.setImageViewBitmap(R.id.tie_tally_winloss, points > 0 ? winIcon : lossIcon);
                                    view.setViewVisibility(R.id.tie_tally_winloss, View.VISIBLE);
                                    view.setImageViewBitmap(R.id.tie_tally_value, score_val_bmp);
                                    view.setViewVisibility(R.id.tie_tally_value, View.VISIBLE);
                                }
                                cardHeight = AppUtils.getCachedDpPixels(context, smallText ? 88 : 120);
                                break;
                            }
                            case Away: {
                                view.setViewVisibility(R.id.away_tally_center, View.VISIBLE);
                                view.setImageViewBitmap(R.id.away_tally_center, drawTieIcon);

                                if (vote.getPoints() != 0 && item.getStatus().isOver() && showResults) {
                                    Bitmap score_val_bmp = createTextBitmap(context, Font.Style.Medium, String.valueOf(pointsValue), textColor, 18, smallText);

                                    view.setImageViewBitmap(R.id.away_tally_winloss, points > 0 ? winIcon : lossIcon);
                                    view.setViewVisibility(R.id.away_tally_winloss, View.VISIBLE);
                                    view.setImageViewBitmap(R.id.away_tally_value, score_val_bmp);
                                    view.setViewVisibility(R.id.away_tally_value, View.VISIBLE);
                                }
                                break;
                            }
                        }
                    }

                    // Scores are shown only when results are enabled, a score exists, and the
                    // match is live or over. Otherwise both icons are reset to fully opaque.
                    if (!showResults || item.getScore() == null || (!item.getStatus().isOver() && !item.getStatus().isLive())) {
                        view.setViewVisibility(R.id.home_score, View.GONE);
                        view.setViewVisibility(R.id.away_score, View.GONE);
                        view.setInt(R.id.home_icon, "setAlpha", 255);
                        view.setInt(R.id.away_icon, "setAlpha", 255);

                    } else {
                        view.setViewVisibility(R.id.home_score, View.VISIBLE);
                        view.setViewVisibility(R.id.away_score, View.VISIBLE);

                        // Live matches show their scores with icons at full alpha. Icons dim to
                        // the loser or tie alpha only once the match is over.
                        view.setInt(R.id.home_icon, "setAlpha", over ? alphas[0] : 255);
                        view.setInt(R.id.away_icon, "setAlpha", over ? alphas[1] : 255);

                        String home_score = CloudinaryUtils.matchScoreText(item, true);
                        String away_score = CloudinaryUtils.matchScoreText(item, false);

                        // The winning side's score is bold. A tie or a missing score leaves both
                        // sides in medium weight.
                        Font.Style home_score_style = wins[0] ? Font.Style.Bold : Font.Style.Medium;
                        Font.Style away_score_style = wins[1] ? Font.Style.Bold : Font.Style.Medium;

                        int home_score_color = Color.argb(over ? alphas[0] : 255, r, g, b);
                        int away_score_color = Color.argb(over ? alphas[1] : 255, r, g, b);

                        Bitmap home_score_bmp = createTextBitmap(context, home_score_style, home_score, home_score_color, 18, smallText);
                        Bitmap away_score_bmp = createTextBitmap(context, away_score_style, away_score, away_score_color, 18, smallText);

                        view.setImageViewBitmap(R.id.home_score, home_score_bmp);
                        view.setImageViewBitmap(R.id.away_score, away_score_bmp);
                    }

                    final int iconSize = this.iconSize;

                    // submit().get() blocks this thread until Glide has loaded the image. If it
                    // throws, the catch below skips every step after it, including the background,
                    // time and path.
                    view.setImageViewBitmap(R.id.home_icon, Glide.with(context).asBitmap()
                            .load(CloudinaryPreset.Companion.buildUrl(home_image, entityStickerPreset, null))
                            .submit(iconSize, iconSize)
                            .get());

                    view.setImageViewBitmap(R.id.away_icon, Glide.with(context).asBitmap()
                            .load(CloudinaryPreset.Companion.buildUrl(away_image, entityStickerPreset, null))
                            .submit(iconSize, iconSize)
                            .get());

                    GameInfo gameInfo = item.getGame();

                    //set background image

                    final int gameColor = gameInfo.getColor();

                    // This value is an alpha: 150 for finished matches and 255 otherwise.
                    final int mainColor = over ? 150 : 255;

                    final int backgroundRadius = AppUtils.getCachedDpPixels(context, 8);

                    // The background image is a gradient between the game's primary and secondary
                    // colours, sized from the 8 dp value and cardHeight.
                    Bitmap background = AppUtils.drawableToBitmap(AppUtils.createGradientDrawable(gameInfo.getColor(), gameInfo.getSecondaryColor()),
                            backgroundRadius, cardHeight);
                    view.setImageViewBitmap(R.id.list_item_background, background);
                    // The game colour is forced fully opaque here, and the view's alpha is then
                    // applied separately.
                    view.setInt(R.id.list_item_background, "setBackgroundColor", Color.argb(255, Color.red(gameColor), Color.green(gameColor), Color.blue(gameColor)));
                    view.setInt(R.id.list_item_background, "setAlpha", mainColor);

                    //Time
                    int timeColor = textColor;

                    // The start date is formatted through TimeUtils in its UTC zone.
                    String time = TimeUtils.formatTimeFromStringInZone(context, item.getStartDate(), TimeUtils.utcZone);

                    Font.Style time_style = Font.Style.Medium;

                    Bitmap time_bitmap = createTextBitmap(context, time_style, time, timeColor, 13, smallText);

                    view.setImageViewBitmap(R.id.match_time, time_bitmap);

                    // The live indicator is shown only when the status is exactly Status.Live.
                    view.setViewVisibility(R.id.live_indicator, item.getStatus() == Status.Live ? View.VISIBLE : View.GONE);

                    boolean isFollowed = FollowingManager.getInstance(context).isScheduleItemRelevant(context, item);
                    boolean isUpcoming = item.getStatus().isUpcomingOrLive();

                    // The bookmark appears only for relevant matches that are upcoming or live,
                    // and it is tinted with the text colour.
                    if (isFollowed && isUpcoming) {
                        view.setViewVisibility(R.id.match_follow, View.VISIBLE);
                        view.setImageViewResource(R.id.match_follow, R.drawable.ic_bookmark);
                        view.setInt(R.id.match_follow, "setColorFilter", textColor);
                    } else {
                        view.setViewVisibility(R.id.match_follow, View.GONE);
                    }

                    // The path label uses the first path segment and is dimmed to 150 once the
                    // match is over.
                    int path_color = Color.argb(over ? 150 : 255, r, g, b);

                    Bitmap path_bmp = createTextBitmap(context, Font.Style.Medium, item.getPathString(PathSegment.PathSelector.First), path_color, 13, smallText);

                    view.setImageViewBitmap(R.id.match_path, path_bmp);
                } catch (Exception ex) {
                    Logger.logException(ex);
                }

                try {
                    // Next, we set a fill-intent which will be used to fill-in the pending intent template
                    // which is set on the collection view.
                    final Bundle extras = new Bundle();
                    // The extras identify the match by id and its game by id, and from_widget
                    // marks where the click came from.
                    extras.putBoolean("from_widget", true);
                    extras.putLong("id", item.getId());
                    extras.putInt("sport", item.getGame().getId());

                    // Make it possible to distinguish the individual on-click
                    // action of a given item
                    final Intent fillInIntent = new Intent();
                    fillInIntent.putExtras(extras);
                    fillInIntent.setAction("com.obsalor.android.redirect.match");
                    // The fill-in intent is bound to the whole row, so a tap anywhere on it
                    // carries these extras.
                    view.setOnClickFillInIntent(R.id.list_item_main, fillInIntent);

                    return view;
                } catch (Exception ex) {
                    Logger.logException(ex);
                }
            } catch (Exception ex) {
                // This catch covers failures in showResults or in creating the RemoteViews, and
                // the method then returns null.
                Logger.logException(ex);
            }
        }

        return null;
    }

    @Override
    public int getViewTypeCount() {
        // This value must cover the distinct layouts getViewAt returns, which are two here, chosen
        // by smallText.
        return 3;
    }

    @Override
    public boolean hasStableIds() {
        // The ids are positions, and they refer to different matches once onDataSetChanged
        // replaces the list.
        return false;
    }

    @Override
    public void onCreate() {
        Logger.logDebug(LOG_TAG, "onCreate: " + matches.size() + " (" + appWidgetId + ")");
    }

    @Override
    public void onDataSetChanged() {
        Logger.logDebug(LOG_TAG, "onDataSetChanged: " + matches.size() + " (" + appWidgetId + ")");

        // Offline, the current list is kept unchanged. A repository failure is logged and also
        // leaves the list as it was.
        if (AppUtils.isNetworkConnected(context)) {
            try {
                final CalendarNetworkRepository repository = new CalendarNetworkRepository(context);

                final List<ScheduleMatchItem> items = repository.getMatchesForDate(TimeUtils.formatToday());

                // A null result from the repository clears the list, leaving the widget empty.
                setMatches(items);
            } catch (Exception ex) {
                Logger.logErrorMessage(LOG_TAG, "Error trying to update matches in widget factory, skipping");
            }
        }
    }

    @Override
    public void onDestroy() {
        Logger.logDebug(LOG_TAG, "onDestroy: " + matches.size());
    }
}
