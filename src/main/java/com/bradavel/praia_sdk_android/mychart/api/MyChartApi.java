package com.bradavel.praia_sdk_android.mychart.api;

import android.content.Context;
import android.content.Intent;

import io.reactivex.rxjava3.core.Single;

public interface MyChartApi {
    boolean isAvailable();

    int getVersion();

    Intent createLaunchIntent(Context context);

    void setRequestCode(int requestCode);

    boolean isEnabled();

    /**
     * The FDI link (URL and whether it opens in an external browser) for the renewal URL.
     */
    Single<FdiInfo> fetchSession(String renewalUrl, Context context, boolean isRefreshFlow);

    boolean isValidUrl(String renewalUrl);
}
