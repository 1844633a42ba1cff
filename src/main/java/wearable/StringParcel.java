/*
 * Carries an int code as field 2 and a String as field 3 across a Parcel; StringParcelCreator
 * reads the same two numbers back and leaves text null when field 3 is absent.
 */
package wearable;

import android.os.Parcel;
import android.os.Parcelable;

public final class StringParcel extends z7.a_2 {
  public static final Parcelable.Creator<StringParcel> CREATOR = new StringParcelCreator();
  public final int code;
  public final String text;

  public StringParcel(int code, String text) {
    this.code = code;
    this.text = text;
  }

  @Override
  public final void writeToParcel(Parcel parcel, int i) {
    int identifier = z7.c_2.a(parcel);
    z7.c_2.k(parcel, 2, code);
    z7.c_2.p(parcel, 3, text, false);
    z7.c_2.b(parcel, identifier);
  }
}
