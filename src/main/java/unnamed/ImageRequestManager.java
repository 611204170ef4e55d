/*
 * Creates image request builders tied to this manager, its loader and its context. Defaults given
 * to applyRequestOptions are kept as a private clone and merged into each builder from newBuilder,
 * which every load method goes through. asFile and asGif build for other result classes without
 * those defaults.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import java.io.File;

/**
 * Starts image requests; each builder it makes carries the options applied to it.
 */
public class ImageRequestManager {

    public final ImageLoader glide;

    public final Context context;

    /**
     * Null until applyRequestOptions is called. Being a clone, it is not affected when the caller
     * later sets fields on the options it passed in.
     */
    protected ImageRequestOptions requestOptions;

    public ImageRequestManager(GlideCore glide, RequestLifecycle lifecycle, ManagerTreeNode treeNode, Context context) {
        this.glide = glide;
        this.context = context;
    }

    public void applyRequestOptions(ImageRequestOptions options) {
        // cloneOptions keeps the runtime class, so the cast back holds.
        requestOptions = (ImageRequestOptions) options.cloneOptions();
    }

    public ImageRequestBuilder buildForType(Class resourceClass) {
        return new ImageRequestBuilder<>(glide, this, resourceClass, context);
    }

    public ImageRequestBuilder newBuilder() {
        ImageRequestBuilder builder = buildForType(Drawable.class);
        // The merge writes only into the new builder, so the stored defaults stay the same from
        // one builder to the next.
        return requestOptions == null ? builder : builder.apply(requestOptions);
    }

    public ImageRequestBuilder asFile() {
        return buildForType(File.class);
    }

    public ImageRequestBuilder asGif() {
        return buildForType(AnimatedImageDrawable.class);
    }

    public ImageRequestBuilder loadResourceId(Integer resourceId) {
        return newBuilder().loadResource(resourceId);
    }

    public ImageRequestBuilder loadBitmap(Bitmap bitmap) {
        return newBuilder().loadBitmap(bitmap);
    }

    public ImageRequestBuilder loadString(String string) {
        return newBuilder().loadString(string);
    }

    public ImageRequestBuilder load(Uri uri) {
        return newBuilder().loadUri(uri);
    }

    public ImageRequestBuilder load(Object model) {
        return newBuilder().loadModel(model);
    }

    public ImageRequestBuilder load(File file) {
        return newBuilder().loadFile(file);
    }
}
