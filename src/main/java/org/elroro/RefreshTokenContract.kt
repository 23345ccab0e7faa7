package org.elroro

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import org.elroro.dal.exts.subscribeOnIO

abstract class RefreshTokenContract {
    abstract fun onNewTokenRequest()

    /**
     * The subject holds the latest token; tokenObservable skips it and makes the request only once
     * subscribed, so take(1) receives only a token set after the request, even one set at once.
     */
    private val tokenSubject: BehaviorSubject<String> = BehaviorSubject.create<String>()

    internal val tokenObservable: Observable<String>
        get() = Observable.defer { tokenSubject.skip(if (tokenSubject.hasValue()) 1L else 0L) }
            .mergeWith(Completable.fromAction { onNewTokenRequest() })
            .subscribeOnIO()

    /**
     * An empty token makes a 401 retry sign out.
     */
    fun setNewAuthToken(token: String) {
        tokenSubject.onNext(token)
    }
}
