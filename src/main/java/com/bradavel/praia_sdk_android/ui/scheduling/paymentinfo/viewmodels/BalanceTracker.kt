package com.bradavel.praia_sdk_android.ui.scheduling.paymentinfo.viewmodels

class BalanceTracker {
    var amount : Double = 0.0

    /**
     * Calculate any money remaining after the discount is applied
     */
    fun remainingAfter(discount: Double): Double {
        // Clamps at zero: an amount of 50.0 with a discount of 80.0 gives 0.0, not -30.0.
        return if (discount > amount) 0.0 else (amount - discount)
    }

    /**
     * Format the outstanding amount as currency
     */
    fun getFormattedAmount() : String {
        return formatAmount(amount)
    }

    /**
     * Format an amount as currency
     */
    fun formatAmount(amount: Double) : String {
        // Two decimals after a dollar sign, so 30.0 becomes "$30.00".
        return String.format("$%.2f", amount)
    }

    companion object
}
