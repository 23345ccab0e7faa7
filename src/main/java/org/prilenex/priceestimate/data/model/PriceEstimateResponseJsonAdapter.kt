/*
 * Converts PriceEstimateResponse to and from a JSON object whose keys are short server names such
 * as ttlChgAmt and often differ from the property names. fromJson matches each key by its position
 * in options and reads the value with one of four delegate adapters taken from the Moshi instance.
 * It keeps each value in a local until the object closes, then builds the response. Required
 * fields throw when they hold an explicit JSON null, as soon as the value is read, and throw when
 * absent, after the object closes. Optional fields stay null in both cases. toJson writes all
 * nineteen keys back in the same fixed order.
 */
package org.prilenex.priceestimate.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.math.BigDecimal

class PriceEstimateResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PriceEstimateResponse>() {

    /**
     * The index of each name here is the number selectName returns, so the when branches in
     * fromJson depend on this order. For example, "prepayDiscntCalcPct" at index 10 fills
     * ppDiscountCalcPct and "ppDiscountAmtInsql" at 11 fills ppDiscountAmtInsql. Inserting or
     * reordering a name shifts every later branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "recordId",
        "recordNameFull",
        "recordUpdateDate",
        "serviceDate",
        "ttlChgAmt",
        "hbTtlChgAmt",
        "pbTtlChgAmt",
        "ttlSpAmt",
        "finalSpAmtCalc",
        "ppDiscountAmt",
        "prepayDiscntCalcPct",
        "ppDiscountAmtInsql",
        "ttlFaDiscountAmt",
        "ttlSpDiscountAmt",
        "payorName",
        "ttlAllowAmt",
        "ttlInsPaidAmt",
        "ttlInsCvgAmtCalc",
        "verifDate",
    )

    /**
     * Reads the four required text fields; a null it returns is turned into an error by the branch
     * that called it.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "recordId",
    )

    /**
     * Reads the three required amounts, ttlChgAmt, ttlSpAmt and finalSpAmtCalc; a null it returns
     * becomes an unexpectedNull error in fromJson.
     */
    private val bigDecimalAdapter: JsonAdapter<BigDecimal> = moshi.adapter(
        BigDecimal::class.java,
        emptySet(),
        "totalChargeAmount",
    )

    /**
     * Requested for the same BigDecimal class as bigDecimalAdapter, so required and optional
     * amounts differ only in the declared type and in which branches check for null.
     */
    private val nullableBigDecimalAdapter: JsonAdapter<BigDecimal?> = moshi.adapter(
        BigDecimal::class.java,
        emptySet(),
        "hbTotalChargeAmount",
    )

