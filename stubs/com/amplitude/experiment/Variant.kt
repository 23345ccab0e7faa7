// Stand-in for Amplitude Experiment (com.amplitude.experiment.Variant): the value (and payload) a flag has for the user.
package com.amplitude.experiment

class Variant @JvmOverloads constructor(
    @JvmField val value: String? = null,
    @JvmField val payload: Any? = null,
) {
    fun `is`(value: String?): Boolean = this.value == value

    override fun equals(other: Any?): Boolean =
        other is Variant && other.value == value && other.payload?.toString() == payload?.toString()

    override fun hashCode(): Int = (value?.hashCode() ?: 0) * 31 + (payload?.toString()?.hashCode() ?: 0)

    override fun toString(): String = "Variant(value=$value, payload=$payload)"
}
