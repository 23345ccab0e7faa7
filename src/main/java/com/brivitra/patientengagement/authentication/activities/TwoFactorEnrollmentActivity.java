package com.brivitra.patientengagement.authentication.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Pair;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.brivitra.patientengagement.authentication.R;
import com.brivitra.patientengagement.authentication.fragments.EnrollmentFragments;
import com.brivitra.patientengagement.authentication.interfaces.TwoFactorCompletionListener;
import com.brivitra.patientengagement.authentication.models.TwoFactorInformation;
import com.brivitra.patientengagement.core.component.IComponentHost;
import com.brivitra.patientengagement.core.component.NavigationType;
import com.brivitra.patientengagement.core.general.CoreActivity;
import com.brivitra.patientengagement.core.session.UserContext;
import com.brivitra.patientengagement.core.utilities.broadcast.BroadcastManager;
import com.brivitra.patientengagement.core.webservice.WebServiceFailedException;

/**
 * An activity wrapper for the Two Factor Enrollment modules
 */
public class TwoFactorEnrollmentActivity extends CoreActivity implements IComponentHost, TwoFactorCompletionListener {

    /**
     * @param context A context that can access application specific resources.
     * @return Intent to start {@link TwoFactorEnrollmentActivity}
     */
    public static Intent createIntent(Context context, UserContext userContext, TwoFactorInformation information) {
        Intent startTwoFactorActivity = new Intent(context, TwoFactorEnrollmentActivity.class);
        // These keys must match those read in onCreate. The user context is read back as a
        // Parcelable and the information as a Serializable.
        startTwoFactorActivity.putExtra("userContext", userContext);
        startTwoFactorActivity.putExtra("twoFactorInformation", information);
        return startTwoFactorActivity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent startingIntent = getIntent();
        // Without the intent or either extra, no content view is set and the activity is not
        // finished here.
        if (startingIntent == null) {
            return;
        }

        UserContext userContext = startingIntent.getParcelableExtra("userContext");
        TwoFactorInformation information = (TwoFactorInformation) startingIntent.getSerializableExtra("twoFactorInformation");
        if (userContext == null || information == null) {
            return;
        }

        setContentView(R.layout.wp_two_factor_enrollment_activity);

        //register the back press callback that cancels the workflow when nothing is left to go back to
        getOnBackPressedDispatcher().addCallback(backPressedCallback);

        //with a saved state the fragments are already attached, so no further setup is needed
        if (savedInstanceState != null) {
            return;
        }

        showFragment(EnrollmentFragments.createFragment(userContext, information), false);
    }

    @Override
    public boolean handleWebServiceTaskFailed(WebServiceFailedException e) {
        return false;
    }

    @Override
    public boolean handleWebServiceTaskFailedAndClose(WebServiceFailedException e) {
        return false;
    }

    @Override
    public void closeComponentFragment(int i) {}

    @Override
    public void setComponentTitle(String s) {}

    @Override
    public void launchComponentFragment(Fragment fragment, NavigationType navigationType) {
        // Navigation types other than REPLACEMENT, DRILLDOWN and ALERT are ignored.
        switch (navigationType) {
            case REPLACEMENT:
                // Every back stack entry is popped first, so the replacement is not stacked on
                // earlier screens. It is then shown without a back stack entry of its own.
                getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                showFragment(fragment, false);
                break;
            case DRILLDOWN:
                showFragment(fragment, true);
                break;
            case ALERT:
                // An ALERT fragment that is not a DialogFragment is never shown.
                if (fragment instanceof DialogFragment) {
                    ((DialogFragment) fragment).show(getSupportFragmentManager(), "");
                }
                break;
        }
    }

    @Override
    public void launchComponentFragment(Fragment fragment, NavigationType navigationType, Pair[] pairs) {
        //given that we have no items to animate, this just calls launchComponentFragment.
        launchComponentFragment(fragment, navigationType);
    }

    @Override
    public void setAllowPopUpInterruptions(boolean b) {}

    @Override
    public void onTwoFactorComplete(boolean complete, boolean isCanceled) {
        // The outcome is sent twice: once as a local broadcast and once as the activity result
        // carrying the same extras.
        Intent result = new Intent("com.brivitra.patientengagement.authentication.broadcast.IAuthenticationComponentAPI#ACTION_TWO_FACTOR_COMPLETE");
        result.putExtra("IAuthenticationComponentAPI#EXTRA_TWO_FACTOR_WORKFLOW_COMPLETE", complete);
        result.putExtra("IAuthenticationComponentAPI#EXTRA_TWO_FACTOR_USER_CANCELED", isCanceled);
        BroadcastManager.sendLocalBroadcast(this, result);

        if (complete) {
            // Completion uses result code 10000. Every incomplete outcome, cancelled or not, uses
            // RESULT_CANCELED.
            setResult(10000, result);
        } else {
            setResult(Activity.RESULT_CANCELED, result);
        }

        // The activity finishes whether or not the workflow completed.
        finish();
    }

    private final OnBackPressedCallback backPressedCallback = new OnBackPressedCallback(true) {
        @Override
        public void handleOnBackPressed() {
            //there are no fragments in the back stack, so we should treat this as a cancel operation
            if (getSupportFragmentManager().getBackStackEntryCount() <= 0) {
                // This is reported as a user cancel: not complete, and canceled.
                onTwoFactorComplete(false, true);
            } else {
                getSupportFragmentManager().popBackStack();
            }
        }
    };

    /**
     * Shows the given fragment, optionally bringing it to the top of the back stack.
     *
     * @param fragment   The fragment to show.
     * @param backStack  Whether the fragment should come to the top of the back stack.
     */
    private void showFragment(Fragment fragment, boolean backStack) {
        // A null fragment is ignored.
        if (fragment != null) {
            FragmentTransaction fragmentManagerTransaction = getSupportFragmentManager().beginTransaction();

            // An already added fragment gets no operations, so the transaction stays empty and
            // nothing is committed.
            if (!fragment.isAdded()) {
                // replace removes whatever fragment is in the frame before adding this one.
                fragmentManagerTransaction.replace(R.id.wp_fragment_frame, fragment);
                fragmentManagerTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);

                if (backStack) {
                    // The entry is unnamed, so only position-based or inclusive pops like the
                    // REPLACEMENT branch remove it.
                    fragmentManagerTransaction.addToBackStack(null);
                }
            }

            if (!fragmentManagerTransaction.isEmpty()) {
                fragmentManagerTransaction.commit();
            }
        }
    }
}
