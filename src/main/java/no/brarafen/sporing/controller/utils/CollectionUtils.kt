/*
 * Null-safe emptiness checks on collections, callable from Java as statics; null counts as empty.
 */
package no.brarafen.sporing.controller.utils

import kotlin.jvm.JvmStatic

object CollectionUtils {

  @JvmStatic
  fun isNullAndEmpty(collection: Collection<*>?) = collection.isNullOrEmpty()

  @JvmStatic
  fun isNotNullAndEmpty(collection: Collection<*>?) = !(collection.isNullOrEmpty())
}
