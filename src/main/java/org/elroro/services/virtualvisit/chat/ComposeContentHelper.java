/*
 * Calls q with key on the composer, then l with otherKey and content, in that order.
 */
package org.elroro.services.virtualvisit.chat;

import androidx.compose.runtime.l;

import kotlin.jvm.functions.p;

public abstract class ComposeContentHelper {
  public static void emitKeyedContent(int key, l composer, int otherKey, p content) {
    composer.q(key);
    composer.l(otherKey, content);
  }
}
