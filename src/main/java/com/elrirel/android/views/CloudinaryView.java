/*
 * Shows remote images in an ImageView by turning a URL and a Type into a Cloudinary transformation
 * URL and passing it to Glide. Callers enter through loadSimply, loadImage, loadImageWithFlag or
 * loadImageWithOptions, each of which fills in default flags before reaching loadImageInternal.
 * That method stores the raw URL in imageUrl, builds the transformed URL through
 * selectUrlOrFallback and the per-type switch in buildTransformedUrl, can inject a grayscale
 * effect, and starts the Glide request into this view. The fixed XML attribute read in the
 * constructor makes onMeasure reuse the width spec for the height.
 */
package com.elrirel.android.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import app.util.CloudinaryUtil;
import app.util.CloudinaryUtils;
import app.util.Logger;
import app.util.AppUtils;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.elrirel.android.R;

import app.util2.MainApplication;

public class CloudinaryView extends AppCompatImageView {

	/**
	 * Image kinds; each carries a placeholder drawable in fallback and a background drawable in
	 * fallbackBg, which is R.drawable.empty unless the two-argument constructor is used.
	 */
	public enum Type {
		Team(R.drawable.zerostate_team),
		TeamBig(R.drawable.zerostate_team),
		TeamGray(R.drawable.zerostate_team),
		TeamBigGray(R.drawable.zerostate_team),
		TeamWhite(R.drawable.zerostate_team),
		TeamBigWhite(R.drawable.zerostate_team),
		TeamBigGrayscale(R.drawable.zerostate_team),
		Player(R.drawable.zerostate_player, R.drawable.empty_white_round),
		PlayerBig(R.drawable.zerostate_player, R.drawable.empty_white_round),
		PlayerGray(R.drawable.zerostate_player, R.drawable.empty_white_round),
		PlayerGrayBg(R.drawable.zerostate_player, R.drawable.empty_grey_light_round),
		PlayerGrayscale(R.drawable.zerostate_player, R.drawable.empty_grey_light_round),
		PlayerBigGray(R.drawable.zerostate_player, R.drawable.empty_white_round),
		PlayerBigGrayscale(R.drawable.zerostate_player, R.drawable.empty_grey_light_round),
		PlayerWhite(R.drawable.zerostate_player_inverted, R.drawable.empty_grey_light_round),
		PlayerBigWhite(R.drawable.zerostate_player_inverted, R.drawable.empty_grey_light_round),
		PlayerSmallWhite(R.drawable.zerostate_player_inverted, R.drawable.empty_grey_light_round),
		PlayerSmallGray(R.drawable.zerostate_player_inverted, R.drawable.empty_white_round),
		PlayerSmall(R.drawable.zerostate_player, R.drawable.empty_grey_light_round),
		ProfilePicture(R.drawable.empty_grey_light_round),
		ProfilePictureSmall(R.drawable.empty_grey_light_round),
		FeedThumbnail(R.drawable.empty),
		FeedImage(R.drawable.empty),
		Header(R.drawable.empty),
		Banner(R.drawable.empty),
		BannerSmall(R.drawable.empty),
		Hero(R.drawable.empty_grey_light_round),
		HeroSmall(R.drawable.empty_grey_light_round),
		HeroFitInside(R.drawable.empty_grey_light_round),
		HeroGrayScale(R.drawable.empty_grey_light_round),
		LogoWithGlowBig(R.drawable.zerostate_team),
		LogoWithGlow(R.drawable.zerostate_team),
		TopFragger(R.drawable.empty_grey_light_round),
		GameBackgroundOff(R.drawable.empty),
		GameBackground(R.drawable.empty),
		GameIcon(R.drawable.empty),
		GameIconGray(R.drawable.empty),
		GameIconWhite(R.drawable.empty),
		GameIconColored(R.drawable.empty),
		GameIconBig(R.drawable.empty),
		GameIconBigGray(R.drawable.empty),
		GameIconBigWhite(R.drawable.empty),
		GameIconBigColored(R.drawable.empty),
		SeasonHeader(R.drawable.black),
		PreviewMassive(R.drawable.black),
		VideoThumbnailUncached(R.drawable.black),
		VideoThumbnail(R.drawable.black),
		MapGrayScale(R.drawable.empty),
		MapSmall(R.drawable.empty),
		MapMedium(R.drawable.empty);

