package wearable;

import android.os.Parcel;
import android.os.Parcelable;

public final class ConfigParcelCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    int identifier = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.x(parcel);
    int code = 0;
    ConfigData config = null;
    while (parcel.dataPosition() < identifier) {
      int position = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.q(parcel);
      switch (com.google.android.gms.common.internal.safeparcel.SafeParcelReader.k(position)) {
        case 2:
          code = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.s(parcel, position);
          break;
        case 3:
          // Field 3 decodes through ConfigData.CREATOR. When absent, config stays null, and code
          // defaults to 0 without field 2.
          config = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.d(parcel, position, ConfigData.CREATOR);
          break;
        default:
          com.google.android.gms.common.internal.safeparcel.SafeParcelReader.w(parcel, position);
          break;
      }
    }
    com.google.android.gms.common.internal.safeparcel.SafeParcelReader.j(parcel, identifier);
    return new ConfigParcel(code, config);
  }

  @Override
  public final Object[] newArray(int size) {
    return new ConfigParcel[size];
  }
}
