/*
 * Rebuilds a BoolParcel by reading fields until the data position reaches the bound returned by x:
 * field 2 becomes code, field 3 becomes enabled, and any other number goes to w.
 */
package wearable;

import android.os.Parcel;
import android.os.Parcelable;

public final class BoolParcelCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    int identifier = z7.b_2.x(parcel);
    // Fields that are absent keep these defaults, so an empty payload yields code 0 and enabled
    // false.
    int code = 0;
    boolean enabled = false;
    while (parcel.dataPosition() < identifier) {
      int position = z7.b_2.q(parcel);
      switch (z7.b_2.k(position)) {
        case 2:
          code = z7.b_2.s(parcel, position);
          break;
        case 3:
          enabled = z7.b_2.l(parcel, position);
          break;
        default:
          z7.b_2.w(parcel, position);
          break;
      }
    }
    z7.b_2.j(parcel, identifier);
    return new BoolParcel(code, enabled);
  }

  @Override
  public final Object[] newArray(int size) {
    return new BoolParcel[size];
  }
}
