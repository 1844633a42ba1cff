/*
 * Rebuilds a ConfigParcel by reading fields until the data position reaches the bound returned by
 * x: field 2 becomes code, field 3 is built through ConfigData.CREATOR, and other numbers go to w.
 */
package wearable;

import android.os.Parcel;
import android.os.Parcelable;

public final class ConfigParcelCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    int identifier = z7.b_2.x(parcel);
    int code = 0;
    // Stays null when field 3 is absent, so code using the result must allow a null config.
    ConfigData config = null;
    while (parcel.dataPosition() < identifier) {
      int position = z7.b_2.q(parcel);
      switch (z7.b_2.k(position)) {
        case 2:
          code = z7.b_2.s(parcel, position);
          break;
        case 3:
          config = z7.b_2.d(parcel, position, ConfigData.CREATOR);
          break;
        default:
          z7.b_2.w(parcel, position);
          break;
      }
    }
    z7.b_2.j(parcel, identifier);
    return new ConfigParcel(code, config);
  }

  @Override
  public final Object[] newArray(int size) {
    return new ConfigParcel[size];
  }
}
