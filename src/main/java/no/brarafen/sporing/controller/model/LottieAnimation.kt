/*
 * Names the Lottie JSON files bundled under assets/lottie and loads one as a composition inside a
 * composable. getComposition reads the whole file as text on each run and passes it to
 * rememberLottieComposition, which yields null until parsing has finished.
 */
package no.brarafen.sporing.controller.model

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition

enum class LottieAnimation(private val fileName: String) {

    SNIFFIN_DOG("sniffin-dog"),
    SYDATIX_FALLBACK("sydatix-fallback"),
    STARS_FADE_IN_DARK("stars_fade_in_dark"),
    STAR_FADE_IN("stars_fade_in"),
    JUGGLING_PARCEL_PERSON("juggling_parcel_person"),
    SPINNER("spinner"),
    SPINNER_WHITE("spinner_white"),
    DOG_CHASING_VAN("dog_chasing_van");

    @Composable
    fun getComposition(): LottieComposition? {
        val context = LocalContext.current
        // The asset path is lottie/ plus fileName plus .json, and open throws if no such asset
        // exists.
        val composition by rememberLottieComposition(
            LottieCompositionSpec.JsonString(
                context.assets.open("lottie/${fileName}.json")
                    .bufferedReader()
                    .use { it.readText() })
        )
        return composition
    }
}
