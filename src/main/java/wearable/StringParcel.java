package wearable;

import android.os.Parcel;
import android.os.Parcelable;

public final class StringParcel extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable {
  public static final Parcelable.Creator<StringParcel> CREATOR = new StringParcelCreator();
  public final int code;
  public final String text;

  public StringParcel(int code, String text) {
    this.code = code;
    this.text = text;
  }

  @Override
  public final void writeToParcel(Parcel parcel, int i) {
    int identifier = com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.a(parcel);
    com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.k(parcel, 2, code);
    // Field ids 2 and 3 pair with the cases StringParcelCreator reads. A missing text decodes
    // there as null.
    com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.p(parcel, 3, text, false);
    com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.b(parcel, identifier);
  }
}
