package unnamed;

/**
 * Whether a push has opened the home page since the app started.
 */
public final class PushFlags {

    public static boolean isRequested;
}
