/*
 * Declares two UI hooks: showing an error message and switching a loading state.
 */
package com.bradavel.praia_sdk_android.mychart;

public interface MyChartCallback {
    void showError(String errorMessage);

    void setLoading(boolean loading);
}
