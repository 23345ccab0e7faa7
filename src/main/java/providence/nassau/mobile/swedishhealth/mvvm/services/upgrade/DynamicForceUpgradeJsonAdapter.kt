/*
 * Converts DynamicForceUpgrade to and from JSON with Moshi, mapping snake_case keys to the Kotlin
 * properties. fromJson reads keys into local variables, throws when a required field is null or
 * absent, skips unknown keys, and records in a bit mask which defaulted fields were present. When
 * all three defaulted fields appeared it calls the constructor directly; otherwise it calls the
 * defaults constructor through reflection with that mask, caching the constructor in
 * constructorRef. toJson writes all eight keys in a fixed order.
 */
package providence.nassau.mobile.swedishhealth.mvvm.services.upgrade

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor

@Suppress(
    "DEPRECATION",
    "UNUSED_ANONYMOUS_PARAMETER",
    "ClassName",
    "REDUNDANT_PROJECTION",
    "RedundantExplicitType",
    "LocalVariableName",
    "RedundantVisibilityModifier",
    "UNCHECKED_CAST",
    "unused",
    "USELESS_CAST",
)
internal class DynamicForceUpgradeJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<DynamicForceUpgrade>() {
    /**
     * The position of each name is the index selectName returns, so this order must match the when
     * branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "message", "positive_action",
        "positive_action_deeplink", "positive_action_deeplink_fallback", "dismissable",
        "secondary_message", "image_url")

    private val stringAdapter: JsonAdapter<kotlin.String> =
        moshi.adapter(kotlin.String::class.java, emptySet(), "title")

    private val nullableStringAdapter: JsonAdapter<kotlin.String?> =
        moshi.adapter(kotlin.String::class.java, emptySet(), "positiveActionDeeplinkFallback")

    private val booleanAdapter: JsonAdapter<kotlin.Boolean> =
        moshi.adapter(kotlin.Boolean::class.java, emptySet(), "dismissable")

    /**
     * Looked up on the first read that lacks a defaulted key, then reused; volatile so a
     * constructor stored by one thread is visible to others.
     */
    @Volatile
    private var constructorRef: Constructor<DynamicForceUpgrade>? = null

    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("DynamicForceUpgrade").append(')')
    }

    override fun fromJson(reader: JsonReader): DynamicForceUpgrade {
        var title: kotlin.String? = null
        var message: kotlin.String? = null
        var positiveAction: kotlin.String? = null
        var positiveActionDeeplink: kotlin.String? = null
        var positiveActionDeeplinkFallback: kotlin.String? = null
        var dismissable: kotlin.Boolean? = null
        var secondaryMessage: kotlin.String? = null
        var imageUrl: kotlin.String? = null
        // Starts with every bit set; bit n stands for constructor parameter n, and a set bit makes
        // the defaults constructor use that parameter's default value.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Returns the index of a known name or -1; a repeated key simply overwrites the
            // earlier value.
            when (reader.selectName(options)) {
                // A required key whose value is explicit JSON null fails here, before the object
                // is finished.
                0 -> title = stringAdapter.fromJson(reader) ?: throw unexpectedNull("title",
                        "title", reader)
                1 -> message = stringAdapter.fromJson(reader) ?: throw unexpectedNull("message",
                        "message", reader)
                2 -> positiveAction = stringAdapter.fromJson(reader) ?: throw unexpectedNull("positiveAction",
                        "positive_action", reader)
                3 -> positiveActionDeeplink = stringAdapter.fromJson(reader) ?: throw unexpectedNull("positiveActionDeeplink",
                        "positive_action_deeplink", reader)
                4 -> {
                    positiveActionDeeplinkFallback = nullableStringAdapter.fromJson(reader)
                    // Clears bit 4, the fallback's parameter index; an explicit null also counts
                    // as present and is passed through rather than defaulted.
                    mask0 = mask0 and 0x00000010.inv()
                }
                5 -> dismissable = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("dismissable",
                        "dismissable", reader)
                6 -> {
                    secondaryMessage = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000040.inv()
                }
                7 -> {
                    imageUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000080.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skips the value too, so the reader stays aligned on the next name.
                    reader.skipValue()
                }
            }
        }
        // Required keys that never appeared are still null here and are reported as missing below.
        reader.endObject()
        // 0xffffff2f has bits 4, 6 and 7 clear, so it matches only when all three defaulted keys
        // appeared; with only image_url present the mask is 0xffffff7f and the reflective path
        // runs.
        if (mask0 == 0xffffff2f.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return DynamicForceUpgrade(
                title = title ?: throw missingProperty("title", "title", reader),
                message = message ?: throw missingProperty("message", "message",
                        reader),
                positiveAction = positiveAction ?: throw missingProperty("positiveAction", "positive_action", reader),
                positiveActionDeeplink = positiveActionDeeplink ?:
                        throw missingProperty("positiveActionDeeplink",
                        "positive_action_deeplink", reader),
                positiveActionDeeplinkFallback = positiveActionDeeplinkFallback,
                dismissable = dismissable ?: throw
                        missingProperty("dismissable", "dismissable", reader),
                secondaryMessage = secondaryMessage,
                imageUrl = imageUrl
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<DynamicForceUpgrade> = this.constructorRef ?:
                    DynamicForceUpgrade::class.java.getDeclaredConstructor(kotlin.String::class.java,
                    kotlin.String::class.java, kotlin.String::class.java, kotlin.String::class.java,
                    kotlin.String::class.java, kotlin.Boolean::class.javaPrimitiveType,
                    kotlin.String::class.java, kotlin.String::class.java, kotlin.Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        // Caches the constructor found by the lookup so later reads skip it.
                        this.constructorRef = it }
            // Arguments follow the declaration order, then the mask and a null marker; the
            // constructor applies defaults for the fallback, secondary message and image bits
            // still set.
            return localConstructor.newInstance(
                title ?: throw missingProperty("title", "title", reader),
                message ?: throw missingProperty("message", "message", reader),
                positiveAction ?: throw missingProperty("positiveAction", "positive_action", reader),
                positiveActionDeeplink ?: throw missingProperty("positiveActionDeeplink",
                        "positive_action_deeplink", reader),
                positiveActionDeeplinkFallback,
                dismissable ?: throw missingProperty("dismissable", "dismissable", reader),
                secondaryMessage,
                imageUrl,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: DynamicForceUpgrade?) {
        if (value_ == null) {
            // A null value is rejected; nullable use needs the nullSafe wrapper named in the
            // message.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("message")
        stringAdapter.toJson(writer, value_.message)
        writer.name("positive_action")
        stringAdapter.toJson(writer, value_.positiveAction)
        writer.name("positive_action_deeplink")
        stringAdapter.toJson(writer, value_.positiveActionDeeplink)
        writer.name("positive_action_deeplink_fallback")
        nullableStringAdapter.toJson(writer, value_.positiveActionDeeplinkFallback)
        writer.name("dismissable")
        booleanAdapter.toJson(writer, value_.dismissable)
        writer.name("secondary_message")
        nullableStringAdapter.toJson(writer, value_.secondaryMessage)
        writer.name("image_url")
        nullableStringAdapter.toJson(writer, value_.imageUrl)
        writer.endObject()
    }
}
