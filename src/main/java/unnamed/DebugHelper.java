/*
 * Reports whether debug mode is on, as AdConfigManager's shared instance says.
 */
package unnamed;

public final class DebugHelper {

    public static boolean isDebug() {
        return AdConfigManager.getInstance().isDebug();
    }
}
