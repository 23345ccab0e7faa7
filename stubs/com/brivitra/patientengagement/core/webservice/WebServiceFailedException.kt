// Stand-in for the Epic MyChart SDK (core): a failed web service call.
package com.brivitra.patientengagement.core.webservice

class WebServiceFailedException(message: String? = null) : Exception(message)
