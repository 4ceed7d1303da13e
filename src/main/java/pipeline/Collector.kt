/*
 * Starts collecting items for a request whose subject is a ListSource, matching its entries by
 * criterion and variant and taking the first available result. It returns Ready at once when no
 * items are found. Otherwise it returns Pending with a ParcelBodyIllustration whose load runs in
 * the Collector's own scope. That scope's SupervisorJob is a child of any Job in the injected
 * context, so cancelling that Job cancels every pending load.
 */
package pipeline

import dispatch.workDispatcher
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class Collector(private val source: WomanIllustration = WomanIllustration(), context: CoroutineContext = EmptyCoroutineContext) {
  companion object
  {
    // Exceptions from background loads are dropped
    private val exceptionHandler: CoroutineExceptionHandler = object: AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
      override fun handleException(context: CoroutineContext, exception: Throwable) {
      }
    }

    // One matcher is shared by every Collector instance.
    private val factory: ItemMatcher = ItemMatcher()
  }

  // Later elements win, so the injected context overrides the default handler and dispatcher
  private var scope: CoroutineScope = CoroutineScope(exceptionHandler + workDispatcher + context + SupervisorJob(context[Job]))
  /**
   * Returns null when the subject is not a ListSource, and Ready carries whatever error the lookup
   * reported.
   */
  fun collect(request: CollectRequest, options: CollectOptions, onItem: Function1<Any?, Unit>, onError: Function1<Any?, Unit>): CollectResult? {
    val session = request.subject()
    if (session !is ListSource) return null
    val values = BooleanProvider.findFirstAvailable(factory.match(session.entries(), request.criterion(), request.variant()), request, source, options, onError)
    val (items, error) = values
    return if (items == null) CollectResult.Ready(error) else CollectResult.Pending(ParcelBodyIllustration(items, error, request, source, onItem, options).also {
      // Runs on the calling thread until the load first suspends
      scope.launch(start = CoroutineStart.UNDISPATCHED) {
        it.load()
      }
    })
  }
}
