// Stand-in for the Epic MyChart SDK (servers): the MyChart server of the current organization and its phonebook entry.
package epic.mychart.android.library.prelogin

import com.brivitra.patientengagement.core.session.IPEPhonebookEntry

class WebServer(val myChartBrandName: String?, val entry: IPEPhonebookEntry?) {
    companion object {
        @JvmStatic
        var current: WebServer? = null

        @JvmStatic
        val phonebookEntry: IPEPhonebookEntry?
            get() = current?.entry
    }
}
