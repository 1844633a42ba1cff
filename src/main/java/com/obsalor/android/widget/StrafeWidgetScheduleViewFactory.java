/*
 * Builds the rows of a home-screen widget's match schedule as RemoteViews for a collection view.
 * All loading happens in the constructor: it parses a JSON array of matches from the launching
 * intent, adds one placeholder item when nothing parses, and reads this widget's text colour and
 * small-text setting from preferences keyed by widget id. getViewAt then draws each row, rendering
 * every text into a bitmap through getFontBitmap so custom fonts can be used, fetching logos
 * synchronously with Glide, and attaching a fill-in intent that carries the match. The lifecycle
 * callbacks only log, so the list stays as the constructor built it for the factory's lifetime.
 */
package com.obsalor.android.widget;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Looper;
import androidx.core.content.ContextCompat;
import android.view.View;
import android.widget.RemoteViews;
import android.widget.RemoteViewsService;

import com.bumptech.glide.Glide;
import com.obsalor.android.R;
import com.elrirel.android.enums.GameInfo;
import com.elrirel.android.enums.Status;
import com.elrirel.android.handlers.following.FollowingManager;
import com.elrirel.android.models.Competitor;
import com.elrirel.android.models.ScheduleMatchItem;
import com.elrirel.android.models.UserVoteResultObject;
import com.elrirel.android.user.StrafeUser;
import com.elrirel.android.utilities.DataUtils;
import com.elrirel.android.utilities.ImageHandler;
import com.elrirel.android.utilities.Log;
import com.elrirel.android.utilities.PushManager;
import com.elrirel.android.utilities.TimeUtils;
import com.elrirel.android.utilities.Utils;

import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;

import org.json.JSONArray;
import org.json.JSONException;

import strafe.fonts.Font;

public class StrafeWidgetScheduleViewFactory implements RemoteViewsService.RemoteViewsFactory {

	private final String TAG = "StrWidSchVieFac";
	/**
	 * Loaded once in the constructor and queried in getViewAt to decide whether each competitor
	 * gets a star.
	 */
	private FollowingManager followingManager;
	private Context mContext = null;
	/**
	 * Filled only by the constructor and holds at least one element afterwards, so getCount is
	 * never zero.
	 */
	private List<ScheduleMatchItem> mAdapterList = new ArrayList<>();
	private Intent mIntent;
	private int mWidgetId;
	/**
	 * Chosen once per factory and used as the subtitle of the empty-state row.
	 */
	private String mRandomString;
	/**
	 * Cache for getBitmap keyed by drawable resource id; entries can be dropped by the
	 * WeakHashMap, in which case getBitmap simply redraws them.
	 */
	private WeakHashMap<Integer, Bitmap> bitmaps = new WeakHashMap<>();
	private int mBgColor;
	/**
	 * Base colour for all row text and icons; rows vary only its alpha to dim finished matches.
	 */
	private int mTextColor;
	private boolean mSmallTextEnabled;
	/**
	 * Side in pixels of the square logo bitmaps, from 28dp and halved in small-text mode;
	 * getMarginBitmap also uses it so the time column lines up with the logos.
	 */
	private int currentImageBitmapWidth;

