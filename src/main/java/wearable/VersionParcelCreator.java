package wearable;

import android.os.Parcel;
import android.os.Parcelable;

public final class VersionParcelCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    int identifier = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.x(parcel);
    int version = 0;
    while (parcel.dataPosition() < identifier) {
      int position = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.q(parcel);
      // Only field 2 is kept and all other ids are skipped. Without field 2, version stays 0.
      if (com.google.android.gms.common.internal.safeparcel.SafeParcelReader.k(position) != 2) {
        com.google.android.gms.common.internal.safeparcel.SafeParcelReader.w(parcel, position);
      } else {
        version = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.s(parcel, position);
      }
    }
    com.google.android.gms.common.internal.safeparcel.SafeParcelReader.j(parcel, identifier);
    return new VersionParcel(version);
  }

  @Override
  public final Object[] newArray(int size) {
    return new VersionParcel[size];
  }
}
