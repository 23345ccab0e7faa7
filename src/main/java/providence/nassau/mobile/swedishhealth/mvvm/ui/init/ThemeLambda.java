/*
 * Top-level init composable. render wraps the app init content in AppTheme, taking the content
 * lambda from AppInitComposables, so drawing this lambda draws the body inside the theme.
 */
package providence.nassau.mobile.swedishhealth.mvvm.ui.init;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ThemeLambda implements Function2
{
    public static final ThemeLambda INSTANCE =
            new ThemeLambda();

    public final void render(Composer composer, int i)
    {
        // Skips the whole themed tree only when (i & 3) equals 2 and the composer is skipping. For
        // example, i = 10 gives 2 and may skip, while i = 3 renders.
        if((i & 3) == 2 && composer.getSkipping())
        {
            composer.skipToGroupEnd();
            return;
        }

        if(ComposerKt.isTraceInProgress())
        {
            ComposerKt.traceEventStart(
                    44115983,
                    i,
                    -1,
                    "providence.nassau.mobile.swedishhealth.mvvm.ui.init.ComposableSingletons$AppInitFragmentKt.lambda$44115983.<anonymous> (AppInitFragment.kt:51)"
            );
        }

        // Passes null for the first three arguments and bodyLambda as the content; the two
        // trailing integers are forwarded exactly as given.
        org.prilenex.coreui.theme.ThemeKt.AppTheme(
                null,
                null,
                null,
                AppInitComposables.INSTANCE.getBodyLambda(),
                composer,
                3072,
                7
        );

        if(ComposerKt.isTraceInProgress())
        {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(
            Object composer,
            Object changed)
    {
        render(
                (Composer) composer,
                ((Number) changed).intValue()
        );
        return Unit.INSTANCE;
    }
}