	public StrafeWidgetScheduleViewFactory(Context context, Intent intent) {
		Log.d(TAG, "Looper: " + (Looper.myLooper() == Looper.getMainLooper()));
		mContext = context;
		mIntent = intent;
		// The same id suffixes the preference keys read below, so each widget instance has its own
		// colours.
		mWidgetId = intent.getIntExtra("widget_id", AppWidgetManager.INVALID_APPWIDGET_ID);
		mRandomString = DataUtils.getRandomStrafeStext(mContext);
		mAdapterList.clear();
		Log.d(TAG, "ViewFactory ID: " + mWidgetId);

		followingManager = FollowingManager.getInstance(mContext);
		// Must run before getViewAt calls followingManager.has, or the stars would reflect
		// unloaded data.
		followingManager.loadData();

		// If the extra is missing, or the string is not a JSON array (the JSONArray constructor
		// throws), the list stays empty and falls through to the placeholder below. Entries for
		// which createWithData returns null are skipped.
		String jsonString = intent.getStringExtra("widget_matches_list");
		if (jsonString != null) {
			try {
				JSONArray jsonArray = new JSONArray(jsonString);

				for (int i = 0; i < jsonArray.length(); i++) {
					ScheduleMatchItem item = ScheduleMatchItem.createWithData(jsonArray.optJSONObject(i));
					if (item != null) {
						mAdapterList.add(item);
						Log.d(TAG, "Added match: " + item.getName(true) + " vs " + item.getName(false));
					}
				}
			} catch (JSONException e) {
				Log.e(e);
			}
		}

		// getViewAt renders any item with no start date as the empty-state row with a message and
		// icon.
		if (mAdapterList.size() == 0) mAdapterList.add(ScheduleMatchItem.createWithData(new org.json.JSONObject()));

		SharedPreferences widgetPreferences = mContext.getSharedPreferences("widget", Context.MODE_PRIVATE);
		// Keys carry the widget id, so widget 42 reads "bg42", "text42" and "smalltext42".
		mBgColor = widgetPreferences.getInt("bg" + mWidgetId, 0);
		mTextColor = widgetPreferences.getInt("text" + mWidgetId, 0);
		mSmallTextEnabled = widgetPreferences.getBoolean("smalltext" + mWidgetId, false);
		// 0 is both the default and a fully transparent colour, so an unset or transparent text
		// colour becomes white.
		if (mTextColor == 0) mTextColor = Color.WHITE;

		float dip = Utils.dip(mContext, 28);
		// For example, if Utils.dip returns 56 for 28dp, logos are 56 px, or 28 px with small
		// text.
		currentImageBitmapWidth = (int) (dip * (mSmallTextEnabled ? 0.5f : 1.0f));
	}

	public void onCreate() {
		Log.d(TAG, "onCreate: " + mAdapterList.size() + " (" + mWidgetId + ")");
	}


	/**
	 * Nothing is reloaded here; a new list arrives only through a new factory built from a new
	 * intent.
	 */
	public void onDataSetChanged() {
		Log.d(TAG, "onDataSetChanged: " + mAdapterList.size() + " (" + mWidgetId + ")");
	}

	public void onDestroy() {
		Log.d(TAG, "onDestroy: " + mAdapterList.size());
	}

	public int getCount() {
		return mAdapterList.size();
	}

