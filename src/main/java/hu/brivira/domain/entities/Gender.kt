/*
 * Two genders, each carrying a lowercase string identifier.
 */
package hu.brivira.domain.entities

enum class Gender(val identifier:String) {
    Male("male"),
    Female("female")
}
