/*
 * Converts a health content response between JSON and HealthContentResponse, one object per call.
 * The constructor takes one delegate adapter per property from the given Moshi instance. fromJson
 * sends each key to its delegate by its index in a fixed Options table and keeps the values in
 * locals. It builds the result only after the whole object has been consumed. toJson writes the
 * four keys in the same table order.
 */
package org.prilenex.healthcontent.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class HealthContentResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<HealthContentResponse>() {
    /**
     * selectName returns a key's position in this list, and the when branches in fromJson are
     * keyed on those numbers, so reordering the list means renumbering the branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "version",
        "categories",
        "contentItems",
        "notifications"
    )

    private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.java,
        emptySet(), "version")

    private val listOfCategoryDataAdapter:
            JsonAdapter<List<CategoryData>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, CategoryData::class.java),
            emptySet(), "categories")

    private val listOfContentItemDataAdapter:
            JsonAdapter<List<ContentItemData>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, ContentItemData::class.java),
            emptySet(), "contentItems")

    /**
     * Unlike the other three properties, notifications accepts a JSON null and keeps it as null.
     */
    private val nullableListOfNotificationDataAdapter:
            JsonAdapter<List<NotificationData>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, NotificationData::class.java),
        emptySet(), "notifications")

    override fun fromJson(reader: JsonReader): HealthContentResponse {
        var version: Long? = null
        var categories: List<CategoryData>? = null
        var contentItems: List<ContentItemData>? = null
        var notifications: List<NotificationData>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> version = this.longAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("version", "version", reader)
                1 -> categories = this.listOfCategoryDataAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("categories", "categories", reader)
                2 -> contentItems = this.listOfContentItemDataAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("contentItems", "contentItems", reader)
                // There is no null check here, so an absent key and an explicit null both leave
                // notifications null.
                3 -> notifications = this.nullableListOfNotificationDataAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes the entire value, including nested objects or arrays, so
                    // the reader lands on the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required keys are checked only after endObject. A key that is absent fails here with
        // missingProperty, while an explicit null has already failed above with unexpectedNull.
        return HealthContentResponse(
            version = version ?: throw Util.missingProperty("version", "version", reader),
            categories = categories ?: throw Util.missingProperty("categories", "categories",
                reader),
            contentItems = contentItems ?: throw Util.missingProperty("contentItems",
                "contentItems", reader),
            notifications = notifications,
        )
    }

    override fun toJson(writer: JsonWriter, value: HealthContentResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("version")
        this.longAdapter.toJson(writer, value.version)
        writer.name("categories")
        this.listOfCategoryDataAdapter.toJson(writer, value.categories)
        writer.name("contentItems")
        this.listOfContentItemDataAdapter.toJson(writer, value.contentItems)
        // Whether a null notifications list produces a key in the output depends on the writer's
        // serializeNulls setting.
        writer.name("notifications")
        this.nullableListOfNotificationDataAdapter.toJson(writer, value.notifications)
        writer.endObject()
    }

    /**
     * The capacity 43 is the exact length of the result: 21 characters for the prefix, 21 for the
     * class name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("HealthContentResponse").append(')')
    }
}