	/**
	 * Called by the widget host once per position. The row is built in three stages, each with its
	 * own catch: choosing the layout, filling the content, and attaching the click intent. A
	 * failure in the first stage returns null or a bare layout; later failures still return the
	 * partly filled row.
	 */
	public RemoteViews getViewAt(int position) {
		RemoteViews match = null;

		// A null entry returns null for this position.
		if (mAdapterList.get(position) != null) {
			ScheduleMatchItem matchItem;
			boolean showVoteResults;
			try {
				matchItem = mAdapterList.get(position);
				if (matchItem.getStartDate() == null) {
					match = new RemoteViews(mContext.getPackageName(), R.layout.fragment_schedule_empty_ivs);
					// The empty-state title and subtitle are drawn as bitmaps in the widget's text
					// colour, like all other text in this factory.
					match.setImageViewBitmap(R.id.empty_title, getFontBitmap(mContext, "gridnik_medium.otf", mContext.getString(R.string.match_list_empty), mTextColor, 24, mSmallTextEnabled));
					match.setImageViewBitmap(R.id.empty_subtitle, getFontBitmap(mContext, "din_regular.otf", mRandomString, mTextColor, 16, mSmallTextEnabled));
					// setInt calls the named ImageView method on the view by name, tinting the
					// icon with the text colour.
					match.setInt(R.id.empty_icon, "setColorFilter", mTextColor);
					match.setInt(R.id.empty_icon_bg, "setColorFilter", mTextColor);

					// A 100dp circle outline with a 2dp stroke in the text colour; setSize gives
					// it an intrinsic size, so drawableToBitmap rasterises it at 100dp rather than
					// 1x1.
					GradientDrawable circle = new GradientDrawable();
					circle.setColor(Color.TRANSPARENT);
					circle.setShape(GradientDrawable.OVAL);
					circle.setStroke(Utils.dip(mContext, 2), mTextColor);
					circle.setSize(Utils.dip(mContext, 100), Utils.dip(mContext, 100));

					match.setImageViewBitmap(R.id.empty_icon_bg, drawableToBitmap(circle));
					return match;
				}

				// Gates the score display and the score-based fading of names and logos.
				showVoteResults = StrafeUser.getCurrentUser(mContext).getShowResults();

				match = new RemoteViews(mContext.getPackageName(), R.layout.widget_row_match);
			} catch (Exception e) {
				Log.e(e);
				return match;
			}

			try {
				// A null status throws here; the catch below then leaves the row with layout
				// defaults but still attaches the click intent.
				boolean isMatchFinished = matchItem.getStatus().isOver();

				// The text colour's RGB is reused with per-element alpha values, so fading never
				// changes the hue.
				int rBg = Color.red(mTextColor);
				int gBg = Color.green(mTextColor);
				int bBg = Color.blue(mTextColor);

				// Index 0 is home and 1 is away for both arrays; alphas apply only to finished
				// matches, winners pick the bold font.
				int[] scoreAlphas = DataUtils.getScoreAlphasInt(matchItem, false);
				boolean[] singleScoreIsWinner = DataUtils.getWinner(matchItem);

				// Names fall back to "TBD" when a competitor is missing or its name is null or the
				// literal "null".
				String homeName = "TBD";
				String awayName = "TBD";
				String homeImage = null;
				String awayImage = null;

				try {
					if (matchItem.getHome() != null) {
						homeName = matchItem.getHome().name;
						if (!ImageHandler.isNull(matchItem.getHome())) {
							// The image link is adapted separately for players and teams; a
							// competitor that ImageHandler.isNull treats as empty keeps a null
							// link and the placeholder logo.
							homeImage = DataUtils.fixCloudinaryLinkForWidget(matchItem.getHome().image, (matchItem.getType() == Competitor.Type.Player));
						}
					}
					if (matchItem.getAway() != null) {
						awayName = matchItem.getAway().name;
						if (!ImageHandler.isNull(matchItem.getAway())) {
							awayImage = DataUtils.fixCloudinaryLinkForWidget(matchItem.getAway().image, (matchItem.getType() == Competitor.Type.Player));
						}
					}
					if (homeName == null || homeName.equals("null")) homeName = "TBD";
					if (awayName == null || awayName.equals("null")) awayName = "TBD";

					// Names are dimmed by their score alpha only when results are shown and the
					// match is over; otherwise they use full alpha 255.
					match.setImageViewBitmap(R.id.strafe_widget_match_home_name, getFontBitmap(mContext, "din_regular.otf", homeName, Color.argb(showVoteResults && isMatchFinished ? scoreAlphas[0] : 255, rBg, gBg, bBg), 16, mSmallTextEnabled));
					match.setImageViewBitmap(R.id.strafe_widget_match_away_name, getFontBitmap(mContext, "din_regular.otf", awayName, Color.argb(showVoteResults && isMatchFinished ? scoreAlphas[1] : 255, rBg, gBg, bBg), 16, mSmallTextEnabled));
					// Both vote badges start hidden; only the side the user voted for is turned
					// back on below.
					match.setViewVisibility(R.id.strafe_widget_match_vote_home, View.GONE);
					match.setViewVisibility(R.id.strafe_widget_vote_away, View.GONE);

					match.setInt(R.id.strafe_widget_match_vote_home_arrow, "setColorFilter", mTextColor);
					match.setInt(R.id.strafe_widget_match_vote_away_arrow, "setColorFilter", mTextColor);

					if (matchItem.getVote() != null && matchItem.getVote().getChoice() != null) {
						if (matchItem.getVote().getChoice() == UserVoteResultObject.Choice.Home) {
							match.setViewVisibility(R.id.strafe_widget_match_vote_home, View.VISIBLE);
							// Zero points hides the points badge; a positive value such as +10
							// gets the green background and a negative one the red background.
							if (matchItem.getVote().getPoints() != 0) {
								match.setImageViewBitmap(R.id.strafe_widget_match_vote_home_points, getFontBitmap(mContext, "din_medium.otf", matchItem.getVote().getPointsString(), Color.WHITE, 9, mSmallTextEnabled));
								match.setViewVisibility(R.id.strafe_widget_match_vote_home_points, View.VISIBLE);
								match.setViewVisibility(R.id.strafe_widget_match_vote_home_points_holder, View.VISIBLE);
								if (matchItem.getVote().getPoints() > 0) {
									match.setInt(R.id.strafe_widget_match_vote_home_points_holder, "setBackgroundResource", R.drawable.voted_bg_green);
								} else {
									match.setInt(R.id.strafe_widget_match_vote_home_points_holder, "setBackgroundResource", R.drawable.voted_bg_red);
								}
							} else {
								match.setViewVisibility(R.id.strafe_widget_match_vote_home_points, View.GONE);
								match.setViewVisibility(R.id.strafe_widget_match_vote_home_points_holder, View.GONE);
							}
						} else if (matchItem.getVote().getChoice() == UserVoteResultObject.Choice.Away) {
							match.setViewVisibility(R.id.strafe_widget_vote_away, View.VISIBLE);

							if (matchItem.getVote().getPoints() != 0) {
								match.setImageViewBitmap(R.id.strafe_widget_match_vote_away_points, getFontBitmap(mContext, "din_medium.otf", matchItem.getVote().getPointsString(), Color.WHITE, 9, mSmallTextEnabled));
								match.setViewVisibility(R.id.strafe_widget_match_vote_away_points, View.VISIBLE);
								match.setViewVisibility(R.id.strafe_widget_match_vote_away_points_holder, View.VISIBLE);
								if (matchItem.getVote().getPoints() > 0) {
									match.setInt(R.id.strafe_widget_match_vote_away_points_holder, "setBackgroundResource", R.drawable.voted_bg_green);
								} else {
									match.setInt(R.id.strafe_widget_match_vote_away_points_holder, "setBackgroundResource", R.drawable.voted_bg_red);
								}
							} else {
								match.setViewVisibility(R.id.strafe_widget_match_vote_away_points_holder, View.GONE);
								match.setViewVisibility(R.id.strafe_widget_match_vote_away_points, View.GONE);
							}
						}
					}

					// Scores appear only when results are enabled, a score exists and the match is
					// over or live. A live match is not finished, so its scores and logos keep
					// alpha 255.
					if (showVoteResults && matchItem.getScore() != null && (matchItem.getStatus().isOver() || matchItem.getStatus().isLive())) {
						match.setViewVisibility(R.id.strafe_widget_match_home_score, View.VISIBLE);
						match.setViewVisibility(R.id.strafe_widget_match_away_score, View.VISIBLE);

						match.setInt(R.id.strafe_widget_match_home_logo, "setAlpha", isMatchFinished ? scoreAlphas[0] : 255);
						match.setInt(R.id.strafe_widget_match_away_logo, "setAlpha", isMatchFinished ? scoreAlphas[1] : 255);

						match.setImageViewBitmap(R.id.strafe_widget_match_home_score, getFontBitmap(mContext, singleScoreIsWinner[0] ? "din_bold.otf" : "din_medium.otf", DataUtils.getScore(matchItem, true), Color.argb(isMatchFinished ? scoreAlphas[0] : 255, rBg, gBg, bBg), 16, mSmallTextEnabled));
						match.setImageViewBitmap(R.id.strafe_widget_match_away_score, getFontBitmap(mContext, singleScoreIsWinner[1] ? "din_bold.otf" : "din_medium.otf", DataUtils.getScore(matchItem, false), Color.argb(isMatchFinished ? scoreAlphas[1] : 255, rBg, gBg, bBg), 16, mSmallTextEnabled));
					} else {
						match.setViewVisibility(R.id.strafe_widget_match_home_score, View.GONE);
						match.setViewVisibility(R.id.strafe_widget_match_away_score, View.GONE);
					}

					// A tinted placeholder logo is set first and replaced only if the download
					// below succeeds; a missing competitor gets an empty bitmap of the same size
					// so the row layout stays aligned.
					if (matchItem.getHome() != null) {
						match.setImageViewBitmap(R.id.strafe_widget_match_home_logo, getImageBitmap(mContext, (matchItem.getType() == Competitor.Type.Player), mTextColor, currentImageBitmapWidth));
						// A transparent colour filter leaves the bitmap's own colours as drawn.
						match.setInt(R.id.strafe_widget_match_home_logo, "setColorFilter", Color.TRANSPARENT);
					} else {
						match.setImageViewBitmap(R.id.strafe_widget_match_home_logo, getEmptyBitmap(mContext, currentImageBitmapWidth));
					}

					if (matchItem.getAway() != null) {
						match.setImageViewBitmap(R.id.strafe_widget_match_away_logo, getImageBitmap(mContext, (matchItem.getType() == Competitor.Type.Player), mTextColor, currentImageBitmapWidth));
						match.setInt(R.id.strafe_widget_match_away_logo, "setColorFilter", Color.TRANSPARENT);
					} else {
						match.setImageViewBitmap(R.id.strafe_widget_match_away_logo, getEmptyBitmap(mContext, currentImageBitmapWidth));
					}

					int w = currentImageBitmapWidth;
					int h = currentImageBitmapWidth;

					// Glide's get() blocks until the image is loaded, so the row is finished only
					// after the logo arrives. Both loads sit in the same try, so a failed home
					// download throws past the away download and leaves that side on its
					// placeholder too.
					if (homeImage != null && !homeImage.equals("null")) {
						Bitmap b = Glide.with(mContext)
								.asBitmap()
								.load(homeImage)
								.into(w, h)
								.get();

						if (b != null) {
							match.setImageViewBitmap(R.id.strafe_widget_match_home_logo, b);
							match.setInt(R.id.strafe_widget_match_home_logo, "setColorFilter", Color.TRANSPARENT);
						}
					}

					if (awayImage != null && !awayImage.equals("null")) {
						Bitmap b = Glide.with(mContext)
								.asBitmap()
								.load(awayImage)
								.into(w, h)
								.get();

						if (b != null) {
							match.setImageViewBitmap(R.id.strafe_widget_match_away_logo, b);
							match.setInt(R.id.strafe_widget_match_away_logo, "setColorFilter", Color.TRANSPARENT);
						}
					}
				} catch (Exception e) {
					Log.e(e);
				}

				GameInfo gameInfo = matchItem.getGame();

				// The game stripe uses the game's colour; for a finished match both the colour's
				// alpha and the view's alpha become 150, otherwise 255.
				if (gameInfo != null) {
					int color = gameInfo.getColor();
					int matchColor = isMatchFinished ? 150 : 255;
					match.setInt(R.id.strafe_widget_match_game, "setBackgroundColor", Color.argb(matchColor, Color.red(color), Color.green(color), Color.blue(color)));
					match.setInt(R.id.strafe_widget_match_game, "setAlpha", matchColor);
				}

				// The start time is formatted with TimeUtils.TIMEZONE_UTC and dimmed to alpha 150
				// once the match is over.
				match.setImageViewBitmap(R.id.strafe_widget_match_time, getFontBitmap(mContext, "roboto_medium.ttf", TimeUtils.getFormattedTime(mContext, matchItem.getStartDate(), TimeUtils.TIMEZONE_UTC), Color.argb(isMatchFinished ? 150 : 255, rBg, gBg, bBg), 13, mSmallTextEnabled));

				if (matchItem.getStatus() != null && matchItem.getStatus() == Status.Live) {
					match.setViewVisibility(R.id.strafe_widget_match_live_indicator, View.VISIBLE);
				} else {
					match.setViewVisibility(R.id.strafe_widget_match_live_indicator, View.GONE);
				}

				// A 1-pixel-high bitmap whose width equals the logo size, so the time column is as
				// wide as a logo.
				match.setImageViewBitmap(R.id.strafe_widget_match_time_margin, getMarginBitmap(mContext, currentImageBitmapWidth));

				// All stars start hidden; the competitor stars show for followed competitors and
				// the match star shows when notifications are on for this match.
				match.setViewVisibility(R.id.strafe_widget_match_home_star, View.GONE);
				match.setViewVisibility(R.id.strafe_widget_match_away_star, View.GONE);
				match.setViewVisibility(R.id.strafe_widget_match_star, View.GONE);

				if (matchItem.getHome() != null && followingManager.has(matchItem.getHome().id, true)) {
					match.setViewVisibility(R.id.strafe_widget_match_home_star, View.VISIBLE);
					match.setInt(R.id.strafe_widget_match_home_star, "setColorFilter", mTextColor);
				}

				if (matchItem.getAway() != null && followingManager.has(matchItem.getAway().id, true)) {
					match.setViewVisibility(R.id.strafe_widget_match_away_star, View.VISIBLE);
					match.setInt(R.id.strafe_widget_match_away_star, "setColorFilter", mTextColor);
				}

				if (PushManager.getInstance(mContext).getNotificationsOnForMatch(mContext, matchItem)) {
					match.setViewVisibility(R.id.strafe_widget_match_star, View.VISIBLE);
					match.setInt(R.id.strafe_widget_match_star, "setColorFilter", mTextColor);
				} else {
					match.setViewVisibility(R.id.strafe_widget_match_star, View.GONE);
				}
			} catch (Exception e) {
				Log.e(e);
			}

			try {
				// setOnClickFillInIntent only fires if the collection view has a pending intent
				// template; these extras are merged into it on click.
				Intent fillInIntent = new Intent();


				Bundle extras = new Bundle();

				if (matchItem != null) {
					extras.putBoolean("argument_match_from_notification", false);
					extras.putLong("match_identifier", matchItem.getId());

					GameInfo game = matchItem.getGame();

					if (game != null) {
						extras.putString("argument_color", game.getColorString());
						extras.putString("argument_match_game", game.getShortNameKt());
					}
				}

				// The whole match is serialised here so the receiver can rebuild it without
				// another lookup.
				extras.putString(StrafeWidgetProvider.EXTRA_WORD, matchItem.toJSON().toString());
				extras.putBoolean("argument_from_widget", true);

				fillInIntent.putExtras(extras);
				match.setOnClickFillInIntent(R.id.strafe_widget_match_wrap, fillInIntent);

			} catch (Exception e) {
				Log.e(e);
			}
		}

		return match;
	}

