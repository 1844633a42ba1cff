/*
 * Abstract binding that exposes twenty-six views of a layout as public final fields: twelve text
 * views, two image views, three Guidelines, three RecyclerViews each followed by a HeaderView, a
 * StrafeProgressView and two LinearLayouts. The constructor only stores what a generated subclass
 * passes in, in parameter order, and holds no binding logic.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obsalor.android.ui.views.HeaderView;
import com.obsalor.android.ui.views.StrafeProgressView;

public abstract class MatchStatsBinding extends ViewDataBinding {
  public final AppCompatImageView firstImageView;

  public final AppCompatTextView firstTextView;

  public final AppCompatTextView secondTextView;

  public final AppCompatTextView thirdTextView;

  /**
   * Guidelines are invisible lines that other views constrain to; the three here show nothing
   * themselves.
   */
  public final Guideline firstGuideline;

  public final Guideline secondGuideline;

  public final Guideline thirdGuideline;

  public final AppCompatTextView fourthTextView;

  public final AppCompatTextView fifthTextView;

  public final AppCompatTextView sixthTextView;

  public final AppCompatTextView seventhTextView;

  public final AppCompatTextView eighthTextView;

  public final StrafeProgressView progressView;

  public final AppCompatTextView ninthTextView;

  public final AppCompatTextView tenthTextView;

  /**
   * Each RecyclerView shows no rows until it has an adapter and a layout manager, and nothing in
   * this class supplies either.
   */
  public final RecyclerView firstRecyclerView;

  public final HeaderView firstHeaderView;

  public final AppCompatImageView secondImageView;

  public final RecyclerView secondRecyclerView;

  public final HeaderView secondHeaderView;

  public final AppCompatTextView eleventhTextView;

  /**
   * Adding or removing any field here means changing the constructor signature and every subclass
   * call to match, since fields and parameters line up one for one.
   */
  public final LinearLayout firstLinearLayout;

  public final RecyclerView thirdRecyclerView;

  public final HeaderView thirdHeaderView;

  public final AppCompatTextView twelfthTextView;

  public final LinearLayout secondLinearLayout;

  /**
   * With twelve AppCompatTextView parameters, the compiler cannot catch a swapped pair, so a
   * subclass call must follow this exact order. Arguments are stored without null checks, and
   * localFieldCount goes to ViewDataBinding unchanged.
   */
  protected MatchStatsBinding(Object bindingComponent, View root, int localFieldCount, AppCompatImageView firstImageView, AppCompatTextView firstTextView, AppCompatTextView secondTextView, AppCompatTextView thirdTextView, Guideline firstGuideline, Guideline secondGuideline, Guideline thirdGuideline, AppCompatTextView fourthTextView, AppCompatTextView fifthTextView, AppCompatTextView sixthTextView, AppCompatTextView seventhTextView, AppCompatTextView eighthTextView, StrafeProgressView progressView, AppCompatTextView ninthTextView, AppCompatTextView tenthTextView, RecyclerView firstRecyclerView, HeaderView firstHeaderView, AppCompatImageView secondImageView, RecyclerView secondRecyclerView, HeaderView secondHeaderView, AppCompatTextView eleventhTextView, LinearLayout firstLinearLayout, RecyclerView thirdRecyclerView, HeaderView thirdHeaderView, AppCompatTextView twelfthTextView, LinearLayout secondLinearLayout) {
    super(bindingComponent, root, localFieldCount);
    this.firstImageView = firstImageView;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.thirdTextView = thirdTextView;
    this.firstGuideline = firstGuideline;
    this.secondGuideline = secondGuideline;
    this.thirdGuideline = thirdGuideline;
    this.fourthTextView = fourthTextView;
    this.fifthTextView = fifthTextView;
    this.sixthTextView = sixthTextView;
    this.seventhTextView = seventhTextView;
    this.eighthTextView = eighthTextView;
    this.progressView = progressView;
    this.ninthTextView = ninthTextView;
    this.tenthTextView = tenthTextView;
    this.firstRecyclerView = firstRecyclerView;
    this.firstHeaderView = firstHeaderView;
    this.secondImageView = secondImageView;
    this.secondRecyclerView = secondRecyclerView;
    this.secondHeaderView = secondHeaderView;
    this.eleventhTextView = eleventhTextView;
    this.firstLinearLayout = firstLinearLayout;
    this.thirdRecyclerView = thirdRecyclerView;
    this.thirdHeaderView = thirdHeaderView;
    this.twelfthTextView = twelfthTextView;
    this.secondLinearLayout = secondLinearLayout;
  }
}
