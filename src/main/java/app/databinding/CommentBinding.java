/*
 * Keeps typed references to the views of a comment layout: title and subtitle text, an avatar,
 * name and date, a footer row with its text, icons, two count labels, a GoldCoinsViewComment, a
 * CommentFlairView and a badge, plus the ConstraintLayout helpers that place them. A subclass
 * passes every view to the protected constructor, which forwards the component, root and
 * observed-field count to ViewDataBinding before filling the final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.obsalor.android.ui.dialogs.views.CommentFlairView;
import com.obsalor.android.ui.dialogs.views.GoldCoinsViewComment;

public abstract class CommentBinding extends ViewDataBinding
{
    public final AppCompatTextView title;
    public final View divider1;
    public final AppCompatTextView subtitle;
    public final AppCompatImageView avatar;
    /**
     * The Guideline and Barrier fields draw nothing; they only position other views. Holding them
     * lets code move a guide at run time, for example with setGuidelinePercent, and the views
     * constrained to it follow on the next layout pass.
     */
    public final Guideline guide1;
    public final AppCompatTextView name;
    public final AppCompatTextView date;
    public final Barrier barrier;
    public final LinearLayout footer;
    /**
     * Declared as a plain TextView rather than AppCompatTextView, unlike the other text fields, so
     * only TextView methods are available here.
     */
    public final TextView footerText;
    public final AppCompatImageView icon;
    public final View divider2;
    public final AppCompatTextView count1;
    public final AppCompatTextView count2;
    public final AppCompatImageView icon2;
    public final Guideline guide2;
    public final Guideline guide3;
    public final GoldCoinsViewComment goldCoins;
    public final CommentFlairView flair;
    public final AppCompatImageView badge;
    public final Guideline guide4;
    public final Guideline guide5;


    /**
     * Twenty-two views arrive in the same order as the fields. Five Guidelines and several text
     * and image views share types, so this positional order is the only link between a field and
     * its view.
     */
    protected CommentBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView title, View divider1, AppCompatTextView subtitle, AppCompatImageView avatar, Guideline guide1, AppCompatTextView name, AppCompatTextView date, Barrier barrier, LinearLayout footer, TextView footerText, AppCompatImageView icon, View divider2, AppCompatTextView count1, AppCompatTextView count2, AppCompatImageView icon2, Guideline guide2, Guideline guide3, GoldCoinsViewComment goldCoins, CommentFlairView flair, AppCompatImageView badge, Guideline guide4, Guideline guide5)
    {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
        this.divider1 = divider1;
        this.subtitle = subtitle;
        this.avatar = avatar;
        this.guide1 = guide1;
        this.name = name;
        this.date = date;
        this.barrier = barrier;
        this.footer = footer;
        this.footerText = footerText;
        this.icon = icon;
        this.divider2 = divider2;
        this.count1 = count1;
        this.count2 = count2;
        this.icon2 = icon2;
        this.guide2 = guide2;
        this.guide3 = guide3;
        this.goldCoins = goldCoins;
        this.flair = flair;
        this.badge = badge;
        this.guide4 = guide4;
        this.guide5 = guide5;
    }
}
