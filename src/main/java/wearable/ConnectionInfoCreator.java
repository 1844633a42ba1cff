package wearable;

import android.content.IntentFilter;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

public final class ConnectionInfoCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    // Field 2 is the binder, 3 the IntentFilter array, 4 packageName and 5 appName. Each stays
    // null when absent.
    IntentFilter[] filters = null;
    String packageName = null;
    int identifier = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.x(parcel);
    String appName = null;
    IBinder connection = null;
    while (parcel.dataPosition() < identifier) {
      int position = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.q(parcel);
      switch (com.google.android.gms.common.internal.safeparcel.SafeParcelReader.k(position)) {
        case 2:
          connection = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.r(parcel, position);
          break;
        case 3:
          filters = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.h(parcel, position, IntentFilter.CREATOR);
          break;
        case 4:
          packageName = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.e(parcel, position);
          break;
        case 5:
          appName = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.e(parcel, position);
          break;
        default:
          com.google.android.gms.common.internal.safeparcel.SafeParcelReader.w(parcel, position);
          break;
      }
    }
    com.google.android.gms.common.internal.safeparcel.SafeParcelReader.j(parcel, identifier);
    // The constructor takes connection first, then filters, packageName and appName. Keep this
    // argument order aligned with ConnectionInfo.
    return new ConnectionInfo(connection, filters, packageName, appName);
  }

  @Override
  public final Object[] newArray(int size) {
    return new ConnectionInfo[size];
  }
}
