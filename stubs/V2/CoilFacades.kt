// Stand-in for coil.compose under the renamed (R8) class name the project's Java files call.
@file:Suppress("ClassName")
package V2

import coil.compose.SingletonAsyncImageKt

/** SingletonAsyncImageKt: b = AsyncImage(model, description, modifier, transform, onState, ...). */
object l_2 { @JvmStatic fun b(vararg a: Any?) = SingletonAsyncImageKt.b(*a) }
