package unnamed;

public final class StringAndTimeUtils {

    /**
     * Joins the parts; a null part reads "null".
     */
    public static String concat(String... parts) {
        StringBuilder builder = new StringBuilder();
        for (String part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }

    /**
     * The current time in milliseconds; the two tags only name the caller.
     */
    public static long getTime(String tag, String name) {
        return System.currentTimeMillis();
    }

    public static String codeText(int code) {
        return String.valueOf(code);
    }
}
