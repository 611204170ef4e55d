package unnamed;

/**
 * Asks for permissions through a fragment of the page, made when it is first needed.
 */
public class PermissionsHelper {

    public static String TAG = "PermissionsHelper";

    public interface LazyValue<T> {

        T getRxPermissionsFragment();
    }
}
