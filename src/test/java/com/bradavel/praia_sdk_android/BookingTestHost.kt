package com.bradavel.praia_sdk_android

import android.location.Location
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import androidx.navigation.fragment.NavHostFragment
import com.bradavel.praia_sdk_android.services.LocationProvider
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate
import com.google.android.gms.maps.internal.IGoogleMapDelegate
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import io.reactivex.rxjava3.core.Single
import java.time.Duration
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Hosts a screen of the SDK's booking graph in a NavHostFragment, as the app's activity does. */
internal object BookingTestHost {

    /** The praia graph started at [destination] with [args]; returns the host. */
    fun start(destination: Int, args: Bundle?): NavHostFragment {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java)
            .also { it.get().setTheme(R.style.AppTheme) }.setup().get()
        val host = NavHostFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).commitNow()
        // the booking's later screens belong to other parts: a destination whose class is not built opens as an empty screen
        host.childFragmentManager.fragmentFactory = object : FragmentFactory() {
            override fun instantiate(classLoader: ClassLoader, className: String): Fragment =
                runCatching { super.instantiate(classLoader, className) }.getOrElse { Fragment() }
        }
        val nav = host.navController
        nav.setGraph(nav.navInflater.inflate(R.transition.praia_nav_graph).apply { setStartDestination(destination) }, args)
        idleUntil { host.childFragmentManager.primaryNavigationFragment?.view != null }
        return host
    }

    @Suppress("UNCHECKED_CAST")
    fun <F : Fragment> screen(host: NavHostFragment): F = host.childFragmentManager.primaryNavigationFragment as F

    /**
     * Runs the program until [done] holds, checked before each step (once, as a condition may take what it finds): what is
     * due on the main looper; with no other thread at work, the looper's next scheduled task (the fake clock moves to it,
     * never past it) or, with none, a frame's time; else a short real pause for that work. The 10-minute cap only ends a
     * job that never finishes.
     */
    fun idleUntil(done: () -> Boolean) {
        val main = shadowOf(Looper.getMainLooper())
        val cap = System.nanoTime() + Duration.ofMinutes(10).toNanos()
        while (!done()) {
            check(System.nanoTime() < cap) { "not reached in 10 minutes: the condition awaited at " +
                Throwable().stackTrace.first { !it.className.endsWith("BookingTestHost") && !it.className.endsWith("AppStart") } }
            if (!main.isIdle) main.idle() else if (!quiet()) Thread.sleep(5)
            else if (main.nextScheduledTaskTime > Duration.ZERO) main.runToNextTask() else main.idleFor(Duration.ofMillis(16))
        }
    }

    /** No other thread runs or waits for a lock (twice, 5 ms apart: a thread just handed work may not have started). */
    private fun quiet() = !busy() && Thread.sleep(5).let { !busy() }

    private fun busy() = Thread.getAllStackTraces().any { (thread, stack) ->
        thread !== Thread.currentThread() && (thread.state == Thread.State.BLOCKED || thread.state == Thread.State.RUNNABLE &&
            stack.firstOrNull()?.let { it.isNativeMethod && it.methodName in idleNatives } == false)
    }

    /** Native waits of threads with nothing to do: a selector's or server's, stdin, the reference handler's. */
    private val idleNatives = setOf("wait", "accept", "readBytes", "waitForReferencePendingList")

    /** A tap a second after the last one (the SDK's buttons ignore taps closer than that). */
    fun click(view: View) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        view.performClick()
    }

    /** The texts that [view] and the views in it show. */
    fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The texts of the latest dialog. */
    fun dialogTexts(): List<String> = ShadowDialog.getLatestDialog()?.window?.decorView?.let { texts(it) }.orEmpty()

    /** Google Maps has no engine under Robolectric: the map and its factories answer through inert delegates. */
    fun inertMap(): GoogleMap {
        val inert = { name: String -> if (name == "getCameraPosition") CameraPosition(LatLng(0.0, 0.0), 10f, 0f, 0f) else null }
        CameraUpdateFactory::class.java.getDeclaredField("zza").apply { isAccessible = true }
            .set(null, PraiaTestSdk.proxy(ICameraUpdateFactoryDelegate::class.java, inert))
        BitmapDescriptorFactory.zza(PraiaTestSdk.proxy(com.google.android.gms.internal.maps.zzi::class.java, inert))
        return GoogleMap(PraiaTestSdk.proxy(IGoogleMapDelegate::class.java, inert))
    }

    /** The device's location (a host service) is one fixed place in Seattle; [last] is its last known one. */
    fun locateInSeattle(last: (Location) -> Location = { it }) {
        val here = Location("test").apply { latitude = 47.61; longitude = -122.33 }
        KoinManager.getKoin().loadModules(listOf(module {
            single<LocationProvider> {
                object : LocationProvider {
                    override fun getLocation() = Single.just(here)
                    override fun getLastLocation() = last(here)
                    override fun requestLocation() = Single.just(here)
                    override fun isLocationEnabled() = true
                }
            }
        }), allowOverride = true)
    }
}
