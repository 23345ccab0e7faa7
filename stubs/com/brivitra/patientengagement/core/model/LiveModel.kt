// Stand-in for the Epic MyChart SDK (core model): a value that changes while shown (e.g. a COVID status).
package com.brivitra.patientengagement.core.model

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class LiveModel(initial: String? = null) {
    private val state = MutableStateFlow(initial)
    val value: StateFlow<String?> = state

    fun update(value: String?) {
        state.value = value
    }
}
