/*
 * Holds one price estimate decoded from JSON by a Moshi adapter generated from these annotations,
 * with each @Json name giving the wire key behind its property. Amounts are BigDecimal, so
 * decoding needs a BigDecimal adapter registered on the Moshi instance, since Moshi has none built
 * in; dates stay as raw strings.
 */
package org.prilenex.priceestimate.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.math.BigDecimal

/**
 * The seven non-null properties are required: if one's key is missing or null, the generated
 * adapter throws instead of building the object, while the nullable ones simply decode to null.
 */
@JsonClass(generateAdapter = true)
data class PriceEstimateResponse(
	@Json(name = "recordId")
	 val recordId: String,

	@Json(name = "recordNameFull")
	 val recordName: String,

	@Json(name = "recordUpdateDate")
	 val recordUpdateDate: String,

	@Json(name = "serviceDate")
	 val serviceDate: String,

	@Json(name = "ttlChgAmt")
	 val totalChargeAmount: BigDecimal,

	@Json(name = "hbTtlChgAmt")
	 val hbTotalChargeAmount: BigDecimal?,

	@Json(name = "pbTtlChgAmt")
	 val pbTotalChargeAmount: BigDecimal?,

	@Json(name = "ttlSpAmt")
	 val totalSpAmt: BigDecimal,

	@Json(name = "finalSpAmtCalc")
	 val finalSpAmtCalc: BigDecimal,

	@Json(name = "ppDiscountAmt")
	 val ppDiscountAmt: BigDecimal?,

	@Json(name = "prepayDiscntCalcPct")
	 val ppDiscountCalcPct: BigDecimal?,

	@Json(name = "ppDiscountAmtInsql")
	 val ppDiscountAmtInsql: String?,

	@Json(name = "ttlFaDiscountAmt")
	 val totalFaDiscountAmt: BigDecimal?,

	@Json(name = "ttlSpDiscountAmt")
	 val totalSpDiscountAmt: BigDecimal?,

	@Json(name = "payorName")
	 val primaryPayorName: String?,

	@Json(name = "ttlAllowAmt")
	 val totalAllowAmount: BigDecimal?,

	@Json(name = "ttlInsPaidAmt")
	 val totalInsPaidAmount: BigDecimal?,

	@Json(name = "ttlInsCvgAmtCalc")
	 val totalInsCvgAmtCalc: BigDecimal?,

	@Json(name = "verifDate")
	 val verifiedDate: String?
)
