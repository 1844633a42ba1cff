/*
 * Rebuilds a StringLongParcel by reading fields until the data position reaches the bound returned
 * by x: field 2 becomes channelName, field 3 becomes appName, field 4 becomes the long value, and
 * other numbers go to w.
 */
package wearable;

import android.os.Parcel;
import android.os.Parcelable;

public final class StringLongParcelCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    int identifier = z7.b_2.x(parcel);
    String channelName = null;
    long value = 0;
    String appName = null;
    while (parcel.dataPosition() < identifier) {
      int position = z7.b_2.q(parcel);
      switch (z7.b_2.k(position)) {
        case 2:
          channelName = z7.b_2.e(parcel, position);
          break;
        case 3:
          appName = z7.b_2.e(parcel, position);
          break;
        case 4:
          value = z7.b_2.t(parcel, position);
          break;
        default:
          z7.b_2.w(parcel, position);
          break;
      }
    }
    z7.b_2.j(parcel, identifier);
    // Absent fields stay null or 0; the constructor arguments follow field order 2, 3, 4.
    return new StringLongParcel(channelName, appName, value);
  }

  @Override
  public final Object[] newArray(int size) {
    return new StringLongParcel[size];
  }
}
