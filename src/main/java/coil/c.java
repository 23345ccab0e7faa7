/*
 * Defines a listener whose callbacks all default to doing nothing, so an implementation overrides
 * only the events it needs. Four of them implement the parent f.b. The others add hooks that
 * receive the request plus extra arguments such as a cache key string, bitmaps, a size, or result
 * objects. The nested c_2 yields a listener for each request; its default, b, returns the shared
 * empty b_3 for every request.
 */
package coil;

import android.graphics.Bitmap;

import coil.decode.e;
import coil.decode.g;
import coil.request.d;
import coil.request.f;
import coil.request.m;

public interface c extends f.b {
    /**
     * An anonymous instance that overrides nothing, so every callback it gets is ignored.
     */
    public static final c b_3 = new c() { };

    public static final b a_4 = b.a;

    public static final class b {

        public static final b a = new b();

        private b() {
        }
    }

    public interface c_2 {
        /**
         * Delegates to the static c below, so no new listener is ever created.
         */
        public static final c_2 b = request -> c(request);
        public static final a a_4 = a.a;

        c a(f request);

        public static c c(f request) {
            return c.b_3;
        }

        public static final class a {
            public static final a a = new a();

            private a() {

            }
        }
    }

    @Override
    default void a(f request) {
    }

    @Override
    default void b(f request) {
    }

    @Override
    default void c(f request, d result) {
    }

    @Override
    default void d(f request, m result) {
    }

    default void e(f request, String cacheKey) {
    }

    default void f(f request, coil.fetch.i fetcher, coil.request.i options, coil.fetch.h result) {
    }

    default void g(f request, Object result) {
    }

    default void h(f request, coil.fetch.i fetcher, coil.request.i options) {
    }

    default void i(f request, Object result) {
    }

    default void j(f request, g decoder, coil.request.i options, e result) {
    }

    default void k(f request, Bitmap bitmap) {
    }

    default void l(f request, coil.size.f size) {
    }

    default void m(f request, Object result) {
    }

    default void n(f request, coil.transition.b result) {
    }

    default void o(f request, Bitmap bitmap) {
    }

    default void p(f request, g decoder, coil.request.i options) {
    }

    default void q(f request, coil.transition.b result) {
    }

    default void r(f request) {
    }
}
