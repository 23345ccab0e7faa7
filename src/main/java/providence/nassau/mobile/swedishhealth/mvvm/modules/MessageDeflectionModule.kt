/*
 * Registers a Koin module that supplies the message deflection feature with values and callbacks
 * from the host app, each under its own qualifier. Each definition is a single, so its factory
 * runs on the first lookup and the result is reused for the life of the Koin container. Factories
 * resolve further dependencies, such as Context, AppConfiguration, AnalyticClient, the logger and
 * MyChartCallback, from the same scope, so those must be resolvable when a definition is first
 * requested. Definitions that return lambdas capture the scope and resolve their own dependencies
 * only when the lambda is invoked.
 */
package providence.nassau.mobile.swedishhealth.mvvm.modules

import android.content.Context
import android.graphics.Color
import android.os.Build
import androidx.core.content.ContextCompat
import com.bradavel.analytics.AnalyticClient
import com.bradavel.praia_sdk_android.KoinManager
import com.bradavel.praia_sdk_android.PraiaSdk
import com.bradavel.praia_sdk_android.dal.events.EventBus
import com.bradavel.praia_sdk_android.dal.exts.observeOnMainSingle
import io.flutter.embedding.engine.FlutterEngine
import io.reactivex.rxjava3.disposables.Disposable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import org.elroro.R
import org.json.JSONArray
import org.json.JSONObject
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.dsl.module
import org.prilenex.featureflag.appconfig.AppConfiguration
import org.prilenex.featureflag.features.MessageAssistDesignFlow
import org.prilenex.logging.ProvidenceLogger
import org.prilenex.messagedeflectionmodule.MESSAGE_ASSIST_CONFIGURATION
import org.prilenex.messagedeflectionmodule.MESSAGE_ASSIST_DESIGN_FLOW
import org.prilenex.messagedeflectionmodule.MESSAGE_DEFLECTION_ACCESS_TOKEN_FLOW
import org.prilenex.messagedeflectionmodule.MESSAGE_DEFLECTION_BRAND_NAME
import org.prilenex.messagedeflectionmodule.MESSAGE_DEFLECTION_CORRELATION_ID
import org.prilenex.messagedeflectionmodule.MESSAGE_DEFLECTION_FLUTTER_ENGINE
import org.prilenex.messagedeflectionmodule.MESSAGE_DEFLECTION_FLUTTER_ENGINE_ARGS
import org.prilenex.messagedeflectionmodule.MESSAGE_DEFLECTION_FLUTTER_ENGINE_ENTRY_POINT
import org.prilenex.messagedeflectionmodule.MESSAGE_DEFLECTION_FLUTTER_LOGGER_ARGS
import org.prilenex.messagedeflectionmodule.MESSAGE_DEFLECTION_MESSAGE_DELETED
import org.prilenex.messagedeflectionmodule.MESSAGE_DEFLECTION_REFRESH_TOKEN
import org.prilenex.messagedeflectionmodule.MESSAGE_DEFLECTION_SCOPE
import org.prilenex.messagedeflectionmodule.MESSAGE_DEFLECTION_SHOW_MYCHART_DEEP_LINK_EVENT
import org.prilenex.messagedeflectionmodule.MessageDeflectionEvent
import org.prilenex.messagedeflectionmodule.ui.MessageDeflectionColors
import org.prilenex.messagedeflectionmodule.ui.MessageDeflectionFontFamily
import org.prilenex.messagedeflectionmodule.ui.MessageDeflectionTheme
import providence.nassau.mobile.swedishhealth.SwedishHealthApplication
import providence.nassau.mobile.swedishhealth.mvvm.di.SwedishHealthDi
import providence.nassau.mobile.swedishhealth.mvvm.flutter.FlutterBridge
import providence.nassau.mobile.swedishhealth.mvvm.services.mychart.MyChartCallback

/**
 * The whole body is delegated to configureModule, which takes the module builder as a plain
 * argument.
 */
val messageDeflectionModule = module {
    configureModule(this)
}

/**
 * Every factory receives the lookup's ParametersHolder but none reads it. The theme is the only
 * definition without a qualifier, so it is found by the type MessageDeflectionTheme alone.
 */
private fun configureModule(module: Module) = with(module) {
    single(MESSAGE_ASSIST_CONFIGURATION) { getAssistConfig(this, it) }

    single(MESSAGE_ASSIST_DESIGN_FLOW) { getAssistDesignFlowVersion(this, it) }

    single(MESSAGE_DEFLECTION_BRAND_NAME) { getBrandName(this, it) }

    single(MESSAGE_DEFLECTION_SCOPE) { getCoroutineScope(this, it) }

    single(MESSAGE_DEFLECTION_CORRELATION_ID) { getCorrelationId(this, it) }

    single(MESSAGE_DEFLECTION_ACCESS_TOKEN_FLOW) { getAccessTokenFlow(this, it) }

    single(MESSAGE_DEFLECTION_REFRESH_TOKEN) { createRefreshTokenAction(this, it) }

    single { createMessageDeflectionTheme(this, it) }

    single(MESSAGE_DEFLECTION_MESSAGE_DELETED) { createDeleteMessageAction(this, it) }

    single(MESSAGE_DEFLECTION_SHOW_MYCHART_DEEP_LINK_EVENT) { createMyChartLinkHandler(this, it) }

    single(MESSAGE_DEFLECTION_FLUTTER_ENGINE) { createFlutterEngine(this, it) }

    single(MESSAGE_DEFLECTION_FLUTTER_LOGGER_ARGS) { getFlutterLoggerArgs(this, it) }
}

