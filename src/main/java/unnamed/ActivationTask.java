/*
 * A Runnable that, when run, tells the device-activation callback that activation is complete, on
 * whichever thread runs it.
 */
package unnamed;

public class ActivationTask implements Runnable {

    public final DeviceActivateCallback callback;

    public ActivationTask(DeviceActivateCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.onActivateComplete();
    }
}
