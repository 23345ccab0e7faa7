package providence.nassau.mobile.swedishhealth.mvvm.util.theme

/** The default brand palette the app's colours start from: core UI's default palette. */
typealias DefaultBrandPalette = org.prilenex.coreui.theme.ColorPalette
