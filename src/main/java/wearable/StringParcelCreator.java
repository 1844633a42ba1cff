package wearable;

import android.os.Parcel;
import android.os.Parcelable;

public final class StringParcelCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    int identifier = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.x(parcel);
    int code = 0;
    String text = null;
    // Unknown ids are skipped. A missing field 2 leaves code 0, and a missing field 3 leaves text
    // null.
    while (parcel.dataPosition() < identifier) {
      int position = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.q(parcel);
      switch (com.google.android.gms.common.internal.safeparcel.SafeParcelReader.k(position)) {
        case 2:
          code = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.s(parcel, position);
          break;
        case 3:
          text = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.e(parcel, position);
          break;
        default:
          com.google.android.gms.common.internal.safeparcel.SafeParcelReader.w(parcel, position);
          break;
      }
    }
    com.google.android.gms.common.internal.safeparcel.SafeParcelReader.j(parcel, identifier);
    return new StringParcel(code, text);
  }

  @Override
  public final Object[] newArray(int size) {
    return new StringParcel[size];
  }
}