    /**
     * Reads the three optional text fields, ppDiscountAmtInsql, payorName and verifDate, whose
     * nulls are passed through unchanged.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "ppDiscountAmtInsql",
    )

    /**
     * Every local starts null, so after the loop a null means either that the key never appeared
     * or, for optional fields, that it held JSON null. If a key appears twice, the last value
     * wins.
     */
    override fun fromJson(reader: JsonReader): PriceEstimateResponse {
        var recordId: String? = null
        var recordName: String? = null
        var recordUpdateDate: String? = null
        var serviceDate: String? = null
        var totalChargeAmount: BigDecimal? = null
        var hbTotalChargeAmount: BigDecimal? = null
        var pbTotalChargeAmount: BigDecimal? = null
        var totalSpAmt: BigDecimal? = null
        var finalSpAmtCalc: BigDecimal? = null
        var ppDiscountAmt: BigDecimal? = null
        var ppDiscountAmtInsql: String? = null
        var ppDiscountCalcPct: BigDecimal? = null
        var totalSpDiscountAmt: BigDecimal? = null
        var totalFaDiscountAmt: BigDecimal? = null
        var primaryPayorName: String? = null
        var totalAllowAmount: BigDecimal? = null
        var totalInsPaidAmount: BigDecimal? = null
        var totalInsCvgAmtCalc: BigDecimal? = null
        var verifiedDate: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // unexpectedNull takes the property name first and the JSON key second; they
                // differ for fields such as recordName, whose key is recordNameFull.
                0 -> recordId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("recordId", "recordId", reader)

                1 -> recordName = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("recordName", "recordNameFull", reader)

                2 -> recordUpdateDate = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("recordUpdateDate", "recordUpdateDate", reader)

                3 -> serviceDate = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("serviceDate", "serviceDate", reader)

                4 -> totalChargeAmount = bigDecimalAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("totalChargeAmount", "ttlChgAmt", reader)

                // There is no null check here: an absent key and an explicit null both leave
                // hbTotalChargeAmount null.
                5 -> hbTotalChargeAmount = nullableBigDecimalAdapter.fromJson(reader)

                6 -> pbTotalChargeAmount = nullableBigDecimalAdapter.fromJson(reader)

                7 -> totalSpAmt = bigDecimalAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("totalSpAmt", "ttlSpAmt", reader)

                8 -> finalSpAmtCalc = bigDecimalAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("finalSpAmtCalc", "finalSpAmtCalc", reader)

                9 -> ppDiscountAmt = nullableBigDecimalAdapter.fromJson(reader)

                // The JSON key for this branch is prepayDiscntCalcPct, which is spelled
                // differently from the property it fills.
                10 -> ppDiscountCalcPct = nullableBigDecimalAdapter.fromJson(reader)

                11 -> ppDiscountAmtInsql = nullableStringAdapter.fromJson(reader)

                12 -> totalFaDiscountAmt = nullableBigDecimalAdapter.fromJson(reader)

                13 -> totalSpDiscountAmt = nullableBigDecimalAdapter.fromJson(reader)

                14 -> primaryPayorName = nullableStringAdapter.fromJson(reader)

                15 -> totalAllowAmount = nullableBigDecimalAdapter.fromJson(reader)

                16 -> totalInsPaidAmount = nullableBigDecimalAdapter.fromJson(reader)

                17 -> totalInsCvgAmtCalc = nullableBigDecimalAdapter.fromJson(reader)

                18 -> verifiedDate = nullableStringAdapter.fromJson(reader)

                -1 -> {
                    // Unknown keys are consumed as a name and then a whole value, nested objects
                    // included, so the reader stays positioned at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // endObject only succeeds once every key has been consumed, which the loop above
        // guarantees.
        reader.endObject()

        // Required values are checked only here, after the whole object has been read, so a
        // missing recordId throws missingProperty even when every other field parsed.
        return PriceEstimateResponse(
            recordId ?: throw Util
                .missingProperty("recordId", "recordId", reader),
            recordName ?: throw Util
                .missingProperty("recordName", "recordNameFull", reader),
            recordUpdateDate ?: throw Util
                .missingProperty("recordUpdateDate", "recordUpdateDate", reader),
            serviceDate ?: throw Util
                .missingProperty("serviceDate", "serviceDate", reader),
            totalChargeAmount ?: throw Util
                .missingProperty("totalChargeAmount", "ttlChgAmt", reader),
            hbTotalChargeAmount,
            pbTotalChargeAmount,
            totalSpAmt ?: throw Util
                .missingProperty("totalSpAmt", "ttlSpAmt", reader),
            finalSpAmtCalc ?: throw Util
                .missingProperty("finalSpAmtCalc", "finalSpAmtCalc", reader),
            ppDiscountAmt,
            ppDiscountCalcPct,
            ppDiscountAmtInsql,
            totalFaDiscountAmt,
            totalSpDiscountAmt,
            primaryPayorName,
            totalAllowAmount,
            totalInsPaidAmount,
            totalInsCvgAmtCalc,
            verifiedDate,
        )
    }

    /**
     * Keys are written in the same order as options, and each value goes through the same adapter
     * its field uses when reading.
     */
    override fun toJson(
        writer: JsonWriter,
        value: PriceEstimateResponse?,
    ) {
        // A null response is refused instead of being written as JSON null; callers needing null
        // output must wrap this adapter with nullSafe().
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        writer.beginObject()
        writer.name("recordId")
        stringAdapter.toJson(writer, value.recordId)
        writer.name("recordNameFull")
        stringAdapter.toJson(writer, value.recordName)
        writer.name("recordUpdateDate")
        stringAdapter.toJson(writer, value.recordUpdateDate)
        writer.name("serviceDate")
        stringAdapter.toJson(writer, value.serviceDate)
        writer.name("ttlChgAmt")
        bigDecimalAdapter.toJson(writer, value.totalChargeAmount)
        writer.name("hbTtlChgAmt")
        nullableBigDecimalAdapter.toJson(writer, value.hbTotalChargeAmount)
        writer.name("pbTtlChgAmt")
        nullableBigDecimalAdapter.toJson(writer, value.pbTotalChargeAmount)
        writer.name("ttlSpAmt")
        bigDecimalAdapter.toJson(writer, value.totalSpAmt)
        writer.name("finalSpAmtCalc")
        bigDecimalAdapter.toJson(writer, value.finalSpAmtCalc)
        writer.name("ppDiscountAmt")
        nullableBigDecimalAdapter.toJson(writer, value.ppDiscountAmt)
        writer.name("prepayDiscntCalcPct")
        nullableBigDecimalAdapter.toJson(writer, value.ppDiscountCalcPct)
        writer.name("ppDiscountAmtInsql")
        nullableStringAdapter.toJson(writer, value.ppDiscountAmtInsql)
        writer.name("ttlFaDiscountAmt")
        nullableBigDecimalAdapter.toJson(writer, value.totalFaDiscountAmt)
        writer.name("ttlSpDiscountAmt")
        nullableBigDecimalAdapter.toJson(writer, value.totalSpDiscountAmt)
        writer.name("payorName")
        nullableStringAdapter.toJson(writer, value.primaryPayorName)
        writer.name("ttlAllowAmt")
        nullableBigDecimalAdapter.toJson(writer, value.totalAllowAmount)
        writer.name("ttlInsPaidAmt")
        nullableBigDecimalAdapter.toJson(writer, value.totalInsPaidAmount)
        writer.name("ttlInsCvgAmtCalc")
        nullableBigDecimalAdapter.toJson(writer, value.totalInsCvgAmtCalc)
        writer.name("verifDate")
        nullableStringAdapter.toJson(writer, value.verifiedDate)
        writer.endObject()
    }

    override fun toString(): String {
        // The argument 43 is only the builder's starting capacity; the result is the fixed text
        // GeneratedJsonAdapter(PriceEstimateResponse).
        return buildString(43) {
            append("GeneratedJsonAdapter(").append("PriceEstimateResponse").append(')')
        }
    }
}
