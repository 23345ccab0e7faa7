/*
 * Stand-in server part (not app code): the smaller backends of StandInServer: ClockWise waits,
 * person store (device registrations, cohorts and data read by the Flutter stand-in), the
 * health-content payload, the flag source of the Amplitude Experiment stand-in, the Grace,
 * find-provider, provider-service and urgent-clinic pages, and the clinic and content images.
 */
package standin.server;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

final class Backends {
    private Backends() {}

    static void register(StandInServer s) {
        s.route("GET", "clockwise", "/v1/hospitals/{clinicId}/waits", false, Backends::clinicWait);

        s.route("PUT", "personstore", "/device-registrations", true, Backends::deviceRegistration);
        s.route("GET", "personstore", "/device-registrations", true, c ->
                Reply.json(new ArrayList<>(c.server.store.deviceRegistrations.getOrDefault(c.requireUser(), Map.of()).values())));
        s.route("GET", "personstore", "/attributes/{namespace}/{attribute}", true, Backends::attribute);
        s.route("GET", "personstore", "/data/{key}", true, c -> {
            Object v = c.server.store.personData.getOrDefault(c.requireUser(), Map.of()).get(c.var("key"));
            if (v == null) throw Reply.fail(404, "NOT_FOUND", "no person data under " + c.var("key"));
            return Reply.json(Map.of("key", c.var("key"), "payload", v));
        });
        s.route("PUT", "personstore", "/data/{key}", true, c -> {
            c.server.store.personData.computeIfAbsent(c.requireUser(), u -> new ConcurrentHashMap<>()).put(c.var("key"), c.body);
            return Reply.ok();
        });

        s.route("GET", "healthcontent", "/health-content-payload.json", false, c -> Reply.json(c.server.data.get("healthContent")));

        s.route("GET", "flags", "/sdk/v2/vardata", false, c -> Reply.json(variants(c.server, userFromHeader(c))));
        s.route("POST", "flags", "/sdk/v2/vardata", false, c -> Reply.json(variants(c.server, c.json())));

        // web pages the app opens in a WebView: a plain page naming what was asked
        s.route("GET", "grace", "/**", false, c -> page("Grace", c));
        s.route("GET", "findprovider", "/**", false, c -> page("Find a provider", c));
        s.route("GET", "content", "/**", false, c -> page("Content", c));
        s.route("GET", "clinics", "/**", false, c -> page("Clinic", c));
        // MyChart's SAML logout ends on its goodbye page
        s.route("GET", "mychart", "/{env}/Logout", false, c -> Reply.redirect(c.server.baseUrl() + "mychart/" + c.var("env") + "/bye.asp"));
        s.route("GET", "mychart", "/**", false, c -> page("MyChart", c));
        s.route("POST", "mychart", "/**", false, c -> page("MyChart", c));
        s.route("GET", "provider", "/providers", false, c -> Reply.json(c.server.data.get("providers")));
        s.route("GET", "retail", "/urgent-care-clinics", false, c -> Reply.json(Json.at(c.server.data, "flags", "urgent-care-locations", "payload")));
        // the clinic and content pictures the data file names: plain PNGs beside it
        s.route("GET", "retail", "/images/{name}", false, Backends::image);
        s.route("GET", "healthcontent", "/images/{name}", false, Backends::image);
    }

