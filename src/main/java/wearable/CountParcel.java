/*
 * Carries a single int count across a Parcel as field 2; CountParcelCreator, its CREATOR, has to
 * read that field number back to fill count.
 */
package wearable;

import android.os.Parcel;
import android.os.Parcelable;

public final class CountParcel extends z7.a_2 {
  public static final Parcelable.Creator<CountParcel> CREATOR = new CountParcelCreator();
  public final int count;

  public CountParcel(int count) {
    this.count = count;
  }


  @Override
  public final void writeToParcel(Parcel parcel, int i) {
    int identifier = z7.c_2.a(parcel);
    z7.c_2.k(parcel, 2, count);
    z7.c_2.b(parcel, identifier);
  }
}
