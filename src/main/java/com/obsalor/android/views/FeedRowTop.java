/*
 * Builds the top block of a feed row: a title, a thumbnail, a tinted game icon, four info slots
 * (each a holder with an icon, a blip and a text), and a more button that opens a share and report
 * bottom sheet. Callers fill it through the setters, and `setIdAndUrl` and `setActivity` must run
 * before the more button is tapped. Reporting goes through the `ReportHandler` singleton, which
 * remembers reported ids, and each outcome is shown as a snackbar in the activity. Subclasses
 * change it through `showTitleStuff` and `getContextualMenuColorFilter`, which the base
 * constructor calls.
 */
package com.obsalor.android.views;

import android.content.Context;
import android.graphics.drawable.Drawable;
import androidx.core.content.ContextCompat;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obsalor.android.R;
import com.obsalor.android.activities.FeedItemActivity;
import com.obsalor.android.activities.StrafeActivity;
import com.obsalor.android.fragments.dialogs.FeedBottomSheet;
import com.obsalor.android.handlers.ReportHandler;
import com.obsalor.android.models.feed.FeedItemDataNews;
import com.obsalor.android.utilities.LinkUtil;
import com.elrirel.android.api.Callback;
import com.elrirel.android.api.StrafeError;
import com.elrirel.android.models.FeedMoreOption;
import com.elrirel.android.utilities.Log;
import com.elrirel.android.utilities.Utils;
import com.elrirel.android.views.CloudinaryView;

public class FeedRowTop extends LinearLayout {

	/**
	 * Slot selectors for `setInfo`; any other value falls through to the first slot.
	 */
	public static final int FIRST = 1;
	public static final int SECOND = 2;
	public static final int THIRD = 3;
	public static final int FOURTH = 4;

	//Dialog holder
	private AlertDialog mDialog;
	/**
	 * Each slot's holder is shown or hidden as a whole, while its icon, blip and text are toggled
	 * one by one by `setInfo` and `reset`.
	 */
	private LinearLayout mInfo1Holder;
	private AppCompatImageView mInfo1Icon;
	private AppCompatImageView mInfo1Blip;
	private TextView mInfo1Text;

	private LinearLayout mInfo2Holder;
	private AppCompatImageView mInfo2Icon;
	private AppCompatImageView mInfo2Blip;
	private TextView mInfo2Text;

	private LinearLayout mInfo3Holder;
	private AppCompatImageView mInfo3Icon;
	private AppCompatImageView mInfo3Blip;
	private TextView mInfo3Text;

	private LinearLayout mInfo4Holder;
	private AppCompatImageView mInfo4Icon;
	private AppCompatImageView mInfo4Blip;
	private TextView mInfo4Text;

	private TextView mTitle;
    private AppCompatImageView mGameIcon;
	private RoundedCloudinaryView mThumbnail;
	private ImageButton mMoreButton;

	/**
	 * Set by `setIdAndUrl` and read by the bottom sheet, the share text and the report calls.
	 */
	private String mItemId;
	private String TAG = "FeedRowTop";

	private int mMenu;
	/**
	 * Last resource passed to `setGameIcon`; 0 means no game icon, and `setInfo` then hides the
	 * first slot's icon and blip.
	 */
	private int mGameIconRes;
	private String mItemUrl;
    private StrafeActivity mActivity;

	/**
	 * Codes `showInfoSnackBar` maps to a message and a style.
	 */
	private final int SNACKBAR_SUCCESS           = 1;
	private final int SNACKBAR_ERROR             = 2;
	private final int SNACKBAR_ALREADY_REPORTED  = 3;

	private final int TYPE_SHARE  = 0;
	private final int TYPE_REPORT = 1;

	private FeedMoreOption[] mMoreOptions = new FeedMoreOption[]{
			new FeedMoreOption(TYPE_SHARE 	, "Share"),
			new FeedMoreOption(TYPE_REPORT 	, "Report")
	};

	public FeedRowTop(Context context) {
		super(context);
		init();
	}

