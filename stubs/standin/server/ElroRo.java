/*
 * Stand-in server part (not app code): the ElroRo backends of StandInServer, FHIR orchestration
 * (/elroro/: patients, departments and their time slots, providers, availability, lookups, pantry,
 * client logging) and virtual visits (/virtualvisit/: practices, wait times, visits, tokens, chat,
 * cancel, retail and provider bookings, coupons, insurance payers, TytoCare). Most contract paths are
 * absolute, so those calls arrive without the prefix; routes match on the rest of the path.
 *
 * Time slots are computed from each department's (or provider's) open days and slot length in the
 * data file, from now on; a booked slot is no longer offered and cannot be booked again.
 */
package standin.server;

import java.time.DayOfWeek;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;

final class ElroRo {
    private ElroRo() {}

    static final DateTimeFormatter SLOT_TIME = DateTimeFormatter.ofPattern("yyyyMMddHHmm");
    static final DateTimeFormatter ZONED = DateTimeFormatter.ISO_OFFSET_DATE_TIME;
    /** Virtual-visit statuses that wait in a region's queue. */
    static final List<String> QUEUED = List.of("requested", "waitingroom", "waitoffline");

    static void register(StandInServer s) {
        // patient
        s.route("GET", null, "/v1/patient", true, c -> Reply.json(self(c)));
        s.route("POST", null, "/v1/patient/self", true, c -> Reply.json(Map.of("patientGuid", savePatient(c, c.json(), true))));
        s.route("POST", null, "/v1/patient/other", true, c -> Reply.json(Map.of("patientGuid", savePatient(c, c.json(), false))));
        s.route("DELETE", null, "/v1/patient/deletePatientAccount", true, c -> {
            if (c.server.store.patients.remove(c.requireUser()) == null) throw Reply.fail(404, "PATIENT_NOT_FOUND", "no patient for this user");
            return Reply.ok();
        });
        s.route("GET", null, "/v1/emr/patient/getByToken", true, ElroRo::emrPatient);
        s.route("GET", null, "/v1/suffixes", false, c -> Reply.json(Json.list(c.server.data.get("suffixes"))));
        // departments and retail slots
        s.route("GET", null, "/v4/departments", false, ElroRo::departments);
        s.route("GET", null, "/v4/departments/{name}/departmentInfo", false, c -> {
            Map<String, Object> d = new LinkedHashMap<>(department(c.server, c.var("name"), false));
            if (!"true".equals(c.param("withProviders"))) d.put("providers", List.of());
            return Reply.json(d);
        });
        s.route("GET", null, "/v1/departments/{id}", false, c -> Reply.json(department(c.server, c.var("id"), !"false".equals(c.param("ById")))));
        s.route("GET", null, "/v2/departments/{name}/timeslots", false, ElroRo::departmentSlots);
        // providers and availability
        s.route("GET", null, "/v1/providers/{npi}", false, c -> Reply.json(publicProvider(provider(c.server, c.var("npi")))));
        s.route("GET", null, "/v4/providers/{npi}/timeslots", false, ElroRo::providerSlots);
        s.route("GET", null, "/v2/lookups/maxLookaheadDays", false, c -> {
            Map<String, Object> days = Json.obj(c.server.data.get("maxLookaheadDays"));
            Object n = days.getOrDefault(c.param("visitTypeName"), days.getOrDefault("default", 30L));
            return Reply.json(Map.of("maxLookaheadDays", n));
        });
        s.route("POST", null, "/v1/availability/slots", true, ElroRo::availabilitySlots);
        s.route("POST", null, "/v1/availability/providers", true, ElroRo::availabilityProviders);
        // pantry and logging
        s.route("GET", null, "/v1/statuspage", false, c -> Reply.json(Json.at(c.server.data, "pantry", "statuspage")));
        s.route("GET", null, "/v2/blisseyconfigs", false, c -> Reply.json(Json.at(c.server.data, "pantry", "blisseyconfigs")));
        s.route("GET", null, "/v1/validationConfigs", false, c -> Reply.json(Json.at(c.server.data, "pantry", "validationConfigs")));
        s.route("POST", null, "/v2/clientLogging", false, c -> { c.server.store.logs.add(c.json()); return Reply.ok(); });
        // virtual-visit service: practices and wait times (sent without a token)
        s.route("GET", null, "/api/9/practices/{id}", false, c -> Reply.json(practice(c.server, c.var("id"))));
        s.route("GET", null, "/api/9/regions/{region}/waittimes", false, ElroRo::regionWaitTime);
        s.route("GET", null, "/api/9/regions/waittimes", true, ElroRo::waitTimes);
        s.route("GET", null, "/api/9/modalities", true, c -> Reply.json(names(c.server.data.get("modalities"))));
        s.route("GET", null, "/api/9/assignmentqualifiers", true, c -> Reply.json(names(c.server.data.get("assignmentQualifiers"))));
        // virtual visits
        s.route("POST", null, "/api/9/visits", true, ElroRo::scheduleVirtualVisit);
        s.route("GET", null, "/api/9/visits/{visitId}/summary", true, c -> Reply.json(summary(c, visit(c, c.var("visitId")))));
        s.route("GET", null, "/api/9/visits/{visitId}/waittime", true, ElroRo::visitWaitTime);
        s.route("GET", null, "/api/6/visit/{visitId}/token/{sessionId}", true, ElroRo::sessionToken);
        s.route("POST", null, "/api/6/visit/{visitId}/chat/{sessionId}", true, ElroRo::chat);
        s.route("POST", null, "/api/8/visits/virtual/{visitId}/waitingRoomEvents", true, c -> {
            visit(c, c.var("visitId")).put("waitingRoomEvents", c.json());
            return Reply.ok();
        });
        s.route("POST", null, "/api/9/visits/virtual/{visitId}/cancel", true, c -> cancel(c, null));
        s.route("POST", null, "/v1/visits/{visitId}/patient-cancel-phone", true, c -> cancel(c, Json.str(c.json().get("cancelReason"))));
        s.route("POST", null, "/v1/visits/{visitId}/patient-cancel-video", true, c -> cancel(c, Json.str(c.json().get("cancelReason"))));
        s.route("POST", null, "/api/6/mobile/app/{app}/platform/{platform}/devices", true, c -> {
            Map<String, Object> d = new LinkedHashMap<>(c.json());
            d.put("app", c.var("app"));
            d.put("platform", c.var("platform"));
            c.server.store.pushDevices.add(d);
            return Reply.ok();
        });
        s.route("POST", null, "/v1/visits/event", true, c -> { c.server.store.events.add(c.json()); return Reply.ok(); });
        s.route("POST", null, "/api/8/visits/{visitId}/integrations/{accountKey}/devices", true, ElroRo::pairDevice);
        // retail and provider bookings
        s.route("POST", null, "/api/6/visits/retail", true, ElroRo::scheduleRetailVisit);
        s.route("GET", null, "/api/7/visits/retail/cancel/reasons/{brand}", false, c -> {
            Map<String, Object> byBrand = Json.obj(c.server.data.get("cancelReasons"));
            Object list = byBrand.get(c.var("brand").toLowerCase(Locale.ROOT));
            return Reply.json(list != null ? list : byBrand.get("default"));
        });
        s.route("GET", null, "/api/6/visits/retail/self", true, ElroRo::retailAppointments);
        s.route("POST", null, "/api/6/visits/retail/cancel/{visitId}", true, c -> cancel(c, Json.str(c.json().get("reason"))));
        s.route("POST", null, "/api/7/visits/providerbooking", true, ElroRo::scheduleWithProvider);
        // payments
        s.route("GET", null, "/api/v2/coupon/{code}/verify", true, ElroRo::coupon);
        s.route("GET", null, "/api/v2/brand/{tenant}/insuranceissuers", true, c -> {
            Map<String, Object> byTenant = Json.obj(c.server.data.get("insuranceIssuers"));
            Object list = byTenant.get(c.var("tenant").toLowerCase(Locale.ROOT));
            if (list == null) throw Reply.fail(404, "TENANT_NOT_FOUND", "unknown tenant " + c.var("tenant"));
            return Reply.json(Map.of("insuranceIssuers", list));
        });
    }

