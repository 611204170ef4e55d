/*
 * Bitmap pixel formats a request can ask for when decoding.
 */
package unnamed;

public enum FormatOption {
    ARGB_8888,
    RGB_565
}
