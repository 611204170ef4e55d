/*
 * Concrete option set with nothing added, used as defaults and merge sources.
 */
package unnamed;

public class ImageRequestOptions extends BaseImageOptions<ImageRequestOptions> {
}
