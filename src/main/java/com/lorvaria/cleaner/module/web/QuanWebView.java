package com.lorvaria.cleaner.module.web;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.util.AttributeSet;
import android.webkit.WebView;

import unnamed.WebDownloadListener;

/**
 * The app's web view: a download that a page starts goes to the system's download manager.
 */
public class QuanWebView extends WebView {

    public final AppOperation appOperation = new AppOperation();

    public QuanWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setDownloadListener(new WebDownloadListener(this));
    }

    public class AppOperation {

        /** Downloads the file into the public downloads folder, under its name when it has one. */
        public void downloadFile(String name, String url) {
            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
            if (name != null) {
                request.setTitle(name);
                request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, name);
            }
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
            ((DownloadManager) getContext().getSystemService(Context.DOWNLOAD_SERVICE)).enqueue(request);
        }
    }
}