    /** An image of the images folder next to the data file; 404 for an unknown name. */
    private static Reply image(StandInServer.Call c) {
        Path f = StandInServer.dataFile().resolveSibling("images").resolve(c.var("name"));
        if (!Files.isRegularFile(f)) throw Reply.fail(404, "NOT_FOUND", "no image " + c.var("name"));
        try {
            return Reply.png(Files.readAllBytes(f));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * The current wait of a clinic: its base wait (data file "clockwise") plus the slot length for
     * each retail visit booked today at the clinic's department; 404 for an unknown clinic.
     */
    private static Reply clinicWait(StandInServer.Call c) {
        Map<String, Object> clinic = Json.obj(Json.obj(c.server.data.get("clockwise")).get(c.var("clinicId")));
        if (clinic.isEmpty()) throw Reply.fail(404, "CLINIC_NOT_FOUND", "unknown clinic " + c.var("clinicId"));
        long minutes = ((Number) clinic.getOrDefault("baseWaitMinutes", 15L)).longValue();
        String dept = Json.str(clinic.get("departmentId"));
        String today = java.time.LocalDate.now().toString();
        synchronized (c.server.store.visits) {
            for (Map<String, Object> v : c.server.store.visits.values()) {
                if (dept != null && dept.equals(v.get("departmentId")) && "requested".equals(v.get("status"))
                        && Json.str(v.get("slotDateTime")).startsWith(today)) minutes += ((Number) v.get("duration")).longValue();
            }
        }
        Map<String, Object> waits = new LinkedHashMap<>();
        waits.put("current_wait", String.valueOf(minutes));
        waits.put("hospital_id", c.var("clinicId"));
        return Reply.json(Map.of("hospital_waits", waits));
    }

    /** Registers (state "registered") or removes ("unregistered") the caller's device; 400 for a bad body. */
    private static Reply deviceRegistration(StandInServer.Call c) {
        Map<String, Object> b = c.json();
        String id = Json.str(b.get("pushToken"));
        String state = Json.str(b.get("state"));
        if (id == null || id.isEmpty()) throw Reply.fail(400, "BAD_REQUEST", "registrationId is required");
        Map<String, Map<String, Object>> mine = c.server.store.deviceRegistrations.computeIfAbsent(c.requireUser(), u -> new ConcurrentHashMap<>());
        if ("registered".equals(state)) mine.put(id, b);
        else if ("unregistered".equals(state)) mine.remove(id);
        else throw Reply.fail(400, "BAD_REQUEST", "state must be registered or unregistered");
        return Reply.ok();
    }

    /** Person-store attributes; "_EHR"/"cohorts" gives the caller's cohorts (data file "cohorts", by user or "default"). */
    private static Reply attribute(StandInServer.Call c) {
        if ("_EHR".equals(c.var("namespace")) && "cohorts".equals(c.var("attribute"))) {
            Map<String, Object> byUser = Json.obj(c.server.data.get("cohorts"));
            Object list = byUser.containsKey(c.requireUser()) ? byUser.get(c.requireUser()) : byUser.get("default");
            return Reply.json(Map.of("cohorts", list == null ? List.of() : list));
        }
        Object v = c.server.store.personData.getOrDefault(c.requireUser(), Map.of()).get(c.var("namespace") + "/" + c.var("attribute"));
        if (v == null) throw Reply.fail(404, "NOT_FOUND", "no attribute " + c.var("namespace") + "/" + c.var("attribute"));
        return Reply.json(Map.of("value", v));
    }

    private static Map<String, Object> userFromHeader(StandInServer.Call c) {
        String h = c.header("X-Amp-Exp-User");
        if (h == null) return Map.of();
        return Json.obj(Json.parse(new String(Base64.getUrlDecoder().decode(h.trim()), StandardCharsets.UTF_8)));
    }

    /**
     * Flag variants for a user, in the shape the Experiment SDK reads: {flagKey: {key, value,
     * payload}}. Each flag of the data file has a value (and optional payload) and optional rules
     * [{property, equals, value, payload}] on the user's user_properties; the first matching rule wins.
     */
    static Map<String, Object> variants(StandInServer s, Map<String, Object> user) {
        Map<String, Object> props = Json.obj(user.containsKey("user_properties") ? user.get("user_properties") : user.get("userProperties"));
        Map<String, Object> out = new LinkedHashMap<>();
        Json.obj(s.data.get("flags")).forEach((key, f) -> {
            Map<String, Object> flag = Json.obj(f);
            Map<String, Object> chosen = flag;
            for (Object r : Json.list(flag.get("rules"))) {
                Map<String, Object> rule = Json.obj(r);
                if (String.valueOf(rule.get("equals")).equals(String.valueOf(props.get(Json.str(rule.get("property")))))) {
                    chosen = rule;
                    break;
                }
            }
            Map<String, Object> v = new LinkedHashMap<>();
            v.put("key", chosen.get("value"));
            v.put("value", chosen.get("value"));
            if (chosen.get("payload") != null) v.put("payload", chosen.get("payload"));
            out.put(key, v);
        });
        return out;
    }

    private static Reply page(String title, StandInServer.Call c) {
        StringBuilder b = new StringBuilder("<h1>").append(title).append("</h1><p>").append(Auth.esc(c.path)).append("</p><ul>");
        c.params.forEach((k, v) -> b.append("<li>").append(Auth.esc(k)).append(": ").append(Auth.esc(String.join(",", v))).append("</li>"));
        return Reply.html(title, b.append("</ul>").toString());
    }
}
