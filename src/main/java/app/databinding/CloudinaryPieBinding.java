/*
 * Holds final references to eight views of a layout that combines a pie graph view with five
 * InvertibleTextViews and two further views. Being abstract, it relies on a concrete binding to
 * find those views and pass them in.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.obsalor.android.ui.match.views.InvertibleTextView;
import com.obsalor.android.ui.match.views.PieGraphView;
import com.obsalor.android.ui.views.RoundedCloudinaryView;
import com.elrirel.android.views.CloudinaryView;

public abstract class CloudinaryPieBinding extends ViewDataBinding {
  public final InvertibleTextView textA;

  public final InvertibleTextView textB;

  public final InvertibleTextView textC;

  public final InvertibleTextView textD;

  public final CloudinaryView cloudinaryView;

  public final RoundedCloudinaryView roundedCloudinary;

  public final PieGraphView pieGraph;

  public final InvertibleTextView textE;

  /**
   * The five text views share one type, so swapping two of their arguments still compiles but
   * binds each field to the wrong view.
   */
  protected CloudinaryPieBinding(Object _bindingComponent, View _root, int _localFieldCount,
      InvertibleTextView textA, InvertibleTextView textB, InvertibleTextView textC,
      InvertibleTextView textD, CloudinaryView cloudinaryView,
      RoundedCloudinaryView roundedCloudinary, PieGraphView pieGraph, InvertibleTextView textE) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textA = textA;
    this.textB = textB;
    this.textC = textC;
    this.textD = textD;
    this.cloudinaryView = cloudinaryView;
    this.roundedCloudinary = roundedCloudinary;
    this.pieGraph = pieGraph;
    this.textE = textE;
  }
}
