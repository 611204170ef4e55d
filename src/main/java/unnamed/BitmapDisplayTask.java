/*
 * Runnable that logs the load source and memory-cache key of a finished image, then puts the
 * bitmap into the ImageView held by its loading info.
 */
package unnamed;

import android.graphics.Bitmap;

import com.nostra13.universalimageloader.core.assist.LoadedFrom;

/**
 * Shows a loaded bitmap in its view.
 */
public class BitmapDisplayTask implements Runnable {

    public final Bitmap bitmap;

    public final LoadingInfo loadingInfo;

    public final LoaderEngine engine;

    public final LoadedFrom loadedFrom;

    public BitmapDisplayTask(Bitmap bitmap, LoadingInfo loadingInfo, LoaderEngine engine, LoadedFrom loadedFrom) {
        this.bitmap = bitmap;
        this.loadingInfo = loadingInfo;
        this.engine = engine;
        this.loadedFrom = loadedFrom;
    }

    @Override
    public void run() {
        ImageLog.d("Display image in ImageView (loaded from %s) [%s]", loadedFrom, loadingInfo.memoryCacheKey);
        // A view may only be touched on the thread that created it, so this task has to run on
        // that thread.
        loadingInfo.imageView.setImageBitmap(bitmap);
    }
}
