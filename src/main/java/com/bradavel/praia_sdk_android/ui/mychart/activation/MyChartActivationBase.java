package com.bradavel.praia_sdk_android.ui.mychart.activation;

/**
 * Declares no members; it only serves as a common supertype.
 */
public abstract class MyChartActivationBase {
}
