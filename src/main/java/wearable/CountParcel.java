package wearable;

import android.os.Parcel;
import android.os.Parcelable;

public final class CountParcel extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable {
  public static final Parcelable.Creator<CountParcel> CREATOR = new CountParcelCreator();
  public final int count;

  public CountParcel(int count) {
    this.count = count;
  }


  @Override
  public final void writeToParcel(Parcel parcel, int i) {
    int identifier = com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.a(parcel);
    // Field id 2 carries count, and any reader must use the same id.
    com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.k(parcel, 2, count);
    com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.b(parcel, identifier);
  }
}
