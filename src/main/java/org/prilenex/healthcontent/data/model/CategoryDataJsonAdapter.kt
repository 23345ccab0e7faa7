/*
 * Converts CategoryData to and from a JSON object for Moshi. fromJson keeps one nullable local per
 * known key and builds the object only after endObject, so missing-key checks run last. toJson
 * writes id, priority and name in a fixed order.
 */
package org.prilenex.healthcontent.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("DEPRECATION")
internal class CategoryDataJsonAdapter(moshi: Moshi) : JsonAdapter<CategoryData>() {
    /**
     * selectName returns a position in this list, and the when in fromJson maps 0, 1 and 2 to id,
     * priority and name, so reordering the names would send values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id","priority","name")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "priority")

    override fun toString(): String = "GeneratedJsonAdapter(CategoryData)"

    override fun fromJson(reader: JsonReader): CategoryData {
        var id: String? = null
        var priority: Int? = null
        var name: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value, and an explicit JSON null for any of
            // the three keys throws instead of being stored.
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                        reader)
                1 -> priority = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("priority",
                        "priority", reader)
                2 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                        "name", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An absent key throws here. If several keys are missing, the first in argument order is
        // reported, so id is named before name.
        return CategoryData(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            priority = priority ?: throw Util.missingProperty("priority", "priority", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: CategoryData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("priority")
        intAdapter.toJson(writer, value.priority)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.endObject()
    }
}
