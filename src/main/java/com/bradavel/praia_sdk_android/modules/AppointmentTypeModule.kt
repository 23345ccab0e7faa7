/*
 * Declares the Koin qualifiers and a module that builds the appointment-type screen models from
 * string and colour resources taken from the Koin-provided Context. There are three card models,
 * each keyed by its own qualifier and needing a NavController parameter when resolved. There are
 * three item models, one per card kind. A caller looks up a card or item by pairing the expected
 * type with the matching qualifier.
 */
package com.bradavel.praia_sdk_android.modules

import android.content.Context
import android.text.Html
import androidx.navigation.NavController
import com.bradavel.praia_sdk_android.R
import com.bradavel.praia_sdk_android.ui.appointmentType.adapters.cardItems.CardItemsAdapter
import com.bradavel.praia_sdk_android.ui.appointmentType.adapters.cardItems.viewModels.CardItemTextViewModel
import com.bradavel.praia_sdk_android.ui.appointmentType.adapters.cardItems.viewModels.CardItemViewModel
import com.bradavel.praia_sdk_android.ui.appointmentType.adapters.cards.viewModels.TextCardViewModel
import org.koin.core.qualifier.qualifier
import org.koin.dsl.module

val noCovidVaccineQualifier = qualifier("noCovidVaccineType")
val vaccineAppointmentQualifier = qualifier("vaccineAppointmentType")
val retailAppointmentQualifier = qualifier("retailAppointmentType")
/**
 * This carries the same name as noCovidVaccineQualifier. The two bindings stay separate only
 * because Koin keys each one by type as well as qualifier, and they register different types.
 */
val noCovidVaccineItemQualifier = qualifier("noCovidVaccineType")
val vaccineItemQualifier = qualifier("vaccineItemAppointmentType")
val retailItemQualifier = qualifier("retailItemAppointmentType")

/**
 * Card bindings are factories, so each resolution builds a new instance with the navController
 * passed then. Item bindings are singles, so the first resolution fixes the instance.
 */
val appointmentTypeModule = module {
    // Card definitions take the navigation object as their first parameter
    factory<TextCardViewModel>(qualifier = noCovidVaccineQualifier) { (navController: NavController) ->
        val viewModel = TextCardViewModel(0)
        viewModel.title = get<Context>().getString(R.string.no_covid_vaccines)
        // Each card gets its own CardItemsAdapter, bound to the NavController given at that
        // resolution.
        viewModel.adapter = CardItemsAdapter(navController)
        viewModel
    }
    factory<TextCardViewModel>(qualifier = vaccineAppointmentQualifier) { (navController: NavController) ->
        val viewModel = TextCardViewModel(5)
        viewModel.title = get<Context>().getString(R.string.appointment_type_card_vaccine)
        viewModel.adapter = CardItemsAdapter(navController)
        viewModel
    }
    factory<TextCardViewModel>(qualifier = retailAppointmentQualifier) { (navController: NavController) ->
        val viewModel = TextCardViewModel(10)
        viewModel.title = get<Context>().getString(R.string.appointment_type_card_retail)
        viewModel.adapter = CardItemsAdapter(navController)
        viewModel
    }

    // Because this is a single, the text and colour are read from resources once, at first
    // resolution. Later configuration changes do not refresh them.
    single<CardItemTextViewModel>(qualifier = noCovidVaccineItemQualifier) {
        val context = get<Context>()
        val viewModel = CardItemTextViewModel(0)
        // Replaces the {link} placeholder in the description with the vaccine_gov text wrapped in
        // a font tag coloured by colorLink, then parses the result as legacy-mode HTML. For
        // example, "See {link}" becomes "See <font color='…'>…</font>".
        viewModel.description = Html.fromHtml(
            context.getString(R.string.no_covid_vaccines_desc).replace(
                "{link}", "<font color='" + context.getColor(R.color.colorLink) + "'>" + context.getString(
                    R.string.vaccine_gov
                ) + "</font>"
            ), Html.FROM_HTML_MODE_LEGACY
        )
        // The displayed link text and the stored link differ: vaccine_gov_full_link is kept here,
        // separate from the short text shown in the description.
        viewModel.link = context.getString(R.string.vaccine_gov_full_link)
        viewModel
    }
    single<CardItemViewModel>(qualifier = vaccineItemQualifier) {
        val context = get<Context>()
        val viewModel = CardItemViewModel(0)
        viewModel.text = context.getString(R.string.appointment_type_item_title_covid19)
        viewModel
    }
    // This mirrors the vaccine item and differs only in the title resource.
    single<CardItemViewModel>(qualifier = retailItemQualifier) {
        val context = get<Context>()
        val viewModel = CardItemViewModel(0)
        viewModel.text = context.getString(R.string.appointment_type_item_title_retail)
        viewModel
    }
}
