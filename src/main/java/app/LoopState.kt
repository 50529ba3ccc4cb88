package app

/** Loop counter that the integrity-check decoders share with their reflective step call. */
class LoopState {
    @JvmField
    var index: Int = 0
}
