/*
 * Turns a device Location into a US state code in three Rx steps: a Geocoder reverse lookup gives
 * an Address, its lines are joined into one string, and the code is taken from the first
 * comma-separated part shaped like "XX 12345". Each step is a Single built with Single.create,
 * which routes a thrown exception such as Geocoder's IOException to onError. A fallback then
 * replaces that error with a default value. Because of those fallbacks, locationToState emits an
 * empty string, not an error, when no state is found.
 */
package com.bradavel.praia_sdk_android.util

import android.content.Context
import android.location.Address
import android.location.Geocoder
import android.location.Location
import com.bradavel.praia_sdk_android.dal.exts.observeOnMainSingle
import com.bradavel.praia_sdk_android.dal.exts.subscribeOnIoSingle
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleEmitter
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Function
import java.io.IOException
import java.util.Locale
import org.elroro.dal.errorHandling.retries.GeneralRetry
import org.elroro.exts.handleGeneralErrors

/**
 * Resolves addresses and US state codes from device locations using [Geocoder].
 */
class AddressResolver(private val context: Context) {

    // -- Public API -- //
    fun locationToAddress(location: Location) =
        Single.create<Address> { emitAddressFromLocation(location, it) }
            .onErrorResumeNext(AddressFallback)
            .subscribeOnIoSingle()

    fun addressToLines(address: Address) =
        Single.create<String> { emitAddressLines(address, it) }
            .onErrorResumeNext(LineFallback)
            .subscribeOnIoSingle()

    /**
     * Returns the two-letter state code of the first comma-separated part of [address]
     * that reads like "XX 12345", or null if there is none.
     */
    fun parseState(address: String) =
        if (address.isNotEmpty()) {
            // Example: "1 Main St, Springfield, IL 62701, USA" splits into four parts, and after
            // trimming "IL 62701" is the first to match the whole regex, so "IL" is returned; "Il
            // 62701" or "IL 627011" would not match.
            address.split(",")
                .filter { it.isNotEmpty() }
                .map { it.trim { char -> char <= ' ' } }
                .firstOrNull { it.matches(Regex("([A-Z]{2}) (\\d{5})")) }?.run {
                    split(" ").first()
                }
        } else {
            null
        }

    fun lookupState(address: String) =
        Single.create<String> { emitState(address, it) }
            .onErrorResumeNext(StateFallback)
            .subscribeOnIoSingle()

    /**
     * Resolves the state code for [location] by chaining:
     *
     *      locationToAddress() -> addressToLines() -> lookupState()
     */
    fun locationToState(location: Location) =
        locationToAddress(location)
            .flatMap { addressToLines(it) }
            .flatMap { lookupState(it) }
            .handleGeneralErrors(GeneralRetry())
            .subscribeOnIoSingle()
            .observeOnMainSingle()

    // -- Implementation -- //
    @Throws(IOException::class)
    private fun emitAddressFromLocation(location: Location, emitter: SingleEmitter<Address>) {
        // Asks for at most one result in the US locale; a null or empty list falls through to
        // onError below.
        Geocoder(context, Locale.US)
            .getFromLocation(location.latitude, location.longitude, 1)
            ?.run {
                if (isNotEmpty()) {
                    emitter.onSuccess(this[0])
                    // Returning here keeps the onError below from running after a success has been
                    // emitted.
                    return
                }
            }
        emitter.onError(AddressNotFountError())
    }

    /**
     * Lines need to be manually joined for the android Address class, as it exposes
     * each line separately.
     */
    private fun emitAddressLines(address: Address, emitter: SingleEmitter<String>) {
        val addressLines = mutableListOf<String>()
        // maxAddressLineIndex is -1 for an Address with no lines, such as the one AddressFallback
        // builds, so the range is empty and an empty string is emitted.
        for (i in 0..address.maxAddressLineIndex) {
            addressLines.add(address.getAddressLine(i))
        }

        // Lines are joined with the platform separator, not commas, so parseState still splits
        // only on the commas inside each line.
        val separator = System.getProperty("line.separator") ?: "\n"
        emitter.onSuccess(addressLines.joinToString(separator))
    }

    private fun emitState(address: String, emitter: SingleEmitter<String>) {
        parseState(address)?.run {
            emitter.onSuccess(this)
            return
        }
        // Reached whenever parseState finds no match, including for an empty string; StateFallback
        // then turns this error into "".
        emitter.onError(StateNotFountError())
    }

    // -- Fallbacks -- //
    object AddressFallback : Function<Throwable, SingleSource<Address>> {
        override fun apply(it: Throwable): SingleSource<Address> =
            Single.just(Address(Locale.getDefault()))
    }

    object LineFallback : Function<Throwable, SingleSource<String>> {
        override fun apply(it: Throwable): SingleSource<String> = Single.just("")
    }

    object StateFallback : Function<Throwable, SingleSource<String>> {
        override fun apply(it: Throwable): SingleSource<String> = Single.just("")
    }

}
