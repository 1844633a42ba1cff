/*
 * Receives binder transactions for the IWearableListener descriptor and turns each one into a call
 * on the WearableListener methods that a subclass implements. For each known code, m gets the
 * argument from r8.r_2.a with the matching CREATOR, calls r8.r_2.b on data once the arguments are
 * read, then dispatches and returns true.
 */
package wearable;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.common.data.DataHolder;

import java.util.ArrayList;

public abstract class WearableListenerStub extends r8.p_2 implements WearableListener {

  public WearableListenerStub() {
    super("com.google.android.gms.wearable.internal.IWearableListener");
  }

  @Override
  protected final boolean m(int code, Parcel data, Parcel reply, int flags) {
    // Codes 10, 11 and 12, and any code above 14, reach default and return false.
    switch (code) {
      case 1:
        DataHolder dataHolder = (DataHolder) r8.r_2
                .a(data, DataHolder.CREATOR);
        r8.r_2.b(data);
        onDataHolderReceived(dataHolder);
        break;

      case 2:
        RpcRequest rpcRequest = (RpcRequest) r8.r_2
                .a(data, RpcRequest.CREATOR);
        r8.r_2.b(data);
        // Code 2 passes an RpcRequest to onRpcResponse, while code 13 passes the same type to
        // onRpcRequest together with a reply callback.
        onRpcResponse(rpcRequest);
        break;

      case 3:
        DataItemEvent dataItemEvent = (DataItemEvent) r8.r_2
                .a(data, DataItemEvent.CREATOR);
        r8.r_2.b(data);
        onDataItemDeleted(dataItemEvent);
        break;

      case 4:
        DataItemEvent dataItemEvent1 = (DataItemEvent) r8.r_2
                .a(data, DataItemEvent.CREATOR);
        r8.r_2.b(data);
        onDataItemReceived(dataItemEvent1);
        break;

      case 5:
        // This case reads the payload directly with createTypedArrayList rather than r8.r_2.a,
        // which gives an ArrayList of DataItemEvent.
        ArrayList list = data.createTypedArrayList(DataItemEvent.CREATOR);
        r8.r_2.b(data);
        onTypedItemsReceived(list);
        break;

      case 6:
        EventParcel eventParcel = (EventParcel) r8.r_2
                .a(data, EventParcel.CREATOR);
        r8.r_2.b(data);
        onEventReceived(eventParcel);
        break;

      case 7:
        ChannelOpenedParcel channelOpenedParcel = (ChannelOpenedParcel) r8.r_2
                .a(data, ChannelOpenedParcel.CREATOR);
        r8.r_2.b(data);
        onChannelOpened(channelOpenedParcel);
        break;

      case 8:
        ConnectedNodesParcel connectedNodesParcel = (ConnectedNodesParcel) r8.r_2
                .a(data, ConnectedNodesParcel.CREATOR);
        r8.r_2.b(data);
        onConnectedNodes(connectedNodesParcel);
        break;

      case 9:
        NotificationParcel notificationParcel = (NotificationParcel) r8.r_2
                .a(data, NotificationParcel.CREATOR);
        r8.r_2.b(data);
        onNotificationReceived(notificationParcel);
        break;

      case 13:
        RpcRequest rpcRequest1 = (RpcRequest) r8.r_2
                .a(data, RpcRequest.CREATOR);
        // The binder is read after the request and becomes the reply channel: null stays null, a
        // local RpcResponseCallback is used directly, and a remote one is wrapped in a new
        // RpcResponseCallback.
        RpcResponseCallback rpcResponseCallback;
        IBinder remote = data.readStrongBinder();
        if (remote == null) {
          rpcResponseCallback = null;
        } else {
          IInterface iInterface = remote
                  .queryLocalInterface("com.google.android.gms.wearable.internal.IRpcResponseCallback");
          if (iInterface instanceof RpcResponseCallback) {
            rpcResponseCallback = (RpcResponseCallback) iInterface;
          } else {
            rpcResponseCallback = new RpcResponseCallback(remote);
          }
        }

        r8.r_2.b(data);
        onRpcRequest(rpcRequest1, rpcResponseCallback);
        break;

      case 14:
        // The settings parcel is read but not dispatched
        SettingsParcel settingsParcel = (SettingsParcel) r8.r_2
                .a(data, SettingsParcel.CREATOR);
        r8.r_2.b(data);
        break;

      default:
        // Returning false tells the caller of m that this code was not recognised.
        return false;
    }
    return true;
  }
}
