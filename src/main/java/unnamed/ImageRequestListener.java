package unnamed;

/**
 * Hears the answer of an image request.
 */
public interface ImageRequestListener {
}
