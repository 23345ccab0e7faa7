/*
 * A typing state that Jackson writes and reads as its Int: StopTyping is 0, IsTyping is 1.
 */
package org.elroro.services.virtualvisit.video.models.signaling

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import com.fasterxml.jackson.annotation.JsonValue

enum class TypingState(@get:JsonValue internal val type: Int) {
    /**
     * When the mapper enables unknown-enum defaulting, unrecognised values read as StopTyping.
     */
    @JsonEnumDefaultValue
    StopTyping(0),
    IsTyping(1);
}
