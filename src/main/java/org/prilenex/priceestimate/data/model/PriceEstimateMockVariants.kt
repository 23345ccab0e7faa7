/*
 * Holds eight price-estimate scenarios as JSON text, plus one fuller single estimate in
 * personStoreMockEstimate that this code never parses. It joins the eight into one JSON array and
 * parses it with Moshi into mockVariants. The amounts in every scenario agree with each other.
 * ttlInsCvgAmtCalc equals ttlChgAmt minus (ttlAllowAmt minus ttlInsPaidAmt): 3863.00 − (1359.21 −
 * 1223.29) = 3727.08. The patient amount before prepay is the insured remainder, or the charge
 * when there is no payor, plus the negative discounts: 135.92 − 118.25 = 17.67. The prepay
 * discount is 10% of ttlSpAmt, rounded to cents: 35.09 gives 3.51, then 31.58. FINAL_SP_AMT_CALC
 * and finalSpAmtCalc carry the same value in each scenario.
 */
package org.prilenex.priceestimate.data.model

import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

// Scenario 1: MRI Hip Right WO Contrast
val mockScenario1Json = """
    {
      "recordId": "1",
      "recordNameFull": "MRI HIP RIGHT WO CONTRAST",
      "recordUpdateDate": "2026-01-01",
      "serviceDate": "2026-01-01",
      "ttlChgAmt": "4544.00",
      "hbTtlChgAmt": "4544.00",
      "pbTtlChgAmt": "",
      "ttlSpAmt": "35.09",
      "FINAL_SP_AMT_CALC": "31.58",
      "ppDiscountAmt": "3.51",
      "prepayDiscntCalcPct": "10.000",
      "ppDiscountAmtInsql": "",
      "ttlFaDiscountAmt": "-234.81",
      "ttlSpDiscountAmt": "0.00",
      "payorName": "PMF WESTERN HEALTH ADVANTAGE",
      "ttlAllowAmt": "269.90",
      "ttlInsPaidAmt": "0.00",
      "ttlInsCvgAmtCalc": "4274.10",
      "verifDate": "2026-01-01",
      "finalSpAmtCalc": "31.58"
    }
""".trimIndent()

// Scenario 2: CT Cervical Spine WO Contrast
val mockScenario2Json = """
    {
      "recordId": "2",
      "recordNameFull": "CT CERVICAL SPINE WO CONTRAST",
      "recordUpdateDate": "2026-01-01",
      "serviceDate": "2026-01-01",
      "ttlChgAmt": "3863.00",
      "hbTtlChgAmt": "3863.00",
      "pbTtlChgAmt": "",
      "ttlSpAmt": "17.67",
      "FINAL_SP_AMT_CALC": "17.67",
      "ppDiscountAmt": "0.00",
      "prepayDiscntCalcPct": "",
      "ppDiscountAmtInsql": "",
      "ttlFaDiscountAmt": "-118.25",
      "ttlSpDiscountAmt": "0.00",
      "payorName": "AETNA",
      "ttlAllowAmt": "1359.21",
      "ttlInsPaidAmt": "1223.29",
      "ttlInsCvgAmtCalc": "3727.08",
      "verifDate": "2026-01-01",
      "finalSpAmtCalc": "17.67"
    }
""".trimIndent()

// Scenario 3: Mammography Diagnostic Bilateral With Contrast
val mockScenario3Json = """
    {
      "recordId": "3",
      "recordNameFull": "MAM DIAGNOSTIC BILATERAL W CONTRAST",
      "recordUpdateDate": "2026-01-01",
      "serviceDate": "2026-01-01",
      "ttlChgAmt": "1691.00",
      "hbTtlChgAmt": "1691.00",
      "pbTtlChgAmt": "",
      "ttlSpAmt": "1271.63",
      "FINAL_SP_AMT_CALC": "1144.47",
      "ppDiscountAmt": "127.16",
      "prepayDiscntCalcPct": "10.000",
      "ppDiscountAmtInsql": "",
      "ttlFaDiscountAmt": "",
      "ttlSpDiscountAmt": "0.00",
      "payorName": "PREMERA",
      "ttlAllowAmt": "1271.63",
      "ttlInsPaidAmt": "0.00",
      "ttlInsCvgAmtCalc": "419.37",
      "verifDate": "2026-01-01",
      "finalSpAmtCalc": "1144.47"
    }
""".trimIndent()

