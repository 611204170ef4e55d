/*
 * Observer that refreshes the given home tool fragment on every change, ignoring the value that
 * was emitted.
 */
package unnamed;

import androidx.lifecycle.Observer;

import com.lorvaria.cleaner.cleanbox.toolpage.fragment.NewHomeToolFragment;

public final class HomeToolObserver implements Observer {
    public final NewHomeToolFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        Assertions.checkNotNull(fragment, "this$0");
        fragment.refresh();
    }

    public HomeToolObserver(NewHomeToolFragment fragment) {
        this.fragment = fragment;
    }
}
