/*
 * Implements the person-store service by handing each call straight to the PraiaSdk singleton, and
 * keeps no state of its own. Each method follows the Kotlin suspend calling convention: the
 * trailing Continuation receives the eventual result, and the returned Object is either that
 * result or the coroutine suspension marker.
 */
package providence.nassau.mobile.swedishhealth.mvvm.services;

import com.bradavel.praia_sdk_android.PraiaSdk;

import java.util.Map;

import kotlin.coroutines.Continuation;

/**
 * Implementation of {@link PersonStoreDataService} using {@link PraiaSdk#INSTANCE}
 */
public final class PersonStoreDataServiceImpl2 implements PersonStoreDataService {

    @Override
    public Object getPersonStoreCredentials(Continuation $completion) {
        // Awaits the SDK's fetchAuthToken source with the caller's continuation.
        return kotlinx.coroutines.rx3.RxAwaitKt.await(PraiaSdk.INSTANCE.fetchAuthToken(), $completion);
    }

    @Override
    public Object readEHRPatientResource(Map map, Continuation $completion) {
        return PraiaSdk.INSTANCE.updatePersonStore(map, $completion);
    }

    @Override
    public Object readPatientAttribute(String key, String defaultValue, Continuation $completion) {
        // Passes the key, its fallback value and the continuation through to the SDK's fetchPerson
        // unchanged.
        return PraiaSdk.INSTANCE.fetchPerson(key, defaultValue, $completion);
    }

    @Override
    public Object readPatientCohorts(Continuation $completion) {
        // Only the continuation is forwarded, because loadPersonStore takes no other arguments.
        return PraiaSdk.INSTANCE.loadPersonStore($completion);
    }

    @Override
    public Object readPersonStoreData(String key, Continuation $completion) {
        return PraiaSdk.INSTANCE.removePerson(key, $completion);
    }

    @Override
    public Object writePersonStoreData(String key, String value, Continuation $completion) {
        // Forwards the key and value to the SDK's updatePerson with the same continuation.
        return PraiaSdk.INSTANCE.updatePerson(key, value, $completion);
    }
}