	/**
	 * Shown by the host in place of a row until getViewAt returns it.
	 */
	public RemoteViews getLoadingView() {
		RemoteViews view = new RemoteViews(mContext.getPackageName(),
				R.layout.loading_clear);
		return view;
	}

	public int getViewTypeCount() {
		// The host requires this to cover every distinct layout getViewAt returns.
		return 3;
	}

	public long getItemId(int position) {
		// Ids are just positions, matching hasStableIds returning false.
		return position;
	}

	public boolean hasStableIds() {
		return false;
	}

	/**
	 * Returns a 1x1 bitmap filled with the parsed colour, such as "#FF0000"; Color.parseColor
	 * throws IllegalArgumentException for a string it cannot parse.
	 */
	public Bitmap createColoredBitmap(String color) {
		Rect bounds = new Rect(0, 0, 1, 1);
		Bitmap image = Bitmap.createBitmap(bounds.width(), bounds.height(),
				Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(image);
		Paint paint = new Paint();
		paint.setColor(Color.parseColor(color));
		canvas.drawRect(bounds, paint);
		return image;
	}

	/**
	 * Decodes the player or team placeholder, scales it to a size x size square and tints every
	 * opaque pixel with tintColour.
	 */
	public static Bitmap getImageBitmap(Context context, boolean player, int tintColour, int size) {
		Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(),
				player ? R.drawable.ic_cal_no_player_picture
						: R.drawable.ic_cal_no_team_logo);
		bitmap = Bitmap.createScaledBitmap(bitmap, size, size, true);
		return tintImage(bitmap, tintColour);
	}

