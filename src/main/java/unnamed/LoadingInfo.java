package unnamed;

import android.graphics.Bitmap;
import android.widget.ImageView;

/**
 * One image being shown: its memory cache key, its view and its display options.
 */
public class LoadingInfo {

    public final String memoryCacheKey;

    public final ImageView imageView;

    public final DisplayOptions options;

    public LoadingInfo(String memoryCacheKey, ImageView imageView, DisplayOptions options) {
        this.memoryCacheKey = memoryCacheKey;
        this.imageView = imageView;
        this.options = options;
    }

    public static class DisplayOptions {

        public final BitmapProcessor postProcessor;

        /** Whether the image is shown on the loading thread rather than posted. */
        public final boolean syncLoading;

        public DisplayOptions(BitmapProcessor postProcessor, boolean syncLoading) {
            this.postProcessor = postProcessor;
            this.syncLoading = syncLoading;
        }
    }

    public interface BitmapProcessor {

        Bitmap process(Bitmap bitmap);
    }
}
