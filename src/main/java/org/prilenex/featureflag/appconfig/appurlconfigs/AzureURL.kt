/*
 * Holds Azure sign-in endpoint settings deserialized from JSON and builds request URIs from them.
 * Each builder fills {tenant} and {policy} into baseURL, then appends a path whose {version} is
 * replaced, joining the two with a slash. Unknown JSON keys are ignored.
 */
package org.prilenex.featureflag.appconfig.appurlconfigs

import android.net.Uri
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class AzureURL(
    @JsonProperty("base_url") var baseURL: String,
    @JsonProperty("tenant") var tenant: String,
    @JsonProperty("redirect_url") var redirectURL: String,
    @JsonProperty("authorize_path") var authorize_path: String,
    @JsonProperty("person_store_scope") var personStoreScope: String,
    @JsonProperty("token_path") var token_path: String,
    @JsonProperty("open_id_config_path") var openIdConfigPath: String,
    @JsonProperty("authorize_policy") var authorize_policy: String,
    @JsonProperty("mychart_saml_policy") var mychart_saml_policy: String,
    @JsonProperty("client_id") var clientID: String,
    @JsonProperty("activation_register_url") var activationRegisterURL: String,
    @JsonProperty("version") var version: String,
    @JsonProperty("pims_base_url") var pimsBaseUrl: String,
) {
    // Parsed once at construction; later changes to pimsBaseUrl do not affect it
    private val pimsUri: Uri = Uri.parse(pimsBaseUrl)

    /**
     * Example: baseURL h/{tenant}/{policy}, tenant t, authorize_policy p, authorize_path
     * {version}/authorize and version v2 give h/t/p/v2/authorize.
     */
    fun createAuthUri(): Uri {
        val authUrl = "${baseURL.replace("{tenant}", tenant)
            .replace("{policy}", authorize_policy)}/${
            authorize_path.replace(
                "{version}",
                version
            )
        }"
        return Uri.parse(authUrl)
    }

    /**
     * A null customPolicy falls back to authorize_policy; otherwise the given policy fills
     * {policy}.
     */
    fun createAccessTokenRequestUri(customPolicy: String?): Uri {
        val accessTokenUrl =
            "${baseURL.replace("{tenant}", tenant).replace("{policy}", customPolicy ?: authorize_policy)}/${
                token_path.replace(
                    "{version}",
                    version
                )
            }"

        return Uri.parse(accessTokenUrl)
    }

    fun createOpenIDUri(): Uri {
        val openIDUrl = "${baseURL.replace("{tenant}", tenant)
            .replace("{policy}", authorize_policy)}/${
            openIdConfigPath.replace(
                "{version}",
                version
            )
        }"
        return Uri.parse(openIDUrl)
    }

    /**
     * Returns only the host part of the substituted base URL, or an empty string when the parse
     * finds no host.
     */
    fun createHost(): String = Uri.parse(
        baseURL.replace("{tenant}", tenant).replace("{policy}", authorize_policy)
    ).host.orEmpty()

    /**
     * Empty when pimsBaseUrl has no host.
     */
    val pimsHost: String
        get() = pimsUri.host.orEmpty()

    /**
     * Uses the same authorize path as createAuthUri, but fills {policy} with mychart_saml_policy
     * instead.
     */
    fun createMychartSAMLUri(): Uri {
        val mychartSAMLUrl = "${baseURL.replace("{tenant}", tenant)
            .replace("{policy}", mychart_saml_policy)}/${
            authorize_path.replace(
                "{version}",
                version
            )
        }"
        return Uri.parse(mychartSAMLUrl)
    }

}
