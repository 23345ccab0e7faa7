/*
 * Observable wrapper carrying the title text of one options menu row.
 */
package providence.nassau.mobile.swedishhealth.mvvm.ui.dashboard.optionsmenu

import androidx.databinding.BaseObservable

class OptionsMenuItem(val title: String) : BaseObservable()
