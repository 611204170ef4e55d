package unnamed;

/**
 * The app's image loader.
 */
public class GlideCore implements ImageLoader {
}
