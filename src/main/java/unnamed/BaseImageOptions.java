/*
 * Keeps an image request's settings as public fields plus a map of named options, and each setter
 * stores its argument and returns the same object so calls chain. There are two copy paths.
 * copyOptions clones the object and gives the clone its own map. copyOptionsFrom merges another
 * set into this one: it takes a field only when the other side has set it (a non-null object or a
 * non-zero int), and it ORs the booleans. Merges depend on order, because the set applied last
 * wins every field it has set.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

import java.util.HashMap;
import java.util.Map;

/**
 * The options of an image request. Each option method sets its value and returns this; applyBase
 * copies the options that another set of options has set.
 */
public abstract class BaseImageOptions<T> implements Cloneable {

    /**
     * Keyed by ImageOption identity, since ImageOption defines no equals or hashCode. A merge
     * overwrites entries that share a key and keeps the rest.
     */
    public Map<ImageOption, Object> options = new HashMap<>();

    /**
     * Null means unset, so a merge keeps this value whenever the other side's is null; the other
     * object fields below follow the same rule.
     */
    public Class<?> decodeClass;

    public DownsampleStrategy downsampleStrategy;

    /** centerCrop, fitCenter, optionalFitCenter, or none after dontTransform. */
    public String transformation;

    /**
     * Zero stands for unset in a merge, so a resource id of 0 can never override an earlier one.
     */
    public int placeholderId;

    public Drawable placeholderDrawable;

    public int fallbackId;

    public Drawable fallbackDrawable;

    /**
     * Merges OR this flag, so once it is true it stays true through any options applied later.
     */
    public boolean skipMemoryCache;

    public boolean useUnlimitedSourceGeneratorsPool;

    public CacheStrategy diskCacheStrategy;

    public Priority priority;

    /**
     * A merge takes width and height together when either is non-zero; for example, other 0×300
     * applied over this 200×200 gives 0×300.
     */
    public int overrideWidth;

    public int overrideHeight;

    public FormatOption format;

    public BaseImageOptions set(ImageOption option, Object value) {
        options.put(option, value);
        return this;
    }

    public BaseImageOptions decode(Class resourceClass) {
        decodeClass = resourceClass;
        return this;
    }

    public BaseImageOptions downsample(DownsampleStrategy strategy) {
        downsampleStrategy = strategy;
        return this;
    }

    public BaseImageOptions dontTransform() {
        transformation = "none";
        return this;
    }

    public BaseImageOptions centerCrop() {
        transformation = "centerCrop";
        return this;
    }

    public BaseImageOptions optionalFitCenter() {
        transformation = "optionalFitCenter";
        return this;
    }

    public BaseImageOptions fitCenter() {
        transformation = "fitCenter";
        return this;
    }

    public BaseImageOptions placeholderResource(int resourceId) {
        placeholderId = resourceId;
        return this;
    }

    public BaseImageOptions placeholderDrawable(Drawable drawable) {
        placeholderDrawable = drawable;
        return this;
    }

    public BaseImageOptions fallbackResource(int resourceId) {
        fallbackId = resourceId;
        return this;
    }

    public BaseImageOptions fallbackDrawable(Drawable drawable) {
        fallbackDrawable = drawable;
        return this;
    }

    public BaseImageOptions skipMemoryCache(boolean skip) {
        skipMemoryCache = skip;
        return this;
    }

    public BaseImageOptions useUnlimitedSourceGeneratorsPool(boolean useUnlimited) {
        useUnlimitedSourceGeneratorsPool = useUnlimited;
        return this;
    }

    public BaseImageOptions diskCacheStrategy(CacheStrategy strategy) {
        diskCacheStrategy = strategy;
        return this;
    }

    public BaseImageOptions priority(Priority priority) {
        this.priority = priority;
        return this;
    }

    public BaseImageOptions override(int width, int height) {
        overrideWidth = width;
        overrideHeight = height;
        return this;
    }

    public BaseImageOptions format(FormatOption formatOption) {
        return applyFormat(formatOption, true);
    }

    /** Sets the decode format; an earlier one stays unless overwrite is set. */
    public BaseImageOptions applyFormat(FormatOption formatOption, boolean overwrite) {
        // With overwrite false an existing format wins: format(RGB_565) followed by
        // applyFormat(ARGB_8888, false) leaves RGB_565.
        if (overwrite || format == null) {
            format = formatOption;
        }
        return this;
    }

    public BaseImageOptions cloneOptions() {
        return copyOptions();
    }

    public BaseImageOptions applyBase(BaseImageOptions other) {
        copyOptionsFrom(other);
        return this;
    }

    /** A copy with its own option map; the copy is of this object's class. */
    protected final BaseImageOptions copyOptions() {
        try {
            // Object.clone copies every field shallowly, so drawables and other references are
            // shared; only the map is replaced, on the next line.
            BaseImageOptions copy = (BaseImageOptions) super.clone();
            copy.options = new HashMap<>(options);
            return copy;
        } catch (CloneNotSupportedException e) {
            // The class implements Cloneable, so this is not expected; the checked exception is
            // rethrown unchecked.
            throw new IllegalStateException(e);
        }
    }

    /** Takes over every option that the other options have set. */
    protected final void copyOptionsFrom(BaseImageOptions<?> other) {
        // Entries from the other map replace entries here with the same key; keys present only
        // here stay.
        options.putAll(other.options);
        decodeClass = other.decodeClass != null ? other.decodeClass : decodeClass;
        downsampleStrategy = other.downsampleStrategy != null ? other.downsampleStrategy : downsampleStrategy;
        transformation = other.transformation != null ? other.transformation : transformation;
        placeholderId = other.placeholderId != 0 ? other.placeholderId : placeholderId;
        placeholderDrawable = other.placeholderDrawable != null ? other.placeholderDrawable : placeholderDrawable;
        fallbackId = other.fallbackId != 0 ? other.fallbackId : fallbackId;
        fallbackDrawable = other.fallbackDrawable != null ? other.fallbackDrawable : fallbackDrawable;
        skipMemoryCache |= other.skipMemoryCache;
        useUnlimitedSourceGeneratorsPool |= other.useUnlimitedSourceGeneratorsPool;
        diskCacheStrategy = other.diskCacheStrategy != null ? other.diskCacheStrategy : diskCacheStrategy;
        priority = other.priority != null ? other.priority : priority;
        if (other.overrideWidth != 0 || other.overrideHeight != 0) {
            overrideWidth = other.overrideWidth;
            overrideHeight = other.overrideHeight;
        }
        // A merge ignores applyFormat's overwrite rule: any non-null format from the other set
        // replaces this one.
        format = other.format != null ? other.format : format;
    }
}
