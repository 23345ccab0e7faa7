/*
 * Wires the message deflection feature into Koin. The named qualifiers identify values that are
 * resolved from the Koin graph; this module itself binds only the SDK bridge, a launcher lambda,
 * the Dart entry point, the engine start arguments and the public feature object. The feature
 * object receives the launcher. Each call to the launcher caches the Flutter engine, sets the
 * recipient on the SDK and opens the Flutter activity. Both typed singletons use createdAtStart =
 * false, so nothing is built until something first asks for it.
 */
package org.prilenex.messagedeflectionmodule

import android.content.Context
import android.content.Intent

import io.flutter.embedding.engine.FlutterEngine
import io.flutter.embedding.engine.FlutterEngineCache

import org.json.JSONObject
import org.koin.core.qualifier.named
import org.koin.dsl.module
import org.prilenex.messagedeflectionmodule.ui.MessageDeflectionFlutterFragmentActivity
import org.prilenex.messagedeflectionmodule.ui.MessageDeflectionTheme

val MESSAGE_DEFLECTION_BRAND_NAME = named("MessageDeflectionBrandName")
val MESSAGE_ASSIST_CONFIGURATION = named("MessageAssistConfiguration")
val MESSAGE_ASSIST_DESIGN_FLOW = named("MessageAssistDesignFlow")
val MESSAGE_DEFLECTION_SHOW_MYCHART_DEEP_LINK_EVENT =
    named("MessageDeflectionShowMyChartDeepLinkEvent")
val MESSAGE_DEFLECTION_SCOPE = named("MessageDeflectionScope")
val MESSAGE_DEFLECTION_CORRELATION_ID = named("MessageDeflectionCorrelationId")
val MESSAGE_DEFLECTION_ACCESS_TOKEN_FLOW = named("MessageDeflectionAccessTokenFlow")
val MESSAGE_DEFLECTION_REFRESH_TOKEN = named("MessageDeflectionRefreshToken")
val MESSAGE_DEFLECTION_MESSAGE_DELETED = named("MessageDeflectionMessageDeleted")
val MESSAGE_DEFLECTION_LAUNCHER = named("MessageDeflectionLauncher")
/**
 * Despite its name, this qualifier is used to fetch the FlutterEngine instance itself, not an id
 * string.
 */
val MESSAGE_DEFLECTION_FLUTTER_ENGINE = named("MessageDeflectionFlutterCacheEngineId")
val MESSAGE_DEFLECTION_FLUTTER_ENGINE_ENTRY_POINT =
    named("MessageDeflectionFlutterEngineEntryPoint")
val MESSAGE_DEFLECTION_FLUTTER_ENGINE_ARGS =
    named("MessageDeflectionFlutterEngineArgs")
val MESSAGE_DEFLECTION_FLUTTER_LOGGER_ARGS =
    named("MessageDeflectionFlutterLoggerArgs")

/**
 * The launcher stores the engine in FlutterEngineCache under this key.
 */
internal const val messageDeflectionCachedEngineId = "messageDeflectionCachedEngineId"
internal const val messageDeflectionDartEntryPoint = "messageDeflectionFeature"

