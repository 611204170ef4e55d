package unnamed;

/**
 * What runs the app's image requests.
 */
public interface ImageLoader {
}
