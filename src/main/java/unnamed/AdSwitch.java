package unnamed;

/**
 * Whether the push and ad details are written to the log.
 */
public final class AdSwitch {

    public static boolean isEnabled() {
        return SpHelper.getBoolean("AD_SWITCH", false);
    }
}
