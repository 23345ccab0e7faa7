/*
 * Calls b4.c with composer, firstValue and node.c(), then with composerForSecond, secondValue and
 * node.e(), and returns node.b().
 */
package org.elroro.services.virtualvisit.chat;

import androidx.compose.runtime.b4;
import androidx.compose.runtime.l;
import androidx.compose.runtime.x;
import androidx.compose.ui.layout.f0;
import androidx.compose.ui.node.g;

import kotlin.jvm.functions.p;

public abstract class ComposeNodeHelper {
  public static p createNodeContent(g.a node, l composer, f0 firstValue, l composerForSecond, x secondValue) {
    b4.c(composer, firstValue, node.c());
    b4.c(composerForSecond, secondValue, node.e());
    return node.b();
  }
}
