/*
 * Carries a single int code across a Parcel as field 2, the field number CodeParcelCreator looks
 * for when it rebuilds the object.
 */
package wearable;

import android.os.Parcel;
import android.os.Parcelable;

public final class CodeParcel extends z7.a_2 {
  public static final Parcelable.Creator<CodeParcel> CREATOR = new CodeParcelCreator();
  public final int code;

  public CodeParcel(int code) {
    this.code = code;
  }


  @Override
  public final void writeToParcel(Parcel parcel, int i) {
    int identifier = z7.c_2.a(parcel);
    z7.c_2.k(parcel, 2, code);
    z7.c_2.b(parcel, identifier);
  }
}
