/*
 * Holds one composable lambda wrapping ContentWebviewLambda, built at class load under the same
 * key its trace events use; getComposableLambda returns that shared field.
 */
package org.prilenex.healthcontent.presentation.contentwebview;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;

public final class WebviewComposableSingletons {
    public static final WebviewComposableSingletons INSTANCE = new WebviewComposableSingletons();

    public static Function2 composableLambda = ComposableLambdaKt.composableLambdaInstance(-2061652040, false, ContentWebviewLambda.INSTANCE);

    public final Function2 getComposableLambda() {
        return composableLambda;
    }
}
