/*
 * A feed row header that inflates a layout with a title, a sport icon with a frame, a thumbnail,
 * four link slots and an overflow menu button. The adapter fills these through the setters.
 * Subclasses change the menu tint and whether the title block is shown, and initViews reads
 * isTitleShown() while the object is being built. The menu button asks the owning fragment for a
 * bottom sheet, and that sheet's callbacks either share the item or report it. Reporting checks
 * the ReportCache singleton by item id so an item is reported once, and each outcome is shown as a
 * snackbar through the activity. openFeedShare does nothing until setFragment has been called, and
 * status messages are only logged when no activity is set.
 */
package com.obsalor.android.ui.feed.views;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import calrivan.LinkUtils;
import calrivan.ReportCache;

import app.dialogs.FeedBottomSheetDialog;
import app.feed3.FeedFragment;
import app.util.AppUtils;
import app.util.Logger;

import com.obsalor.android.R;
import com.obsalor.android.ui.main.activities.BaseActivity;
import com.obsalor.android.ui.views.RoundedCloudinaryViewOriginal;
import com.obsalor.android.utils.SnackBarType;
import com.elrirel.android.api.ApiCallback;
import com.elrirel.android.api.StrafeCallback;
import com.elrirel.android.api.StrafeError;
import com.elrirel.android.enums.GameInfo;
import com.elrirel.android.models.feed.FeedItemDataAuthor;
import com.elrirel.android.models.feed.FeedItemDataNews;
import com.elrirel.android.views.CloudinaryView;

public class FeedRowTop extends LinearLayout {
    private final String logTag = "FeedRowTop";

    private BaseActivity activity;

    private AppCompatImageView sportIcon, sportIconFrame, linkIcon1, linkIcon2, linkIcon3, linkIcon4;
    private AppCompatImageView badge2, badge3, badge4;
    private TextView titleView, linkText1, linkText2, linkText3, linkText4;
    private RoundedCloudinaryViewOriginal thumbnailView;
    private LinearLayout linkLayout1, linkLayout2, linkLayout3, linkLayout4;

    private ImageButton menuButton;
    private FeedFragment fragment;
    private int iconRes;
    private String itemId;
    private String author;

    /**
     * Message codes that reportItem and submitReport pass to showStatus, which maps each one to a
     * string and snackbar type.
     */
    private final int MSG_SUCCESS = 1;
    private final int MSG_ERROR = 2;
    private final int MSG_NOT_ALLOWED = 3;

    private final int MENU_SHARE  = 0;
    private final int MENU_REPORT = 1;
    private final MenuItem2 [] menuItems = new MenuItem2[]{
            new MenuItem2 (MENU_SHARE, "Share")
            , new MenuItem2 (MENU_REPORT, "Report")
    };

    private class MenuItem2 {
        public int menuId;
        public String label;

        private MenuItem2 (int id, String label) {
            this.menuId = id;
            this.label = label;
        }
    }

