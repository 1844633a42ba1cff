package wearable;

import android.os.Parcel;
import android.os.Parcelable;

public final class TriStateParcelCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    int identifier = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.x(parcel);
    // Absent fields keep 0 and false. Field 3 maps to enabled and field 4 to toggle, the ids
    // TriStateParcel writes.
    int code = 0;
    boolean enabled = false;
    boolean toggle = false;
    while (parcel.dataPosition() < identifier) {
      int position = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.q(parcel);
      switch (com.google.android.gms.common.internal.safeparcel.SafeParcelReader.k(position)) {
        case 2:
          code = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.s(parcel, position);
          break;
        case 3:
          enabled = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.l(parcel, position);
          break;
        case 4:
          toggle = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.l(parcel, position);
          break;
        default:
          com.google.android.gms.common.internal.safeparcel.SafeParcelReader.w(parcel, position);
          break;
      }
    }
    com.google.android.gms.common.internal.safeparcel.SafeParcelReader.j(parcel, identifier);
    return new TriStateParcel(code, enabled, toggle);
  }

  @Override
  public final Object[] newArray(int size) {
    return new TriStateParcel[size];
  }
}
