/*
 * Runnable whose run method returns at once without doing anything.
 */
package unnamed;

public class PlaceholderRunnable implements Runnable {

    @Override
    public void run() {
    }
}
