// Stand-in for im.delight.android.webview.AdvancedWebView of Android-AdvancedWebView (not served by
// Maven Central): a WebView that reports page starts, finishes, errors, downloads and links to
// other hosts to a Listener.
package im.delight.android.webview;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.AttributeSet;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * A WebView whose own client and download listener pass page events to the single Listener given
 * to setListener; until one is set, events are dropped and links load in place.
 */
public class AdvancedWebView extends WebView {

    public interface Listener {
        void onPageStarted(String url, Bitmap favicon);

        void onPageFinished(String url);

        void onPageError(int errorCode, String description, String failingUrl);

        void onDownloadRequested(String url, String userAgent, String contentDisposition, String mimetype, long contentLength);

        void onExternalPageRequest(String url);
    }

    private Listener listener;

    public AdvancedWebView(Context context) {
        super(context);
        init();
    }

    public AdvancedWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                if (listener != null) {
                    listener.onPageStarted(url, favicon);
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                if (listener != null) {
                    listener.onPageFinished(url);
                }
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                if (listener != null && request.isForMainFrame()) {
                    listener.onPageError(error.getErrorCode(), String.valueOf(error.getDescription()), request.getUrl().toString());
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                String current = view.getUrl();
                String host = current != null ? Uri.parse(current).getHost() : null;
                if (host != null && !host.equals(request.getUrl().getHost()) && listener != null) {
                    listener.onExternalPageRequest(request.getUrl().toString());
                    return true;
                }
                return false;
            }
        });
        setDownloadListener((url, userAgent, contentDisposition, mimetype, contentLength) -> {
            if (listener != null) {
                listener.onDownloadRequested(url, userAgent, contentDisposition, mimetype, contentLength);
            }
        });
    }

    public void setListener(Activity activity, Listener listener) {
        this.listener = listener;
    }
}
