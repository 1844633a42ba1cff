/*
 * Carries an int code and two booleans, enabled and toggle, across a Parcel as fields 2, 3 and 4;
 * TriStateParcelCreator matches on these numbers, so renumbering one side alone breaks the read.
 */
package wearable;

import android.os.Parcel;
import android.os.Parcelable;

public final class TriStateParcel extends z7.a_2 {
  public static final Parcelable.Creator<TriStateParcel> CREATOR = new TriStateParcelCreator();
  public final int code;
  public final boolean enabled;
  public final boolean toggle;

  public TriStateParcel(int code, boolean enabled, boolean toggle) {
    this.code = code;
    this.enabled = enabled;
    this.toggle = toggle;
  }


  @Override
  public final void writeToParcel(Parcel parcel, int i) {
    int identifier = z7.c_2.a(parcel);
    z7.c_2.k(parcel, 2, code);
    z7.c_2.c(parcel, 3, enabled);
    z7.c_2.c(parcel, 4, toggle);
    z7.c_2.b(parcel, identifier);
  }
}
