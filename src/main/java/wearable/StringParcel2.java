package wearable;

import android.os.Parcel;
import android.os.Parcelable;

public final class StringParcel2 extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable {
  public static final Parcelable.Creator<StringParcel2> CREATOR = new StringParcel2Creator();
  public final int code;
  public final String text;

  public StringParcel2(int code, String text) {
    this.code = code;
    this.text = text;
  }

  @Override
  public final void writeToParcel(Parcel parcel, int i) {
    int identifier = com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.a(parcel);
    com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.k(parcel, 2, code);
    // Same layout as StringParcel: code in field 2 and text in field 3.
    com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.p(parcel, 3, text, false);
    com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.b(parcel, identifier);
  }
}
