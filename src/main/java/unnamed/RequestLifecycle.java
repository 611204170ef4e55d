package unnamed;

/**
 * The lifecycle that an image request manager follows.
 */
public interface RequestLifecycle {
}
