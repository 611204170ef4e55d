package unnamed;

/**
 * Its simple name is the application's log tag.
 */
public class AppTagSource {
}
