/*
 * Jackson builds this from JSON URL settings, and its methods turn those settings into Android Uri
 * values by substituting templates. Each builder takes baseURL, replaces {tenant} with tenant and
 * {policy} with a policy value, then appends a slash and a path whose {version} is replaced with
 * version. The builders differ only in which policy and which path they use. The pims base URL is
 * parsed once, when the object is constructed.
 */
package com.bradavel.praia_sdk_android.featureflag.appconfig.appurlconfigs

import android.net.Uri
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class AzureURL(
    @JsonProperty("base_url")
    var baseURL: String,

    @JsonProperty("tenant")
    var tenant: String,

    @JsonProperty("redirect_url")
    var redirectURL: String,

    @JsonProperty("authorize_path")
    var authorize_path: String,

    @JsonProperty("person_store_scope")
    var personStoreScope: String,

    @JsonProperty("token_path")
    var token_path: String,

    @JsonProperty("open_id_config_path")
    var openIdConfigPath: String,

    @JsonProperty("authorize_policy")
    var authorize_policy: String,

    @JsonProperty("mychart_saml_policy")
    var mychart_saml_policy: String,

    @JsonProperty("client_id")
    var clientID: String,

    @JsonProperty("activation_register_url")
    var activationRegisterURL: String,

    @JsonProperty("version")
    var version: String,

    @JsonProperty("pims_base_url")
    var pimsBaseUrl: String
) {
    /**
     * Parsed when the object is constructed, so getPimsHost reuses this Uri instead of parsing
     * again.
     */
    private val pimsUri = Uri.parse(pimsBaseUrl)

    /**
     * Returns an empty string when the parsed pims URL has no host.
     */
    fun getPimsHost(): String {
        return pimsUri.host ?: ""
    }
    fun createAccessTokenRequestUri(customPolicy: String?): Uri {
        return Uri.parse(
            this.baseURL.replace("{tenant}", tenant).replace(
                "{policy}",
                customPolicy ?: this.authorize_policy,
                false
            )
                    + "/" + this.token_path.replace("{version}", this.version, false)
        )
    }

    fun createAuthUri(): Uri {
        return Uri.parse(
            this.baseURL.replace("{tenant}", tenant).replace(
                "{policy}",
                this.authorize_policy,
                false
            )
                    + "/" + this.authorize_path.replace("{version}", this.version, false)
        )
    }

    /**
     * Appends no path and returns only the host of the substituted base URL, or an empty string
     * when there is none.
     */
    fun createHost(): String {
        return Uri.parse(
            this.baseURL.replace("{tenant}", tenant)
                .replace("{policy}", this.authorize_policy, false)
        )?.host ?: ""
    }

    /**
     * Same as createAuthUri, except that {policy} becomes mychart_saml_policy.
     */
    fun createMychartSAMLUri(): Uri {
        return Uri.parse(
            this.baseURL.replace("{tenant}", tenant).replace(
                "{policy}",
                this.mychart_saml_policy,
                false
            )
                    + "/" + this.authorize_path.replace("{version}", this.version, false)
        )
    }

    /**
     * Appends openIdConfigPath instead of authorize_path.
     */
    fun createOpenIDUri(): Uri {
        return Uri.parse(
            this.baseURL.replace("{tenant}", tenant).replace(
                "{policy}",
                this.authorize_policy,
                false
            )
                    + "/" + this.openIdConfigPath.replace("{version}", this.version, false)
        )
    }
}
