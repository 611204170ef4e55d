package unnamed;

import android.text.TextUtils;

import com.kwad.sdk.api.KsScene;
import com.xm.ark.adcore.core.IAdListener;

/**
 * A Kuaishou splash request: the slot id and the listener that hears the answer.
 */
public class SplashRequestParams {

    public final String positionId;

    public final IAdListener adListener;

    public SplashRequestParams(String positionId, IAdListener adListener) {
        this.positionId = positionId;
        this.adListener = adListener;
    }

    public KsScene.Builder createSceneBuilder() {
        return new KsScene.Builder(TextUtils.isEmpty(positionId) ? 0 : Long.parseLong(positionId));
    }
}
