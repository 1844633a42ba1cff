/*
 * Exposes the views of a card with a first and a second side as public final fields: for each side
 * an image view, a squared layout, a name and an InvertibleTextView, plus a stats layout and icon.
 * A concrete subclass finds the views and passes them to the protected constructor, which sets up
 * ViewDataBinding and then stores each view once.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.obsalor.android.ui.global.views.SquaredLinearLayoutInverted;
import com.obsalor.android.ui.match.views.InvertibleTextView;
import com.obsalor.android.ui.match.views.InvertibleView;
import com.obsalor.android.ui.views.RoundedCloudinaryView;

public abstract class PlayerCardBinding2 extends ViewDataBinding {

    //field
    public final RoundedCloudinaryView firstCloud;

    public final SquaredLinearLayoutInverted firstCard;

    public final AppCompatTextView firstName;

    public final InvertibleTextView firstInvertedText;

    /**
     * Only the first side has an InvertibleView field; code that treats both sides alike has no
     * matching view on the second.
     */
    public final InvertibleView firstInvertedView;

    public final RoundedCloudinaryView secondCloud;

    public final SquaredLinearLayoutInverted secondCard;

    public final AppCompatTextView secondName;

    public final InvertibleTextView secondInvertedText;

    /**
     * statsLayout and statsIcon belong to neither side and are stored from the last two arguments.
     */
    public final LinearLayout statsLayout;

    public final AppCompatImageView statsIcon;

    //constructor
    protected PlayerCardBinding2(Object object, View root, int localFieldCount,
                                 RoundedCloudinaryView firstCloud, SquaredLinearLayoutInverted firstCard,
                                 AppCompatTextView firstName, InvertibleTextView firstInvertedText,
                                 InvertibleView firstInvertedView, RoundedCloudinaryView secondCloud,
                                 SquaredLinearLayoutInverted secondCard, AppCompatTextView secondName,
                                 InvertibleTextView secondInvertedText, LinearLayout statsLayout,
                                 AppCompatImageView statsIcon) {
        // Each argument is stored as passed, with no null check.
        super(object, root, localFieldCount);
        this.firstCloud = firstCloud;
        this.firstCard = firstCard;
        this.firstName = firstName;
        this.firstInvertedText = firstInvertedText;
        this.firstInvertedView = firstInvertedView;
        this.secondCloud = secondCloud;
        this.secondCard = secondCard;
        this.secondName = secondName;
        this.secondInvertedText = secondInvertedText;
        this.statsLayout = statsLayout;
        this.statsIcon = statsIcon;
    }
}
