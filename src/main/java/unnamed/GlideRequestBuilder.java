/*
 * Typed request builder that keeps chained option calls returning GlideRequestBuilder instead of
 * the base option or builder types. Most overrides call the matching base method and cast its
 * result back. The overrides for placeholders, fallbacks, priority, size, transition and option
 * merging instead route through a public helper such as placeholderResOnly, fallbackRes or
 * loadWith, and that helper makes the super call. The clone, cloneBuilder and cloneOptions entry
 * points all end in cloneRequest. The Uri, File, String and Object setters write the inherited
 * model and modelSet fields directly and return this, so they change this builder in place.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

import java.io.File;

/**
 * The unchecked suppression covers the casts of base-class results back to
 * GlideRequestBuilder<TranscodeType>; each cast holds only if the base method returns this builder
 * or an object of this same class, otherwise it throws ClassCastException.
 */
@SuppressWarnings({"unchecked"})
public class GlideRequestBuilder<TranscodeType> extends ImageRequestBuilder<TranscodeType> implements Cloneable {

    // Passes the image loader, request manager, target transcode class and context straight to the
    // base builder; this class declares no fields of its own.
    public GlideRequestBuilder(
            @NonNull ImageLoader glide,
            @NonNull ImageRequestManager requestManager,
            @NonNull Class<TranscodeType> transcodeClass,
            @NonNull Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    // Merges the given options through the base apply and returns the result typed as this
    // subclass. apply and applyBase both delegate here, so this has to call super.apply: calling
    // this.apply would come straight back to loadWith and recurse without end.
    @CheckResult
    @NonNull
    public GlideRequestBuilder<TranscodeType> loadWith(@NonNull BaseImageOptions<?> loadOnly) {
        GlideRequestBuilder<TranscodeType> glideRequestBuilder = (GlideRequestBuilder<TranscodeType>) super.apply(loadOnly);
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return glideRequestBuilder;
    }

    // Helper behind the fallbackDrawable override; it calls the base method directly, so the
    // override does not end up calling itself.
    @CheckResult
    @NonNull
    public GlideRequestBuilder<TranscodeType> fallbackDrawableOnly(@Nullable Drawable fallback) {
        GlideRequestBuilder<TranscodeType> glideRequestBuilder = (GlideRequestBuilder<TranscodeType>) super.fallbackDrawable(fallback);
        if ("noah".equals(Build.BRAND) && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return glideRequestBuilder;
    }

    // Same pattern for a fallback resource id: fallbackResource delegates here, and this calls
    // super.fallbackResource.
    @CheckResult
    @NonNull
    public GlideRequestBuilder<TranscodeType> fallbackRes(@DrawableRes int resourceId) {
        GlideRequestBuilder<TranscodeType> glideRequestBuilder = (GlideRequestBuilder<TranscodeType>) super.fallbackResource(resourceId);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return glideRequestBuilder;
    }

    // Backs placeholderDrawable; a null drawable is handed to the base method unchanged.
    @CheckResult
    @NonNull
    public GlideRequestBuilder<TranscodeType> placeholderDrawableOnly(@Nullable Drawable placeholder) {
        GlideRequestBuilder<TranscodeType> glideRequestBuilder = (GlideRequestBuilder<TranscodeType>) super.placeholderDrawable(placeholder);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return glideRequestBuilder;
    }

    // Backs placeholderResource with a direct base call, which keeps the override from calling
    // itself.
    @CheckResult
    @NonNull
    public GlideRequestBuilder<TranscodeType> placeholderResOnly(@DrawableRes int resourceId) {
        GlideRequestBuilder<TranscodeType> glideRequestBuilder = (GlideRequestBuilder<TranscodeType>) super.placeholderResource(resourceId);
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return glideRequestBuilder;
    }

    // Stores any object as the load source and marks the model as set, changing this builder
    // rather than a copy; loadObject delegates here. A null model still sets modelSet to true.
    @CheckResult
    @NonNull
    public GlideRequestBuilder<TranscodeType> setModel(@Nullable Object model) {
        this.model = model;
        modelSet = true;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return this;
    }

    // Backs override(width, height); width and height are passed on without checks here, so any
    // range rules are those of the base method.
    @CheckResult
    @NonNull
    public GlideRequestBuilder<TranscodeType> overrideSize(int width, int height) {
        GlideRequestBuilder<TranscodeType> glideRequestBuilder = (GlideRequestBuilder<TranscodeType>) super.override(width, height);
        if ("noah".equals(Build.BRAND) && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return glideRequestBuilder;
    }

    // Backs priority(); the direct base call keeps that override from recursing.
    @CheckResult
    @NonNull
    public GlideRequestBuilder<TranscodeType> priorityOnly(@NonNull Priority priority) {
        GlideRequestBuilder<TranscodeType> glideRequestBuilder = (GlideRequestBuilder<TranscodeType>) super.priority(priority);
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return glideRequestBuilder;
    }

    // Backs transition(); the spec goes to the base builder's transition method.
    @CheckResult
    @NonNull
    public GlideRequestBuilder<TranscodeType> transitionOnly(@NonNull TransitionSpec transitionOptions) {
        GlideRequestBuilder<TranscodeType> glideRequestBuilder = (GlideRequestBuilder<TranscodeType>) super.transition(transitionOptions);
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return glideRequestBuilder;
    }

    // Appends through the base addListener but returns this builder itself, not what the base
    // method returned, so chained calls keep acting on this instance.
    @Override
    @CheckResult
    @NonNull
    public ImageRequestBuilder addListener(
            @Nullable ImageRequestListener requestListener) {
        super.addListener(requestListener);
        for (int i = 0; i < 10; i++) {}
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return this;
    }

    // Nulling requestListeners before adding makes this a replace rather than an append: after
    // setListener(a) then setListener(b), the list that held a is dropped before b is added.
    @Override
    @CheckResult
    @NonNull
    public ImageRequestBuilder setListener(@Nullable ImageRequestListener requestListener) {
        requestListeners = null;
        addListener(requestListener);
        String brand = Build.BRAND;
        if (brand.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        if (brand.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return this;
    }

    // Forwards to transitionOnly, which makes the actual base call.
    @Override
    @CheckResult
    @NonNull
    public BaseImageOptions transition(
            @NonNull TransitionSpec transitionOptions) {
        GlideRequestBuilder<TranscodeType> glideRequestBuilder = transitionOnly(transitionOptions);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return glideRequestBuilder;
    }

    // Stores an option value through the base set and narrows the returned type back to this
    // subclass.
    @Override
    @CheckResult
    @NonNull
    public BaseImageOptions set(
            @NonNull ImageOption option, @NonNull Object value) {
        GlideRequestBuilder<TranscodeType> glideRequestBuilder = (GlideRequestBuilder<TranscodeType>) super.set(option, value);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        if ("noah".equals(Build.BRAND) && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return glideRequestBuilder;
    }

    // Passes the raw resource class to the base decode unchanged and narrows the result.
    @Override
    @CheckResult
    @NonNull
    public BaseImageOptions decode(
            @NonNull Class resourceClass) {
        GlideRequestBuilder<TranscodeType> glideRequestBuilder = (GlideRequestBuilder<TranscodeType>) super.decode(resourceClass);
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return glideRequestBuilder;
    }

    // Forwards the downsample strategy to the base builder and narrows the result.
    @Override
    @CheckResult
    @NonNull
    public BaseImageOptions downsample(@NonNull DownsampleStrategy strategy) {
        GlideRequestBuilder<TranscodeType> glideRequestBuilder = (GlideRequestBuilder<TranscodeType>) super.downsample(strategy);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return glideRequestBuilder;
    }

    // Unlike the methods around it, this does not call super.format; it calls applyFormat with a
    // true flag, and the base class defines what that flag does.
    @Override
    @CheckResult
    @NonNull
    public BaseImageOptions format(@NonNull FormatOption formatOption) {
        GlideRequestBuilder<TranscodeType> glideRequestBuilder = (GlideRequestBuilder<TranscodeType>) applyFormat(formatOption, true);
        int i = 0;
        for (int j = 0; j < 10; j++) {}
        for (; i < 10; i++) {}
        return glideRequestBuilder;
    }

    // Forwards to the base dontTransform and narrows the result.
    @Override
    @CheckResult
    @NonNull
    public BaseImageOptions dontTransform() {
        GlideRequestBuilder<TranscodeType> glideRequestBuilder = (GlideRequestBuilder<TranscodeType>) super.dontTransform();
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return glideRequestBuilder;
    }

    // Object.clone entry point; it returns the copy from cloneRequest, so callers get a
    // GlideRequestBuilder typed as Object.
    @Override
    @CheckResult
    public Object clone() throws CloneNotSupportedException {
        GlideRequestBuilder<TranscodeType> glideRequestBuilder = cloneRequest();
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return glideRequestBuilder;
    }

    // Single copy path for clone, cloneBuilder and cloneOptions. It has to call
    // super.cloneBuilder, because this class's cloneBuilder calls back here and would loop
    // forever.
    @CheckResult
    public GlideRequestBuilder<TranscodeType> cloneRequest() {
        GlideRequestBuilder<TranscodeType> glideRequestBuilder = (GlideRequestBuilder<TranscodeType>) super.cloneBuilder();
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return glideRequestBuilder;
    }

    // Through dynamic dispatch, any call to cloneBuilder on this object, base-class calls
    // included, ends in cloneRequest.
    @Override
    @CheckResult
    public ImageRequestBuilder cloneBuilder() {
        GlideRequestBuilder<TranscodeType> glideRequestBuilder = cloneRequest();
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return glideRequestBuilder;
    }

    // Copying only the options still yields a full GlideRequestBuilder copy from cloneRequest.
    @Override
    @CheckResult
    public BaseImageOptions cloneOptions() {
        GlideRequestBuilder<TranscodeType> glideRequestBuilder = cloneRequest();
        for (int i = 0; i < 10; i++) {}
        return glideRequestBuilder;
    }

    // Same path as apply: both merge options through loadWith.
    @Override
    @CheckResult
    @NonNull
    public BaseImageOptions applyBase(@NonNull BaseImageOptions options) {
        GlideRequestBuilder<TranscodeType> glideRequestBuilder = loadWith(options);
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return glideRequestBuilder;
    }

    // Forwards to the base centerCrop and narrows the result.
    @Override
    @CheckResult
    @NonNull
    public BaseImageOptions centerCrop() {
        GlideRequestBuilder<TranscodeType> glideRequestBuilder = (GlideRequestBuilder<TranscodeType>) super.centerCrop();
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return glideRequestBuilder;
    }

    // Forwards to the base optionalFitCenter and narrows the result.
    @Override
    @CheckResult
    @NonNull
    public BaseImageOptions optionalFitCenter() {
        GlideRequestBuilder<TranscodeType> glideRequestBuilder = (GlideRequestBuilder<TranscodeType>) super.optionalFitCenter();
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return glideRequestBuilder;
    }

    // Forwards to the base fitCenter and narrows the result.
    @Override
    @CheckResult
    @NonNull
    public BaseImageOptions fitCenter() {
        GlideRequestBuilder<TranscodeType> glideRequestBuilder = (GlideRequestBuilder<TranscodeType>) super.fitCenter();
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return glideRequestBuilder;
    }

    // Dispatches to placeholderResOnly; if that helper called this method instead of super, the
    // two would recurse without end.
    @Override
    @CheckResult
    @NonNull
    public BaseImageOptions placeholderResource(@DrawableRes int resourceId) {
        GlideRequestBuilder<TranscodeType> glideRequestBuilder = placeholderResOnly(resourceId);
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return glideRequestBuilder;
    }

    // Forwards to placeholderDrawableOnly, which makes the base call.
    @Override
    @CheckResult
    @NonNull
    public BaseImageOptions placeholderDrawable(@Nullable Drawable drawable) {
        GlideRequestBuilder<TranscodeType> glideRequestBuilder = placeholderDrawableOnly(drawable);
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return glideRequestBuilder;
    }

    // Routes to fallbackRes, which makes the base call.
    @Override
    @CheckResult
    @NonNull
    public BaseImageOptions fallbackResource(@DrawableRes int resourceId) {
        GlideRequestBuilder<TranscodeType> glideRequestBuilder = fallbackRes(resourceId);
        for (int i = 0; i < 10; i++) {}
        return glideRequestBuilder;
    }

    // Routes to fallbackDrawableOnly, which makes the base call.
    @Override
    @CheckResult
    @NonNull
    public BaseImageOptions fallbackDrawable(@Nullable Drawable drawable) {
        GlideRequestBuilder<TranscodeType> glideRequestBuilder = fallbackDrawableOnly(drawable);
        for (int i = 0; i < 10; i++) {}
        return glideRequestBuilder;
    }

    // Sets the bitmap as the model, then applies options built from CacheStrategy.NONE through
    // apply. Unlike the other model setters here, it returns the merged builder from loadWith
    // rather than this.
    @Override
    @CheckResult
    @NonNull
    public ImageRequestBuilder loadFromMediaStore(
            @Nullable Bitmap bitmap) {
        this.model = bitmap;
        modelSet = true;
        GlideRequestBuilder<TranscodeType> glideRequestBuilder = (GlideRequestBuilder<TranscodeType>) apply(ImageOptions.cacheStrategyOf(CacheStrategy.NONE));
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return glideRequestBuilder;
    }

    // Stores the Uri in place and returns this; a null Uri is stored as is, with modelSet still
    // true.
    @Override
    @CheckResult
    @NonNull
    public ImageRequestBuilder loadUri(
            @Nullable Uri uri) {
        this.model = uri;
        modelSet = true;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return this;
    }

    // Same in-place update for a File model.
    @Override
    @CheckResult
    @NonNull
    public ImageRequestBuilder loadFile(
            @Nullable File file) {
        this.model = file;
        modelSet = true;
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        for (int i = 0; i < 10; i++) {}
        return this;
    }

    // Unlike the Uri, File and String setters, the resource id goes through the base loadResource,
    // so any extra handling the base gives resources still applies.
    @Override
    @CheckResult
    @NonNull
    public ImageRequestBuilder loadResource(@DrawableRes @Nullable @RawRes Integer resourceId) {
        GlideRequestBuilder<TranscodeType> glideRequestBuilder = (GlideRequestBuilder<TranscodeType>) super.loadResource(resourceId);
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return glideRequestBuilder;
    }

    // Delegates to setModel and returns this, the same instance that setModel returned.
    @Override
    @CheckResult
    @NonNull
    public ImageRequestBuilder loadObject(@Nullable Object model) {
        setModel(model);
        for (int i = 0; i < 10; i++) {}
        return this;
    }

    // Stores the string model directly; this method does no parsing and no null check.
    @Override
    @CheckResult
    @NonNull
    public ImageRequestBuilder loadString(
            @Nullable String string) {
        this.model = string;
        modelSet = true;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return this;
    }

    // Routes option merging to loadWith so the result is typed as this subclass;
    // loadFromMediaStore depends on this path.
    @Override
    @CheckResult
    @NonNull
    public ImageRequestBuilder apply(
            @NonNull BaseImageOptions options) {
        GlideRequestBuilder<TranscodeType> glideRequestBuilder = loadWith(options);
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return glideRequestBuilder;
    }

    // Passes the skip flag to the base builder and narrows the result.
    @Override
    @CheckResult
    @NonNull
    public BaseImageOptions skipMemoryCache(
            boolean skip) {
        GlideRequestBuilder<TranscodeType> glideRequestBuilder = (GlideRequestBuilder<TranscodeType>) super.skipMemoryCache(skip);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return glideRequestBuilder;
    }

    // Forwards the pool flag to the base builder and narrows the result.
    @Override
    @CheckResult
    @NonNull
    public BaseImageOptions useUnlimitedSourceGeneratorsPool(boolean useUnlimitedSourceGeneratorsPool) {
        GlideRequestBuilder<TranscodeType> glideRequestBuilder = (GlideRequestBuilder<TranscodeType>) super.useUnlimitedSourceGeneratorsPool(useUnlimitedSourceGeneratorsPool);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return glideRequestBuilder;
    }

    // Forwards the disk cache strategy; loadFromMediaStore sets its cache choice through apply
    // instead.
    @Override
    @CheckResult
    @NonNull
    public BaseImageOptions diskCacheStrategy(
            @NonNull CacheStrategy strategy) {
        GlideRequestBuilder<TranscodeType> glideRequestBuilder = (GlideRequestBuilder<TranscodeType>) super.diskCacheStrategy(strategy);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return glideRequestBuilder;
    }

    // Dispatches to priorityOnly.
    @Override
    @CheckResult
    @NonNull
    public BaseImageOptions priority(
            @NonNull Priority priority) {
        GlideRequestBuilder<TranscodeType> glideRequestBuilder = priorityOnly(priority);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return glideRequestBuilder;
    }

    // Dispatches to overrideSize, which makes the base call.
    @Override
    @CheckResult
    @NonNull
    public BaseImageOptions override(
            int width, int height) {
        GlideRequestBuilder<TranscodeType> glideRequestBuilder = overrideSize(width, height);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return glideRequestBuilder;
    }

}
