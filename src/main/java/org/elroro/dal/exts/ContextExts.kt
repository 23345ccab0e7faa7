package org.elroro.dal.exts

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.wifi.WifiManager
import android.widget.Toast
import androidx.annotation.RawRes

/**
 * Simple function for displaying a [Toast] message instead of: `Toast.makeText(ctx,"hello",Toast.LENGTH_LONG).show()`
 * The user could instead do: `ctx.displayToast("hello")`
 */
fun Context.displayToast(text: String) {
    Toast.makeText(this, text, Toast.LENGTH_LONG).show()
}

/**
 * Utility method for getting the application's file from the raw folder using a resource Id.
 *
 * @param rawID Resource Id to get the raw file
 *
 * @return Data from raw in string form
 */
fun Context.readFromRaw(@RawRes rawID: Int): String {
    return resources.openRawResource(rawID).use { stream -> stream.bufferedReader().use { it.readText() } }
}


/**
 * Returns -1 when no WifiManager is available. linkSpeed is in Mbps, so 72 Mbps becomes 72000
 * kbps.
 */
fun Context.getWiFiLinkBandwidthKbps(): Int =
    (getSystemService(Context.WIFI_SERVICE) as? WifiManager)?.let {
        it.connectionInfo.linkSpeed * 1_000 // convert Mbps to kbps
    } ?: -1


/**
 * Pair is (upstream, downstream) in kbps, and stays (-1, -1) if the service, the active network or
 * its capabilities are missing.
 */
fun Context.getNetworkLinkBandwidthKbps(): Pair<Int, Int> {
    var linkBandwidth: Pair<Int, Int> = Pair(-1, -1)
    (getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager)?.let {
        it.activeNetwork?.let { network ->
            it.getNetworkCapabilities(network)?.let { nc ->
                linkBandwidth = Pair(nc.linkUpstreamBandwidthKbps, nc.linkDownstreamBandwidthKbps)
            }
        }
    }
    return linkBandwidth
}

/**
 * True only when the active network reports cellular transport; a missing service, network or
 * capabilities gives false.
 */
fun Context.isConnectedToMobileNetwork(): Boolean {
    (getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager)?.let {
        it.activeNetwork?.let { network ->
            it.getNetworkCapabilities(network)?.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)?.let { isCellular ->
                return isCellular
            }
        }
    }
    return false
}
