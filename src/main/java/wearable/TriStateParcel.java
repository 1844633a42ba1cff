package wearable;

import android.os.Parcel;
import android.os.Parcelable;

public final class TriStateParcel extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable {
  public static final Parcelable.Creator<TriStateParcel> CREATOR = new TriStateParcelCreator();
  public final int code;
  public final boolean enabled;
  public final boolean toggle;

  public TriStateParcel(int code, boolean enabled, boolean toggle) {
    this.code = code;
    this.enabled = enabled;
    this.toggle = toggle;
  }


  @Override
  public final void writeToParcel(Parcel parcel, int i) {
    // Ids 2, 3 and 4 must match TriStateParcelCreator. Swapping 3 and 4 would silently swap
    // enabled and toggle.
    int identifier = com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.a(parcel);
    com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.k(parcel, 2, code);
    com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.c(parcel, 3, enabled);
    com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.c(parcel, 4, toggle);
    com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.b(parcel, identifier);
  }
}