    // ---- patients ------------------------------------------------------------------------------

    private static Map<String, Object> self(StandInServer.Call c) {
        List<Map<String, Object>> mine = c.server.store.patientsOf(c.requireUser());
        synchronized (mine) {
            for (Map<String, Object> p : mine) if (p.get("relationshipToPatient") == null) return p;
        }
        throw Reply.fail(404, "PATIENT_NOT_FOUND", "no patient for this user");
    }

    /** Stores the demographics sent; the user's own patient keeps its guid and gets the new link in front. */
    static String savePatient(StandInServer.Call c, Map<String, Object> demographics, boolean self) {
        for (String field : new String[]{"name", "birthdate", "gender", "email"}) {
            if (demographics.get(field) == null) throw Reply.fail(400, "BAD_REQUEST", field + " is required");
        }
        List<Map<String, Object>> mine = c.server.store.patientsOf(c.requireUser());
        synchronized (mine) {
            if (self) {
                for (Map<String, Object> p : mine) {
                    if (p.get("relationshipToPatient") == null) {
                        List<Object> links = new ArrayList<>(Json.list(p.get("links")));
                        links.removeIf(l -> Json.str(Json.at(l, "email")) != null && sameLinkSystem(l, demographics));
                        links.add(0, demographics);
                        p.put("links", links);
                        return Json.str(p.get("id"));
                    }
                }
            }
            String guid = UUID.randomUUID().toString();
            Map<String, Object> p = new LinkedHashMap<>();
            p.put("id", guid);
            List<Object> ids = new ArrayList<>();
            ids.add(Map.of("system", "ElroRo", "value", guid, "type", "patientGuid"));
            ids.addAll(Json.list(demographics.get("identifiers")));
            p.put("identifiers", ids);
            p.put("links", new ArrayList<>(List.of(demographics)));
            if (!self) p.put("relationshipToPatient", demographics.getOrDefault("relationshipToPatient", "Relative"));
            mine.add(p);
            return guid;
        }
    }

    /**
     * The user's own patient that a successful PIMS link implies: the person linked (PIMS demographics
     * evidence) with the EHR record's identifier. A user who has one keeps it, with this link in front.
     */
    static void linkedPatient(StandInServer.Call c, Map<String, Object> person, Object dob, Map<String, Object> record) {
        Map<String, Object> name = new LinkedHashMap<>(), address = new LinkedHashMap<>(), link = new LinkedHashMap<>(), id = new LinkedHashMap<>();
        name.put("given", person.get("firstName"));
        name.put("family", person.get("lastName"));
        address.put("line1", person.get("streetAddress"));
        address.put("city", person.get("city"));
        address.put("state", person.get("state"));
        address.put("postalCode", person.get("zipCode"));
        id.put("system", record.get("system"));
        id.put("value", record.get("idValue"));
        id.put("type", record.get("idType"));
        link.put("addresses", List.of(address));
        link.put("birthdate", dob);
        link.put("email", person.get("email"));
        link.put("gender", Json.str(person.getOrDefault("gender", "unknown")).toLowerCase(Locale.ROOT));
        link.put("name", name);
        link.put("ssn", person.getOrDefault("ssnLastFour", ""));
        link.put("homePhone", person.get("homePhone"));
        link.put("identifiers", List.of(id));
        savePatient(c, link, true);
    }

    private static boolean sameLinkSystem(Object link, Map<String, Object> demographics) {
        Object a = Json.at(Json.list(Json.at(link, "identifiers")).stream().findFirst().orElse(null), "system");
        Object b = Json.at(Json.list(demographics.get("identifiers")).stream().findFirst().orElse(null), "system");
        return a == null ? b == null : a.equals(b);
    }

    /** The user's patient as the EHR knows it: only when one of its links carries an EHR identifier. */
    private static Reply emrPatient(StandInServer.Call c) {
        Map<String, Object> p = self(c);
        for (Object l : Json.list(p.get("links"))) {
            if (!Json.list(Json.at(l, "identifiers")).isEmpty()) return Reply.json(p);
        }
        throw Reply.fail(404, "EMR_PATIENT_NOT_FOUND", "the patient has no EHR link");
    }

    static Map<String, Object> patient(StandInServer.Call c, String guid) {
        if (guid != null) {
            List<Map<String, Object>> mine = c.server.store.patientsOf(c.requireUser());
            synchronized (mine) {
                for (Map<String, Object> p : mine) if (guid.equals(p.get("id"))) return p;
            }
        }
        throw Reply.fail(404, "PATIENT_NOT_FOUND", "unknown patient " + guid);
    }

