// Stand-in for the Epic MyChart SDK (authentication): the step a MyChart web workflow is on, read from the "workflowStep" value of its URL.
package com.brivitra.patientengagement.authentication

import android.net.Uri

enum class MyChartWebWorkflowStep(val value: String) {
    IN_PROGRESS("inprogress"),
    COMPLETE("complete"),
    COMPLETE_AND_CLOSE("completeandclose");

    companion object {
        @JvmStatic
        fun fromUrl(url: String?): MyChartWebWorkflowStep {
            val step = url?.let { Uri.parse(it).getQueryParameter("workflowStep") }
            return entries.find { it.value.equals(step, ignoreCase = true) } ?: IN_PROGRESS
        }
    }
}
