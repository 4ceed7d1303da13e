// Stand-in for androidx.activity:activity-compose (rememberLauncherForActivityResult): registers the
// contract with the hosting activity's ActivityResultRegistry while the call stays in the
// composition, and hands each result to the latest onResult.
package androidx.activity.compose

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.ActivityResultRegistryOwner
import androidx.activity.result.contract.ActivityResultContract
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.core.app.ActivityOptionsCompat
import java.util.UUID

/** The launcher the composition keeps; it hands on to the registry's launcher once registered. */
class ManagedActivityResultLauncher<I, O> internal constructor(
    private val holder: LauncherHolder<I>,
    private val currentContract: State<ActivityResultContract<I, O>>,
) : ActivityResultLauncher<I>() {
    override fun launch(input: I, options: ActivityOptionsCompat?) = holder.launch(input, options)
    override fun unregister(): Unit =
        throw UnsupportedOperationException("Registration is automatically handled by rememberLauncherForActivityResult")
    override fun getContract(): ActivityResultContract<I, *> = currentContract.value
}

internal class LauncherHolder<I> {
    var launcher: ActivityResultLauncher<I>? = null
    fun launch(input: I, options: ActivityOptionsCompat?) {
        launcher?.launch(input, options) ?: throw IllegalStateException("Launcher has not been initialized")
    }
    fun unregister() { launcher?.unregister() }
}

@Composable
fun <I, O> rememberLauncherForActivityResult(
    contract: ActivityResultContract<I, O>,
    onResult: (O) -> Unit,
): ManagedActivityResultLauncher<I, O> {
    val currentContract = rememberUpdatedState(contract)
    val currentOnResult = rememberUpdatedState(onResult)
    val key = rememberSaveable { UUID.randomUUID().toString() }
    // The registry comes only from the context in this stub. The library first reads
    // LocalActivityResultRegistryOwner, so an owner provided through that local is ignored here.
    val registry = ComposeView.findOwner<ActivityResultRegistryOwner>(LocalContext.current)?.activityResultRegistry
        ?: throw IllegalStateException("No ActivityResultRegistryOwner was provided via the context")
    val holder = remember { LauncherHolder<I>() }
    val launcher = remember { ManagedActivityResultLauncher(holder, currentContract) }
    DisposableEffect(registry, key, contract) {
        holder.launcher = registry.register(key, contract) { currentOnResult.value(it) }
        onDispose { holder.unregister() }
    }
    return launcher
}
