/*
 * Declares event storage: suspending write and c calls that take continuations, a list getter, and
 * several operations keyed by a file path.
 */
package com.amplitude.core.utilities;

import java.io.FileNotFoundException;
import java.util.List;

import kotlin.coroutines.Continuation;

import org.json.JSONArray;

public interface i {
    List a();

    Object b(Object event, Continuation continuation) throws FileNotFoundException;

    Object c(Continuation continuation);

    void d(String filePath);

    boolean e(String filePath);

    void j(String filePath, JSONArray json);

    kotlin.jvm.functions.q k(String filePath);

    void l(String filePath);
}
