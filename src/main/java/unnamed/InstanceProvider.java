package unnamed;

/**
 * Marks a provider of instances.
 */
public interface InstanceProvider {
}
