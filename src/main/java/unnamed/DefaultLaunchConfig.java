/*
 * Holds one shared, mutable launch type name, which stays null until some code sets it.
 */
package unnamed;

public class DefaultLaunchConfig {

    public static String launchTypeName;
}
