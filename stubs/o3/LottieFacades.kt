// Stand-in for com.airbnb.lottie.compose under the renamed (R8) class names the project's files call.
@file:Suppress("ClassName")
package o3

import androidx.compose.runtime.Composable
import com.airbnb.lottie.compose.LottieAnimationKt
import com.airbnb.lottie.compose.LottieCompositionResult
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition

/** LottieAnimationKt: a = LottieAnimation. */
object e_2 { @JvmStatic fun a(vararg a: Any?) = LottieAnimationKt.a(*a) }
/** RememberLottieCompositionKt: r = rememberLottieComposition. */
object q_2 { @Composable fun r(spec: LottieCompositionSpec): LottieCompositionResult = rememberLottieComposition(spec) }
