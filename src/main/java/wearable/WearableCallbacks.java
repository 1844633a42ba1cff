/*
 * Declares the callbacks a binder peer can invoke with results, one method per kind of result,
 * each taking a single parcel object, a DataHolder or a Status. Each of the three
 * WearableServiceProxy calls takes an implementation as its first argument.
 */
package wearable;

import android.os.IInterface;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.data.DataHolder;

public interface WearableCallbacks extends IInterface {
  void onCapabilityChanged(CapabilityParcel capabilityParcel);

  void onDataChanged(DataHolder dataHolder);

  void onNodeChanged(NodeParcel nodeParcel);

  /**
   * IntBoolParcel has the same int-plus-boolean layout as the BoolParcel passed to
   * onBoolParcelChanged; only the type tells the two apart.
   */
  void onBoolStateChanged(IntBoolParcel intBoolParcel);

  void onMessageSent(MessageSentParcel messageSentParcel);

  void onStatusResult(Status status);

  void onPeerConnected(PeerConnectedParcel peerConnectedParcel);

  void onTriStateChanged(TriStateParcel triStateParcel);

  void onCountChanged(CountParcel countParcel);

  void onChannelClosed(ChannelClosedParcel channelClosedParcel);

  void onEndpointChanged(EndpointParcel endpointParcel);

  void onBoolParcelChanged(BoolParcel boolParcel);

  void onStringParcelChanged(StringParcel stringParcel);

  void onAssetReceived(AssetParcel assetParcel);

  void onNodeInfoChanged(NodeInfoParcel nodeInfoParcel);

  void onConfigChanged(ConfigParcel configParcel);

  void onConnectionChanged(ConnectionParcel connectionParcel);

  void onPeerDisconnected(PeerDisconnectedParcel peerDisconnectedParcel);

  void onFileReceived(FileParcel fileParcel);

  void onMessageReceived(MessageParcel messageParcel);

  void onChannelInfoChanged(ChannelInfoParcel channelInfoParcel);

  void onCodeReceived(CodeParcel codeParcel);

  void onAckReceived(AckParcel ackParcel);

  void onDeviceChanged(DeviceParcel deviceParcel);

  void onSyncResult(SyncResultParcel syncResultParcel);

  /**
   * StringParcel2 matches the StringParcel passed to onStringParcelChanged field for field.
   */
  void onStringChanged(StringParcel2 stringParcel2);

  void onDataItemChanged(DataItemParcel dataItemParcel);

  void onSettingsChanged(SettingsParcel settingsParcel);

  void onVersionChanged(VersionParcel versionParcel);

  void onDeviceConnected(DeviceConnectedParcel deviceConnectedParcel);

  void onBytesReceived(BytesParcel bytesParcel);

  void onSessionChanged(SessionParcel sessionParcel);

  /**
   * Shares the AckParcel type with onAckReceived, so an implementation can tell the two apart only
   * by which method is called.
   */
  void onAckChanged(AckParcel ackParcel);
}
