/*
 * Maps each Gender to string resource ids for its own label and for a search label.
 */
package hu.brivira.common

import hu.brivira.domain.entities.Gender

val Gender.text: Int
    get() = when (this) {
        Gender.Male        -> R.string.reg_1_male
        Gender.Female      -> R.string.reg_1_female
    }

val Gender.searchingText: Int
    get() = when (this) {
        Gender.Male        -> R.string.reg_1_searching_female
        Gender.Female      -> R.string.reg_1_searching_male
    }
