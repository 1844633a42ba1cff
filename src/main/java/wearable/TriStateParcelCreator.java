/*
 * Rebuilds a TriStateParcel by reading fields until the data position reaches the bound returned
 * by x: field 2 becomes code, field 3 becomes enabled, field 4 becomes toggle, and other numbers
 * go to w.
 */
package wearable;

import android.os.Parcel;
import android.os.Parcelable;

public final class TriStateParcelCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    int identifier = z7.b_2.x(parcel);
    // Absent fields keep these defaults: a payload that holds only field 3 yields code 0, enabled
    // from the data and toggle false.
    int code = 0;
    boolean enabled = false;
    boolean toggle = false;
    while (parcel.dataPosition() < identifier) {
      int position = z7.b_2.q(parcel);
      switch (z7.b_2.k(position)) {
        case 2:
          code = z7.b_2.s(parcel, position);
          break;
        case 3:
          enabled = z7.b_2.l(parcel, position);
          break;
        case 4:
          toggle = z7.b_2.l(parcel, position);
          break;
        default:
          z7.b_2.w(parcel, position);
          break;
      }
    }
    z7.b_2.j(parcel, identifier);
    return new TriStateParcel(code, enabled, toggle);
  }

  @Override
  public final Object[] newArray(int size) {
    return new TriStateParcel[size];
  }
}
