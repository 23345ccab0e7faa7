package com.bradavel.praia_sdk_android.services.auth.sso.util;

import java.util.Date;

/**
 * SSO token with its expiry, kept both as an absolute date and as a lifetime in seconds.
 */
public final class SsoToken {
    public final String refreshToken;
    public final String accessToken;
    public final String idToken;
    public final String tokenType;
    /** Token lifetime in seconds. */
    public Long expiresIn;
    /** Absolute expiration time of the token. */
    public Date expiresAt;
    public final String scope;
    public final Long issuedAt;
    /** Lifetime of the refresh token in seconds, when the token response gives one. */
    public Long refreshTokenExpiresIn;

    public SsoToken(
        String accessToken,
        String refreshToken,
        String idToken,
        String tokenType,
        Long expiresIn,
        Date expiresAt,
        String scope,
        Long issuedAt
    ) {
        this.accessToken = accessToken;
        this.refreshToken = refreshToken;
        this.idToken = idToken;
        this.tokenType = tokenType;
        this.expiresIn = expiresIn;
        this.expiresAt = expiresAt;
        this.scope = scope;
        this.issuedAt = issuedAt;

        // Derive whichever of expiry date and lifetime is missing from the other.
        if (this.expiresAt == null && this.expiresIn != null) {
            long seconds = this.expiresIn;
            long epochMillis = nowMillis() + (seconds * 1000);
            this.expiresAt = new Date(epochMillis);
        }
        // If both values are null, both stay null.
        if (this.expiresIn == null && this.expiresAt != null) {
            // Each derivation reads the clock on its own, so the result depends on the time of
            // construction.
            long remainingMs = this.expiresAt.getTime() - nowMillis();
            // Integer division truncates toward zero: 90,999 ms left gives 90. An expiry already
            // past gives a negative lifetime.
            this.expiresIn = (Long) (remainingMs / 1000);
        }
    }

    /**
     * Returns the refresh token.
     */
    public final String getRefreshToken() {
        return refreshToken;
    }

    public final long nowMillis() {
        return System.currentTimeMillis();
    }

    /**
     * Returns the absolute expiration time of the token, if available.
     */
    public final Date getExpiresAt() {
        return expiresAt;
    }

    /**
     * Returns the token lifetime in seconds, if available.
     */
    public final Long getExpiresIn() {
        return expiresIn;
    }

    /**
     * Returns the access token.
     */
    public final String getAccessToken() {
        return accessToken;
    }

    /**
     * Returns the token type.
     */
    public final String getTokenType() {
        return tokenType;
    }

    /**
     * Returns the issued-at value, if present.
     */
    public final Long getIssuedAt() {
        return issuedAt;
    }

    /**
     * Returns the granted scope, if present.
     */
    public final String getScope() {
        return scope;
    }

    /**
     * Returns the ID token, if present.
     */
    public final String getIdToken() {
        return idToken;
    }
}
