package com.pelririx.android.stats.billing

sealed class BillingAction {
    object Purchase : BillingAction()
    object Subscription : BillingAction()
}
