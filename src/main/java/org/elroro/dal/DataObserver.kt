package org.elroro.dal

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * A request of the SDK that has not run yet: nothing happens until [subscribe] is called; the
 * result is delivered on the given [Thread]. Observing a lifecycle disposes it on destroy.
 */
abstract class DataObserver<out T> : DefaultLifecycleObserver {

    /** The thread results are delivered on. */
    enum class Thread(val scheduler: Scheduler) {
        MAIN(AndroidSchedulers.mainThread()),
        IO(Schedulers.io()),
        COMPUTATION(Schedulers.computation())
    }

    var disposable: Disposable? = null

    /** Called once the request ends: after success, error or disposal. */
    var onDisposed: (() -> Unit)? = null

    abstract fun onSubscribe(
        onSuccess: (T) -> Unit,
        onError: (Throwable) -> Unit,
        thread: Thread,
    ): DataObserver<T>

    fun subscribe(
        onSuccess: (T) -> Unit,
        onError: (Throwable) -> Unit,
        thread: Thread = Thread.MAIN,
    ): DataObserver<T> = onSubscribe(onSuccess, onError, thread)

    fun dispose() {
        disposable?.dispose()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        dispose()
    }

    companion object {
        fun <T> subscribe(
            observer: DataObserver<T>,
            onSuccess: (T) -> Unit,
            onError: (Throwable) -> Unit,
        ): DataObserver<T> = observer.subscribe(onSuccess, onError)
    }
}
