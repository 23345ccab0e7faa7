/*
 * Reads and writes ContentItemData as a ten-key JSON object for Moshi. fromJson collects each
 * recognised key into its own nullable local and skips unknown keys. It builds the data class only
 * after endObject, so missing-key checks run once the whole object has been read. toJson writes
 * the ten keys in the same order as the options list. The non-null String fields share one
 * adapter, and each adapter is taken from the Moshi instance once, at construction.
 */
package org.prilenex.healthcontent.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("DEPRECATION")
internal class ContentItemDataJsonAdapter(moshi: Moshi) : JsonAdapter<ContentItemData>() {
    /**
     * Position matters: selectName returns an index into this list, and the when in fromJson maps
     * 0 (id) through 9 (createdAt), so the names and the branches must change together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id","categoryId","priority","type","author","title","imageUrl","contentUrl","contentLength","createdAt")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "priority")

    /**
     * Requested the same way as stringAdapter but typed as nullable. It is used only for
     * contentLength, where a JSON null stays a Kotlin null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "contentLength")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "createdAt")

    override fun toString(): String = "GeneratedJsonAdapter(ContentItemData)"

    override fun fromJson(reader: JsonReader): ContentItemData {
        var id: String? = null
        var categoryId: String? = null
        var priority: Int? = null
        var type: String? = null
        var author: String? = null
        var title: String? = null
        var imageUrl: String? = null
        var contentUrl: String? = null
        var contentLength: String? = null
        var createdAt: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // An unknown key gives -1, and its whole value is skipped, so extra fields do not make
            // parsing fail. A repeated known key overwrites the earlier value.
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                        reader)
                1 -> categoryId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("categoryId",
                        "categoryId", reader)
                2 -> priority = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("priority",
                        "priority", reader)
                3 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type",
                        "type", reader)
                4 -> author = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("author",
                        "author", reader)
                5 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
                        "title", reader)
                6 -> imageUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("imageUrl",
                        "imageUrl", reader)
                7 -> contentUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("contentUrl",
                        "contentUrl", reader)
                // Unlike every other branch, this one has no null check, so an explicit null and
                // an absent key both leave contentLength as null.
                8 -> contentLength = nullableStringAdapter.fromJson(reader)
                9 -> createdAt = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("createdAt",
                        "createdAt", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing required keys are reported only here, after the object is closed. If both
        // categoryId and title are absent, the error names categoryId because it is checked first.
        return ContentItemData(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            categoryId = categoryId ?: throw Util.missingProperty("categoryId", "categoryId",
                reader),
            priority = priority ?: throw Util.missingProperty("priority", "priority", reader),
            type = type ?: throw Util.missingProperty("type", "type", reader),
            author = author ?: throw Util.missingProperty("author", "author", reader),
            title = title ?: throw Util.missingProperty("title", "title", reader),
            imageUrl = imageUrl ?: throw Util.missingProperty("imageUrl", "imageUrl", reader),
            contentUrl = contentUrl ?: throw Util.missingProperty("contentUrl", "contentUrl",
                reader),
            contentLength = contentLength,
            createdAt = createdAt ?: throw Util.missingProperty("createdAt", "createdAt", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: ContentItemData?) {
        if (value == null) {
            // To write a null item, callers must wrap this adapter with nullSafe, because the
            // adapter itself rejects null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("categoryId")
        stringAdapter.toJson(writer, value.categoryId)
        writer.name("priority")
        intAdapter.toJson(writer, value.priority)
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.name("author")
        stringAdapter.toJson(writer, value.author)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("imageUrl")
        stringAdapter.toJson(writer, value.imageUrl)
        writer.name("contentUrl")
        stringAdapter.toJson(writer, value.contentUrl)
        writer.name("contentLength")
        // A null contentLength is written as a JSON null value, and whether the key is kept then
        // depends on the writer's serializeNulls setting.
        nullableStringAdapter.toJson(writer, value.contentLength)
        writer.name("createdAt")
        longAdapter.toJson(writer, value.createdAt)
        writer.endObject()
    }
}
