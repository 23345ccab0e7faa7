/*
 * Immutable value holder for one fun-fact entry: Int references for the fact, image, optional alt
 * and button text, plus an optional deep link, an optional SupportedFeature and two
 * false-by-default flags.
 */
package com.brivitra.patientengagement.homepage.header.webservice

import com.brivitra.patientengagement.core.session.SupportedFeature

data class EpicFunFact(val fact: Int,
                        val img: Int,
                        val altText: Int?,
                        val isMyChartHint: Boolean,
                        val buttonText: Int? = null,
                        val deepLink: String? = null,
                        val featureCheck: SupportedFeature? = null,
                        val checkMenu: Boolean = false,
                        val proxyContext: Boolean = false)
