package org.elroro;

/**
 * The backends the SDK talks to, handed in by the host to ElroRoSDK.init.
 */
public interface Environment {
    String getFhirOrchUrl();

    String getVirtualVisitUrl();

    boolean isProd();
}