/**
 * Builds a FlutterBridge from the entry point name and argument list resolved by qualifier, then
 * returns only its engine. engineId also serves as the method channel name. Because this is a
 * single, one bridge and one engine exist per container. The argument list is copied with
 * toMutableList, so the bridge never gets the registered list itself.
 */
private fun createFlutterEngine(scope: Scope, parameterList: ParametersHolder): FlutterEngine {
    val context = scope.get<Context>()
    val messageDeflectionFlutterEntryPoint =
        scope.get<String>(MESSAGE_DEFLECTION_FLUTTER_ENGINE_ENTRY_POINT)
    val messageDeflectionFlutterArgs =
        scope.get<List<String>>(MESSAGE_DEFLECTION_FLUTTER_ENGINE_ARGS)
    val analyticClient = scope.get<AnalyticClient>()
    val engineId = "message-deflection"

    val flutterBridge = FlutterBridge(
        context = context,
        dartEntrypointFunctionName = messageDeflectionFlutterEntryPoint,
        dartEntrypointFunctionArgs = messageDeflectionFlutterArgs.toMutableList(),
        methodChannelName = engineId,
        analyticClient = analyticClient,
        apptentiveService = scope.get(),
    )

    return flutterBridge.flutterEngine
}

/**
 * Read once at first lookup; later changes to KoinManager.brandName are not seen, because the
 * single caches the value.
 */
private fun getBrandName(scope: Scope, parameterList: ParametersHolder): String {
    return KoinManager.brandName
}

/**
 * Serialises device and session details into one JSON string, for example
 * {"buildType":"release","version":"10.4.1","api":34,...}. It is built once per container, so
 * userId is the hashed user id current at the first lookup.
 */
private fun getFlutterLoggerArgs(scope: Scope, parameterList: ParametersHolder): String {
    val context = scope.get<Context>()
    return JSONObject()
        .apply {
            // buildType and version are fixed literals rather than values read at runtime.
            this.put("buildType", "release")
            this.put("version", "10.4.1")
            this.put("api", Build.VERSION.SDK_INT)
            this.put("brand", Build.BRAND)
            this.put("manufacturer", Build.MANUFACTURER)
            this.put("model", Build.MODEL)
            this.put("loggerName", context.packageName)
            // Each supported ABI is appended in the order Build.SUPPORTED_ABIS lists them.
            this.put("attributes", JSONArray().apply {
                Build.SUPPORTED_ABIS.forEach {
                    this.put(it)
                }
            })
            this.put("userId", PraiaSdk.getSsoCredentialsStore().hashedUserId)
            // Uses the same session UUID as the MESSAGE_DEFLECTION_CORRELATION_ID definition, so
            // both report one id.
            this.put("correlationId", SwedishHealthDi.sessionUuid.toString())
        }.toString()
}

private fun getCoroutineScope(scope: Scope, parameterList: ParametersHolder): CoroutineScope {
    // The application context itself implements CoroutineScope.
    return scope.androidContext() as CoroutineScope
}

private fun getCorrelationId(scope: Scope, parameterList: ParametersHolder): String {
    return SwedishHealthDi.sessionUuid.toString()
}

private fun getAccessTokenFlow(scope: Scope, parameterList: ParametersHolder): StateFlow<*> {
    // The !! throws NullPointerException at first lookup if the auth service is null. The
    // StateFlow<*> return type hides the element type, so consumers must cast.
    return PraiaSdk.getAuthService()!!.accessTokenFlow
}

private fun createRefreshTokenAction(
    scope: Scope,
    parameterList: ParametersHolder
): () -> Disposable {
    // Each call of the returned lambda starts a new token request and hands back its Disposable.
    // The caller owns it and may dispose it to drop the subscription.
    return {
        subscribeToTokenRefresh(scope)
    }
}

private fun subscribeToTokenRefresh(scope: Scope): Disposable {
    // The logger is injected lazily, so it is resolved only when a success or error callback runs.
    val logger by scope.inject<ProvidenceLogger>()

    return PraiaSdk
        .getSsoTokenSingle()
        .observeOnMainSingle()
        .subscribe({
            logger.logInfo("MessageDeflection: Refresh token call successful!")
        }, {
            logger.logDebug("MessageDeflection: Refresh token call failed!")
        })
}

