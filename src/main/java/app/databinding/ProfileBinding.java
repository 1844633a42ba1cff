/*
 * Collects the many views of a profile layout as public final fields: avatar and cover images,
 * name, score and level texts, several icons, a settings button, a notifications toggle, a score
 * points view and two guidelines. A concrete subclass finds them and passes them all through the
 * single protected constructor. That constructor initialises the data binding base with the
 * component, root and observed-field count, then only stores the references.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.obsalor.android.ui.settings.views.NotificationsToggleView;
import com.obsalor.android.ui.views.strafescore.StrafeScorePointsView;
import com.elrirel.android.views.CloudinaryView;

public abstract class ProfileBinding extends ViewDataBinding {

    public final CloudinaryView avatarView;

    public final AppCompatImageView badgeIcon;

    public final AppCompatImageView bannerImage;

    public final AppCompatTextView bioText;

    public final AppCompatImageView countryIcon;

    public final CloudinaryView coverView;

    /**
     * dividerView and separatorView are typed as plain View, so only base View methods apply to
     * them without a cast.
     */
    public final View dividerView;

    /**
     * endGuide and startGuide are ConstraintLayout guidelines; they position other views and draw
     * nothing themselves.
     */
    public final Guideline endGuide;

    public final AppCompatImageView flagImage;

    public final AppCompatImageView iconImage;

    public final AppCompatTextView levelText;

    public final NotificationsToggleView notificationsToggle;

    public final AppCompatTextView nameText;

    public final AppCompatTextView pointsText;

    public final AppCompatTextView primaryText;

    public final ConstraintLayout rootLayout;

    public final AppCompatImageView rankIcon;

    public final AppCompatTextView scoreText;

    public final StrafeScorePointsView scorePointsView;

    public final AppCompatTextView secondaryText;

    public final View separatorView;

    public final AppCompatImageView shieldIcon;

    public final AppCompatTextView subtitleText;

    public final AppCompatImageView starIcon;

    public final Guideline startGuide;

    public final AppCompatImageButton settingsButton;

    public final AppCompatImageView trophyIcon;

    /**
     * The twenty-seven view parameters follow their own order, not the field order: divider and
     * guidelines first, the constraint layout last. Many share a type, such as the
     * AppCompatImageView icons. A subclass that passes two of these in swapped positions still
     * compiles but binds each field to the wrong view.
     */
    protected ProfileBinding(Object bindingComponent, View root,
            int localFieldCount, View dividerView, Guideline startGuide,
            Guideline endGuide, CloudinaryView avatarView,
            AppCompatTextView nameText, AppCompatTextView subtitleText,
            AppCompatImageView iconImage, AppCompatImageView flagImage,
            View separatorView, AppCompatTextView scoreText,
            AppCompatImageView rankIcon, AppCompatImageView countryIcon,
            CloudinaryView coverView, AppCompatTextView primaryText,
            AppCompatTextView secondaryText, AppCompatImageView trophyIcon,
            AppCompatImageView starIcon, AppCompatImageView shieldIcon,
            AppCompatImageButton settingsButton,
            NotificationsToggleView notificationsToggle,
            AppCompatTextView bioText, AppCompatImageView badgeIcon,
            AppCompatTextView levelText, AppCompatTextView pointsText,
            StrafeScorePointsView scorePointsView, AppCompatImageView bannerImage,
            ConstraintLayout rootLayout) {
        // Each field is assigned exactly once below; being final, none can be pointed at another
        // view later.
        super(bindingComponent, root, localFieldCount);
        this.dividerView = dividerView;
        this.startGuide = startGuide;
        this.endGuide = endGuide;
        this.avatarView = avatarView;
        this.nameText = nameText;
        this.subtitleText = subtitleText;
        this.iconImage = iconImage;
        this.flagImage = flagImage;
        this.separatorView = separatorView;
        this.scoreText = scoreText;
        this.rankIcon = rankIcon;
        this.countryIcon = countryIcon;
        this.coverView = coverView;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.trophyIcon = trophyIcon;
        this.starIcon = starIcon;
        this.shieldIcon = shieldIcon;
        this.settingsButton = settingsButton;
        this.notificationsToggle = notificationsToggle;
        this.bioText = bioText;
        this.badgeIcon = badgeIcon;
        this.levelText = levelText;
        this.pointsText = pointsText;
        this.scorePointsView = scorePointsView;
        this.bannerImage = bannerImage;
        this.rootLayout = rootLayout;
    }
}
