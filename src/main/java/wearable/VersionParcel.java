package wearable;

import android.os.Parcel;
import android.os.Parcelable;

public final class VersionParcel extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable {
  public static final Parcelable.Creator<VersionParcel> CREATOR = new VersionParcelCreator();
  public final int version;

  public VersionParcel(int version) {
    this.version = version;
  }


  @Override
  public final void writeToParcel(Parcel parcel, int i) {
    int identifier = com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.a(parcel);
    // Written as field 2, the only id VersionParcelCreator keeps. Any other id is skipped on read.
    com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.k(parcel, 2, version);
    com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.b(parcel, identifier);
  }
}