		public int fallback;
		public int fallbackBg;

		Type(int resource) {
			this.fallback = resource;
			this.fallbackBg = R.drawable.empty;
		}

		Type(int resource, int bg) {
			this.fallback = resource;
			this.fallbackBg = bg;
		}

		/**
		 * Maps a stored integer to a type: 1 gives TeamBig, 2 gives PlayerBig, and any other
		 * value, including 0 and negatives, gives Team.
		 */
		public static Type getFromInt(int value) {
			switch (value) {
				default:
					return Team;
				case 1:
					return TeamBig;
				case 2:
					return PlayerBig;
			}
		}
	}

	public boolean allowTransparency = true;
	public String imageUrl;
	/**
	 * getSimpleName reads the runtime class, so a subclass logs under its own name.
	 */
	public String logTag = this.getClass().getSimpleName();

	private final int defaultStyle = 0;
	private final int defaultFlags = 0;
	private final int defaultLimit = 2;
	/**
	 * Set from the fixed XML attribute; when true, onMeasure passes the width spec for both
	 * dimensions.
	 */
	private boolean fixedSize = false;

    public CloudinaryView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CloudinaryView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        // Views built in code may pass null attrs, in which case allowTransparency and fixedSize
        // keep their field defaults.
        if(attrs != null) {
            TypedArray Attributes = getContext().getTheme().obtainStyledAttributes(attrs, R.styleable.CloudinaryView, defaultStyle, defaultFlags);
            allowTransparency = Attributes.getBoolean(R.styleable.CloudinaryView_allowTransparency, true);
            fixedSize = Attributes.getBoolean(R.styleable.CloudinaryView_fixed, false);
            // A TypedArray has to be recycled once its values are read.
            Attributes.recycle();
        }
    }

	/**
	 * Builds the URL Glide will load. A null or empty input is first swapped for the type's
	 * default asset URL, and types with no case in the switch keep the URL unchanged.
	 */
	private String buildTransformedUrl(String url, Type type) {
		int screenWidth = AppUtils.getScreenWidth(getContext());
		url = selectUrlOrFallback(url, type);

		String result = url;

		// Returns before the switch so that no transformation helper is handed a null URL.
		if (url == null) return result;

		switch (type) {
			case Team:
			case TeamWhite:
			case TeamGray:
			case LogoWithGlow:
				result = CloudinaryUtils.paddedUrl(result, false);
				break;

			case TeamBig:
			case TeamBigGray:
			case TeamBigWhite:
			case LogoWithGlowBig:
				result = CloudinaryUtils.paddedUrl(result, true);
				break;
			case PlayerSmall:
			case PlayerSmallGray:
			case PlayerSmallWhite:
				result = CloudinaryUtils.thumbUrl(result, 128, 128);
				break;
			case Player:
			case PlayerGray:
			case PlayerWhite:
			case PlayerGrayBg:
				result = CloudinaryUtils.thumbUrl(result, 256, 256);
				break;
			case PlayerBig:
			case PlayerBigGray:
			case PlayerBigWhite:
				result = CloudinaryUtils.thumbUrl(result, 256, 256);
				break;
			case PreviewMassive:
				// Half the screen in each dimension; a 1080x2340 screen passes 540 and 1170 to
				// fitUrl.
				result = CloudinaryUtils.fitUrl(result, AppUtils.getScreenWidth(getContext()) / 2, AppUtils.getScreenHeight(getContext()) / 2);
				break;
			case TeamBigGrayscale:
				result = CloudinaryUtils.paddedUrlWithGrayscale(result, true, true);
				break;
			case PlayerGrayscale:
			case PlayerBigGrayscale:
				result = CloudinaryUtils.thumbUrlGrayscale(result, 256, 256, true);
				break;
			case HeroGrayScale:
				result = CloudinaryUtils.buildSizedUrl(result, 128, 128, true);
				break;
			case ProfilePicture:
                result = CloudinaryUtils.fillRoundedUrl(result, 256, 256);
				break;
			case ProfilePictureSmall:
                result = CloudinaryUtils.fillRoundedUrl(result, 128, 128);
				break;
			case Header:
				// Half the screen width, e.g. 540 on a screen 1080 pixels wide.
				result = CloudinaryUtils.limitedUrl(result, screenWidth / 2, true);
				break;
			case FeedThumbnail:
                result = CloudinaryUtils.fillOrFitUrl(result, 400, 400, false);
				break;
			case FeedImage:
				result = CloudinaryUtils.sizedUrl(result, 512, 384, true, true);
				break;
			case Hero:
				result = CloudinaryUtils.fitWidthUrl(result, 256);
				break;
			case HeroSmall:
                result = CloudinaryUtils.fitWidthUrl(result, 128);
				break;
			case HeroFitInside:
                // The .webp suffix is appended to whatever fitWidthUrl returns.
                result = CloudinaryUtils.fitWidthUrl(result, 256) + ".webp";
				break;
			case TopFragger:
                // The input here is a path rather than a full URL: it is prefixed with a base URL
                // that already carries a 256x256 fill, and fillUrl is then applied to the combined
                // URL.
                result = CloudinaryUtils.fillUrl("https://res.cloudinary.com/example-cloud/image/upload/w_256,h_256,c_fill/production/"+result,256,256);
				break;
			case Banner:
				result = CloudinaryUtils.fillUrl(result, 720, 480);
				Logger.logDebug(logTag,"Banner url: " + result);
				break;
			case BannerSmall:
				// Height is half of width/2.6, truncated at each step: on a 1080-pixel screen the
				// width is 540 and (int)(540/2.6f) is 207, halved to 103.
				result = CloudinaryUtils.fillUrl(result, screenWidth/2, (int)(screenWidth/2.6f)/2);
				Logger.logDebug(logTag,"Banner url: " + result);
				break;
			case MapGrayScale:
				// Three quarters of the screen width, truncated; 1080 gives 810.
				result = CloudinaryUtils.thumbnailUrl(result, (int)(screenWidth * 0.75f));
				break;
			case MapSmall:
				result = CloudinaryUtils.fillUrl(result, 200, 100);
				break;
			case MapMedium:
				result = CloudinaryUtils.fillUrl(result, 500, 200);
				break;
		}

		return result;
	}

	/**
	 * Default asset URLs for player and team types, grouped by colour variant; every other type,
	 * including TeamBigGrayscale, PlayerGrayBg and LogoWithGlowBig, gets null.
	 */
	private String getFallbackUrl(Type type) {
		switch (type) {
			case Player:
			case PlayerBig:
			case PlayerSmall:
				return CloudinaryUtil.playerBlackUrl;
			case PlayerGray:
			case PlayerSmallGray:
			case PlayerBigGray:
				return CloudinaryUtil.playerGrayUrl;
			case PlayerWhite:
			case PlayerBigWhite:
			case PlayerSmallWhite:
				return CloudinaryUtil.playerWhiteUrl;

			case Team:
			case TeamBig:
			case LogoWithGlow:
				return CloudinaryUtil.teamBlackUrl;
			case TeamGray:
			case TeamBigGray:
				return CloudinaryUtil.teamGrayUrl;
			case TeamWhite:
			case TeamBigWhite:
				return CloudinaryUtil.teamWhiteUrl;
		}
		return null;
	}

	/**
	 * Keeps url unless AppUtils reports it null or empty, in which case the type's default asset
	 * URL, which may be null, is returned instead.
	 */
	private String selectUrlOrFallback(String url, Type type) {
		String fallback = getFallbackUrl(type);
		if (AppUtils.isNullOrEmptyString(url)) {
			return fallback;
		}
		return url;
	}

	/**
	 * The placeholder drawable of a type; for the game icon types, the icon of the game with id
	 * gameId when there is one.
	 */
	public static int getResIdByType(Type type, int gameId) {
		// The game is looked up first, but its icon is used only for types whose names start with
		// GameIcon: GameIconBigWhite with a known game id gets the game's icon, while Team always
		// gets its own fallback.
		com.elrirel.android.enums.GameInfo game = com.elrirel.android.enums.GameInfo.getGameById(gameId);
		if (game != null && type.name().startsWith("GameIcon")) {
			return game.getIcon();
		}
		return type.fallback;
	}

	/** loadImage under the name most callers use. */
	public void loadSimply(String url, Type type) {
		loadImage(url, type);
	}

	public void loadImage(String url, Type type) {
		loadImageWithFlag(url, type, false);
	}

	/**
	 * Each overload in this chain fills one more flag with false before delegating, ending in
	 * loadImageInternal.
	 */
	public void loadImageWithFlag(String url, Type type, boolean grayScale) {
		loadImageWithOptions(url, type, grayScale, false);
	}

	public void loadImageWithOptions(String url, Type type, boolean grayScale, boolean forceNoTransform) {
		loadImageInternal(url, type, grayScale, forceNoTransform, false);
	}

	/**
	 * Does nothing without a context or for a null or empty URL, so the current image and imageUrl
	 * stay as they were. forceNoTransform skips buildTransformedUrl, and waitIfNoInternet makes
	 * Glide decode a Bitmap instead of a Drawable.
	 */
	public void loadImageInternal(String url, Type type, boolean grayScale, boolean forceNoTransform, boolean waitIfNoInternet) {
        if (getContext() == null) {
            return;
        }

        if (AppUtils.isNullOrEmptyString(url)) {
            return;
        }

        // imageUrl keeps the raw input, not the transformed URL.
        this.imageUrl = url;

		String transformedUrl = forceNoTransform ? url : buildTransformedUrl(url, type);

		final RequestManager requestManager = MainApplication.getGlide(getContext());
		if(requestManager != null) {
			RequestOptions options = new RequestOptions();
			// Replaces the default options so that video thumbnails are never written to Glide's
			// disk cache.
			if(type == Type.VideoThumbnail){
				options = RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.NONE);
			}
			if (grayScale) {
				// Grayscale as its own chained step, as CloudinaryUtils.buildPaddedUrl adds it.
				transformedUrl = transformedUrl.replace("res.cloudinary.com/example-cloud/image/upload/", "res.cloudinary.com/example-cloud/image/upload/e_grayscale/");
				// The grayscale segment is added only to URLs containing this exact host and cloud
				// path; any other URL loads unchanged.
				if (waitIfNoInternet) {
					requestManager.asBitmap().load(transformedUrl).apply(options).into(this);
				} else {
					requestManager.asDrawable().load(transformedUrl).apply(options).into(this);
				}
			} else {
				if (waitIfNoInternet) {
					requestManager.asBitmap().load(transformedUrl).apply(options).into(this);
				} else {
					// Glide's plain load decodes a Drawable, matching the asDrawable call in the
					// grayscale branch.
					requestManager.load(transformedUrl).apply(options).into(this);
				}
			}
		}
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		if (fixedSize) {
			// The height is measured against the width spec, so a 300px width constraint also
			// bounds the height at 300px.
			super.onMeasure(widthMeasureSpec, widthMeasureSpec);
		} else {
			super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		}
	}

	public void setAllowTransparency(boolean allow) {
		this.allowTransparency = allow;
	}

	/**
	 * Loads a drawable resource through the same Glide request manager as URL loads; if getGlide
	 * returns null, nothing happens.
	 */
	public void setImageResourcee(int resourceId) {
        final RequestManager requestManager = MainApplication.getGlide(getContext());
		if (requestManager != null) {
			requestManager.load(resourceId).into(this);
		}
	}
}
