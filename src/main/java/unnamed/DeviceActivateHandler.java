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
        DeviceActivateCallback deviceActivateCallback = this.callback;
        Objects.requireNonNull(deviceActivateCallback);
        if (deviceActivateBean == null || TextUtils.isEmpty(deviceActivateBean.activityChannel)) {
            deviceActivateCallback.onChannelEmpty();
            return;
        }
        String str = deviceActivateBean.activityChannel;
        Logger.log(StringDecoder.decode(""), StringDecoder.decode("") + str + StringDecoder.decode("") + ChannelFormatter.format(deviceActivateCallback.data) + StringDecoder.decode("") + deviceActivateBean.isNatureChannel);
        ChannelStore.saveActivityChannel(str);
        ChannelReporter.report(str);
        ChannelStore.saveNatureChannel(deviceActivateBean.isNatureChannel);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        Logger.log(StringDecoder.decode(""), StringDecoder.decode(""));
        AdConfigManager.runTask(new ActivationTask(deviceActivateCallback));
    }
}
