package wearable;

import android.os.Parcel;
import android.os.Parcelable;

public final class BoolParcel extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable {
  public static final Parcelable.Creator<BoolParcel> CREATOR = new BoolParcelCreator();
  public final int code;
  public final boolean enabled;

  public BoolParcel(int code, boolean enabled) {
    this.code = code;
    this.enabled = enabled;
  }


  @Override
  public final void writeToParcel(Parcel parcel, int i) {
    int identifier = com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.a(parcel);
    // Field ids 2 and 3 must match the cases BoolParcelCreator reads for code and enabled.
    com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.k(parcel, 2, code);
    com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.c(parcel, 3, enabled);
    com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.b(parcel, identifier);
  }
}