val messageDeflectionKoinModule = module {

    single<MessageDeflectionSDK>(
        createdAtStart = false
    ) {
        // All four constructor values come from qualified bindings, so each qualifier must be
        // bound before this singleton is first requested.
        MessageDeflectionFlutter(
            scope = get(MESSAGE_DEFLECTION_SCOPE),
            flutterEngine = get(MESSAGE_DEFLECTION_FLUTTER_ENGINE),
            correlationId = get(MESSAGE_DEFLECTION_CORRELATION_ID),
            launchMyChartDeepLink = get(MESSAGE_DEFLECTION_SHOW_MYCHART_DEEP_LINK_EVENT)
        )
    }

    // Binds a (Context, String?) lambda. Its get calls run on each invocation rather than when the
    // binding is created.
    single(MESSAGE_DEFLECTION_LAUNCHER) {
        { context: Context, recipientId: String? ->
            if (FlutterEngineCache.getInstance().get(messageDeflectionCachedEngineId) == null) {
                FlutterEngineCache.getInstance().put(
                    messageDeflectionCachedEngineId,
                    get<FlutterEngine>(MESSAGE_DEFLECTION_FLUTTER_ENGINE)
                )
            }
            // The recipient is set before the activity starts, and it may be null.
            get<MessageDeflectionSDK>().setRecipientId(recipientId)
            val messageDeflectionActivity =
                Intent(context, MessageDeflectionFlutterFragmentActivity::class.java).apply {
                    // FLAG_ACTIVITY_NEW_TASK lets a non-Activity context, such as the application
                    // context, start the activity. SINGLE_TOP avoids stacking a second copy when
                    // the activity is already on top.
                    flags =
                        Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP
                }
            context.startActivity(messageDeflectionActivity)
        }
    }

    single(MESSAGE_DEFLECTION_FLUTTER_ENGINE_ENTRY_POINT) {
        messageDeflectionDartEntryPoint
    }

    // Produces a one-element list holding a JSON string whose "messageDeflection" value is itself
    // a JSON string, so the reader has to parse twice.
    single(MESSAGE_DEFLECTION_FLUTTER_ENGINE_ARGS) {

        val theme = get<MessageDeflectionTheme>()

        val engineArgs = JSONObject()

        engineArgs.put("logger", get<String>(MESSAGE_DEFLECTION_FLUTTER_LOGGER_ARGS))

        val messageDeflectionArgs = JSONObject()

        messageDeflectionArgs.put(
            "applicationName",
            get<String>(MESSAGE_DEFLECTION_BRAND_NAME)
        )
        messageDeflectionArgs.put(
            "messageAssistConfiguration",
            get<String>(MESSAGE_ASSIST_CONFIGURATION)
        )
        messageDeflectionArgs.put(
            "messageAssistDesignFlow",
            get<String>(MESSAGE_ASSIST_DESIGN_FLOW)
        )

        //defines the light theme configuration within message deflection
        messageDeflectionArgs.put("lightThemePrimary", Integer.toHexString(theme.colors.primary.toInt()))
        messageDeflectionArgs.put(
            "lightThemeOnPrimary",
            Integer.toHexString(theme.colors.lightThemeBackground.toInt())
        )
        messageDeflectionArgs.put("lightThemePrimaryVariant", Integer.toHexString(theme.colors.primaryVariant.toInt()))
        messageDeflectionArgs.put("lightThemeError", Integer.toHexString(theme.colors.error.toInt()))
        messageDeflectionArgs.put(
            "lightThemeBackground",
            Integer.toHexString(theme.colors.lightThemeBackground.toInt())
        )
        messageDeflectionArgs.put(
            "lightThemeOnBackground",
            Integer.toHexString(theme.colors.onSurface.toInt())
        )
        messageDeflectionArgs.put("lightThemeSurface", Integer.toHexString(theme.colors.surface.toInt()))
        messageDeflectionArgs.put("lightThemeOnSurface", Integer.toHexString(theme.colors.onSurface.toInt()))
        messageDeflectionArgs.put(
            "lightThemeProgressIndicator",
            Integer.toHexString(theme.colors.progressIndicator.toInt())
        )
        messageDeflectionArgs.put(
            "lightThemeRadioButtonColor",
            Integer.toHexString(theme.colors.radioColor.toInt())
        )
        messageDeflectionArgs.put(
            "lightThemeUnSelectedColor",
            Integer.toHexString(theme.colors.unselectedColor.toInt())
        )
        // The inner object is stored with toString(), so it ends up as an escaped string rather
        // than a nested JSON object.
        engineArgs.put("messageDeflection", messageDeflectionArgs.toString())
        return@single listOf(engineArgs.toString())
    }

    // This is the module you will import to get the message deflect functionality
    single<MessageDeflectionFeature>(createdAtStart = false) {
        // The launcher passed here is the lambda bound above, so every launch made through this
        // feature goes through the engine caching and recipient setup.
        MessageDeflectionModule(
            scope = get(MESSAGE_DEFLECTION_SCOPE),
            messageDeflection = get(),
            messageDeflectionLauncher = get(MESSAGE_DEFLECTION_LAUNCHER),
            accessTokenFlow = get(MESSAGE_DEFLECTION_ACCESS_TOKEN_FLOW),
            logger = get(),
            shouldRefreshAccessToken = get(MESSAGE_DEFLECTION_REFRESH_TOKEN),
            onMessageDeleted = get(MESSAGE_DEFLECTION_MESSAGE_DELETED)
        )
    }
}
