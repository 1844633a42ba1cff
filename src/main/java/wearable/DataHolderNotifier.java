/*
 * Wraps a DataHolder for one delivery: a hands it to the listener's f inside a z8.g_2 and closes
 * the holder afterwards even if f throws, and b closes it without delivering.
 */
package wearable;

import com.google.android.gms.common.data.DataHolder;

final class DataHolderNotifier implements com.google.android.gms.common.api.internal.d_2.b_2 {
  final DataHolder holder;

  DataHolderNotifier(DataHolder holder) {
    this.holder = holder;
  }
  @Override
  public final void a(Object ref) {
    z8.f_2.a_2 listener = (z8.f_2.a_2) ref;
    try {
      listener.f(new z8.g_2(holder));
    } finally {
      holder.close();
    }
  }

  @Override
  public final void b() {
    holder.close();
  }
}
