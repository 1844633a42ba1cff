/*
 * Carries an int code as field 2 and a nested ConfigData as field 3 across a Parcel, passing the
 * write flags i on to the nested value; ConfigParcelCreator reads both numbers back.
 */
package wearable;

import android.os.Parcel;
import android.os.Parcelable;

public final class ConfigParcel extends z7.a_2 {
  public static final Parcelable.Creator<ConfigParcel> CREATOR = new ConfigParcelCreator();
  public final int code;
  public final ConfigData config;

  public ConfigParcel(int code, ConfigData config) {
    this.code = code;
    this.config = config;
  }

  @Override
  public final void writeToParcel(Parcel parcel, int i) {
    int identifier = z7.c_2.a(parcel);
    z7.c_2.k(parcel, 2, code);
    z7.c_2.o(parcel, 3, config, i, false);
    z7.c_2.b(parcel, identifier);
  }
}