    // ---- departments and slots -----------------------------------------------------------------

    private static Reply departments(StandInServer.Call c) {
        String brand = c.param("brand");
        String type = c.param("clinicType");
        List<Object> out = new ArrayList<>();
        for (Object o : Json.list(c.server.data.get("departments"))) {
            Map<String, Object> d = Json.obj(o);
            boolean brandOk = brand == null || brand.equalsIgnoreCase(Json.str(d.get("brandName"))) || brand.equalsIgnoreCase(Json.str(d.get("ehrSystemName")));
            boolean typeOk = type == null || type.equalsIgnoreCase(Json.str(d.get("clinicType")));
            if (brandOk && typeOk && Boolean.TRUE.equals(d.get("isActive"))) out.add(d);
        }
        return Reply.json(out);
    }

    static Map<String, Object> department(StandInServer s, String key, boolean byId) {
        for (Object o : Json.list(s.data.get("departments"))) {
            Map<String, Object> d = Json.obj(o);
            if (key.equals(d.get(byId ? "departmentId" : "urlName")) || key.equals(d.get("urlName")) || key.equals(d.get("departmentId"))) return d;
        }
        throw Reply.fail(404, "DEPARTMENT_NOT_FOUND", "unknown department " + key);
    }

    static Map<String, Object> visitType(Map<String, Object> owner, String listKey, String key) {
        for (Object o : Json.list(owner.get(listKey))) {
            Map<String, Object> v = Json.obj(o);
            if (key != null && (key.equalsIgnoreCase(Json.str(v.get("shortName"))) || key.equalsIgnoreCase(Json.str(v.get("name")))
                    || key.equals(Json.str(v.get("visitTypeId"))))) return v;
        }
        throw Reply.fail(404, "VISIT_TYPE_NOT_FOUND", "unknown visit type " + key);
    }

    private static Reply departmentSlots(StandInServer.Call c) {
        Map<String, Object> d = department(c.server, c.var("name"), false);
        Map<String, Object> vt = visitType(d, "allowedVisitTypes", c.param("visitTypeName"));
        ZoneId zone = ZoneId.of(Json.str(d.get("timezone")));
        LocalDate today = LocalDate.now(zone);
        int days = ((Number) d.getOrDefault("daysAhead", 3L)).intValue();
        List<Object> providers = Json.list(d.get("providers"));
        List<Object> scheduleDays = new ArrayList<>();
        for (int k = 0; k < days; k++) {
            LocalDate day = today.plusDays(k);
            List<Object> slots = new ArrayList<>();
            int n = 0;
            for (ZonedDateTime t : openTimes(c.server, d.get("openDays"), zone, day, minutes(d))) {
                String id = "S_" + d.get("departmentId") + "_" + vt.get("visitTypeId") + "_" + SLOT_TIME.format(t);
                Map<String, Object> provider = providers.isEmpty() ? Map.of() : Json.obj(providers.get(n++ % providers.size()));
                if (!c.server.store.bookedSlots.containsKey(id)) slots.add(timeSlot(id, provider.get("nationalId"), provider.get("providerId"), d, vt, t));
            }
            if (!slots.isEmpty()) scheduleDays.add(scheduleDay(day, zone, slots));
        }
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("departmentId", d.get("departmentId"));
        out.put("scheduleDays", scheduleDays);
        out.put("startDate", ZONED.format(today.atStartOfDay(zone)));
        out.put("endDate", ZONED.format(today.plusDays(days).atStartOfDay(zone)));
        out.put("timezone", zone.getId());
        return Reply.json(out);
    }

    static int minutes(Map<String, Object> owner) { return ((Number) owner.getOrDefault("slotMinutes", 30L)).intValue(); }

    /** Start times of the slots on one day: within its open hours, every `minutes`, not yet past. */
    static List<ZonedDateTime> openTimes(StandInServer s, Object openDays, ZoneId zone, LocalDate day, int minutes) {
        List<ZonedDateTime> out = new ArrayList<>();
        ZonedDateTime now = ZonedDateTime.now(zone);
        for (Object o : Json.list(openDays)) {
            Map<String, Object> od = Json.obj(o);
            if (!sameDay(Json.str(od.get("day")), day.getDayOfWeek())) continue;
            LocalTime start = LocalTime.parse(Json.str(Json.at(od, "openHours", "startTime")));
            LocalTime end = LocalTime.parse(Json.str(Json.at(od, "openHours", "endTime")));
            int endMinute = end.equals(LocalTime.MIDNIGHT) ? 1440 : end.toSecondOfDay() / 60;
            for (int m = start.toSecondOfDay() / 60; m + minutes <= endMinute; m += minutes) {
                ZonedDateTime z = day.atStartOfDay(zone).plusMinutes(m);
                if (z.isAfter(now)) out.add(z);
            }
        }
        return out;
    }

    private static boolean sameDay(String name, DayOfWeek dow) {
        return name != null && dow.name().toLowerCase(Locale.ROOT).startsWith(name.toLowerCase(Locale.ROOT).substring(0, Math.min(3, name.length())));
    }

