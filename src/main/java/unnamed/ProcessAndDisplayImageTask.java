/*
 * Post-processes a bitmap that came from the memory cache, just before display. It logs the cache
 * key and runs the options' post-processor on the bitmap. It then wraps the result in a display
 * task marked MEMORY_CACHE and hands it to LoadAndDisplayImageTask.runTask with the sync flag and
 * the handler.
 */
package unnamed;

import android.graphics.Bitmap;
import android.os.Handler;

import com.nostra13.universalimageloader.core.LoadAndDisplayImageTask;
import com.nostra13.universalimageloader.core.assist.LoadedFrom;

public final class ProcessAndDisplayImageTask implements Runnable {

	public final LoaderEngine imageLoadingTask;
	public final Bitmap bitmap;
	public final LoadingInfo imageAware;
	public final Handler handler;

	public ProcessAndDisplayImageTask(LoaderEngine imageLoadingTask, Bitmap bitmap,
									  LoadingInfo imageAware, Handler handler) {
		this.imageLoadingTask = imageLoadingTask;
		this.bitmap = bitmap;
		this.imageAware = imageAware;
		this.handler = handler;
	}

	@Override
	public void run() {
		ImageLog.d("PostProcess image before displaying [%s]", imageAware.memoryCacheKey);
		// The options must have a post-processor, or this line throws. The processed bitmap, not
		// the original, is the one that gets displayed.
		Bitmap processedBitmap = imageAware.options.postProcessor.process(bitmap);
		BitmapDisplayTask displayBitmapTask = new BitmapDisplayTask(processedBitmap, imageAware, imageLoadingTask, LoadedFrom.MEMORY_CACHE);
		LoadAndDisplayImageTask.runTask(displayBitmapTask, imageAware.options.syncLoading, handler, imageLoadingTask);
	}
}
