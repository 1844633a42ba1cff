/*
 * Carries an int code as field 2 and a boolean as field 3, the same layout BoolParcel writes;
 * IntBoolParcelCreator, its CREATOR, has to read those numbers back.
 */
package wearable;

import android.os.Parcel;
import android.os.Parcelable;

public final class IntBoolParcel extends z7.a_2 {
  public static final Parcelable.Creator<IntBoolParcel> CREATOR = new IntBoolParcelCreator();
  public final int code;
  public final boolean enabled;

  public IntBoolParcel(int code, boolean enabled) {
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