	public FeedRowTop(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public FeedRowTop(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init();
	}

	/**
	 * Every constructor runs this, so it runs inside the superclass constructor. The overridden
	 * `showTitleStuff` and `getContextualMenuColorFilter` therefore run before any subclass field
	 * is set, and overrides must not depend on such fields.
	 */
	private void init() {
		inflate(getContext(), R.layout.cell_feed_top_info, this);

		mTitle = (TextView) findViewById(R.id.feed_item_title);
		mGameIcon = (AppCompatImageView) findViewById(R.id.cell_feed_game_icon);
		mThumbnail = (RoundedCloudinaryView) findViewById(R.id.feed_item_author_image);
		mInfo1Blip = (AppCompatImageView)findViewById(R.id.feed_item_info_1_blip);
		mInfo2Blip = (AppCompatImageView)findViewById(R.id.feed_item_info_2_blip);
		mInfo3Blip = (AppCompatImageView)findViewById(R.id.feed_item_info_3_blip);
		mInfo4Blip = (AppCompatImageView)findViewById(R.id.feed_item_info_4_blip);

		mInfo1Holder = (LinearLayout)findViewById(R.id.feed_item_info_1);
		mInfo2Holder = (LinearLayout)findViewById(R.id.feed_item_info_2);
		mInfo3Holder = (LinearLayout)findViewById(R.id.feed_item_info_3);
		mInfo4Holder = (LinearLayout)findViewById(R.id.feed_item_info_4);

		mInfo1Icon = (AppCompatImageView)findViewById(R.id.feed_item_info_1_icon);
		mInfo2Icon = (AppCompatImageView)findViewById(R.id.feed_item_info_2_icon);
		mInfo3Icon = (AppCompatImageView)findViewById(R.id.feed_item_info_3_icon);
		mInfo4Icon = (AppCompatImageView)findViewById(R.id.feed_item_info_4_icon);

		mInfo1Text = (TextView)findViewById(R.id.feed_item_info_1_title);
		mInfo2Text = (TextView)findViewById(R.id.feed_item_info_2_title);
		mInfo3Text = (TextView)findViewById(R.id.feed_item_info_3_title);
		mInfo4Text = (TextView)findViewById(R.id.feed_item_info_4_title);
		mMoreButton = (ImageButton) findViewById(R.id.feed_item_info_more);

		mMoreButton.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				showContextualMenu();
			}
		});

		// A subclass returning false hides the title, thumbnail, game icon and first slot from the
		// start.
		if (!showTitleStuff()) {
			Utils.setVisibility(mTitle, GONE);
			Utils.setVisibility(mThumbnail, GONE);
			Utils.setVisibility(mGameIcon, GONE);
			Utils.setVisibility(mInfo1Holder, GONE);
		} else {
			Utils.setVisibility(mTitle, VISIBLE);
			Utils.setVisibility(mThumbnail, VISIBLE);
			Utils.setVisibility(mGameIcon, VISIBLE);
			Utils.setVisibility(mInfo1Holder, VISIBLE);
		}

		mMoreButton.setColorFilter(getContextualMenuColorFilter());
	}

	/**
	 * The literal string "null" is treated like null and hides the thumbnail.
	 */
	public void setThumbnail(String url) {
		if (url != null && !url.equals("null")) {
			Utils.setVisibility(mThumbnail, VISIBLE);
			mThumbnail.loadSimply(url, CloudinaryView.Type.FeedThumbnail);
		} else {
			Utils.setVisibility(mThumbnail, GONE);
		}
	}

    /**
     * The resource is stored before the check, so `setInfo` sees 0 as "no game icon"; a nonzero
     * value shows the icon with the given tint plus the first slot's blip.
     */
    public void setGameIcon(int res, int color) {
		mGameIconRes = res;
		if (res != 0) {
			Utils.setVisibility(mGameIcon, VISIBLE);
			Utils.setVisibility(mInfo1Blip, VISIBLE);
            mGameIcon.setImageResource(res);
            mGameIcon.setColorFilter(color);
        } else {
			Utils.setVisibility(mGameIcon, GONE);

        }

    }

	public void setIdAndUrl(String id, String url) {
		mItemId = id;
		mItemUrl = url;
	}

	/**
	 * Non-empty text shows the holder, the text and the blip. With no text, a non-null icon shows
	 * the holder and the icon; with neither, the holder is hidden.
	 */
	public void setInfo(int field, String value, Drawable icon) {

		LinearLayout holderText;
		TextView fieldText;
		AppCompatImageView fieldIcon;
		AppCompatImageView fieldBlip;

		switch (field) {
			case FeedRowTop.FIRST:
			default: {
				holderText = mInfo1Holder;
				fieldText = mInfo1Text;
				fieldIcon = mInfo1Icon;
				fieldBlip = mInfo1Blip;
				break;
			}

			case FeedRowTop.SECOND: {
				holderText = mInfo2Holder;
				fieldText = mInfo2Text;
				fieldIcon = mInfo2Icon;
				fieldBlip = mInfo2Blip;
				break;
			}

			case FeedRowTop.THIRD: {
				holderText = mInfo3Holder;
				fieldText = mInfo3Text;
				fieldIcon = mInfo3Icon;
				fieldBlip = mInfo3Blip;
				break;
			}

			case FeedRowTop.FOURTH: {
				holderText = mInfo4Holder;
				fieldText = mInfo4Text;
				fieldIcon = mInfo4Icon;
				fieldBlip = mInfo4Blip;
				break;
			}
		}

		// Skips the slot update if any view of the slot is missing from the inflated layout.
		if (holderText != null && fieldText != null && fieldIcon != null && fieldBlip != null) {
			if (value != null && value.length() > 0) {
				Utils.setVisibility(holderText, VISIBLE);
				Utils.setVisibility(fieldText, VISIBLE);
				Utils.setVisibility(fieldBlip, VISIBLE);
				if (value.startsWith("www.")) {
					fieldText.setText(value.replace("www.", "").replace("facebook.com", "Facebook").replace("twitter.com", "Twitter").replace("twitch.com", "Twitch").replace("azubu.com", "Azubu"));
				} else {
					fieldText.setText(value);
				}
			} else {
				if (icon != null) {
					Utils.setVisibility(holderText, VISIBLE);
					Utils.setVisibility(fieldIcon, VISIBLE);
					fieldIcon.setImageDrawable(icon);
				} else {
					Utils.setVisibility(holderText, GONE);
				}
			}
		}

		// This runs for every field and uses the game icon resource as it stands at call time, so
		// `setGameIcon` must come before `setInfo` to have effect.
		if (mGameIconRes == 0) {
			Utils.setVisibility(mInfo1Icon, GONE);
			Utils.setVisibility(mInfo1Blip, GONE);
		}

		// When the game icon view is gone, whether hidden by `init` or by `setGameIcon(0)`,
		// setting the first slot also hides the blips of slots one and two.
		if (field == FIRST) {
			if (mGameIcon.getVisibility() == GONE) {
				Utils.setVisibility(mInfo1Blip, GONE);
				Utils.setVisibility(mInfo2Blip, GONE);
			}
		}
	}

    public String getTitle() {
        return mTitle.getText().toString();
    }

	public void setTitle(String title) {
		if (title != null) {
			Utils.setVisibility(mTitle, VISIBLE);
			mTitle.setText(title);
		} else {
			Utils.setVisibility(mTitle, GONE);
		}
	}

	/**
	 * Prefers the title unless it is null or "null" after trimming, then falls back to the
	 * author's name. A null `data` leaves the current title and its visibility unchanged.
	 */
	public void setTitle(FeedItemDataNews data) {
		if (data != null) {
			if (data.title != null && !data.title.trim().equals("null")) {
				mTitle.setText(data.title);
				Utils.setVisibility(mTitle, VISIBLE);
			} else if (data.author != null) {
				mTitle.setText(data.author.name);
				Utils.setVisibility(mTitle, VISIBLE);
			} else {
				Utils.setVisibility(mTitle, GONE);
			}

		}
	}

	/**
	 * Zero or negative counts are ignored and the current limit stays.
	 */
	public void setTitleMaxLines(int maxLines) {
		if (maxLines > 0) {
			mTitle.setMaxLines(maxLines);
		}
	}

	/**
	 * `INVISIBLE` keeps the button's space, so the row layout does not shift.
	 */
	public void hideContextualButton() {
		Utils.setVisibility(mMoreButton, INVISIBLE);
	}

	public void showContextualButton() {
		Utils.setVisibility(mMoreButton, VISIBLE);
	}

	public int getContextualMenu() {
		return R.menu.sheet_feed;
	}

	/**
	 * Needs `setActivity` first, since `mActivity` supplies the fragment manager and the share
	 * target. The id and url are read now for the sheet, and again when share or report is
	 * clicked.
	 */
	public void showContextualMenu() {

		FeedBottomSheet bottomSheetDialogFragment = FeedBottomSheet.newInstance(mItemId, mItemUrl);
		bottomSheetDialogFragment.setOnActionListener(new FeedBottomSheet.OnEventClickListener() {
			@Override
			public void onShareClicked() {
				// Body reads as the localized "share via" text, then " - ", then the item url.
				String shareBody = getContext().getString(R.string.share_via) + " - " + mItemUrl;
				String title = getContext().getString(R.string.share);
				LinkUtil.share(mActivity, title, shareBody);

			}

			@Override
			public void onReportClicked() {
				// An id already reported in this handler gets the already-reported snackbar and no
				// new request.
				if (!ReportHandler.getInstance().hasReportedId(mItemId)) {
					reportFeedItem(getContext());
				} else {
					showInfoSnackBar(SNACKBAR_ALREADY_REPORTED);
				}
			}
		});
		bottomSheetDialogFragment.show(mActivity.getSupportFragmentManager(), bottomSheetDialogFragment.getTag());
	}

	/**
	 * The result comes back through the callback. `true` shows thanks and records the id so later
	 * attempts are refused; `false` or an error shows the error snackbar; cancellation shows
	 * nothing.
	 */
	private void reportFeedItem(final Context ctx){
		ReportHandler.getInstance().report(ctx, mItemId, new Callback<Boolean>() {
			@Override
			public void onSuccessful(Boolean aBoolean) {
				if(aBoolean){
					showInfoSnackBar(SNACKBAR_SUCCESS);
					ReportHandler.getInstance().addReportedId(mItemId);
				}else{
					showInfoSnackBar(SNACKBAR_ERROR);
				}
			}

			@Override
			public void onError(StrafeError error) {
				showInfoSnackBar(SNACKBAR_ERROR);
			}

			@Override
			public void onCancelled() {

			}
		});
	}

	/**
	 * Without an activity it only logs. `FeedItemActivity` uses its own container instead of the
	 * default one, and an unknown type leaves `message` null so no snackbar appears.
	 */
	private void showInfoSnackBar(int type) {
		if(mActivity != null) {

			View container = mActivity.getContainerView();
			if (mActivity instanceof FeedItemActivity) {
				container = ((FeedItemActivity) mActivity).getContainer();
			}
			String message = null;
			// snack bar style: 4 for info, 1 for error
			int snackBarType = 4;

			switch (type) {
				case SNACKBAR_SUCCESS: {
					message = getContext().getString(R.string.report_thanks);
					snackBarType = 4;
					break;
				}
				case SNACKBAR_ERROR: {
					message = getContext().getString(R.string.error_report);
					snackBarType = 1;
					break;
				}
				case SNACKBAR_ALREADY_REPORTED: {
					message = getContext().getString(R.string.error_report_already_reported);
					snackBarType = 1;
					break;
				}
			}

			if (message != null) {
				mActivity.snackBar(container, true, message, snackBarType);
			}
		}else{
			Log.d(TAG,"Activity null");
		}
	}

	/**
	 * Required before `showContextualMenu` and for report snackbars.
	 */
	public void setActivity(StrafeActivity activity) {
		this.mActivity = activity;
	}


	/**
	 * Base rows show the title block; subclasses return false to hide it in `init`.
	 */
	public boolean showTitleStuff() {
    	return true;
    }

	/**
	 * Tint applied to the more button in `init`; subclasses pick another color.
	 */
	public int getContextualMenuColorFilter() {
		return ContextCompat.getColor(getContext(), R.color.bright_700);
	}

	/**
	 * Hides every slot's holder, text and icon and clears their text. Blips, title, thumbnail,
	 * game icon and the stored game icon resource are left as they are.
	 */
	public void reset() {
		Utils.setVisibility(mInfo1Holder, GONE);
		Utils.setVisibility(mInfo1Text, GONE);
		Utils.setVisibility(mInfo1Icon, GONE);

		Utils.setVisibility(mInfo2Holder, GONE);
		Utils.setVisibility(mInfo2Text, GONE);
		Utils.setVisibility(mInfo2Icon, GONE);

		Utils.setVisibility(mInfo3Holder, GONE);
		Utils.setVisibility(mInfo3Text, GONE);
		Utils.setVisibility(mInfo3Icon, GONE);

		Utils.setVisibility(mInfo4Holder, GONE);
		Utils.setVisibility(mInfo4Text, GONE);
		Utils.setVisibility(mInfo4Icon, GONE);

		this.mInfo1Text.setText("");
		this.mInfo2Text.setText("");
		this.mInfo3Text.setText("");
		this.mInfo4Text.setText("");
	}
}
