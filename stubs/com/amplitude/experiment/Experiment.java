/*
 * STAND-IN for Amplitude Experiment: creates the client. Flags come from the flag source named by
 * the config's serverUrl or, when unset, the app's string resource amplitude_experiment_server_url
 * (the stand-in server): POST <url>sdk/v2/vardata with {"user_properties": {...}} answers
 * {flagKey: {value, payload}}.
 */
package com.amplitude.experiment;

import android.app.Application;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import org.json.JSONObject;

public final class Experiment {
    private static final Map<String, ExperimentClient> instances = new HashMap<>();

    private Experiment() {}

    public static synchronized ExperimentClient initialize(Application application, String apiKey, ExperimentConfig config) {
        ExperimentClient existing = instances.get(config.instanceName);
        if (existing != null) return existing;
        String url = config.serverUrl;
        if (url == null) {
            int id = application.getResources().getIdentifier("amplitude_experiment_server_url", "string", application.getPackageName());
            url = id == 0 ? "https://api.lab.amplitude.com/" : application.getString(id);
        }
        ExperimentClient client = new Client(url, apiKey);
        instances.put(config.instanceName, client);
        return client;
    }

    private static final class Client implements ExperimentClient {
        private final String serverUrl;
        private final String apiKey;
        private final Map<String, Variant> variants = new ConcurrentHashMap<>();
        private final ExecutorService executor = Executors.newSingleThreadExecutor();

        Client(String serverUrl, String apiKey) {
            this.serverUrl = serverUrl.endsWith("/") ? serverUrl : serverUrl + "/";
            this.apiKey = apiKey;
        }

        @Override
        public Variant variant(String key, Variant fallback) {
            Variant v = variants.get(key);
            return v != null ? v : fallback;
        }

        @Override
        public Future<ExperimentClient> fetch(ExperimentUser user) {
            return executor.submit(() -> {
                JSONObject body = new JSONObject();
                body.put("user_properties", new JSONObject(user == null ? Collections.emptyMap() : user.userProperties));
                HttpURLConnection c = (HttpURLConnection) new URL(serverUrl + "sdk/v2/vardata").openConnection();
                c.setRequestMethod("POST");
                c.setDoOutput(true);
                c.setRequestProperty("Content-Type", "application/json");
                c.setRequestProperty("Authorization", "Api-Key " + apiKey);
                try (OutputStream out = c.getOutputStream()) {
                    out.write(body.toString().getBytes(StandardCharsets.UTF_8));
                }
                if (c.getResponseCode() / 100 != 2) throw new IllegalStateException("flag fetch failed: HTTP " + c.getResponseCode());
                JSONObject json;
                try (InputStream in = c.getInputStream()) {
                    ByteArrayOutputStream buf = new ByteArrayOutputStream();
                    in.transferTo(buf);
                    json = new JSONObject(buf.toString(StandardCharsets.UTF_8));
                }
                Map<String, Variant> fetched = new LinkedHashMap<>();
                for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
                    String key = keys.next();
                    JSONObject v = json.getJSONObject(key);
                    fetched.put(key, new Variant(v.isNull("value") ? null : v.optString("value"), v.isNull("payload") ? null : v.opt("payload")));
                }
                variants.clear();
                variants.putAll(fetched);
                return this;
            });
        }

        @Override
        public Map<String, Variant> all() { return new LinkedHashMap<>(variants); }

        @Override
        public void clear() { variants.clear(); }
    }
}
