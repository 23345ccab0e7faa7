/*
 * Declares a suspending request method that takes a continuation, plus accessors returning b,
 * coil.request.b and MemoryCache. The nested builder collects optional settings, and d() turns
 * them into a j. A memory cache, a disk value and an OkHttpClient that are left null become lazy
 * values, built only on first access.
 */
package coil;

import android.content.Context;

import coil.memory.MemoryCache;
import coil.request.f;
import coil.util.n;
import coil.util.q;

import kotlin.coroutines.Continuation;
import kotlin.k;
import kotlin.l;

import okhttp3.OkHttpClient;

public interface h {
    b getComponents();

    coil.request.b a();

    Object b(f request, Continuation continuation);

    MemoryCache c();

    public static final class a {
        public final Context a;
        public coil.request.b b;
        public k d;
        public k c_4;
        public k e;
        public c.c_2 f;
        public b g;
        public n h;

        public a(Context applicationContext) {
            // Keeps only the application context; the lazy factories below read this field.
            this.a = applicationContext.getApplicationContext();
            this.b = coil.util.i.b();
            this.c_4 = null;
            this.d = null;
            this.e = null;
            this.f = null;
            this.g = null;
            this.h = new n(false, false, false, 0, null, 31, null);
        }

        public static final MemoryCache e(a builder) {
            return new MemoryCache.a(builder.a).a();
        }

        public static final coil.disk.a f(a builder) {
            return q.a.a(builder.a);
        }

        public static final OkHttpClient g() {
            return new OkHttpClient();
        }

        // Fields left unset fall back to lazily created defaults.
        public final h d() {
            // The lazy values are not the only fallbacks. The listener factory f and components g
            // fall back eagerly: f to c.c_2.b, and g to a fresh b. The options h are passed as
            // they are.
            return new j(this.a, this.b, this.c_4 != null ? this.c_4 : l.b(() -> e(this)), this.d != null ? this.d : l.b(() -> f(this)), this.e != null ? this.e : l.b(() -> g()), this.f != null ? this.f : c.c_2.b, this.g != null ? this.g : new b(), this.h, null);
        }
    }
}
