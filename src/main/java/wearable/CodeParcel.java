package wearable;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Carries a single int as field 2. That id must match the one CodeParcelCreator reads, or code
 * decodes as 0.
 */
public final class CodeParcel extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable {
  public static final Parcelable.Creator<CodeParcel> CREATOR = new CodeParcelCreator();
  public final int code;

  public CodeParcel(int code) {
    this.code = code;
  }


  @Override
  public final void writeToParcel(Parcel parcel, int i) {
    int identifier = com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.a(parcel);
    com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.k(parcel, 2, code);
    com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.b(parcel, identifier);
  }
}
