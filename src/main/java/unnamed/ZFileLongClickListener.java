/*
 * Adapts a Kotlin function from View to Boolean into a long-click listener and returns its result;
 * true consumes the long press, and a null result throws on unboxing.
 */
package unnamed;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class ZFileLongClickListener implements View.OnLongClickListener {
    public final Function1<View, Boolean> listener;

    public ZFileLongClickListener(Function1<View, Boolean> listener) {
        this.listener = listener;
    }

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        return listener.invoke(view);
    }
}
