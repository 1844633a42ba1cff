/*
 * Abstract holder for two parallel sets of views, a primary one and a secondary one. Each set has
 * an InvertibleView header, a ConstraintLayout container, a rounded cover image, six
 * CloudinaryView images numbered one to six, a LinearLayout of details and two InvertibleTextView
 * texts. A single Guideline sits outside both sets. The constructor hands the root and field count
 * to ViewDataBinding and stores all 25 views exactly as given.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.obsalor.android.ui.match.views.InvertibleTextView;
import com.obsalor.android.ui.match.views.InvertibleView;
import com.obsalor.android.ui.views.RoundedCloudinaryViewOriginal;
import com.elrirel.android.views.CloudinaryView;

public abstract class InvertibleCloudinaryBinding extends ViewDataBinding {

    public final RoundedCloudinaryViewOriginal headerCover;
    /**
     * The image fields are declared alphabetically by number word, but the constructor takes them
     * in order one to six.
     */
    public final CloudinaryView imageFive;
    public final CloudinaryView imageFour;
    public final CloudinaryView imageOne;
    public final CloudinaryView imageSix;
    public final CloudinaryView imageThree;
    public final CloudinaryView imageTwo;
    public final RoundedCloudinaryViewOriginal secondaryHeaderCover;
    public final CloudinaryView secondaryImageFive;
    public final CloudinaryView secondaryImageFour;
    public final CloudinaryView secondaryImageOne;
    public final CloudinaryView secondaryImageSix;
    public final CloudinaryView secondaryImageThree;
    public final CloudinaryView secondaryImageTwo;
    public final LinearLayout secondaryDetailsLayout;
    public final InvertibleTextView secondaryTextOne;
    public final InvertibleTextView secondaryTextTwo;
    /**
     * The only view with no counterpart in the secondary set.
     */
    public final Guideline guideline;
    public final ConstraintLayout container;
    public final LinearLayout detailsLayout;
    public final InvertibleTextView textOne;
    public final InvertibleTextView textTwo;
    /**
     * headerView and secondaryHeaderView are declared last, yet each is the first constructor
     * argument of its set.
     */
    public final InvertibleView headerView;
    public final InvertibleView secondaryHeaderView;
    public final ConstraintLayout secondaryContainer;

    /**
     * Takes the primary set first, then the guideline, then the secondary set in the same order as
     * the primary. Each set has six CloudinaryView arguments of one type. A subclass passing them
     * out of order still compiles, but every image field then refers to the wrong view.
     */
    protected InvertibleCloudinaryBinding(Object oComponent, View root, int fieldCount, InvertibleView headerView, ConstraintLayout container, RoundedCloudinaryViewOriginal headerCover, CloudinaryView imageOne, CloudinaryView imageTwo, CloudinaryView imageThree, CloudinaryView imageFour, CloudinaryView imageFive, CloudinaryView imageSix, LinearLayout detailsLayout, InvertibleTextView textOne, InvertibleTextView textTwo, Guideline guideline, InvertibleView secondaryHeaderView, ConstraintLayout secondaryContainer, RoundedCloudinaryViewOriginal secondaryHeaderCover, CloudinaryView secondaryImageOne, CloudinaryView secondaryImageTwo, CloudinaryView secondaryImageThree, CloudinaryView secondaryImageFour, CloudinaryView secondaryImageFive, CloudinaryView secondaryImageSix, LinearLayout secondaryDetailsLayout, InvertibleTextView secondaryTextOne, InvertibleTextView secondaryTextTwo) {
        super(oComponent, root, fieldCount);
        this.headerView = headerView;
        this.container = container;
        this.headerCover = headerCover;
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.imageThree = imageThree;
        this.imageFour = imageFour;
        this.imageFive = imageFive;
        this.imageSix = imageSix;
        this.detailsLayout = detailsLayout;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.guideline = guideline;
        this.secondaryHeaderView = secondaryHeaderView;
        this.secondaryContainer = secondaryContainer;
        this.secondaryHeaderCover = secondaryHeaderCover;
        this.secondaryImageOne = secondaryImageOne;
        this.secondaryImageTwo = secondaryImageTwo;
        this.secondaryImageThree = secondaryImageThree;
        this.secondaryImageFour = secondaryImageFour;
        this.secondaryImageFive = secondaryImageFive;
        this.secondaryImageSix = secondaryImageSix;
        this.secondaryDetailsLayout = secondaryDetailsLayout;
        this.secondaryTextOne = secondaryTextOne;
        this.secondaryTextTwo = secondaryTextTwo;
    }
}