    public FeedRowTop(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public int getContextualMenu() {
        return R.menu.contextual_menu_generic;
    }

    /**
     * Tint applied to the overflow button in setupContextMenu; the match and tournament subclasses
     * return a lighter orange.
     */
    public int getContextualMenuColorFilter() {
        return ContextCompat.getColor(getContext(), R.color.orange);
    }

    /**
     * Read once in initViews during the base constructor, before any subclass constructor body
     * runs, so an override must not depend on subclass fields set in that constructor.
     */
    public boolean isTitleShown() {
        return true;
    }

    /**
     * Both arguments are ignored, so every tap opens the bottom sheet.
     */
    private void onContextMenuClick(RecyclerView.ViewHolder vh, View v) {
        openFeedShare(vh);
    }

    public void setActivity(BaseActivity activity) { this.activity = activity; }

    @SuppressWarnings("unused")
    public String getTitle() {
        return titleView.getText().toString();
    }

    public void setFragment(FeedFragment fragment) {
        this.fragment = fragment;
    }

    public void setItemInfo(String itemId, String author) {
        this.itemId = itemId;
        this.author = author;
    }

    /**
     * Ids 2 to 4 select the matching slot, and any other id, including 1 or 0, falls to slot 1,
     * whose badge is the sport icon frame. The iconUrl drawable is only tested for null. When the
     * url is empty and the drawable is non-null, the row and its icon are made visible.
     */
    public void setLink(int linkId, String url, Drawable iconUrl) {
        LinearLayout layout;
        TextView text;
        AppCompatImageView icon;
        AppCompatImageView badge;

        switch(linkId) {
            case 2:
                layout = linkLayout2;
                text = linkText2;
                icon = linkIcon2;
                badge = badge2;
                break;
            case 3:
                layout = linkLayout3;
                text = linkText3;
                icon = linkIcon3;
                badge = badge3;
                break;
            case 4:
                layout = linkLayout4;
                text = linkText4;
                icon = linkIcon4;
                badge = badge4;
                break;
            default:
                layout = linkLayout1;
                text = linkText1;
                icon = linkIcon1;
                badge = sportIconFrame;
                break;
        }
        // A slot whose views are absent from the inflated layout is skipped rather than
        // dereferenced.
        if (layout != null &&  text != null
                && icon != null && badge != null) {
            if(url != null && url.length()>0) {
                AppUtils.setVisibilityIfChanged(layout, View.VISIBLE);
                AppUtils.setVisibilityIfChanged(text, View.VISIBLE);
                AppUtils.setVisibilityIfChanged(badge, View.VISIBLE);
                url = url.startsWith("www.")?
                        url.replace("www.", "")
                                .replace("facebook.com", "Facebook")
                                .replace("twitter.com", "Twitter")
                                .replace("twitch.com", "Twitch")
                                .replace("azubu.com", "Azubu")
                        : url;
                text.setText(url);
            } else if(iconUrl != null) {
                AppUtils.setVisibilityIfChanged(layout, View.VISIBLE);
                AppUtils.setVisibilityIfChanged(icon, View.VISIBLE);
            } else {
                AppUtils.setVisibilityIfChanged(layout, View.GONE);
            }
        }
        // Runs for every slot. Unless setSportIcon stored a nonzero icon first, slot 1's icon and
        // the frame are hidden again even if they were just made visible, so call setSportIcon
        // before setLink.
        if(iconRes == 0) {
            AppUtils.setVisibilityIfChanged(linkIcon1, View.GONE);
            AppUtils.setVisibilityIfChanged(sportIconFrame, View.GONE);
        }
        // For slot 1 with the sport icon hidden, the frame and badge2 are hidden too.
        if(linkId == 1 && sportIcon.getVisibility() == View.GONE) {
            AppUtils.setVisibilityIfChanged(sportIconFrame, View.GONE);
            AppUtils.setVisibilityIfChanged(badge2, View.GONE);
        }
    }

    public void showMenuButton() {
        AppUtils.setVisibilityIfChanged(menuButton, View.VISIBLE);
    }

    /**
     * INVISIBLE keeps the button's space in the layout, so the row does not reflow.
     */
    public void hideMenuButton() {
        AppUtils.setVisibilityIfChanged(menuButton, View.INVISIBLE);
    }

    /**
     * The ViewHolder is not used. The title is read from titleView even when that view is hidden,
     * so it may be empty or left over from an earlier bind.
     */
    public void openFeedShare(RecyclerView.ViewHolder vh) {
        Context context = getContext();
        if(fragment != null && context != null) {

            fragment.showFeedBottomSheet(author, itemId, titleView.getText().toString(), new FeedBottomSheetDialog.Callback() {
                @Override
                public void onShare() {
                    shareItem();
                }

                @Override
                public void onReport() {
                    reportItem();
                }
            });
        }
    }

    private void reportItem() {
        Context context = getContext();
        if(context != null) {
            // Duplicate reports are blocked on the client by item id. Only a successful report
            // adds the id to the cache, in submitReport.
            if(!ReportCache.getInstance().hasReportedObject(itemId)) {
                submitReport(context);
            } else {
                showStatus(MSG_NOT_ALLOWED);
            }
        }
    }

    private void shareItem() {
        Context context = getContext();
        if(context != null) {
            // The shared text combines a fixed string resource with the author name and contains
            // nothing else specific to the item.
            String snippet = context.getString(R.string.message) + " - " + author;
            String title = context.getString(R.string.StrafePromo);
            LinkUtils.shareText(activity, title, snippet);
        }
    }

    /**
     * Called from the constructor, so every view field is assigned before any setter can run.
     */
    private void initViews() {
        inflate(getContext(), R.layout.feed_row_top, this);

        titleView = findViewById(R.id.text1);
        sportIcon = findViewById(R.id.img1);
        thumbnailView = findViewById(R.id.imgThumbnail);
        sportIconFrame = findViewById(R.id.img1frame);
        badge2 = findViewById(R.id.badge2);
        badge3 = findViewById(R.id.badge3);
        badge4 = findViewById(R.id.badge4);

        linkLayout1 = findViewById(R.id.linkLayout1);
        linkLayout2 = findViewById(R.id.linkLayout2);
        linkLayout3 = findViewById(R.id.linkLayout3);
        linkLayout4 = findViewById(R.id.linkLayout4);

        linkIcon1 = findViewById(R.id.iconLink1);
        linkIcon2 = findViewById(R.id.iconLink2);
        linkIcon3 = findViewById(R.id.iconLink3);
        linkIcon4 = findViewById(R.id.iconLink4);

        linkText1 = findViewById(R.id.linkText1);
        linkText2 = findViewById(R.id.linkText2);
        linkText3 = findViewById(R.id.linkText3);
        linkText4 = findViewById(R.id.linkText4);

        menuButton = findViewById(R.id.overflow_menu);

        // A subclass that returns false hides the title, the thumbnail, the sport icon and link
        // slot 1 from the start.
        int visibility = !isTitleShown()? View.GONE : View.VISIBLE;
        AppUtils.setVisibilityIfChanged(titleView, visibility);
        AppUtils.setVisibilityIfChanged(this.thumbnailView, visibility);
        AppUtils.setVisibilityIfChanged(sportIcon, visibility);
        AppUtils.setVisibilityIfChanged(linkLayout1, visibility);
    }

    /**
     * The stored iconRes is later read by setLink. colorRes is passed to setColorFilter, which
     * reads its int argument as an ARGB colour. An iconRes of 0 hides the icon but leaves the
     * frame as it was.
     */
    public void setSportIcon(int iconRes, int colorRes) {
        this.iconRes = iconRes;
        if(iconRes != 0) {
            AppUtils.setVisibilityIfChanged(sportIcon, VISIBLE);
            AppUtils.setVisibilityIfChanged(sportIconFrame, VISIBLE);
            sportIcon.setImageResource(iconRes);
            sportIcon.setColorFilter(colorRes);
        } else {
            AppUtils.setVisibilityIfChanged(sportIcon, GONE);
        }
    }

    public void setSportId(GameInfo gameInfo) {
        setSportIcon(gameInfo.getIcon(), gameInfo.getColor());
    }

    /**
     * Looks the game up by name first and then by id. If neither matches, the icon is left
     * untouched, so a recycled row keeps the previous item's icon.
     */
    public void setSportInfo(String sport, int sportId) {
        GameInfo info = GameInfo.Companion.fromName(sport);
        if(info == null) {
            info = GameInfo.Companion.getById(sportId);
        }
        if(info != null) {
            setSportIcon(info.getIcon(), info.getColor());
        }
    }

    /**
     * Hides and empties all four link slots but leaves the badges and the sport icon frame alone.
     * Call it before setLink when rebinding a recycled row.
     */
    public void clearLinks() {
        AppUtils.setVisibilityIfChanged(linkLayout1, GONE);
        AppUtils.setVisibilityIfChanged(linkText1, GONE);
        AppUtils.setVisibilityIfChanged(linkIcon1, GONE);
        AppUtils.setVisibilityIfChanged(linkLayout2, GONE);
        AppUtils.setVisibilityIfChanged(linkText2, GONE);
        AppUtils.setVisibilityIfChanged(linkIcon2, GONE);
        AppUtils.setVisibilityIfChanged(linkLayout3, GONE);
        AppUtils.setVisibilityIfChanged(linkText3, GONE);
        AppUtils.setVisibilityIfChanged(linkIcon3, GONE);
        AppUtils.setVisibilityIfChanged(linkLayout4, GONE);
        AppUtils.setVisibilityIfChanged(linkText4, GONE);
        AppUtils.setVisibilityIfChanged(linkIcon4, GONE);
        linkText1.setText("");
        linkText2.setText("");
        linkText3.setText("");
        linkText4.setText("");
    }

    /**
     * A title that is blank after trimming falls back to the author's name. With no author the
     * title is hidden. Null data leaves the view unchanged.
     */
    public void setTitle(FeedItemDataNews data) {
        if(data != null) {
            if(data.title!= null && !AppUtils.isNullOrEmptyString(data.title.trim())) {
                titleView.setText(data.title);
            } else if(data.author != null) {
                titleView.setText(data.author.name);
            } else {
                AppUtils.setVisibilityIfChanged(this.titleView, View.GONE);
                return;
            }
            AppUtils.setVisibilityIfChanged(this.titleView, View.VISIBLE);
        }
    }

    /**
     * Only null hides the title; an empty string still shows an empty, visible view.
     */
    public void setTitle(String title) {
        if(title != null) {
            AppUtils.setVisibilityIfChanged(titleView, View.VISIBLE);
            titleView.setText(title);
        } else {
            AppUtils.setVisibilityIfChanged(titleView, View.GONE);
        }
    }

    /**
     * A value of zero or less is ignored, and the previous max line count stays.
     */
    public void setTitleMaxLines(int maxLines) {
        if(maxLines > 0) {
            titleView.setMaxLines(maxLines);
        }
    }

    public void setThumbnail(String res) {
        // The literal string "null" is treated as a missing image, the same as null.
        if(res != null && !res.equals("null")) {
            AppUtils.setVisibilityIfChanged(this.thumbnailView, VISIBLE);
            thumbnailView.loadImage(res, CloudinaryView.Type.FeedThumbnail);
        } else {
            AppUtils.setVisibilityIfChanged(this.thumbnailView, GONE);
        }
    }

    /**
     * Replaces any earlier click listener and makes the button visible, which overrides the
     * hideMenuButton call in FeedRowTopMatch.
     */
    public void setupContextMenu(RecyclerView.ViewHolder vh) {
        menuButton.setOnClickListener(v -> onContextMenuClick(vh, v));
        menuButton.setColorFilter(getContextualMenuColorFilter());
        menuButton.setVisibility(View.VISIBLE);
    }

    /**
     * The id is cached only when the server returns true. A false result or an error shows the
     * error message and leaves the item open to another report.
     */
    private void submitReport(Context context) {
        ReportCache.getInstance().submitReport(context, itemId, new ApiCallback<Boolean>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(Boolean result) {
                if (result) {
                    showStatus(MSG_SUCCESS);
                    ReportCache.getInstance().addReportedObject(itemId);
                } else {
                    showStatus(MSG_ERROR);
                }
            }

            @Override
            public void onError(StrafeError error) {
                showStatus(MSG_ERROR);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Unknown codes leave the text null, so nothing is shown. Success uses the Done snackbar type
     * and the other two codes use Alert.
     */
    private void showStatus(int messageType) {
        if(activity != null) {
            activity.getSnackBarAnchor();
            String text = null;
            SnackBarType type = SnackBarType.Done;
            switch(messageType) {
                case MSG_SUCCESS:
                    text = getContext().getString(R.string.report_sent);
                    break;
                case MSG_NOT_ALLOWED:
                    type = SnackBarType.Alert;
                    text = getContext().getString(R.string.report_not_allowed);
                    break;
                case MSG_ERROR:
                    type = SnackBarType.Alert;
                    text = getContext().getString(R.string.there_was_an_error);
                    break;
            }
            if(text != null) {
                activity.showMessage(text, type);
            }
        } else {
            Logger.logDebug(logTag, "Activity null");
        }
    }
}