// Scenario 4: Mammogram Tomosynthesis and Breast Ultrasound, Left
val mockScenario4Json = """
    {
      "recordId": "4",
      "recordNameFull": "MAM TOMOSYN DIAGNOSTIC LEFT & US BREAST LIMITED LEFT",
      "recordUpdateDate": "2026-01-01",
      "serviceDate": "2026-01-01",
      "ttlChgAmt": "1381.00",
      "hbTtlChgAmt": "1381.00",
      "pbTtlChgAmt": "",
      "ttlSpAmt": "248.58",
      "FINAL_SP_AMT_CALC": "248.58",
      "ppDiscountAmt": "0.00",
      "prepayDiscntCalcPct": "",
      "ppDiscountAmtInsql": "",
      "ttlFaDiscountAmt": "",
      "ttlSpDiscountAmt": "0.00",
      "payorName": "AETNA",
      "ttlAllowAmt": "1242.90",
      "ttlInsPaidAmt": "994.32",
      "ttlInsCvgAmtCalc": "1132.42",
      "verifDate": "2026-01-01",
      "finalSpAmtCalc": "248.58"
    }
""".trimIndent()

// Scenario 5: Office Visit with Prepay Discount
val mockScenario5Json = """
    {
      "recordId": "5",
      "recordNameFull": "OFFICE VISIT",
      "recordUpdateDate": "2026-01-01",
      "serviceDate": "2026-01-01",
      "ttlChgAmt": "284.92",
      "hbTtlChgAmt": "",
      "pbTtlChgAmt": "284.92",
      "ttlSpAmt": "28.49",
      "FINAL_SP_AMT_CALC": "25.64",
      "ppDiscountAmt": "2.85",
      "prepayDiscntCalcPct": "10.000",
      "ppDiscountAmtInsql": "",
      "ttlFaDiscountAmt": "-256.43",
      "ttlSpDiscountAmt": "0.00",
      "payorName": "",
      "ttlAllowAmt": "",
      "ttlInsPaidAmt": "",
      "ttlInsCvgAmtCalc": "",
      "verifDate": "2026-01-01",
      "finalSpAmtCalc": "25.64"
    }
""".trimIndent()

// Scenario 6: Office Visit without Prepay Discount
val mockScenario6Json = """
    {
      "recordId": "6",
      "recordNameFull": "Office Visit at Providence ",
      "recordUpdateDate": "2026-01-01",
      "serviceDate": "2026-01-01",
      "ttlChgAmt": "447.00",
      "hbTtlChgAmt": "",
      "pbTtlChgAmt": "447.00",
      "ttlSpAmt": "62.58",
      "FINAL_SP_AMT_CALC": "62.58",
      "ppDiscountAmt": "0.00",
      "prepayDiscntCalcPct": "",
      "ppDiscountAmtInsql": "",
      "ttlFaDiscountAmt": "-384.42",
      "ttlSpDiscountAmt": "0.00",
      "payorName": "",
      "ttlAllowAmt": "",
      "ttlInsPaidAmt": "",
      "ttlInsCvgAmtCalc": "",
      "verifDate": "",
      "finalSpAmtCalc": "62.58"
    }
""".trimIndent()

// Scenario 7: Wellness Visit with Prepay Discount
val mockScenario7Json = """
    {
      "recordId": "7",
      "recordNameFull": "WELLNESS Visit at Nice Medical Center Family Practice with a nice Doctor, FNP",
      "recordUpdateDate": "2026-01-01",
      "serviceDate": "2026-01-01",
      "ttlChgAmt": "471.00",
      "hbTtlChgAmt": "",
      "pbTtlChgAmt": "471.00",
      "ttlSpAmt": "471.00",
      "FINAL_SP_AMT_CALC": "423.90",
      "ppDiscountAmt": "47.10",
      "prepayDiscntCalcPct": "10.000",
      "ppDiscountAmtInsql": "",
      "ttlFaDiscountAmt": "",
      "ttlSpDiscountAmt": "0.00",
      "payorName": "",
      "ttlAllowAmt": "",
      "ttlInsPaidAmt": "",
      "ttlInsCvgAmtCalc": "",
      "verifDate": "",
      "finalSpAmtCalc": "423.90"
    }
""".trimIndent()

