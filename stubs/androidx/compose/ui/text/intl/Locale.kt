// Stand-in for Jetpack Compose UI text locales (androidx.compose.ui.text.intl): a Locale over the
// platform's java.util.Locale.
package androidx.compose.ui.text.intl

interface PlatformLocale { val language: String; val region: String; fun toLanguageTag(): String }

class AndroidLocale(val javaLocale: java.util.Locale) : PlatformLocale {
    override val language: String get() = javaLocale.language
    override val region: String get() = javaLocale.country
    override fun toLanguageTag(): String = javaLocale.toLanguageTag()
}

class Locale(val platformLocale: PlatformLocale) {
    constructor(languageTag: String) : this(AndroidLocale(java.util.Locale.forLanguageTag(languageTag)))
    val language: String get() = platformLocale.language
    val region: String get() = platformLocale.region
    fun toLanguageTag(): String = platformLocale.toLanguageTag()
    override fun equals(other: Any?) = other is Locale && toLanguageTag() == other.toLanguageTag()
    override fun hashCode() = toLanguageTag().hashCode()
    override fun toString() = toLanguageTag()
    companion object { val current: Locale get() = Locale(AndroidLocale(java.util.Locale.getDefault())) }
}
