package com.datadog.android.core.constraints;

import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.collections.SetsKt;

/**
 * Validates and sanitizes attributes and keys.
 */
public interface AttributeValidator {
    /**
     * Validates the given attributes.
     *
     * @param attributes attributes to validate
     * @param keyPrefix optional key prefix
     * @param attributesGroup optional attributes group
     * @param reservedKeys set of keys, empty by default
     * @return the validated attributes
     */
    Map validateAttributes( Map attributes, String keyPrefix, String attributesGroup, Set reservedKeys);

    /**
     * Sanitizes a list of keys.
     * @param keys keys to sanitize.
     * @return the sanitized keys.
     */
    List sanitizeKeys(List keys);

    /**
     * Sanitizes attributes.
     * @param attributes attributes to sanitize
     * @return the sanitized attributes.
     */
    Map sanitizeAttributes( Map attributes);

    /**
     * Default arguments of {@link #validateAttributes}: each set bit of {@code mask} replaces
     * the matching argument by its default value.
     */
    abstract class DefaultImpls {
        /**
         * Bit 2 defaults keyPrefix to null, bit 4 defaults attributesGroup to null and bit 8
         * defaults reservedKeys to an empty set. Bit 1 (attributes) is never checked. For example,
         * mask 6 passes null for both keyPrefix and attributesGroup and keeps the given
         * reservedKeys.
         */
        public static Map validateAttributes$default(AttributeValidator validator, Map attributes, String keyPrefix,
                String attributesGroup, Set reservedKeys, int mask, Object handler) {
            // A non-null handler marks a super call, which cannot take default arguments here.
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: validateAttributes");
            }
            return validator.validateAttributes(attributes, (mask & 2) != 0 ? null : keyPrefix,
                    (mask & 4) != 0 ? null : attributesGroup, (mask & 8) != 0 ? SetsKt.emptySet() : reservedKeys);
        }
    }
}
