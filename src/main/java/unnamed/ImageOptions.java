/*
 * Makes fresh request options with only the disk-cache strategy set.
 */
package unnamed;

public final class ImageOptions {

    public static ImageRequestOptions cacheStrategyOf(CacheStrategy strategy) {
        return (ImageRequestOptions) new ImageRequestOptions().diskCacheStrategy(strategy);
    }
}
