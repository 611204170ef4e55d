/*
 * Opens a local file in another app through a FileProvider URI, taking the MIME type from the
 * file's extension.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import androidx.core.content.FileProvider;

import java.io.File;

public final class FileOpenHelper {

    /** Opens the file with the app that views its type, as a chooser when asked. */
    public static void openFile(Activity activity, String path, boolean newTask, int flags, boolean chooser, int requestCode) {
        // For example, /sdcard/report.pdf gives the extension pdf, which maps to application/pdf
        // on the next line; an unknown extension yields null.
        String extension = MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(new File(path)).toString());
        String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        Intent intent = new Intent(Intent.ACTION_VIEW)
                .setDataAndType(FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", new File(path)), mimeType == null ? "*/*" : mimeType)
                .addFlags(flags | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        if (newTask) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        activity.startActivityForResult(chooser ? Intent.createChooser(intent, null) : intent, requestCode);
    }
}
