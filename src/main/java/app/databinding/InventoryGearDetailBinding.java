/*
 * Gives typed access to the views of a gear detail layout: six ConstraintLayout sections, a
 * GearActionView, a GearIconView, a GearProgressView, a FrameLayout, an image and fifteen text
 * views. Every field is final and is set exactly once by the protected constructor from its
 * matching parameter, after ViewDataBinding has stored the binding component, root view and local
 * field count. The class adds no behaviour of its own, so any logic that fills these views must
 * live outside it.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.obsalor.android.ui.inventory.views.GearActionView;
import com.obsalor.android.ui.inventory.views.GearIconView;
import com.obsalor.android.ui.inventory.views.GearProgressView;

public abstract class InventoryGearDetailBinding extends ViewDataBinding {
    /**
     * Six fields share the ConstraintLayout type (actionLayout, badgeLayout, bonusLayout,
     * contentLayout, equipLayout and progressLayout), so the compiler cannot catch one being
     * passed in another's slot.
     */
    public final ConstraintLayout actionLayout;
    public final ConstraintLayout badgeLayout;
    public final ConstraintLayout bonusLayout;
    /**
     * actionView is the only GearActionView and gearIcon the only GearIconView, so these are among
     * the few fields whose type alone pins down the argument.
     */
    public final GearActionView actionView;
    public final ConstraintLayout contentLayout;
    /**
     * This is the first of fifteen AppCompatTextView fields, the largest group sharing one type in
     * this class.
     */
    public final AppCompatTextView energyText;
    public final AppCompatImageView equipImage;
    public final ConstraintLayout equipLayout;
    public final AppCompatTextView equipLabel;
    public final AppCompatTextView gearLevelText;
    public final AppCompatTextView gearNameText;
    public final AppCompatTextView gearTypeText;
    public final AppCompatTextView infoText;
    public final AppCompatTextView levelText;
    public final AppCompatTextView nameText;
    public final AppCompatTextView progressLabel;
    public final GearIconView gearIcon;
    public final ConstraintLayout progressLayout;
    public final AppCompatTextView progressValue;
    public final AppCompatTextView rarityText;
    public final GearProgressView progressBar;
    public final FrameLayout progressFrame;
    public final AppCompatTextView slotText;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView titleText;
    public final AppCompatTextView typeText;

    /**
     * Parameters follow the field declaration order one for one. With fifteen text views and six
     * layouts sharing types, keep that order when adding or removing a view, since a shifted
     * argument still compiles.
     */
    protected InventoryGearDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout actionLayout, ConstraintLayout badgeLayout, ConstraintLayout bonusLayout, GearActionView actionView, ConstraintLayout contentLayout, AppCompatTextView energyText, AppCompatImageView equipImage, ConstraintLayout equipLayout, AppCompatTextView equipLabel, AppCompatTextView gearLevelText, AppCompatTextView gearNameText, AppCompatTextView gearTypeText, AppCompatTextView infoText, AppCompatTextView levelText, AppCompatTextView nameText, AppCompatTextView progressLabel, GearIconView gearIcon, ConstraintLayout progressLayout, AppCompatTextView progressValue, AppCompatTextView rarityText, GearProgressView progressBar, FrameLayout progressFrame, AppCompatTextView slotText, AppCompatTextView subtitleText, AppCompatTextView titleText, AppCompatTextView typeText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionLayout = actionLayout;
        this.badgeLayout = badgeLayout;
        this.bonusLayout = bonusLayout;
        this.actionView = actionView;
        this.contentLayout = contentLayout;
        this.energyText = energyText;
        this.equipImage = equipImage;
        this.equipLayout = equipLayout;
        this.equipLabel = equipLabel;
        this.gearLevelText = gearLevelText;
        this.gearNameText = gearNameText;
        this.gearTypeText = gearTypeText;
        this.infoText = infoText;
        this.levelText = levelText;
        this.nameText = nameText;
        this.progressLabel = progressLabel;
        this.gearIcon = gearIcon;
        this.progressLayout = progressLayout;
        this.progressValue = progressValue;
        this.rarityText = rarityText;
        this.progressBar = progressBar;
        this.progressFrame = progressFrame;
        this.slotText = slotText;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
        this.typeText = typeText;
    }
}
