/*
 * Runs TaskRunner on a repeating timer behind two gating checks; PeriodicObserver hands its
 * subscription back through disposable.
 */
package unnamed

import android.content.Context

import com.lorvaria.base.utils.LogUtils

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

object UpdateChecker {
    var disposable: Disposable? = null

    init {
        StringDecoder.decode("")
    }

    fun checkUpdate(context: Context?) {
        context ?: return
        LogUtils.log(StringDecoder.decode("") + ChannelStore.isOpen())
        LogUtils.log(StringDecoder.decode("") + ConfigHelper.isEnabled(context))
        // TaskRunner runs only when ChannelStore.isOpen() and ConfigHelper.isEnabled(context) are
        // both false.
        if (ChannelStore.isOpen()) return
        if (ConfigHelper.isEnabled(context)) return
        TaskRunner.run()
    }

    fun startPeriodicCheck(context: Context?) {
        disposable?.dispose()
        // The delay equals the period, so the first check runs one interval after start: 60,000 ms
        // in debug builds and 3,600,000 ms otherwise.
        val interval = if (DebugHelper.isDebug()) 1 * 60 * 1000L else 1 * 60 * 60 * 1000L
        Observable.interval(interval, interval, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(PeriodicObserver(context))
    }
}
