/*
 * Holds one mutable link mapping that stays null until a caller assigns it.
 */
package com.bradavel.praia_sdk_android.deeplink.universaldeeplinking

import com.bradavel.praia_sdk_android.deeplink.universaldeeplinking.models.LinkMapping
import com.bradavel.praia_sdk_android.di.KoinAware

class UniversalLinkingHolder : KoinAware {
    var linkMapping: LinkMapping? = null

    companion object
}
