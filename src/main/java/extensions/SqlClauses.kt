package extensions

import controller.extensions.CollectionExtensionsKt

/** The OR clause of controller.extensions.CollectionExtensionsKt.toSqlOrClause, in the forms the Kotlin callers use. */
fun <T> List<T>.toSqlOrClause(column: String): String? = CollectionExtensionsKt.toSqlOrClause(this, column)

@JvmName("toSqlOrClauseOf")
fun <T> toSqlOrClause(values: List<T>, column: String): String? = values.toSqlOrClause(column)
