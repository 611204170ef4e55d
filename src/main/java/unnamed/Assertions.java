/*
 * Three null checks that throw NullPointerException: one with no message, one with the given
 * message, and one with Kotlin's non-null parameter message naming the parameter.
 */
package unnamed;

/**
 * Null checks that throw as Kotlin's own do.
 */
public final class Assertions {

    public static void checkNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }

    public static void checkNotNull(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
    }

    public static void checkParameterNotNull(Object value, String paramName) {
        if (value == null) {
            // For example, paramName "context" gives a message that ends in "parameter context".
            throw new NullPointerException("Parameter specified as non-null is null: parameter " + paramName);
        }
    }
}
