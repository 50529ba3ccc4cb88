package o

public object PositiveCheck {
    /**
     * Throws an [IllegalArgumentException] if the [value] is not positive.
     *
     * @param name name of the argument with positive value.
     * @param value number to check for positiveness.
     *
     * @throws IllegalArgumentException if the [value] is not positive.
     */
    public fun requirePositive(value: Int, name: String): Unit {
        // Zero counts as not positive, so requirePositive(0, "count") throws "count > 0 required
        // but it was 0".
        require(value > 0) { "$name > 0 required but it was $value" }
    }

    public class Policy : AnimatedContentMeasurePolicy<Any, Any>
}
