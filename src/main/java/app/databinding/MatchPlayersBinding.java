/*
 * Holds final references to 32 views handed in by a subclass constructor: a team name text view,
 * two player text views, four ConstraintLayout slots, a RelativeLayout and 24
 * SquaredImageViewInverted avatars. Nothing here reads or changes the views. The class only
 * exposes them as public final fields, so callers reach each one without a lookup.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.obsalor.android.ui.global.views.SquaredImageViewInverted;
import com.obsalor.android.ui.match.views.InvertibleTextView;

public abstract class MatchPlayersBinding extends ViewDataBinding {
  /**
   * 24 of the 32 view parameters share the SquaredImageViewInverted type, so argument order alone
   * decides which avatar field receives which view, and a shifted argument compiles unnoticed.
   */
  protected MatchPlayersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      InvertibleTextView teamNameText, ConstraintLayout slot1Layout, ConstraintLayout slot2Layout,
      ConstraintLayout slot3Layout, ConstraintLayout slot4Layout, InvertibleTextView playerNameText,
      InvertibleTextView playerTagText, SquaredImageViewInverted avatar1,
      SquaredImageViewInverted avatar2, SquaredImageViewInverted avatar3,
      SquaredImageViewInverted avatar4, SquaredImageViewInverted avatar5,
      SquaredImageViewInverted avatar6, SquaredImageViewInverted avatar7,
      SquaredImageViewInverted avatar8, RelativeLayout centerLayout,
      SquaredImageViewInverted avatar9, SquaredImageViewInverted avatar10,
      SquaredImageViewInverted avatar11, SquaredImageViewInverted avatar12,
      SquaredImageViewInverted avatar13, SquaredImageViewInverted avatar14,
      SquaredImageViewInverted avatar15, SquaredImageViewInverted avatar16,
      SquaredImageViewInverted avatar17, SquaredImageViewInverted avatar18,
      SquaredImageViewInverted avatar19, SquaredImageViewInverted avatar20,
      SquaredImageViewInverted avatar21, SquaredImageViewInverted avatar22,
      SquaredImageViewInverted avatar23, SquaredImageViewInverted avatar24) {
    super(_bindingComponent, _root, _localFieldCount);
    this.teamNameText = teamNameText;
    this.slot1Layout = slot1Layout;
    this.slot2Layout = slot2Layout;
    this.slot3Layout = slot3Layout;
    this.slot4Layout = slot4Layout;
    this.playerNameText = playerNameText;
    this.playerTagText = playerTagText;
    // avatar1 to avatar8 take the eight image arguments that come before centerLayout.
    this.avatar1 = avatar1;
    this.avatar2 = avatar2;
    this.avatar3 = avatar3;
    this.avatar4 = avatar4;
    this.avatar5 = avatar5;
    this.avatar6 = avatar6;
    this.avatar7 = avatar7;
    this.avatar8 = avatar8;
    // centerLayout sits between avatar8 and avatar9 in the parameter list, so the avatars are not
    // one unbroken run of arguments: the eighth image argument is followed by the RelativeLayout.
    this.centerLayout = centerLayout;
    // avatar9 to avatar24 take the sixteen image arguments after centerLayout.
    this.avatar9 = avatar9;
    this.avatar10 = avatar10;
    this.avatar11 = avatar11;
    this.avatar12 = avatar12;
    this.avatar13 = avatar13;
    this.avatar14 = avatar14;
    this.avatar15 = avatar15;
    this.avatar16 = avatar16;
    this.avatar17 = avatar17;
    this.avatar18 = avatar18;
    this.avatar19 = avatar19;
    this.avatar20 = avatar20;
    this.avatar21 = avatar21;
    this.avatar22 = avatar22;
    this.avatar23 = avatar23;
    this.avatar24 = avatar24;
  }

  public final InvertibleTextView teamNameText;

  /**
   * The four slot layouts are numbered fields, not an array, so code that walks over them must
   * name each one.
   */
  public final ConstraintLayout slot1Layout;

  public final ConstraintLayout slot2Layout;

  public final ConstraintLayout slot3Layout;

  public final ConstraintLayout slot4Layout;

  public final InvertibleTextView playerNameText;

  public final InvertibleTextView playerTagText;

  /**
   * Each avatar is its own field, so iterating over all 24 needs an explicit list of the fields.
   */
  public final SquaredImageViewInverted avatar1;

  public final SquaredImageViewInverted avatar2;

  public final SquaredImageViewInverted avatar3;

  public final SquaredImageViewInverted avatar4;

  public final SquaredImageViewInverted avatar5;

  public final SquaredImageViewInverted avatar6;

  public final SquaredImageViewInverted avatar7;

  public final SquaredImageViewInverted avatar8;

  /**
   * The one RelativeLayout among the fields, assigned from the argument that splits the avatar
   * parameters.
   */
  public final RelativeLayout centerLayout;

  public final SquaredImageViewInverted avatar9;

  public final SquaredImageViewInverted avatar10;

  public final SquaredImageViewInverted avatar11;

  public final SquaredImageViewInverted avatar12;

  public final SquaredImageViewInverted avatar13;

  public final SquaredImageViewInverted avatar14;

  public final SquaredImageViewInverted avatar15;

  public final SquaredImageViewInverted avatar16;

  public final SquaredImageViewInverted avatar17;

  public final SquaredImageViewInverted avatar18;

  public final SquaredImageViewInverted avatar19;

  public final SquaredImageViewInverted avatar20;

  public final SquaredImageViewInverted avatar21;

  public final SquaredImageViewInverted avatar22;

  public final SquaredImageViewInverted avatar23;

  public final SquaredImageViewInverted avatar24;
}
