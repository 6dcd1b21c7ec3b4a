package hu.brivira.data.mappers

interface Mapper<F, T> {
    fun map(from: F): T
}
