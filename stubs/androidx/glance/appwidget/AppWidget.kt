// Stand-in for androidx.glance:glance-appwidget: a widget's content is composed (stand-in runtime)
// for each of its placed app widgets, with its Preferences state from the real DataStore; the
// resulting node tree is kept per widget id. No RemoteViews are rendered. As in Glance, a widget id's
// session outlives the GlanceAppWidget instance: while it is live (from its first update until the
// widget is deleted), update recomposes its content with the current state instead of running
// provideGlance again.
package androidx.glance.appwidget

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composition
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.ui.node.LayoutNode
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.glance.GlanceId
import androidx.glance.LocalContext
import androidx.glance.LocalGlanceId
import androidx.glance.LocalSize
import androidx.glance.LocalState
import androidx.glance.state.GlanceStateDefinition
import androidx.glance.state.PreferencesGlanceStateDefinition
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext

data class AppWidgetId(val appWidgetId: Int) : GlanceId

sealed class SizeMode {
    object Single : SizeMode()
    object Exact : SizeMode()
    class Responsive(val sizes: Set<*>) : SizeMode()
}

/** The widget and id a provideGlance call runs for. */
internal class Session(val widget: GlanceAppWidget, val context: Context, val id: GlanceId) : AbstractCoroutineContextElement(Key) {
    companion object Key : CoroutineContext.Key<Session>
}

abstract class GlanceAppWidget {
    open val sizeMode: SizeMode = SizeMode.Single
    open val stateDefinition: GlanceStateDefinition<*>? = PreferencesGlanceStateDefinition
    abstract suspend fun provideGlance(context: Context, id: GlanceId)
    open suspend fun onDelete(context: Context, glanceId: GlanceId) {}

    /** The node tree last composed for each widget id. */
    val trees: Map<GlanceId, LayoutNode> get() = sessions.filterValues { it.widgetClass == javaClass && it.tree != null }.mapValues { it.value.tree!! }

    suspend fun update(context: Context, id: GlanceId) {
        val live = sessions[id]
        if (live != null) {
            live.content?.let { compose(context, id, it) }
            return
        }
        sessions[id] = LiveSession(javaClass)
        withContext(Session(this, context, id)) { provideGlance(context, id) }
    }

    internal suspend fun compose(context: Context, id: GlanceId, content: @Composable () -> Unit) {
        val state = (stateDefinition as? GlanceStateDefinition<*>)?.getDataStore(context, fileKey(id))?.data?.first()
        val size = (sizeMode as? SizeMode.Responsive)?.sizes?.firstOrNull()
        val session = sessions.getOrPut(id) { LiveSession(javaClass) }
        session.composition?.dispose()
        val composition = Composition(CompositionLocalMap.Empty.plus(arrayOf(LocalContext provides context, LocalGlanceId provides id,
            LocalState provides state, LocalSize provides size)))
        session.composition = composition
        session.content = content
        composition.setContent(content)
        session.tree = composition.root
    }

    internal suspend fun endSession(context: Context, id: GlanceId) {
        sessions.remove(id)?.composition?.dispose()
        onDelete(context, id)
    }
}

/** A widget id's live session: its content once provided, and what was last composed from it. */
internal class LiveSession(val widgetClass: Class<*>) {
    var content: (@Composable () -> Unit)? = null
    var composition: Composition? = null
    var tree: LayoutNode? = null
}

private val sessions = java.util.concurrent.ConcurrentHashMap<GlanceId, LiveSession>()

internal fun fileKey(id: GlanceId) = "appWidget-" + ((id as? AppWidgetId)?.appWidgetId ?: 0)

/** Composes the widget's content for the widget id being updated. */
suspend fun GlanceAppWidget.provideContent(content: @Composable () -> Unit) {
    val session = coroutineContext[Session] ?: throw IllegalStateException("provideContent outside provideGlance")
    compose(session.context, session.id, content)
}

class GlanceAppWidgetManager(private val context: Context) {
    /** The ids of the placed widgets whose receiver serves a widget of this class. */
    fun <T : GlanceAppWidget> getGlanceIds(provider: Class<T>): List<GlanceId> {
        val manager = AppWidgetManager.getInstance(context) ?: return emptyList()
        return manager.getInstalledProvidersForPackage(context.packageName, null).filter { info ->
            runCatching { (Class.forName(info.provider.className).getDeclaredConstructor().newInstance() as? GlanceAppWidgetReceiver)?.glanceAppWidget?.javaClass == provider }
                .getOrDefault(false)
        }.flatMap { info -> manager.getAppWidgetIds(info.provider).map { AppWidgetId(it) } }
    }
}

suspend fun GlanceAppWidget.updateAll(context: Context) =
    GlanceAppWidgetManager(context).getGlanceIds(javaClass).forEach { update(context, it) }

abstract class GlanceAppWidgetReceiver : AppWidgetProvider() {
    abstract val glanceAppWidget: GlanceAppWidget

    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        MainScope().launch { appWidgetIds.forEach { glanceAppWidget.update(context, AppWidgetId(it)) } }
    }

    override fun onDeleted(context: Context, appWidgetIds: IntArray) {
        MainScope().launch { appWidgetIds.forEach { glanceAppWidget.endSession(context, AppWidgetId(it)) } }
    }
}
