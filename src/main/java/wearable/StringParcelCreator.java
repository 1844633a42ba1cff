/*
 * Rebuilds a StringParcel by reading fields until the data position reaches the bound returned by
 * x: field 2 becomes code, field 3 becomes text, and any other number goes to w.
 */
package wearable;

import android.os.Parcel;
import android.os.Parcelable;

public final class StringParcelCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    int identifier = z7.b_2.x(parcel);
    // With neither field present, the result has code 0 and a null text.
    int code = 0;
    String text = null;
    while (parcel.dataPosition() < identifier) {
      int position = z7.b_2.q(parcel);
      switch (z7.b_2.k(position)) {
        case 2:
          code = z7.b_2.s(parcel, position);
          break;
        case 3:
          text = z7.b_2.e(parcel, position);
          break;
        default:
          z7.b_2.w(parcel, position);
          break;
      }
    }
    z7.b_2.j(parcel, identifier);
    return new StringParcel(code, text);
  }

  @Override
  public final Object[] newArray(int size) {
    return new StringParcel[size];
  }
}
