package org.prilenex.coreui.commons

sealed interface LoadState {
    data object Loading : LoadState
    /**
     * Holds any value untyped, so readers must cast it back.
     */
    data class Success(val data: Any?) : LoadState
    data class Error(val exception: Throwable? = null) : LoadState
}
