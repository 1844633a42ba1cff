package wearable;

import android.os.Parcel;
import android.os.Parcelable;

public final class ConfigParcel extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable {
  public static final Parcelable.Creator<ConfigParcel> CREATOR = new ConfigParcelCreator();
  public final int code;
  public final ConfigData config;

  public ConfigParcel(int code, ConfigData config) {
    this.code = code;
    this.config = config;
  }

  @Override
  public final void writeToParcel(Parcel parcel, int i) {
    int identifier = com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.a(parcel);
    com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.k(parcel, 2, code);
    // The config is written as a nested parcelable in field 3, with the caller's flags.
    // ConfigParcelCreator leaves it null when absent.
    com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.o(parcel, 3, config, i, false);
    com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.b(parcel, identifier);
  }
}
