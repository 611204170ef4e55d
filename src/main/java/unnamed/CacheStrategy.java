/*
 * Disk-cache choices; loading a bitmap from memory forces NONE.
 */
package unnamed;

public enum CacheStrategy {
    AUTOMATIC,
    NONE
}
