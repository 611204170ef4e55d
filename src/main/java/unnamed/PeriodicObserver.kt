/*
 * Receives each tick from UpdateChecker.startPeriodicCheck, logs it and runs checkUpdate with its
 * stored context.
 */
package unnamed

import android.content.Context

import com.lorvaria.base.utils.LogUtils

import io.reactivex.Observer
import io.reactivex.disposables.Disposable

class PeriodicObserver(private val context: Context?) : Observer<Long> {
    override fun onSubscribe(d: Disposable) {
        // Stored so that the next startPeriodicCheck can dispose this subscription first.
        UpdateChecker.disposable = d
    }

    override fun onNext(tick: Long) {
        LogUtils.logWithTag(StringDecoder.decode(""), StringDecoder.decode("") + tick)
        UpdateChecker.checkUpdate(context)
    }

    override fun onComplete() {}
    override fun onError(e: Throwable) {}
}
