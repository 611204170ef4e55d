/*
 * Handles a device activation result. A missing or empty channel is passed to the callback's
 * onChannelEmpty. Otherwise the channel is logged, stored and reported, and the nature-channel
 * flag is saved. Finally an ActivationTask built on the same callback is run through
 * AdConfigManager.
 */
package unnamed;

import android.text.TextUtils;

import com.xm.ark.deviceActivate.DeviceActivateBean;

import java.util.Objects;

public final class DeviceActivateHandler {
    public final DeviceActivateCallback callback;

    public DeviceActivateHandler(DeviceActivateCallback deviceActivateCallback) {
        this.callback = deviceActivateCallback;
    }

    public final void handleActivateResult(DeviceActivateBean deviceActivateBean) {
        // Fails fast with a NullPointerException when no callback was given, before either branch
        // uses it.
        Objects.requireNonNull(callback);
        // A null bean and a null or empty activityChannel take the same path, so nothing is
        // stored, reported or run.
        if (deviceActivateBean == null || TextUtils.isEmpty(deviceActivateBean.activityChannel)) {
            callback.onChannelEmpty();
            return;
        }
        String activityChannel = deviceActivateBean.activityChannel;
        Logger.log(StringDecoder.decode(""), StringDecoder.decode("") + activityChannel + StringDecoder.decode("") + ChannelFormatter.format(callback.data) + StringDecoder.decode("") + deviceActivateBean.isNatureChannel);
        // The channel is saved before it is reported, and the nature flag is saved after both.
        ChannelStore.saveActivityChannel(activityChannel);
        ChannelReporter.report(activityChannel);
        ChannelStore.saveNatureChannel(deviceActivateBean.isNatureChannel);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        Logger.log(StringDecoder.decode(""), StringDecoder.decode(""));
        AdConfigManager.runTask(new ActivationTask(callback));
    }
}
