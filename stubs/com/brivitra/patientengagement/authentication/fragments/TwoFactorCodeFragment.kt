// Stand-in for the Epic MyChart SDK (authentication): the two-factor code step. It names where the code was sent;
// Verify ends the workflow as complete (no code server here), through the host's TwoFactorCompletionListener.
package com.brivitra.patientengagement.authentication.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.brivitra.patientengagement.authentication.enums.TwoFactorWorkflow
import com.brivitra.patientengagement.authentication.interfaces.TwoFactorCompletionListener
import com.brivitra.patientengagement.authentication.models.TwoFactorInformation

class TwoFactorCodeFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val information = requireArguments().getSerializable(ARG_INFORMATION) as TwoFactorInformation
        val workflow = requireArguments().getString(ARG_WORKFLOW)
        return LinearLayout(requireContext()).apply {
            orientation = LinearLayout.VERTICAL
            addView(TextView(context).apply { text = "$workflow: enter the code sent to ${information.destination}" })
            addView(Button(context).apply {
                text = "Verify"
                setOnClickListener { (activity as? TwoFactorCompletionListener)?.onTwoFactorComplete(true, false) }
            })
        }
    }

    companion object {
        private const val ARG_INFORMATION = "information"
        private const val ARG_WORKFLOW = "workflow"

        @JvmStatic
        fun newInstance(workflow: TwoFactorWorkflow, information: TwoFactorInformation): TwoFactorCodeFragment =
            TwoFactorCodeFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_WORKFLOW, workflow.name)
                    putSerializable(ARG_INFORMATION, information)
                }
            }
    }
}
