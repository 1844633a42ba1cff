/*
 * Rebuilds an AckParcel by reading fields until the data position reaches the bound returned by x;
 * field 2 becomes ack and any other field number goes to w.
 */
package wearable;

import android.os.Parcel;
import android.os.Parcelable;

public final class AckParcelCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    int identifier = z7.b_2.x(parcel);
    // Stays 0 when field 2 never appears, so an empty payload yields an ack of 0.
    int ack = 0;
    while (parcel.dataPosition() < identifier) {
      int position = z7.b_2.q(parcel);
      if (z7.b_2.k(position) != 2) {
        z7.b_2.w(parcel, position);
      } else {
        ack = z7.b_2.s(parcel, position);
      }
    }
    z7.b_2.j(parcel, identifier);
    return new AckParcel(ack);
  }

  @Override
  public final Object[] newArray(int size) {
    return new AckParcel[size];
  }
}
