package wearable;

import android.os.Parcel;
import android.os.Parcelable;

public final class AckParcelCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    int identifier = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.x(parcel);
    int ack = 0;
    while (parcel.dataPosition() < identifier) {
      int position = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.q(parcel);
      // Only field 2 is read and others are skipped. A missing field 2 gives ack 0.
      if (com.google.android.gms.common.internal.safeparcel.SafeParcelReader.k(position) != 2) {
        com.google.android.gms.common.internal.safeparcel.SafeParcelReader.w(parcel, position);
      } else {
        ack = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.s(parcel, position);
      }
    }
    com.google.android.gms.common.internal.safeparcel.SafeParcelReader.j(parcel, identifier);
    return new AckParcel(ack);
  }

  @Override
  public final Object[] newArray(int size) {
    return new AckParcel[size];
  }
}
