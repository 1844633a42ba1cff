/*
 * Carries an int code as field 2 and a boolean as field 3 across a Parcel; BoolParcelCreator
 * matches on these numbers, so changing one side alone breaks the read.
 */
package wearable;

import android.os.Parcel;
import android.os.Parcelable;

public final class BoolParcel extends z7.a_2 {
  public static final Parcelable.Creator<BoolParcel> CREATOR = new BoolParcelCreator();
  public final int code;
  public final boolean enabled;

  public BoolParcel(int code, boolean enabled) {
    this.code = code;
    this.enabled = enabled;
  }


  @Override
  public final void writeToParcel(Parcel parcel, int i) {
    int identifier = z7.c_2.a(parcel);
    z7.c_2.k(parcel, 2, code);
    z7.c_2.c(parcel, 3, enabled);
    z7.c_2.b(parcel, identifier);
  }
}