	/**
	 * Scales the empty_image resource to a square of the given side, used where a competitor is
	 * missing.
	 */
	public static Bitmap getEmptyBitmap(Context c, int size) {
		Bitmap bitmap = BitmapFactory.decodeResource(c.getResources(),
				R.drawable.empty_image);
		bitmap = Bitmap.createScaledBitmap(bitmap, size, size, true);
		return bitmap;
	}

	/**
	 * The argument becomes the width; the result is always 1 pixel high.
	 */
	public static Bitmap getMarginBitmap(Context c, int height) {
		Bitmap bitmap = BitmapFactory.decodeResource(c.getResources(),
				R.drawable.empty_image);

		return Bitmap.createScaledBitmap(bitmap, height, 1, true);
	}

	/**
	 * Draws one line of text into a tightly sized bitmap. Example: 16sp with small text becomes
	 * 12; if Utils.dip gives 24 px, paddingX is 24/9 = 2, the bitmap is measured width + 4 wide
	 * and 24/0.75 = 32 high, and the baseline sits at y = 24, leaving 8 px below it for
	 * descenders. ARGB_4444 halves memory against ARGB_8888.
	 */
	public static Bitmap getFontBitmap(Context c, String typeface, String string, int color, float textSizeSP, boolean smallText) {
		textSizeSP *= smallText ? 0.75f : 1.0f;

		Typeface tf = Font.get(c, typeface);

		int size = Utils.dip(c, textSizeSP);
		int paddingX = size / 9;
		Paint paint = new Paint();
		paint.setAntiAlias(true);
		paint.setTypeface(tf);
		paint.setTextSize(size);
		paint.setTextAlign(Paint.Align.LEFT);
		paint.setColor(color);
		Bitmap bitmap = Bitmap.createBitmap((int) (paint.measureText(string) + paddingX * 2), (int) (size / 0.75), Bitmap.Config.ARGB_4444);
		Canvas canvas = new Canvas(bitmap);
		float x = paddingX;
		canvas.drawText(string, x, size, paint);
		return bitmap;
	}

