/*
 * Stand-in server support (not app code): what the stand-in server (StandInServer) has been sent and
 * answers later calls from: patients, visits, booked slots, registrations, messages, log lines.
 */
package standin.server;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

final class Store {
    private final AtomicLong ids = new AtomicLong(1000);
    /** user -> patients (first one is the user's own, "self"). */
    final Map<String, List<Map<String, Object>>> patients = new ConcurrentHashMap<>();
    /** visitId -> visit (retail, provider and virtual visits). */
    final Map<String, Map<String, Object>> visits = Collections.synchronizedMap(new LinkedHashMap<>());
    /** slotId -> visitId holding it. */
    final Map<String, String> bookedSlots = new ConcurrentHashMap<>();
    /** authorization code -> {user, challenge, redirect, scope}. */
    final Map<String, Map<String, String>> codes = new ConcurrentHashMap<>();
    /** user -> profile changes (account authorized, linked EHR systems, password). */
    final Map<String, Map<String, Object>> accounts = new ConcurrentHashMap<>();
    /** user -> person-store device registrations, by registration id. */
    final Map<String, Map<String, Map<String, Object>>> deviceRegistrations = new ConcurrentHashMap<>();
    /** user -> person-store data by key. */
    final Map<String, Map<String, Object>> personData = new ConcurrentHashMap<>();
    /** virtual-visit push registrations, client log lines, visit events. */
    final List<Map<String, Object>> pushDevices = Collections.synchronizedList(new ArrayList<>());
    final List<Map<String, Object>> logs = Collections.synchronizedList(new ArrayList<>());
    final List<Map<String, Object>> events = Collections.synchronizedList(new ArrayList<>());

    String newId(String prefix) { return prefix + "-" + ids.incrementAndGet(); }

    Map<String, Object> account(String user) { return accounts.computeIfAbsent(user, u -> new ConcurrentHashMap<>()); }

    List<Map<String, Object>> patientsOf(String user) {
        return patients.computeIfAbsent(user, u -> Collections.synchronizedList(new ArrayList<>()));
    }
}
