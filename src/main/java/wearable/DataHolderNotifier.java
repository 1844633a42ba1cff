package wearable;

import com.google.android.gms.common.data.DataHolder;

final class DataHolderNotifier implements com.google.android.gms.common.api.internal.ListenerHolder.Notifier {
  final DataHolder holder;

  DataHolderNotifier(DataHolder holder) {
    this.holder = holder;
  }
  @Override
  public final void a(Object ref) {
    com.google.android.gms.wearable.DataApi.DataListener listener = (com.google.android.gms.wearable.DataApi.DataListener) ref;
    // The holder is closed whether the listener returns or throws. b() also closes it, so neither
    // path leaves it open.
    try {
      listener.f(new com.google.android.gms.wearable.DataEventBuffer(holder));
    } finally {
      holder.close();
    }
  }

  @Override
  public final void b() {
    holder.close();
  }
}
