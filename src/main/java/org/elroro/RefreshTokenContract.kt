package org.elroro

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import org.elroro.dal.exts.subscribeOnIO

abstract class RefreshTokenContract {
    abstract fun onNewTokenRequest()

    /**
     * The latest token is replayed to each new subscriber, so take(1) may receive a token set
     * earlier.
     */
    private val tokenSubject: BehaviorSubject<String> = BehaviorSubject.create<String>()

    internal val tokenObservable: Observable<String>
        get() = tokenSubject
            .doOnSubscribe { onNewTokenRequest() }
            .subscribeOnIO()

    /**
     * An empty token makes a 401 retry sign out.
     */
    fun setNewAuthToken(token: String) {
        tokenSubject.onNext(token)
    }
}
