/*
 * Builds one image request on top of BaseImageOptions' fields and merge logic, adding the model,
 * the result class, listeners and a transition. Every load variant stores its model through
 * loadGeneric, which also marks it as set. ImageRequestManager creates builders and merges its
 * defaults in with apply. cloneBuilder copies a builder with its own option map and listener list.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * An image request being built: what to load (the model), how (the options) and who hears the answer.
 */
public class ImageRequestBuilder<T> extends BaseImageOptions {

    public final ImageLoader glide;

    public final ImageRequestManager requestManager;

    /**
     * Result class chosen by the manager: Drawable for the load calls, File or
     * AnimatedImageDrawable for asFile and asGif.
     */
    public final Class<T> transcodeClass;

    public final Context context;

    public Object model;

    /**
     * Tells a model explicitly set to null, such as through loadString(null), apart from no model
     * at all.
     */
    public boolean modelSet;

    public List<ImageRequestListener> requestListeners;

    public TransitionSpec transitionSpec;

    public ImageRequestBuilder(ImageLoader glide, ImageRequestManager requestManager, Class<T> transcodeClass, Context context) {
        this.glide = glide;
        this.requestManager = requestManager;
        this.transcodeClass = transcodeClass;
        this.context = context;
    }

    public ImageRequestBuilder addListener(ImageRequestListener requestListener) {
        // Null listeners are ignored, so setListener(null) leaves the list null and so removes
        // every listener.
        if (requestListener != null) {
            if (requestListeners == null) {
                requestListeners = new ArrayList<>();
            }
            requestListeners.add(requestListener);
        }
        return this;
    }

    public ImageRequestBuilder setListener(ImageRequestListener requestListener) {
        requestListeners = null;
        return addListener(requestListener);
    }

    public BaseImageOptions transition(TransitionSpec transitionOptions) {
        transitionSpec = transitionOptions;
        return this;
    }

    public ImageRequestBuilder apply(BaseImageOptions options) {
        copyOptionsFrom(options);
        return this;
    }

    /** A copy with its own options and listeners. */
    public ImageRequestBuilder cloneBuilder() {
        // copyOptions clones, so the copy keeps this class and shares the model, context and
        // transition.
        ImageRequestBuilder<T> copy = (ImageRequestBuilder<T>) copyOptions();
        if (requestListeners != null) {
            // A new list means listeners added to the copy do not reach this builder; the listener
            // objects themselves are shared.
            copy.requestListeners = new ArrayList<>(requestListeners);
        }
        return copy;
    }

    private ImageRequestBuilder loadGeneric(Object model) {
        this.model = model;
        modelSet = true;
        return this;
    }

    public ImageRequestBuilder loadModel(Object model) {
        return loadObject(model);
    }

    public ImageRequestBuilder loadObject(Object model) {
        return loadGeneric(model);
    }

    public ImageRequestBuilder loadBitmap(Bitmap bitmap) {
        return loadFromMediaStore(bitmap);
    }

    /** A bitmap in memory is not cached on disk. */
    public ImageRequestBuilder loadFromMediaStore(Bitmap bitmap) {
        // The model is stored first. NONE then overrides any earlier disk-cache strategy, because
        // a non-null value wins a merge; a later diskCacheStrategy call can still change it.
        return loadGeneric(bitmap).apply(ImageOptions.cacheStrategyOf(CacheStrategy.NONE));
    }

    public ImageRequestBuilder loadUri(Uri uri) {
        return loadGeneric(uri);
    }

    public ImageRequestBuilder loadFile(File file) {
        return loadGeneric(file);
    }

    public ImageRequestBuilder loadResource(Integer resourceId) {
        return loadGeneric(resourceId);
    }

    public ImageRequestBuilder loadString(String string) {
        return loadGeneric(string);
    }
}
