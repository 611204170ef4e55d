/*
 * WebView download callback that takes a file name from the Content-Disposition header and passes
 * it, with the URL, to the web view's appOperation download call. Any exception from that call is
 * caught and dropped, so this callback does not throw.
 */
package unnamed;

import android.text.TextUtils;
import android.webkit.DownloadListener;

import com.lorvaria.cleaner.module.web.QuanWebView;

public class WebDownloadListener implements DownloadListener {

    public final QuanWebView webView;

    public WebDownloadListener(QuanWebView webView) {
        this.webView = webView;
    }

    @Override
    public void onDownloadStart(final String downloadUrl, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        String appName = null;
        if (TextUtils.isEmpty(contentDisposition) == false) {
            int apkNameIndex = contentDisposition.indexOf("filename=");
            if (apkNameIndex >= 0) {
                // Everything after the first "filename=" is kept as is, quotes and trailing
                // parameters included: attachment; filename="a.apk" yields "a.apk" with its
                // quotes. With no header or no marker, the name passed on stays null.
                appName = contentDisposition.substring("filename=".length() + apkNameIndex);
            }
        }
        try {
            webView.appOperation.downloadFile(appName, downloadUrl);
        } catch (Exception ex) {

        }

        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }
}
