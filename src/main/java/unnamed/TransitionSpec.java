package unnamed;

/**
 * How a loaded image appears.
 */
public class TransitionSpec {
}
