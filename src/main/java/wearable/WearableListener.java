/*
 * Listener for events pushed into this process: WearableListenerStub decodes incoming transactions
 * into calls on these methods, and WearableListenerProxy stands in for a listener behind a binder
 * from another process.
 */
package wearable;

import android.os.IInterface;

import com.google.android.gms.common.data.DataHolder;

import java.util.List;

public interface WearableListener extends IInterface {
  void onRpcRequest(RpcRequest rpcRequest, RpcResponseCallback rpcResponseCallback);

  /**
   * WearableListenerStub fills this raw list with DataItemEvent elements.
   */
  void onTypedItemsReceived(List items);

  void onConnectedNodes(ConnectedNodesParcel connectedNodesParcel);

  void onChannelOpened(ChannelOpenedParcel channelOpenedParcel);

  void onDataItemReceived(DataItemEvent dataItemEvent);

  void onEventReceived(EventParcel eventParcel);

  void onRpcResponse(RpcRequest rpcRequest);

  void onDataHolderReceived(DataHolder dataHolder);

  void onDataItemDeleted(DataItemEvent dataItemEvent);

  void onNotificationReceived(NotificationParcel notificationParcel);
}
