package no.brarafen.sporing.controller.extensions

fun <T> Collection<T>.toArrayList(): ArrayList<T> = ArrayList(this)

/** One line per item, each after a bullet. */
fun List<String>.toBulletedString(): String = joinToString("\n") { "\u2022 $it" }
