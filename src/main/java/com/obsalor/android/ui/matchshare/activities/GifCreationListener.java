/*
 * Relays GIF-creation events from a background worker to the share screen on the UI thread. Each
 * callback first checks that the activity is still active (onProgress checks for a non-null active
 * context instead). It then posts a static helper through runOnUiThread, which dismisses or
 * updates the progress dialog. On completion, the created file's URI is stored in the activity's
 * GIF cache, keyed by the GIF item, before sharing starts. A later share of the same item then
 * reuses that URI instead of rendering again.
 */
package com.obsalor.android.ui.matchshare.activities;

import android.content.Context;
import android.net.Uri;
import android.widget.Toast;

import calrivan.CalriVan;

import app.util.GifUtil;
import app.util.Logger;

import com.obsalor.android.R;
import com.elrirel.android.api.StrafeError;

import kotlin.jvm.internal.Intrinsics;

public final class GifCreationListener implements GifUtil.GifCallback {

  /**
   * Both fields refer to a ShareActivity. activity drives the progress dialog, the cache and
   * sharing, while act is used only as the host of the error dialog in showGifError.
   */
  final ShareActivity activity;
  final ShareActivity act;

  GifCreationListener(ShareActivity activity, ShareActivity act) {
    this.activity = activity;
    this.act = act;
  }

  private static final void showGifError(ShareActivity activity, final Exception e, ShareActivity act) {
    Intrinsics.checkNotNullParameter(activity, "this$0");
    Intrinsics.checkNotNullParameter(act, "$act");
    activity.dismissProgressDialog();
    // The dialog is dismissed in both branches. A null exception falls back to a generic toast,
    // because there is no error to turn into a StrafeError for the dialog.
    if (e != null) {
      new CalriVan().showErrorDialog(act, StrafeError.get(e), null, null);
    } else {
      Toast.makeText(activity.getBaseContext(), "Error: Unknown. Try with a different GIF", Toast.LENGTH_SHORT).show();
    }

  }

  private static final void showGifProgress(ShareActivity activity, Context context, int progress) {
    Intrinsics.checkNotNullParameter(activity, "this$0");
    // The progress integer fills the format argument of the progress string. The activity's retry
    // action is passed so the dialog's button can cancel the running creation.
    activity.showProgress(context.getString(R.string.share_gif_creation_progress, new Object[]{progress}), false, ShareActivity.access$getRetryAction$p(activity));
  }

  private static final void hideProgress(ShareActivity activity) {
    Intrinsics.checkNotNullParameter(activity, "this$0");
    activity.dismissProgressDialog();
  }

  private static final void finishGifCreated(ShareActivity activity, GifUtil.GifItem gif, Uri uri) {
    Intrinsics.checkNotNullParameter(activity, "this$0");
    Intrinsics.checkNotNullParameter(gif, "$gif");
    Intrinsics.checkNotNullParameter(uri, "$uri");
    activity.dismissProgressDialog();
    // Caching before sharing lets onShareClicked find this URI and skip re-creation for the same
    // item.
    ShareActivity.access$getGifUriCache$p(activity).put(gif, uri);
    Logger.logDebug("GifUtil", "======================= Gif creation completed");
    ShareActivity.access$shareGifUri(activity, uri, true);
  }

  @Override
  public void onError(final Exception e) {
    // Once the activity is no longer active, the callback does nothing, so a late result never
    // touches a finished screen.
    if (activity.isActive()) {
      final ShareActivity activity = this.activity;
      // show error dialog
      activity.runOnUiThread(() -> {
        showGifError(activity, e, act);
      });
    }

  }

  @Override
  public void onCancel() {
    if (activity.isActive()) {
      final ShareActivity activity = this.activity;
      activity.runOnUiThread(() -> {
        hideProgress(activity);
      });
    }
  }

  @Override
  public void onProgress(final int progress) {
    // show progress message
    Context context = activity.getActiveContext();
    // Progress is gated on an active context rather than isActive, because that context is needed
    // to format the message.
    if (context != null) {
      final ShareActivity activity = this.activity;
      activity.runOnUiThread(() -> {
        showGifProgress(activity, context, progress);
      });
    }

  }

  @Override
  public void onComplete(final Uri uri, final GifUtil.GifItem gif) {
    Intrinsics.checkNotNullParameter(uri, "uri");
    Intrinsics.checkNotNullParameter(gif, "gif");
    if (activity.isActive()) {
      final ShareActivity activity = this.activity;
      activity.runOnUiThread(() -> {
        finishGifCreated(activity, gif, uri);
      });
    }

  }
}
