package unnamed;

/**
 * The code's hidden strings pass through here; they stay hidden, so each one is handed back as given.
 */
public final class StringDecoder {

    public static String decode(String value) {
        return value;
    }
}
