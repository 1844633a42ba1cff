package wearable;

import android.os.Parcel;
import android.os.Parcelable;

public final class IntBoolParcel extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable {
  public static final Parcelable.Creator<IntBoolParcel> CREATOR = new IntBoolParcelCreator();
  public final int code;
  public final boolean enabled;

  public IntBoolParcel(int code, boolean enabled) {
    this.code = code;
    this.enabled = enabled;
  }


  @Override
  public final void writeToParcel(Parcel parcel, int i) {
    int identifier = com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.a(parcel);
    com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.k(parcel, 2, code);
    com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.c(parcel, 3, enabled);
    com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.b(parcel, identifier);
  }
}
