package unnamed;

import android.view.View;

import com.lorvaria.base.view.TitleBar;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public final class TitleBarClickListener implements View.OnClickListener {
    public final TitleBar titleBar;

    @Override
    public final void onClick(View view) {
        TitleBar this$0 = this.titleBar;
        int i = TitleBar.CLASS_INIT;
        Assertions.checkNotNull(this$0, "this$0");
        Function0<Unit> function0 = this$0.clickCallback;
        if (function0 != null) {
            function0.invoke();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public TitleBarClickListener(TitleBar titleBar) {
        this.titleBar = titleBar;
    }
}
