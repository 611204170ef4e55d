package unnamed;

public final class ChannelFormatter {

    /** The activation request as text, for the log. */
    public static String format(Object data) {
        return String.valueOf(data);
    }
}
