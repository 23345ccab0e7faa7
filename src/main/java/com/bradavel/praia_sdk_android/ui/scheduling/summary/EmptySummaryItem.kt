/*
 * Stateless summary row for payment sources that have no dedicated summary item.
 */
package com.bradavel.praia_sdk_android.ui.scheduling.summary

import com.bradavel.praia_sdk_android.dna.core.mvvm.viewmodel.CompositeViewModel

class EmptySummaryItem : CompositeViewModel() {
}
