// Stand-in for Tealium (com.tealium.library.Tealium): instances by name, each keeping the views and events it
// is asked to track (getTrackedCalls(), in order) with a copy of their data; the visitor id is made once per
// account/profile and kept in the app's SharedPreferences.
package com.tealium.library;

import android.app.Application;
import android.content.SharedPreferences;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public final class Tealium {
    private static final Map<String, Tealium> INSTANCES = new HashMap<>();

    private final String name;
    private final Config config;
    private final DataSources dataSources;
    private final List<TrackedCall> trackedCalls = new ArrayList<>();

    private Tealium(String name, Config config) {
        this.name = name;
        this.config = config;
        this.dataSources = new DataSources(config);
    }

    public static Tealium createInstance(String name, Config config) {
        synchronized (INSTANCES) {
            Tealium instance = new Tealium(name, config);
            INSTANCES.put(name, instance);
            return instance;
        }
    }

    public static Tealium getInstance(String name) {
        synchronized (INSTANCES) {
            return INSTANCES.get(name);
        }
    }

    public static void destroyInstance(String name) {
        synchronized (INSTANCES) {
            INSTANCES.remove(name);
        }
    }

    public void trackView(String viewName, Map<String, ?> data) {
        track(TrackedCall.VIEW, viewName, data);
    }

    public void trackEvent(String eventName, Map<String, ?> data) {
        track(TrackedCall.EVENT, eventName, data);
    }

    /**
     * This stub only records the call in memory, for getTrackedCalls to return. The Tealium
     * library instead sends the tracked view or event data to Tealium's collection services.
     */
    private synchronized void track(String type, String callName, Map<String, ?> data) {
        trackedCalls.add(new TrackedCall(type, callName,
                data == null ? Collections.emptyMap() : Collections.unmodifiableMap(new LinkedHashMap<>(data))));
    }

    public synchronized List<TrackedCall> getTrackedCalls() {
        return new ArrayList<>(trackedCalls);
    }

    public String getName() {
        return name;
    }

    public String getDatasourceId() {
        return config.getDatasourceId();
    }

    public String getAccountName() {
        return config.getAccountName();
    }

    public DataSources getDataSources() {
        return dataSources;
    }

    public static final class TrackedCall {
        public static final String VIEW = "view";
        public static final String EVENT = "event";

        public final String type;
        public final String name;
        public final Map<String, ?> data;

        TrackedCall(String type, String name, Map<String, ?> data) {
            this.type = type;
            this.name = name;
            this.data = data;
        }
    }

    public static final class DataSources {
        private final Config config;
        private String visitorId;

        DataSources(Config config) {
            this.config = config;
        }

        public synchronized String getVisitorId() {
            if (visitorId == null) {
                SharedPreferences prefs = config.getApplication().getSharedPreferences(
                        "tealium." + config.getAccountName() + "." + config.getProfileName(), Application.MODE_PRIVATE);
                visitorId = prefs.getString("visitor_id", null);
                if (visitorId == null) {
                    visitorId = UUID.randomUUID().toString().replace("-", "");
                    prefs.edit().putString("visitor_id", visitorId).apply();
                }
            }
            return visitorId;
        }
    }

    public static final class Config {
        private final Application application;
        private final String accountName;
        private final String profileName;
        private final String environmentName;
        private String datasourceId;

        private Config(Application application, String accountName, String profileName, String environmentName) {
            this.application = application;
            this.accountName = accountName;
            this.profileName = profileName;
            this.environmentName = environmentName;
        }

        public static Config create(Application application, String accountName, String profileName, String environmentName) {
            if (application == null || accountName == null || profileName == null || environmentName == null) {
                throw new IllegalArgumentException("Application, account, profile and environment are all needed");
            }
            return new Config(application, accountName, profileName, environmentName);
        }

        public Application getApplication() { return application; }

        public String getAccountName() { return accountName; }

        public String getProfileName() { return profileName; }

        public String getEnvironmentName() { return environmentName; }

        public String getDatasourceId() { return datasourceId; }

        public void setDatasourceId(String datasourceId) { this.datasourceId = datasourceId; }
    }
}
