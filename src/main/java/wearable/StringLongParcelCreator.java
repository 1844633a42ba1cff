package wearable;

import android.os.Parcel;
import android.os.Parcelable;

public final class StringLongParcelCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    int identifier = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.x(parcel);
    String channelName = null;
    long value = 0;
    String appName = null;
    // Reads tagged fields until the end position. Unknown ids are skipped, so extra fields from a
    // writer do no harm.
    while (parcel.dataPosition() < identifier) {
      int position = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.q(parcel);
      switch (com.google.android.gms.common.internal.safeparcel.SafeParcelReader.k(position)) {
        case 2:
          channelName = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.e(parcel, position);
          break;
        case 3:
          appName = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.e(parcel, position);
          break;
        case 4:
          value = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.t(parcel, position);
          break;
        default:
          com.google.android.gms.common.internal.safeparcel.SafeParcelReader.w(parcel, position);
          break;
      }
    }
    com.google.android.gms.common.internal.safeparcel.SafeParcelReader.j(parcel, identifier);
    // Field 3 is appName and field 4 is the long, yet the constructor takes appName before value.
    // An absent field leaves null or 0.
    return new StringLongParcel(channelName, appName, value);
  }

  @Override
  public final Object[] newArray(int size) {
    return new StringLongParcel[size];
  }
}
