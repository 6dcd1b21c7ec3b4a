/*
 * Defines a one-way conversion contract plus list helpers, where mapList returns null for a null
 * list instead of mapping it.
 */
package hu.brivira.data.mappers

interface Mapper<F, T> {
    fun map(from: F): T
}

fun <F, T> Mapper<F, T>.mapNotNullList(from: List<F>): List<T> {
    return from.map { this.map(it) }
}

fun <F, T> Mapper<F, T>.mapList(from: List<F>?): List<T>? {
    return from?.let { this.mapNotNullList(it) }
}
