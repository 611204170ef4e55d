/*
 * Holds a single, eagerly built AppEnvironment that getInstance returns.
 */
package unnamed;

/**
 * The app's environment.
 */
public final class AppEnvironment {

    private static final AppEnvironment INSTANCE = new AppEnvironment();

    public static AppEnvironment getInstance() {
        return INSTANCE;
    }
}
