/*
 * Base fragment whose onStop unregisters it from the default EventBus, clears the
 * CompositeDisposable and cancels every Job in jobs, so subclasses put their subscriptions and
 * coroutines there.
 */
package com.bradavel.praia_sdk_android.ui.common

import android.content.Context
import androidx.fragment.app.Fragment
import io.reactivex.rxjava3.disposables.CompositeDisposable
import kotlinx.coroutines.Job
import org.greenrobot.eventbus.EventBus

abstract class BaseFragment : Fragment() {

    val disposables = CompositeDisposable()
    val jobs: MutableList<Job> = mutableListOf()

    override fun getContext(): Context? = activity

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
        disposables.clear()

        jobs.forEach { job -> job.cancel() }
    }

}
