package wearable;

import android.os.Parcel;
import android.os.Parcelable;

public final class BoolParcelCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    int identifier = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.x(parcel);
    int code = 0;
    boolean enabled = false;
    // Reads until the end position and skips unknown ids. Absent fields leave code 0 and enabled
    // false.
    while (parcel.dataPosition() < identifier) {
      int position = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.q(parcel);
      switch (com.google.android.gms.common.internal.safeparcel.SafeParcelReader.k(position)) {
        case 2:
          code = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.s(parcel, position);
          break;
        case 3:
          enabled = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.l(parcel, position);
          break;
        default:
          com.google.android.gms.common.internal.safeparcel.SafeParcelReader.w(parcel, position);
          break;
      }
    }
    com.google.android.gms.common.internal.safeparcel.SafeParcelReader.j(parcel, identifier);
    return new BoolParcel(code, enabled);
  }

  @Override
  public final Object[] newArray(int size) {
    return new BoolParcel[size];
  }
}
