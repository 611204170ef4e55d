package unnamed;

/**
 * A named option of an image request.
 */
public final class ImageOption {

    public final String key;

    public ImageOption(String key) {
        this.key = key;
    }
}
