/*
 * Carries one int acknowledgement value across a Parcel as field 2, the same field number
 * AckParcelCreator matches when it rebuilds the object.
 */
package wearable;

import android.os.Parcel;
import android.os.Parcelable;

public final class AckParcel extends z7.a_2 {
  public static final Parcelable.Creator<AckParcel> CREATOR = new AckParcelCreator();
  public final int ack;

  public AckParcel(int ack) {
    this.ack = ack;
  }


  @Override
  public final void writeToParcel(Parcel parcel, int flags) {
    int identifier = z7.c_2.a(parcel);
    z7.c_2.k(parcel, 2, ack);
    z7.c_2.b(parcel, identifier);
  }
}