	public Bitmap getBitmap(int resid) {
		// On a miss the drawable is rasterised once and cached; later calls with the same id
		// return the cached bitmap.
		if (bitmaps.get(resid) == null) {
			Drawable image = ContextCompat.getDrawable(mContext, resid);
			Bitmap b = drawableToBitmap(image);
			bitmaps.put(resid, b);
			Bitmap bb = bitmaps.get(resid);
			return bb;
		} else {
			Bitmap b = bitmaps.get(resid);
			return b;
		}

	}


	/**
	 * SRC_IN keeps the source's alpha and replaces its colour, so a logo shape becomes a flat
	 * silhouette in the given colour. The result is a new ARGB_8888 bitmap of the same size; the
	 * input is not changed.
	 */
	public static Bitmap tintImage(Bitmap bitmap, int color) {

		Paint paint = new Paint();

		paint.setColorFilter(new PorterDuffColorFilter(color,
				PorterDuff.Mode.SRC_IN));

		Bitmap bitmapResult = Bitmap.createBitmap(bitmap.getWidth(),
				bitmap.getHeight(), Bitmap.Config.ARGB_8888);

		Canvas canvasResult = new Canvas(bitmapResult);

		canvasResult.drawBitmap(bitmap, 0, 0, paint);

		return bitmapResult;
	}

	/**
	 * Returns null for null input and returns a BitmapDrawable's own bitmap instance. Any other
	 * drawable is drawn onto a new bitmap of its intrinsic size.
	 */
	public Bitmap drawableToBitmap(Drawable sourceDrawable) {
		if (sourceDrawable == null) {
			return null;
		} else if (sourceDrawable instanceof BitmapDrawable) {
			BitmapDrawable bitmapDrawable = (BitmapDrawable) sourceDrawable;
			if (bitmapDrawable.getBitmap() != null) {
				return bitmapDrawable.getBitmap();
			}
		}

		Bitmap bmp;
		if (sourceDrawable.getIntrinsicWidth() <= 0 || sourceDrawable.getIntrinsicHeight() <= 0) {
			bmp = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888); // Single color bitmap will be created of 1x1 pixel
		} else {
			bmp = Bitmap.createBitmap(sourceDrawable.getIntrinsicWidth(), sourceDrawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
		}
		Canvas canvas = new Canvas(bmp);
		// The drawable draws into its bounds, so they are set to the full canvas; this changes the
		// bounds of the passed drawable.
		sourceDrawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
		sourceDrawable.draw(canvas);
		return bmp;
	}
}
