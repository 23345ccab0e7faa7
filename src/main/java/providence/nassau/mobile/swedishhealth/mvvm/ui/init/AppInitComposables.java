/*
 * Holds the app init screen's three composable lambdas as static singletons. ThemeLambda wraps the
 * screen in AppTheme and reads bodyLambda through this class to use as its content.
 */
package providence.nassau.mobile.swedishhealth.mvvm.ui.init;

import kotlin.jvm.functions.Function2;

/**
 * Composable lambda singletons for the app init screen.
 */
public final class AppInitComposables {
    public static final AppInitComposables INSTANCE = new AppInitComposables();

    /**
     * Each key passed to composableLambdaInstance equals the key that its lambda class passes to
     * traceEventStart; for example, 44115983 belongs to ThemeLambda. The false argument marks the
     * lambda as not tracked.
     */
    public static Function2 themeLambda =
            androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(
                    44115983, false, ThemeLambda.INSTANCE);

    public static Function2 bodyLambda =
            androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(
                    716038638, false, BodyLambda.INSTANCE);

    public static Function2 previewLambda =
            androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(
                    2062907420, false, PreviewLambda.INSTANCE);

    public final Function2 getThemeLambda() {
        return themeLambda;
    }

    public final Function2 getBodyLambda() {
        return bodyLambda;
    }

}
