/*
 * Groups three executors for background work. The first is a wrapper around the serial executor
 * given to the constructor. The second, b, is built from that wrapper. The third posts each task
 * to a Handler on the main looper. The accessors hand back these same instances.
 */
package androidx.work.impl.utils.taskexecutor;

import android.os.Handler;
import android.os.Looper;

import androidx.work.impl.utils.s;

import java.util.concurrent.Executor;

import kotlinx.coroutines.j0;
import kotlinx.coroutines.o1;

public class c implements b {
    public final s a;
    public final Handler c = new Handler(Looper.getMainLooper());
    // Runs each task on the main thread.
    public final Executor d = new Executor() {
        @Override
        public void execute(Runnable runnable) {
            c.post(runnable);
        }
    };

    public final j0 b;

    public c(Executor serialExecutor) {
        a = new s(serialExecutor);
        // Must run after the wrapper is assigned, since b is derived from it.
        this.b = o1.b(this.a);
    }

    @Override
    public Executor a() {
        return d;
    }

    @Override
    public j0 b() {
        return b;
    }

    @Override
    public s c() {
        return a;
    }
}
