package wearable;

import android.os.Parcel;
import android.os.Parcelable;

public final class AckParcel extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable {
  public static final Parcelable.Creator<AckParcel> CREATOR = new AckParcelCreator();
  public final int ack;

  public AckParcel(int ack) {
    this.ack = ack;
  }


  @Override
  public final void writeToParcel(Parcel parcel, int flags) {
    int identifier = com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.a(parcel);
    // Field id 2 carries ack and must match the case AckParcelCreator reads.
    com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.k(parcel, 2, ack);
    com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.b(parcel, identifier);
  }
}
