package unnamed;

import android.view.View;

public final class ZFileLongClickListener implements View.OnLongClickListener {
    public final SingleArgFunction listener;

    public ZFileLongClickListener(SingleArgFunction listener) {
        this.listener = listener;
    }

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        return (Boolean) listener.invoke(view);
    }
}
