package unnamed;

import androidx.lifecycle.Observer;

import com.lorvaria.cleaner.cleanbox.toolpage.fragment.NewHomeToolFragment;

public final class HomeToolObserver implements Observer {
    public final NewHomeToolFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        NewHomeToolFragment this$0 = this.fragment;
        final Long it = (Long) obj;
        int i = NewHomeToolFragment.CLASS_INIT;
        Assertions.checkNotNull(this$0, "this$0");
        this$0.refresh();
    }

    public HomeToolObserver(NewHomeToolFragment fragment) {
        this.fragment = fragment;
    }
}
