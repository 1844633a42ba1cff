/*
 * Carries a single int version across a Parcel as field 2, the field number VersionParcelCreator
 * looks for when it rebuilds the object.
 */
package wearable;

import android.os.Parcel;
import android.os.Parcelable;

public final class VersionParcel extends z7.a_2 {
  public static final Parcelable.Creator<VersionParcel> CREATOR = new VersionParcelCreator();
  public final int version;

  public VersionParcel(int version) {
    this.version = version;
  }


  @Override
  public final void writeToParcel(Parcel parcel, int i) {
    int identifier = z7.c_2.a(parcel);
    z7.c_2.k(parcel, 2, version);
    z7.c_2.b(parcel, identifier);
  }
}
