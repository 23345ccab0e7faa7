/*
 * Converts a single notification JSON object to and from NotificationData. The constructor gets
 * five delegate adapters from Moshi. Five non-null strings share one string adapter, and three
 * optional strings share the nullable one. fromJson reads keys into nullable locals by their
 * Options index. After endObject it fills in defaults for type and analyticProperties and rejects
 * any missing required key. toJson writes all eleven keys in Options order.
 */
package org.prilenex.healthcontent.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class NotificationDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<NotificationData>() {
    /**
     * selectName returns a key's position in this list, from 0 for id to 10 for
     * triggerInitialDelayMillis, and the when branches below are numbered to match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "categoryId",
        "contentId",
        "title",
        "message",
        "type",
        "target",
        "triggerWeekDay",
        "triggerTime",
        "analyticProperties",
        "triggerInitialDelayMillis"
    )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
    emptySet(), "categoryId")

    /**
     * javaObjectType selects the boxed Integer type so this adapter can return null; the primitive
     * int adapter rejects a JSON null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "triggerWeekDay")

    private val mapOfStringStringAdapter:
            JsonAdapter<Map<String, String>> =
            moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
                String::class.java), emptySet(), "analyticProperties")

    /**
     * This uses the same boxed choice as the Int adapter, so a null delay decodes as null.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
        emptySet(), "triggerInitialDelayMillis")

    override fun fromJson(reader: JsonReader): NotificationData {
        var id: String? = null
        var categoryId: String? = null
        var contentId: String? = null
        var title: String? = null
        var message: String? = null
        // type stays null only while its key is absent, which is how the defaults step below tells
        // a missing key apart from a supplied one.
        var type: String? = null
        var target: String? = null
        var triggerWeekDay: Int? = null
        var triggerTime: String? = null
        var analyticProperties: Map<String, String>? = null
        var triggerInitialDelayMillis: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> id = this.stringAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("id", "id", reader)
                1 -> categoryId = this.nullableStringAdapter.fromJson(reader)
                2 -> contentId = this.nullableStringAdapter.fromJson(reader)
                3 -> title = this.stringAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("title", "title", reader)
                4 -> message = this.stringAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("message", "message", reader)
                // An explicit null for type is rejected here, even though a missing type falls
                // back to "default" below.
                5 -> type = this.stringAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("type", "type", reader)
                6 -> target = this.stringAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("target", "target", reader)
                7 -> triggerWeekDay = this.nullableIntAdapter.fromJson(reader)
                8 -> triggerTime = this.nullableStringAdapter.fromJson(reader)
                // In the same way, analyticProperties may be left out but may not be set to null.
                9 -> analyticProperties = this.mapOfStringStringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("analyticProperties", "analyticProperties", reader)
                10 -> triggerInitialDelayMillis = this.nullableLongAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Defaults are applied here rather than through the constructor's default parameters. For
        // input {"id":"a","title":"t","message":"m","target":"x"}, type becomes "default",
        // analyticProperties becomes an empty map, and the other five optional fields are null.
        return NotificationData(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            categoryId = categoryId,
            contentId = contentId,
            title = title ?: throw Util.missingProperty("title", "title", reader),
            message = message ?: throw Util.missingProperty("message", "message", reader),
            type = type ?: "default",
            target = target ?: throw Util.missingProperty("target", "target", reader),
            triggerWeekDay = triggerWeekDay,
            triggerTime = triggerTime,
            analyticProperties = analyticProperties ?: emptyMap(),
            triggerInitialDelayMillis = triggerInitialDelayMillis,
        )
    }

    override fun toJson(writer: JsonWriter, value: NotificationData?) {
        if (value == null) {
            // Only non-null values are accepted; to write a nullable value, wrap this adapter with
            // nullSafe.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        this.stringAdapter.toJson(writer, value.id)
        writer.name("categoryId")
        this.nullableStringAdapter.toJson(writer, value.categoryId)
        writer.name("contentId")
        this.nullableStringAdapter.toJson(writer, value.contentId)
        writer.name("title")
        this.stringAdapter.toJson(writer, value.title)
        writer.name("message")
        this.stringAdapter.toJson(writer, value.message)
        writer.name("type")
        // type is always written, so a value that came from the default is serialized as "default"
        // and reads back the same.
        this.stringAdapter.toJson(writer, value.type)
        writer.name("target")
        this.stringAdapter.toJson(writer, value.target)
        writer.name("triggerWeekDay")
        // For each nullable field, whether a null produces a key in the output depends on the
        // writer's serializeNulls setting.
        this.nullableIntAdapter.toJson(writer, value.triggerWeekDay)
        writer.name("triggerTime")
        this.nullableStringAdapter.toJson(writer, value.triggerTime)
        writer.name("analyticProperties")
        this.mapOfStringStringAdapter.toJson(writer, value.analyticProperties)
        writer.name("triggerInitialDelayMillis")
        this.nullableLongAdapter.toJson(writer, value.triggerInitialDelayMillis)
        writer.endObject()
    }

    /**
     * The capacity 38 is the result's exact length: 21 characters for the prefix, 16 for
     * NotificationData and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("NotificationData").append(')') }
}
