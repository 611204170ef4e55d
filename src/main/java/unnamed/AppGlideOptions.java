package unnamed;

/**
 * The app's own request options.
 */
public class AppGlideOptions extends ImageRequestOptions {

    public AppGlideOptions apply(BaseImageOptions options) {
        applyBase(options);
        return this;
    }
}
