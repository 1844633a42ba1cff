/*
 * Rebuilds a ConnectionInfo by reading fields until the data position reaches the bound returned
 * by x, mapping field 2 to a binder, field 3 to an IntentFilter array, field 4 to a package name
 * and field 5 to an app name.
 */
package wearable;

import android.content.IntentFilter;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

public final class ConnectionInfoCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    // Any of the four fields missing from the payload reaches the ConnectionInfo constructor as
    // null.
    IntentFilter[] filters = null;
    String packageName = null;
    int identifier = z7.b_2.x(parcel);
    String appName = null;
    IBinder connection = null;
    while (parcel.dataPosition() < identifier) {
      int position = z7.b_2.q(parcel);
      switch (z7.b_2.k(position)) {
        case 2:
          connection = z7.b_2.r(parcel, position);
          break;
        case 3:
          filters = z7.b_2.h(parcel, position, IntentFilter.CREATOR);
          break;
        case 4:
          packageName = z7.b_2.e(parcel, position);
          break;
        case 5:
          appName = z7.b_2.e(parcel, position);
          break;
        // Field numbers other than 2 to 5 go to w and leave all four values unchanged.
        default:
          z7.b_2.w(parcel, position);
          break;
      }
    }
    z7.b_2.j(parcel, identifier);
    return new ConnectionInfo(connection, filters, packageName, appName);
  }

  @Override
  public final Object[] newArray(int size) {
    return new ConnectionInfo[size];
  }
}
