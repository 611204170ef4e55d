package unnamed;

/**
 * The page that hosts a tab bar.
 */
public interface ParentHost {
}
