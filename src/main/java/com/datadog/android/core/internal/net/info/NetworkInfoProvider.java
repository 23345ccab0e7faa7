package com.datadog.android.core.internal.net.info;

import android.content.Context;

import com.datadog.android.api.context.NetworkInfo;

/**
 * Allows to know more about the status of the network.
 */
public interface NetworkInfoProvider {
    /**
     * Registers the provider with the given context.
     * @param context the context to register with
     */
    public void register(Context context);

    /**
     * Unregisters the provider from the given context.
     * @param context the context to unregister from
     */
    public void unregister(Context context);

    /**
     * Get the status of the network.
     * @return the current network info
     */
    public NetworkInfo getNetworkInfo();
}