private fun createMessageDeflectionTheme(
    scope: Scope,
    parameterList: ParametersHolder
): MessageDeflectionTheme {
    val context = scope.get<Context>()

    // Colours from the application's colour set win over resources when present. Color.parseColor
    // throws IllegalArgumentException on a malformed string, which fails theme creation.
    val colors = SwedishHealthApplication.instance.colors

    val primaryColor = colors?.buttonColor?.let { Color.parseColor(it) }
        ?: ContextCompat.getColor(context, R.color.color_button_solid_bg)
    // selectedIconColor and iconColor both come from bottomTabColor when it is set; they differ
    // only in their fallback resources.
    val selectedIconColor = colors?.bottomTabColor?.let { Color.parseColor(it) }
        ?: ContextCompat.getColor(context, R.color.color_bottom_tab_selected)
    val iconColor = colors?.bottomTabColor?.let { Color.parseColor(it) }
        ?: ContextCompat.getColor(context, R.color.color_button_solid_bg)

    val messageReadBubbleColor =
        ContextCompat.getColor(context, R.color.color_text_black).toLong()
    val messageReadTimeTextColor =
        ContextCompat.getColor(context, R.color.color_message_deflection_message_read_text_color)
            .toLong()

    // Unread bubble and time colours use the same resources as the read ones, so both states
    // render alike.
    val messageUnreadBubbleColor =
        ContextCompat.getColor(context, R.color.color_text_black).toLong()
    val messageUnreadTimeTextColor =
        ContextCompat.getColor(context, R.color.color_message_deflection_message_read_text_color)
            .toLong()

    val messageLoadingIconTint =
        ContextCompat.getColor(context, R.color.color_message_deflection_message_loading_icon)
    val notificationIconBadgeBackgroundTint =
        ContextCompat.getColor(context, R.color.colorError)
    val notificationIconBadgeTextTint =
        ContextCompat.getColor(context, R.color.quantum_white_100)
    val errorBannerBackgroundTint =
        ContextCompat.getColor(context, R.color.color_message_deflection_error_banner_bg)
    val errorBannerTextTint =
        ContextCompat.getColor(context, R.color.color_message_deflection_error_text)

    // Slots are filled from the values above as written, e.g. the badge text tint goes to
    // progressIndicator and the error banner colours go to radioColor and unselectedColor.
    val messageDeflectionColors = MessageDeflectionColors(
        primary = primaryColor.toLong(),
        primaryVariant = selectedIconColor.toLong(),
        secondary = iconColor.toLong(),

        surface = messageReadBubbleColor,
        onSurface = messageReadTimeTextColor,

        background = messageUnreadBubbleColor,
        onBackground = messageUnreadTimeTextColor,

        lightThemeBackground = messageLoadingIconTint.toLong(),
        error = notificationIconBadgeBackgroundTint.toLong(),
        progressIndicator = notificationIconBadgeTextTint.toLong(),
        radioColor = errorBannerBackgroundTint.toLong(),
        unselectedColor = errorBannerTextTint.toLong()
    )

    val messageDeflectionFontStyle = MessageDeflectionFontFamily(
        regularRes = R.font.metric_semi_bold,
        boldRes = R.font.metric_bold
    )

    return MessageDeflectionTheme(
        colors = messageDeflectionColors,
        fontFamily = messageDeflectionFontStyle,
    )
}

private fun createDeleteMessageAction(
    scope: Scope,
    parameterList: ParametersHolder
): () -> Unit {
    // Each invocation posts a fresh OnDeleteMessage event with no payload; what happens next is up
    // to EventBus subscribers.
    return {
        dispatchDeleteMessageEvent()
    }
}

private fun dispatchDeleteMessageEvent() {
    EventBus.post(MessageDeflectionEvent.OnDeleteMessage)
}

private fun createMyChartLinkHandler(
    scope: Scope,
    parameterList: ParametersHolder,
): (String) -> Unit {
    // The returned handler passes the received string straight to MyChartCallback as an auth code.
    return { url ->
        openMyChartTestResults(scope, url)
    }
}

private fun openMyChartTestResults(scope: Scope, url: String) {
    try {
        // Resolving MyChartCallback sits inside the try, so a missing definition is logged like a
        // callback failure instead of reaching the handler's caller. The logger is resolved only
        // on this failure path.
        val myChartCallback = scope.get<MyChartCallback>()
        myChartCallback.onAuthCodeReceived(url)
    } catch (exception: Exception) {
        // The exception itself is logged, together with any underlying cause it carries.
        scope.inject<ProvidenceLogger>().value.logException(
            "MessageDeflection: Failed to launch MyChart test results view",
            exception
        )
    }
}

fun getAssistConfig(scope: Scope, parameterList: ParametersHolder): String {
    // Passes an empty string as the argument to fetchMessageAssistConfig and returns the result
    // unchanged.
    return scope.get<AppConfiguration>().fetchMessageAssistConfig("")
}

fun getAssistDesignFlowVersion(scope: Scope, parameterList: ParametersHolder): String {
    // A null version on the returned design flow becomes an empty string, so the definition never
    // yields null.
    return scope.get<AppConfiguration>().fetchMessageAssistDesignFlow(MessageAssistDesignFlow("")).version ?: ""
}
