package wearable;

import android.os.Parcel;
import android.os.Parcelable;

public final class CodeParcelCreator implements Parcelable.Creator {

  @Override
  public final Object createFromParcel(Parcel parcel) {
    int identifier = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.x(parcel);
    int code = 0;
    while (parcel.dataPosition() < identifier) {
      int position = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.q(parcel);
      // Only field 2 is kept and every other id is skipped. Without field 2, code stays 0.
      if (com.google.android.gms.common.internal.safeparcel.SafeParcelReader.k(position) != 2) {
        com.google.android.gms.common.internal.safeparcel.SafeParcelReader.w(parcel, position);
      } else {
        code = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.s(parcel, position);
      }
    }
    com.google.android.gms.common.internal.safeparcel.SafeParcelReader.j(parcel, identifier);
    return new CodeParcel(code);
  }

  @Override
  public final Object[] newArray(int size) {
    return new CodeParcel[size];
  }
}
