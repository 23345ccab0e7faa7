// Stand-in for the Epic MyChart SDK (core): an activity that hosts a component's fragments.
package com.brivitra.patientengagement.core.component;

import android.util.Pair;

import androidx.fragment.app.Fragment;

import com.brivitra.patientengagement.core.webservice.WebServiceFailedException;

public interface IComponentHost {
    boolean handleWebServiceTaskFailed(WebServiceFailedException e);

    boolean handleWebServiceTaskFailedAndClose(WebServiceFailedException e);

    default boolean canCommitFragmentTransactions() {
        return true;
    }

    void closeComponentFragment(int i);

    void setComponentTitle(String s);

    void launchComponentFragment(Fragment fragment, NavigationType navigationType);

    void launchComponentFragment(Fragment fragment, NavigationType navigationType, Pair[] pairs);

    void setAllowPopUpInterruptions(boolean b);
}