    private static Map<String, Object> timeSlot(String id, Object npi, Object providerId, Map<String, Object> dept, Map<String, Object> vt, ZonedDateTime t) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", id);
        m.put("providerNationalId", npi == null ? "" : npi);
        m.put("providerId", providerId == null ? "" : providerId);
        m.put("departmentId", dept.get("departmentId"));
        m.put("departmentIdentifier", dept.containsKey("urlName") ? dept.get("urlName") : dept.get("departmentId"));
        m.put("slotType", "Regular");
        m.put("visitTypeId", vt.get("visitTypeId"));
        m.put("duration", dept.containsKey("slotMinutes") ? dept.get("slotMinutes") : 30L);
        m.put("slotDateTime", ZONED.format(t));
        m.put("ehrSystemName", dept.containsKey("ehrSystemName") ? dept.get("ehrSystemName") : dept.get("epicInstanceName"));
        return m;
    }

    private static Map<String, Object> scheduleDay(LocalDate day, ZoneId zone, List<Object> slots) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("date", ZONED.format(day.atStartOfDay(zone)));
        m.put("timeSlots", slots);
        return m;
    }

    /** What a slot id names: department (or provider + department), visit type and start time; 404 when unknown. */
    static Map<String, Object> parseSlot(StandInServer s, String slotId) {
        String[] p = slotId == null ? new String[0] : slotId.split("_");
        Map<String, Object> out = new LinkedHashMap<>();
        try {
            Map<String, Object> dept;
            Map<String, Object> vt;
            String time;
            if (p.length == 4 && p[0].equals("S")) {
                dept = department(s, p[1], true);
                vt = visitType(dept, "allowedVisitTypes", p[2]);
                time = p[3];
            } else if (p.length == 5 && p[0].equals("P")) {
                Map<String, Object> provider = provider(s, p[1]);
                dept = providerDepartment(provider, p[2]);
                vt = visitType(provider, "visitTypes", p[3]);
                time = p[4];
                out.put("provider", provider);
            } else {
                throw Reply.fail(404, "SLOT_NOT_FOUND", "unknown slot " + slotId);
            }
            ZoneId zone = ZoneId.of(Json.str(dept.getOrDefault("timezone", "America/Los_Angeles")));
            out.put("department", dept);
            out.put("visitType", vt);
            out.put("time", LocalDateTime.parse(time, SLOT_TIME).atZone(zone));
            return out;
        } catch (java.time.DateTimeException e) {
            throw Reply.fail(404, "SLOT_NOT_FOUND", "unknown slot " + slotId);
        }
    }

    // ---- providers -----------------------------------------------------------------------------

    static Map<String, Object> provider(StandInServer s, String npi) {
        for (Object o : Json.list(s.data.get("providers"))) {
            if (npi.equals(Json.str(Json.obj(o).get("providerNationalId")))) return Json.obj(o);
        }
        throw Reply.fail(404, "PROVIDER_NOT_FOUND", "unknown provider " + npi);
    }

    private static Map<String, Object> publicProvider(Map<String, Object> p) {
        Map<String, Object> m = new LinkedHashMap<>(p);
        m.remove("openDays");
        m.remove("slotMinutes");
        return m;
    }

    static Map<String, Object> providerDepartment(Map<String, Object> provider, String departmentId) {
        for (Object o : Json.list(provider.get("departments"))) {
            if (departmentId.equals(Json.str(Json.obj(o).get("departmentId")))) return Json.obj(o);
        }
        throw Reply.fail(404, "DEPARTMENT_NOT_FOUND", "unknown department " + departmentId);
    }

    private static List<Map<String, Object>> providerSlotList(StandInServer s, Map<String, Object> p, Map<String, Object> dept,
                                                              Map<String, Object> vt, LocalDate from, LocalDate to) {
        ZoneId zone = ZoneId.of(Json.str(dept.getOrDefault("timezone", "America/Los_Angeles")));
        List<Map<String, Object>> out = new ArrayList<>();
        Map<String, Object> slotOwner = new LinkedHashMap<>(dept);
        slotOwner.put("slotMinutes", p.getOrDefault("slotMinutes", 30L));
        for (LocalDate day = from; !day.isAfter(to); day = day.plusDays(1)) {
            for (ZonedDateTime t : openTimes(s, p.get("openDays"), zone, day, minutes(p))) {
                String id = "P_" + p.get("providerNationalId") + "_" + dept.get("departmentId") + "_" + vt.get("visitTypeId") + "_" + SLOT_TIME.format(t);
                if (!s.store.bookedSlots.containsKey(id)) out.add(timeSlot(id, p.get("providerNationalId"), p.get("providerNationalId"), slotOwner, vt, t));
            }
        }
        return out;
    }

    private static Reply providerSlots(StandInServer.Call c) {
        Map<String, Object> p = provider(c.server, c.var("npi"));
        Map<String, Object> vt = visitType(p, "visitTypes", c.param("visitTypeId") != null ? c.param("visitTypeId") : c.param("visitType"));
        LocalDate from = c.param("startDate") == null ? LocalDate.now() : LocalDate.parse(c.param("startDate"));
        LocalDate to = c.param("endDate") == null ? from.plusDays(7) : LocalDate.parse(c.param("endDate"));
        if (to.isAfter(from.plusDays(60))) to = from.plusDays(60);
        List<Object> depts = Json.list(p.get("departments"));
        if (depts.isEmpty()) throw Reply.fail(404, "DEPARTMENT_NOT_FOUND", "provider has no department");
        Map<String, Object> dept = Json.obj(depts.get(0));
        ZoneId zone = ZoneId.of(Json.str(dept.getOrDefault("timezone", "America/Los_Angeles")));
        Map<LocalDate, List<Object>> byDay = new TreeMap<>();
        for (Object d : depts) {
            for (Map<String, Object> slot : providerSlotList(c.server, p, Json.obj(d), vt, from, to)) {
                byDay.computeIfAbsent(ZonedDateTime.parse(Json.str(slot.get("slotDateTime"))).toLocalDate(), k -> new ArrayList<>()).add(slot);
            }
        }
        List<Object> days = new ArrayList<>();
        byDay.forEach((day, slots) -> days.add(scheduleDay(day, zone, slots)));
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("providerNationalId", p.get("providerNationalId"));
        out.put("scheduleDays", days);
        out.put("startDate", from.toString());
        out.put("endDate", to.toString());
        out.put("timezone", zone.getId());
        return Reply.json(out);
    }

    /** Open slots of every provider matching the request (visit types, departments, gender, specialty, dates). */
    private static Reply availabilitySlots(StandInServer.Call c) {
        Map<String, Object> req = c.json();
        List<Object> names = Json.list(req.get("visitTypeNames"));
        List<Object> deptIds = Json.list(req.get("departmentIds"));
        LocalDate from = req.get("startDate") == null ? LocalDate.now() : LocalDate.parse(Json.str(req.get("startDate")));
        LocalDate to = req.get("endDate") == null ? from.plusDays(7) : LocalDate.parse(Json.str(req.get("endDate")));
        if (to.isAfter(from.plusDays(31))) to = from.plusDays(31);
        Map<String, Map<String, Object>> slots = new TreeMap<>();
        Map<String, Object> providers = new LinkedHashMap<>();
        Map<String, Object> departments = new LinkedHashMap<>();
        for (Object o : Json.list(c.server.data.get("providers"))) {
            Map<String, Object> p = Json.obj(o);
            if (Boolean.FALSE.equals(p.get("isActive"))) continue;
            if (req.get("gender") != null && !Json.str(req.get("gender")).equalsIgnoreCase(Json.str(p.get("gender")))) continue;
            if (req.get("specialty") != null && !Json.list(p.get("specialties")).contains(req.get("specialty"))) continue;
            for (Object vo : Json.list(p.get("visitTypes"))) {
                Map<String, Object> vt = Json.obj(vo);
                if (!names.isEmpty() && !names.contains(vt.get("name")) && !names.contains(vt.get("shortName"))) continue;
                for (Object d : Json.list(p.get("departments"))) {
                    Map<String, Object> dept = Json.obj(d);
                    if (!deptIds.isEmpty() && !deptIds.contains(dept.get("departmentId"))) continue;
                    for (Map<String, Object> ts : providerSlotList(c.server, p, dept, vt, from, to)) {
                        String key = ts.get("slotDateTime") + "|" + vt.get("name");
                        Map<String, Object> slot = slots.computeIfAbsent(key, k -> {
                            Map<String, Object> m = new LinkedHashMap<>();
                            m.put("slotDateTime", ts.get("slotDateTime"));
                            m.put("visitTypeName", vt.get("name"));
                            m.put("providerOptions", new ArrayList<>());
                            return m;
                        });
                        Map<String, Object> option = new LinkedHashMap<>();
                        option.put("npi", p.get("providerNationalId"));
                        option.put("departmentEhrIdentifier", dept.get("departmentId"));
                        option.put("visitTypeId", vt.get("visitTypeId"));
                        option.put("duration", ts.get("duration"));
                        option.put("slotId", ts.get("id"));
                        Json.list(slot.get("providerOptions")).add(option);
                        Map<String, Object> pv = new LinkedHashMap<>();
                        pv.put("name", p.get("name"));
                        pv.put("gender", p.get("gender"));
                        pv.put("specialties", p.get("specialties"));
                        providers.put(Json.str(p.get("providerNationalId")), pv);
                        Map<String, Object> dv = new LinkedHashMap<>();
                        dv.put("departmentId", dept.get("departmentId"));
                        dv.put("departmentName", dept.get("name"));
                        dv.put("distanceFrom", distanceMiles(req, dept));
                        dv.put("ehrInstance", dept.get("epicInstanceName"));
                        dv.put("timezone", dept.getOrDefault("timezone", "America/Los_Angeles"));
                        dv.put("clinicType", dept.get("clinicType"));
                        dv.put("address", dept.get("address"));
                        departments.put(Json.str(dept.get("departmentId")), dv);
                    }
                }
            }
        }
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("slots", new ArrayList<>(slots.values()));
        out.put("providers", providers);
        out.put("departments", departments);
        out.put("searchContext", req.get("searchContext") != null ? req.get("searchContext") : UUID.randomUUID().toString());
        return Reply.json(out);
    }

    private static Reply availabilityProviders(StandInServer.Call c) {
        Map<String, Object> slots = Json.obj(Json.parse(availabilitySlots(c).body));
        List<Object> out = new ArrayList<>();
        Json.obj(slots.get("providers")).forEach((npi, p) -> {
            Map<String, Object> m = new LinkedHashMap<>(Json.obj(p));
            m.put("npi", npi);
            for (Object s : Json.list(slots.get("slots"))) {
                for (Object o : Json.list(Json.obj(s).get("providerOptions"))) {
                    if (npi.equals(Json.obj(o).get("npi")) && !m.containsKey("nextAvailable")) m.put("nextAvailable", Json.obj(s).get("slotDateTime"));
                }
            }
            out.add(m);
        });
        return Reply.json(out);
    }

    private static double distanceMiles(Map<String, Object> req, Map<String, Object> dept) {
        if (!(req.get("latitude") instanceof Number) || !(dept.get("latitude") instanceof Number)) return 0.0;
        double lat1 = Math.toRadians(((Number) req.get("latitude")).doubleValue()), lat2 = Math.toRadians(((Number) dept.get("latitude")).doubleValue());
        double dLon = Math.toRadians(((Number) dept.get("longitude")).doubleValue() - ((Number) req.get("longitude")).doubleValue());
        double a = Math.pow(Math.sin((lat2 - lat1) / 2), 2) + Math.cos(lat1) * Math.cos(lat2) * Math.pow(Math.sin(dLon / 2), 2);
        return Math.round(3958.8 * 2 * Math.asin(Math.sqrt(a)) * 10) / 10.0;
    }

    // ---- bookings ------------------------------------------------------------------------------

    /**
     * Books a slot for a patient of the caller: 404 (SLOT_NOT_FOUND / SLOT_IN_THE_PAST / unknown
     * patient), 409 {"epicErrorCode":"APPT0003"} when someone else holds the slot, 409 APPT0004 when the
     * patient already has a visit at that time.
     */
    private static Map<String, Object> book(StandInServer.Call c, String slotId, String patientGuid, String kind, String doubleBookedCode) {
        Map<String, Object> slot = parseSlot(c.server, slotId);
        ZonedDateTime time = (ZonedDateTime) slot.get("time");
        if (!time.isAfter(ZonedDateTime.now())) throw Reply.fail(404, "SLOT_IN_THE_PAST", "slot " + slotId + " has started");
        patient(c, patientGuid);
        synchronized (c.server.store.visits) {
            if (c.server.store.bookedSlots.containsKey(slotId)) {
                throw new Reply.Failure(Reply.json(409, Map.of("epicErrorCode", "APPT0003", "message", "Someone else has booked this slot")));
            }
            for (Map<String, Object> v : c.server.store.visits.values()) {
                if (patientGuid.equals(v.get("patientGuid")) && !"cancelled".equals(v.get("status"))
                        && time.toInstant().toString().equals(Json.str(v.get("startInstant")))) {
                    throw new Reply.Failure(Reply.json(409, Map.of("epicErrorCode", doubleBookedCode, "message", "PatientDoubleBooked: the patient already has a visit at this time")));
                }
            }
            Map<String, Object> dept = Json.obj(slot.get("department"));
            Map<String, Object> vt = Json.obj(slot.get("visitType"));
            Map<String, Object> v = new LinkedHashMap<>();
            String visitId = c.server.store.newId(kind);
            v.put("visitId", visitId);
            v.put("owner", c.requireUser());
            v.put("kind", kind);
            v.put("status", "requested");
            v.put("patientGuid", patientGuid);
            v.put("slotId", slotId);
            v.put("slotDateTime", ZONED.format(time));
            v.put("startInstant", time.toInstant().toString());
            v.put("duration", vt.containsKey("duration") ? vt.get("duration") : dept.getOrDefault("slotMinutes", 30L));
            v.put("departmentId", dept.get("departmentId"));
            v.put("departmentIdentifier", dept.containsKey("urlName") ? dept.get("urlName") : dept.get("departmentId"));
            v.put("departmentName", dept.containsKey("displayName") ? dept.get("displayName") : dept.get("name"));
            v.put("ehrSystemName", dept.containsKey("ehrSystemName") ? dept.get("ehrSystemName") : dept.get("epicInstanceName"));
            v.put("timezone", dept.getOrDefault("timezone", "America/Los_Angeles"));
            v.put("visitTypeId", vt.get("visitTypeId"));
            v.put("visitTypeName", vt.get("name"));
            if (slot.get("provider") != null) v.put("providerNationalId", Json.obj(slot.get("provider")).get("providerNationalId"));
            c.server.store.visits.put(visitId, v);
            c.server.store.bookedSlots.put(slotId, visitId);
            return v;
        }
    }

    private static Reply scheduleRetailVisit(StandInServer.Call c) {
        Map<String, Object> req = c.json();
        Map<String, Object> v = book(c, Json.str(Json.at(req, "visitDetails", "slotId")), Json.str(Json.at(req, "patient", "identifier")), "retail", "APPT0004");
        v.put("visitReason", Json.at(req, "visitDetails", "visitReason"));
        v.put("patientQuestions", Json.at(req, "visitDetails", "patientQuestions"));
        return Reply.json(Map.of("visitId", v.get("visitId")));
    }

    private static Reply scheduleWithProvider(StandInServer.Call c) {
        Map<String, Object> req = c.json();
        Map<String, Object> v = book(c, Json.str(Json.at(req, "visitDetails", "slotId")), Json.str(Json.at(req, "patient", "patientGuid")), "provider", "PatientDoubleBooked");
        v.put("visitReason", Json.at(req, "visitDetails", "visitReason"));
        boolean virtual = String.valueOf(v.get("visitTypeName")).toLowerCase(Locale.ROOT).contains("video");
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("visitId", v.get("visitId"));
        out.put("isVirtual", virtual);
        if (virtual) {
            Map<String, Object> meeting = new LinkedHashMap<>();
            meeting.put("conferenceId", v.get("visitId"));
            meeting.put("joinUrl", c.server.baseUrl() + "virtualvisit/join/" + v.get("visitId"));
            out.put("virtualMeetingInfo", meeting);
        }
        return Reply.json(out);
    }

    private static Reply retailAppointments(StandInServer.Call c) {
        String user = c.requireUser();
        String status = c.param("status");
        List<Object> out = new ArrayList<>();
        synchronized (c.server.store.visits) {
            for (Map<String, Object> v : c.server.store.visits.values()) {
                if (!user.equals(v.get("owner")) || !"retail".equals(v.get("kind"))) continue;
                if (status != null && !status.equalsIgnoreCase(Json.str(v.get("status")))) continue;
                Map<String, Object> m = new LinkedHashMap<>(v);
                m.remove("owner");
                m.remove("startInstant");
                out.add(m);
            }
        }
        return Reply.json(out);
    }

    /** The caller's visit; 404 for an unknown id or another user's visit. */
    static Map<String, Object> visit(StandInServer.Call c, String visitId) {
        Map<String, Object> v = c.server.store.visits.get(visitId);
        if (v == null || !c.requireUser().equals(v.get("owner"))) throw Reply.fail(404, "VISIT_NOT_FOUND", "unknown visit " + visitId);
        return v;
    }

    /** Cancels a visit and frees its slot; 404 for an unknown visit, 409 when it is already cancelled. */
    private static Reply cancel(StandInServer.Call c, String reason) {
        Map<String, Object> v = visit(c, c.var("visitId"));
        synchronized (c.server.store.visits) {
            if ("cancelled".equals(v.get("status"))) throw Reply.fail(409, "VISIT_ALREADY_CANCELLED", "visit " + v.get("visitId") + " is already cancelled");
            v.put("status", "cancelled");
            v.put("cancelReason", reason);
            if (v.get("slotId") != null) c.server.store.bookedSlots.remove(Json.str(v.get("slotId")));
        }
        return Reply.ok();
    }

    // ---- virtual visits ------------------------------------------------------------------------

    static Map<String, Object> practice(StandInServer s, String id) {
        for (Object o : Json.list(s.data.get("practices"))) {
            if (id.equals(Json.str(Json.obj(o).get("id")))) return Json.obj(o);
        }
        throw Reply.fail(404, "PRACTICE_NOT_FOUND", "unknown practice " + id);
    }

    private static Map<String, Object> region(Map<String, Object> practice, String code) {
        for (Object o : Json.list(practice.get("practiceRegions"))) {
            Map<String, Object> r = Json.obj(o);
            if (code != null && (code.equalsIgnoreCase(Json.str(r.get("regionCode"))) || code.equals(Json.str(r.get("id"))))) return r;
        }
        return null;
    }

    /** Visits waiting ahead in a region, for the wait estimate. */
    private static int waiting(StandInServer s, String practiceId, String regionCode) {
        int n = 0;
        synchronized (s.store.visits) {
            for (Map<String, Object> v : s.store.visits.values()) {
                if ("virtual".equals(v.get("kind")) && QUEUED.contains(Json.str(v.get("status")))
                        && practiceId.equals(v.get("practiceId")) && regionCode.equalsIgnoreCase(Json.str(v.get("stateLicensure")))) n++;
            }
        }
        return n;
    }

    private static Map<String, Object> waitTime(StandInServer s, Map<String, Object> practice, String regionCode, StandInServer.Call c) {
        Map<String, Object> r = region(practice, regionCode);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("estimateGeneratedAt", Instant.now().toString());
        m.put("regionCode", regionCode);
        m.put("practiceId", practice.get("id"));
        m.put("visitTypeName", c.params("visitTypeNames").isEmpty() ? null : c.params("visitTypeNames").get(0));
        m.put("assignmentQualifiers", c.params("assignmentQualifiers"));
        m.put("homeMarket", c.param("homeMarket"));
        String reason = null;
        if (r == null || !Boolean.TRUE.equals(r.get("active"))) reason = "NO_REGIONS_FOUND";
        else if (Boolean.TRUE.equals(r.get("busy"))) reason = "REGION_BUSY";
        else if (!open(r)) reason = "OFF_HOURS";
        m.put("available", reason == null);
        m.put("reason", reason);
        m.put("busyMessage", r == null ? null : r.get("busyMessage"));
        if (reason == null) {
            long per = ((Number) r.getOrDefault("secondsPerPatient", 600L)).longValue();
            long seconds = (waiting(s, Json.str(practice.get("id")), Json.str(r.get("regionCode"))) + 1) * per;
            m.put("estimatedWaitTimeSeconds", seconds);
            m.put("estimatedWaitTimeMessage", "About " + Math.max(1, seconds / 60) + " minutes");
        }
        return m;
    }

    /** Whether a region is within its hours now ("hours": {start, end, timezone}; none = always). */
    private static boolean open(Map<String, Object> region) {
        Map<String, Object> h = Json.obj(region.get("hours"));
        if (h.isEmpty()) return true;
        LocalTime now = LocalTime.now(ZoneId.of(Json.str(h.getOrDefault("timezone", "America/Los_Angeles"))));
        return !now.isBefore(LocalTime.parse(Json.str(h.get("start")))) && now.isBefore(LocalTime.parse(Json.str(h.get("end"))));
    }

    /** One entry a region and visit type (the asked types, else every modality); without practiceId, the practice holding the region. */
    private static Reply waitTimes(StandInServer.Call c) {
        List<Object> out = new ArrayList<>();
        List<Object> types = new ArrayList<>(c.params("visitTypeNames"));
        if (types.isEmpty()) types.addAll(Json.list(c.server.data.get("modalities")));
        for (String code : c.params("regionCodes")) {
            Map<String, Object> p = c.param("practiceId") != null ? practice(c.server, c.param("practiceId")) : practiceOf(c.server, code);
            for (Object type : types) {
                Map<String, Object> w = waitTime(c.server, p, code, c);
                w.put("visitTypeName", type);
                out.add(w);
            }
        }
        return Reply.json(out);
    }

    private static Map<String, Object> practiceOf(StandInServer s, String regionCode) {
        for (Object o : Json.list(s.data.get("practices"))) if (region(Json.obj(o), regionCode) != null) return Json.obj(o);
        return Json.obj(Json.list(s.data.get("practices")).get(0));
    }

    /** One region: 400 with the reason code when it cannot take visits (the app reads the code from the body). */
    private static Reply regionWaitTime(StandInServer.Call c) {
        Map<String, Object> p = practice(c.server, c.param("practiceId"));
        Map<String, Object> w = waitTime(c.server, p, c.var("region"), c);
        if ("NO_REGIONS_FOUND".equals(w.get("reason"))) throw Reply.fail(400, "NO_REGIONS_FOUND", "no region " + c.var("region"));
        return Reply.json(List.of(w));
    }

    private static Reply scheduleVirtualVisit(StandInServer.Call c) {
        Map<String, Object> req = c.json();
        Map<String, Object> details = Json.obj(req.get("visitDetails"));
        String practiceId = Json.str(details.get("practiceId"));
        if (practiceId == null) throw Reply.fail(400, "BAD_REQUEST", "visitDetails.practiceId is required");
        Map<String, Object> p = practice(c.server, practiceId);
        String regionCode = Json.str(details.get("stateLicensure"));
        Map<String, Object> w = waitTime(c.server, p, regionCode, c);
        if (w.get("reason") != null) throw Reply.fail(400, Json.str(w.get("reason")), "region " + regionCode + " cannot take visits: " + w.get("reason"));
        String guid = Json.str(Json.at(req, "patient", "patientGuid"));
        if (guid != null) patient(c, guid);
        String visitId = c.server.store.newId("virtual");
        Map<String, Object> v = new LinkedHashMap<>();
        v.put("visitId", visitId);
        v.put("owner", c.requireUser());
        v.put("kind", "virtual");
        String initial = Json.str(details.get("initialStatus"));
        v.put("status", initial == null || initial.isEmpty() ? "waitingroom" : initial.toLowerCase(Locale.ROOT));
        v.put("patientGuid", guid);
        v.put("practiceId", practiceId);
        v.put("stateLicensure", regionCode);
        v.put("homeMarket", details.getOrDefault("homeMarket", regionCode));
        v.put("visitTypeName", details.get("visitTypeName"));
        v.put("assignmentQualifiers", details.get("assignmentQualifiers"));
        v.put("assessmentToolUsed", details.get("assessmentToolUsed"));
        String typeName = String.valueOf(details.get("visitTypeName")).toLowerCase(Locale.ROOT);
        v.put("modality", details.containsKey("modality") ? details.get("modality") : typeName.contains("phone") ? "phone" : "virtual");
        v.put("visitReason", details.get("visitReason"));
        v.put("waitingRoomSession", "wr-" + UUID.randomUUID());
        v.put("videoSession", "vc-" + UUID.randomUUID());
        v.put("chat", new ArrayList<>());
        c.server.store.visits.put(visitId, v);
        return Reply.json(Map.of("visitId", visitId));
    }

    private static Map<String, Object> summary(StandInServer.Call c, Map<String, Object> v) {
        if (!"virtual".equals(v.get("kind"))) throw Reply.fail(404, "VISIT_NOT_FOUND", "not a virtual visit " + v.get("visitId"));
        Map<String, Object> p = practice(c.server, Json.str(v.get("practiceId")));
        Map<String, Object> tokbox = new LinkedHashMap<>();
        tokbox.put("apiKey", Json.str(c.server.data.getOrDefault("videoApiKey", "stand-in")));
        tokbox.put("waitingRoomSession", Map.of("sessionId", v.get("waitingRoomSession"), "patientToken", sessionTokenFor(v, Json.str(v.get("waitingRoomSession")))));
        tokbox.put("videoConferenceSession", Map.of("sessionId", v.get("videoSession"), "patientToken", sessionTokenFor(v, Json.str(v.get("videoSession"))), "providerToken", ""));
        Map<String, Object> tyto = new LinkedHashMap<>();
        Object account = p.get("tytoCareAccount");
        tyto.put("enabled", account != null);
        if (account != null) tyto.put("account", account);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("visitId", v.get("visitId"));
        m.put("userId", v.get("owner"));
        m.put("status", v.get("status"));
        m.put("type", "virtual");
        m.put("tokBoxVisit", tokbox);
        m.put("integrations", Map.of("tytoCare", tyto));
        m.put("assignmentQualifiers", v.get("assignmentQualifiers"));
        m.put("isHighPriority", false);
        m.put("stateLicensure", v.get("stateLicensure"));
        m.put("practiceId", v.get("practiceId"));
        m.put("homeMarket", v.get("homeMarket"));
        m.put("assessmentToolUsed", v.get("assessmentToolUsed"));
        m.put("modality", v.get("modality"));
        m.put("brand", p.get("brand"));
        return m;
    }

    private static String sessionTokenFor(Map<String, Object> v, String session) {
        return "T1==" + java.util.Base64.getEncoder().encodeToString((v.get("visitId") + ":" + session).getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }

    private static Map<String, Object> liveVirtualVisit(StandInServer.Call c) {
        Map<String, Object> v = visit(c, c.var("visitId"));
        if (!"virtual".equals(v.get("kind")) || "cancelled".equals(v.get("status")) || "done".equals(v.get("status"))) {
            throw Reply.fail(404, "VISIT_NOT_FOUND", "no live virtual visit " + c.var("visitId"));
        }
        return v;
    }

    private static Reply visitWaitTime(StandInServer.Call c) {
        Map<String, Object> v = liveVirtualVisit(c);
        Map<String, Object> p = practice(c.server, Json.str(v.get("practiceId")));
        Map<String, Object> r = region(p, Json.str(v.get("stateLicensure")));
        long per = r == null ? 600L : ((Number) r.getOrDefault("secondsPerPatient", 600L)).longValue();
        int ahead = 0;
        synchronized (c.server.store.visits) {
            for (Map<String, Object> o : c.server.store.visits.values()) {
                if (o == v) break;
                if ("virtual".equals(o.get("kind")) && QUEUED.contains(Json.str(o.get("status"))) && v.get("practiceId").equals(o.get("practiceId"))
                        && Json.str(v.get("stateLicensure")).equalsIgnoreCase(Json.str(o.get("stateLicensure")))) ahead++;
            }
        }
        long seconds = (ahead + 1) * per;
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("estimatedWaitTimeSeconds", seconds);
        m.put("estimatedWaitTimeMessage", "About " + Math.max(1, seconds / 60) + " minutes");
        m.put("estimateGeneratedAt", ZONED.format(ZonedDateTime.now()));
        Map<String, Object> loc = new LinkedHashMap<>();
        loc.put("modality", v.get("modality"));
        loc.put("waitTimeMapKey", seconds <= 900 ? "short" : "long");
        loc.put("timeMinSeconds", ahead * per);
        loc.put("timeMaxSeconds", seconds);
        m.put("waitTimeLocalizationInfo", loc);
        return Reply.json(m);
    }

    private static void checkSession(Map<String, Object> v, String session) {
        if (!session.equals(v.get("waitingRoomSession")) && !session.equals(v.get("videoSession"))) {
            throw Reply.fail(404, "SESSION_NOT_FOUND", "unknown session " + session);
        }
    }

    private static Reply sessionToken(StandInServer.Call c) {
        Map<String, Object> v = liveVirtualVisit(c);
        checkSession(v, c.var("sessionId"));
        return Reply.json(Map.of("token", sessionTokenFor(v, c.var("sessionId"))));
    }

    private static Reply chat(StandInServer.Call c) {
        Map<String, Object> v = liveVirtualVisit(c);
        checkSession(v, c.var("sessionId"));
        Map<String, Object> m = new LinkedHashMap<>(c.json());
        m.put("sessionId", c.var("sessionId"));
        Json.list(v.get("chat")).add(m);
        return Reply.ok();
    }

    private static Reply pairDevice(StandInServer.Call c) {
        Map<String, Object> v = liveVirtualVisit(c);
        Map<String, Object> account = Json.obj(practice(c.server, Json.str(v.get("practiceId"))).get("tytoCareAccount"));
        // The app names the integration ("tytoCare"); an account id of the practice is taken too.
        if (!c.var("accountKey").equalsIgnoreCase("tytoCare") && !c.var("accountKey").equals(Json.str(account.get("accountId")))) throw Reply.fail(404, "ACCOUNT_NOT_FOUND", "unknown TytoCare account " + c.var("accountKey"));
        Map<String, Object> details = new LinkedHashMap<>();
        details.put("visitId", v.get("visitId"));
        details.put("accountKey", c.var("accountKey"));
        details.put("pairingCode", Integer.toString(Math.abs((v.get("visitId") + c.var("accountKey")).hashCode()) % 1000000));
        v.put("tytoCarePaired", true);
        return Reply.json(Map.of("tytoCare", Map.of("pairingDetails", details)));
    }

    // ---- payments ------------------------------------------------------------------------------

    /**
     * A coupon of the data file: status Active (discountAmount in cents) until its validUntil date,
     * Expired after it; 404 for an unknown code (the app reads it as an invalid code).
     */
    private static Reply coupon(StandInServer.Call c) {
        for (Object o : Json.list(c.server.data.get("coupons"))) {
            Map<String, Object> cp = Json.obj(o);
            if (c.var("code").equalsIgnoreCase(Json.str(cp.get("couponCode")))) {
                Map<String, Object> out = new LinkedHashMap<>(cp);
                Object until = cp.get("validUntil");
                out.put("status", until == null || !LocalDate.now().isAfter(LocalDate.parse(Json.str(until))) ? "Active" : "Expired");
                return Reply.json(out);
            }
        }
        throw Reply.fail(404, "COUPON_NOT_FOUND", "invalid coupon code " + c.var("code"));
    }

    private static List<Object> names(Object list) {
        List<Object> out = new ArrayList<>();
        for (Object o : Json.list(list)) out.add(Map.of("name", o));
        return out;
    }
}
