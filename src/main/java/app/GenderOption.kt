package app

/** A gender the personal profile offers: the label shown and the gender it sends. */
class GenderOption(val label: String, val gender: Gender) {
    enum class Gender(val value: String) { MALE("M"), FEMALE("F") }
}
