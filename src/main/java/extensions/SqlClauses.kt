package extensions

import android.database.DatabaseUtils

/**
 * The values as one bracketed OR clause on [column], e.g. `(status = 'UNDERWAY' OR status = 'COLLECTABLE')`,
 * each value quoted and escaped as an SQL string literal; null for an empty list.
 */
fun <T> List<T>.toSqlOrClause(column: String): String? =
    if (isEmpty()) null else joinToString(" OR ", "(", ")") { "$column = ${DatabaseUtils.sqlEscapeString(it.toString())}" }

@JvmName("toSqlOrClauseOf")
fun <T> toSqlOrClause(values: List<T>, column: String): String? = values.toSqlOrClause(column)
