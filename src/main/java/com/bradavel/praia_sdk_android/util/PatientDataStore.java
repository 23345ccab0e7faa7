/*
 * Contract for holding patient state: a current, self and dependent patient, demographics (also
 * looked up by patient id), contact details, and load and presence checks. It also covers saving a
 * patient, clearing stored data and checking whether demographics are complete.
 */
package com.bradavel.praia_sdk_android.util;

import androidx.lifecycle.DefaultLifecycleObserver;

import com.bradavel.praia_sdk_android.util.flutter.PersonStoreDemographicsModel;

import org.elroro.services.patient.models.ElroRoPatient;
import org.elroro.services.patient.models.PatientDemographics;

/**
 * Extending DefaultLifecycleObserver lets an implementation be added as a lifecycle observer and
 * receive its callbacks.
 */
public interface PatientDataStore extends DefaultLifecycleObserver {

  PersonStoreDemographicsModel getPersonStoreDemographics();

  ElroRoPatient getCurrentPatient();

  ElroRoPatient getSelfPatient();

  void setSelfPatient(ElroRoPatient patient);

  PatientDemographics getDemographics();

  PatientDemographics getDemographicsById(String patientId);

  ElroRoPatient getDependentPatient();

  String getPhoneNumber();

  String getPatientEmail();

  String getPatientId();

  void setCurrentPatient(ElroRoPatient currentPatient);

  void setPersonStoreDemographics(PersonStoreDemographicsModel demographics);

  boolean hasPatient();

  void clear();

  void setDependentPatient(ElroRoPatient patient);

  boolean isDemographicsComplete(PatientDemographics demographics);

  void savePatient(ElroRoPatient patient);

  boolean isEmailRegistered(String email);

  boolean isLoaded();

  boolean matchesPatientId(String patientId);
}