// Scenario 8: Office Visit with SP Discount
val mockScenario8Json = """
    {
      "recordId": "8",
      "recordNameFull": "Office Visit Regular ",
      "recordUpdateDate": "2026-01-01",
      "serviceDate": "2026-01-01",
      "ttlChgAmt": "447.00",
      "hbTtlChgAmt": "",
      "pbTtlChgAmt": "447.00",
      "ttlSpAmt": "223.50",
      "FINAL_SP_AMT_CALC": "223.50",
      "ppDiscountAmt": "0.00",
      "prepayDiscntCalcPct": "",
      "ppDiscountAmtInsql": "",
      "ttlFaDiscountAmt": "",
      "ttlSpDiscountAmt": "-223.50",
      "payorName": "",
      "ttlAllowAmt": "",
      "ttlInsPaidAmt": "",
      "ttlInsCvgAmtCalc": "",
      "verifDate": "",
      "finalSpAmtCalc": "223.50"
    }
""".trimIndent()

/**
 * Mock raw estimate JSON for the person store, including the extended
 * fields (copay, deductible, coinsurance, codes) of the response.
 */
val personStoreMockEstimate = """{
    "ttlInsPaidAmt": "19299.59",
    "recordUpdateDate": "11/17/2025",
    "hbTtlChgAmt": "59449.05",
    "deductRemainAmtTbd": "TBD",
    "payorName": "UNITED HEALTHCARE MEDICARE",
    "serviceDate": "12/31/2025",
    "procName": null,
    "secodaryPayorTbd": "TBD",
    "totalCopayAmt": "400",
    "recordId": "1415574",
    "ttlAllowAmt": "19699.59",
    "icdCodeId": null,
    "ttlSpAmt": "120",
    "groupNum": "74324",
    "hbProcedureCode": null,
    "recordNameFull": "Arthroplasty Glenohumeral Joint Total Shoulder",
    "patientName": "One Estimates",
    "totalCoinsAmt": null,
    "ttlSpDiscountAmt": "0",
    "hbCodeType": null,
    "ppDiscountAmt": "12",
    "totalDeductibleAmt": "0",
    "hbIcdName": null,
    "pbTtlChgAmt": null,
    "prepayDiscntCalcPct": "10",
    "ppDiscountAmtInsql": null,
    "cptCode": "23472",
    "ttlFaDiscountAmt": "-280",
    "ttlInsCvgAmtCalc": "59049.05",
    "drgCodeId": null,
    "hbCodeType2": "CPT",
    "ttlChgAmt": "59449.05",
    "coinsPercentTbd": "TBD",
    "verifDate": "11/13/2025",
    "hbIcdCode": null,
    "primaryProcId": "12283871",
    "finalSpAmtCalc": "31.58"
}""".trimIndent()

// JSON array of all 8 scenarios
val mockJsonString = """
[
  $mockScenario1Json,
  $mockScenario2Json,
  $mockScenario3Json,
  $mockScenario4Json,
  $mockScenario5Json,
  $mockScenario6Json,
  $mockScenario7Json,
  $mockScenario8Json
]
""".trimIndent()

/**
 * Registers BigDecimalJsonAdapter on the builder, and Moshi checks added adapters before its
 * built-in ones. The amounts in the scenarios are quoted strings such as "4544.00", so this
 * adapter decides how they reach PriceEstimateResponse. Kotlin runs the top-level initializers of
 * this file in the order they are written, and mockVariants reads adapter, which reads moshi and
 * type. These declarations must therefore stay above mockVariants. If mockVariants were moved
 * above them, it would run while they are still uninitialized.
 */
private val moshi = Moshi.Builder()
    .add(BigDecimalJsonAdapter())
    .build()

/**
 * Builds the runtime type List<PriceEstimateResponse> by hand, because generic arguments are
 * erased on the JVM. Passing only List::class.java would lose the element type. Moshi would then
 * read each array entry as a generic map instead of a PriceEstimateResponse, and the cast to
 * List<PriceEstimateResponse> would fail only later, when an element is used.
 */
private val type = Types.newParameterizedType(
    List::class.java,
    PriceEstimateResponse::class.java
)
/**
 * This adapter turns mockJsonString into the list exposed as mockVariants. The array keeps the
 * order of the template, so index 0 holds recordId "1" and index 7 holds recordId "8". fromJson
 * returns null only for a JSON null, and the ?: emptyList() fallback covers that case. Malformed
 * JSON, or a field that the model's adapters reject, throws during file initialization instead.
 * That failure surfaces when mockVariants is first accessed.
 */
private val adapter = moshi.adapter<List<PriceEstimateResponse>>(type)

/**
 * All 8 mock scenarios parsed as PriceEstimateResponse
 */
val mockVariants = adapter.fromJson(mockJsonString) ?: emptyList()
