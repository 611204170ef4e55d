package unnamed;

/**
 * Marks a service implementation.
 */
public interface ServiceMarker {
}
