/*
 * Single-method contract that receives a no-argument function block.
 */
package apptentive.com.android.concurrent;

import kotlin.jvm.functions.Function0;

public interface e {
    void a(Function0 block);
}
