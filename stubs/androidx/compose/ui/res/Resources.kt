// Stand-in for Jetpack Compose UI resources (androidx.compose.ui.res): strings and painters read
// through the Android resources of the hosting context.
@file:JvmName("StringResources_androidKt")
package androidx.compose.ui.res

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.platform.LocalContext

@Composable @ReadOnlyComposable
fun stringResource(id: Int): String = LocalContext.current.resources.getString(id)
@Composable @ReadOnlyComposable
fun stringResource(id: Int, vararg formatArgs: Any?): String = LocalContext.current.resources.getString(id, *formatArgs)
@Composable @ReadOnlyComposable
fun pluralStringResource(id: Int, count: Int, vararg formatArgs: Any?): String = LocalContext.current.resources.getQuantityString(id, count, *formatArgs)
@Composable @ReadOnlyComposable
fun pluralStringResource(id: Int, count: Int): String = LocalContext.current.resources.getQuantityString(id, count)

// short names: b = stringResource(id), c = stringResource(id, args), a = pluralStringResource(id, count, args)
@Composable @ReadOnlyComposable fun b(id: Int): String = stringResource(id)
@Composable @ReadOnlyComposable fun c(id: Int, formatArgs: Array<Any?>): String = stringResource(id, *formatArgs)
@Composable @ReadOnlyComposable fun a(id: Int, count: Int, formatArgs: Array<Any?>): String = pluralStringResource(id, count, *formatArgs)
