/*
 * Declares account operations as RxJava Completables: changing a password, linking demographics
 * through a named EHR system, and deleting the SSO account.
 */
package com.bradavel.praia_sdk_android.services.pims;

import com.bradavel.praia_sdk_android.services.pims.models.ChangePasswordPayload;
import com.bradavel.praia_sdk_android.services.pims.models.PimsDemographics;

import io.reactivex.rxjava3.core.Completable;

public interface PimsApi {

    Completable changePassword(ChangePasswordPayload payload);

    Completable linkWithDemographicsUsingEhrSystem(String ehrSystem, PimsDemographics patient);

    Completable deleteSsoAccount();
}
