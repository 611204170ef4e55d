/*
 * Runnable that shares a WeChat mini program card to a chat session. It creates a WeChat API
 * object for the app id from AdConfigManager and fills a mini program object with the user name,
 * page path and release or preview type. It wraps that in a media message with a title and
 * thumbnail and sends the request. All inputs are captured in the constructor, so the task can run
 * later on any thread that posts it.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public final class WxMiniProgramShareTask implements Runnable {
    public final Context context;
    /**
     * true sends the release build of the mini program, and false sends the preview build.
     */
    public final boolean isRelease;
    public final String userName;
    public final String path;
    public final String title;
    public final Bitmap thumbImage;

    public WxMiniProgramShareTask(Context context, boolean isRelease, String userName, String path, String title, Bitmap thumbImage) {
        this.context = context;
        this.isRelease = isRelease;
        this.userName = userName;
        this.path = path;
        this.title = title;
        this.thumbImage = thumbImage;
    }

    @Override
    public final void run() {
        // A new API object is created on each run.
        IWXAPI iwxapi = WXAPIFactory.createWXAPI(context, AdConfigManager.getWxAppId());
        WXMiniProgramObject wXMiniProgramObject = new WXMiniProgramObject();
        wXMiniProgramObject.webpageUrl = StringDecoder.decode("");
        wXMiniProgramObject.miniprogramType = isRelease
                ? WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE : WXMiniProgramObject.MINIPROGRAM_TYPE_PREVIEW;
        wXMiniProgramObject.userName = userName;
        wXMiniProgramObject.path = path;
        WXMediaMessage wXMediaMessage = new WXMediaMessage(wXMiniProgramObject);
        wXMediaMessage.title = title;
        wXMediaMessage.setThumbImage(thumbImage);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The transaction id is left empty.
        req.transaction = "";
        req.message = wXMediaMessage;
        // WXSceneSession sends the card to a chat conversation.
        req.scene = SendMessageToWX.Req.WXSceneSession;
        iwxapi.sendReq(req);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }
}
