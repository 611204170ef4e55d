/*
 * Starts a StringBuilder from an int's decimal text or from a string.
 */
package unnamed;

public final class StringBuilders {

    public static StringBuilder builderOfInt(int value) {
        return new StringBuilder().append(value);
    }

    public static StringBuilder builderOf(String value) {
        // A null string throws NullPointerException here.
        return new StringBuilder(value);
    }
}
