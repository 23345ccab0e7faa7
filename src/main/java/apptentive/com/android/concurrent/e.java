package apptentive.com.android.concurrent;

import kotlin.jvm.functions.a;

public interface e {
    /**
     * The block is a Kotlin function value; implementations decide where it runs.
     */
    void a(a block);
}
