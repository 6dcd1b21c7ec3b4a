package hu.brivira.registration.steps.items

/**
 * One option of a single-choice list; SelectableView shows its name and whether it is selected.
 */
data class SelectableItem(val name: String)
