/*
 * Wraps an operation's result as either Success or Error, each holding one payload and giving
 * value equality, a hash and a text form. Callers tell the two cases apart by subclass type.
 */
package app;

public abstract class Outcome<T> {

    public static final class Error<T> extends Outcome<T> {
        public final T error;

        public Error(ResultValue resultValue) {
            // The cast is unchecked at runtime because T is erased, so the ResultValue is stored
            // whatever T is.
            this.error = (T) resultValue;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Outcome.Error)) {
                return false;
            }
            Outcome.Error error = (Outcome.Error) obj;
            // Two Errors are equal when their payloads match under ParamChecks.areEqual. An Error
            // never equals a Success, even with the same payload.
            return ParamChecks.areEqual(this.error, error.error);
        }

        @Override
        public final int hashCode() {
            T t = this.error;
            // A null payload hashes to 0.
            if (t == null) {
                return 0;
            }
            return t.hashCode();
        }

        @Override
        public final String toString() {
            return "Error(error=" + this.error + ")";
        }
    }

    public static final class Success<T> extends Outcome<T> {
        public final T result;

        public Success(ResultValue resultValue) {
            this.result = (T) resultValue;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Outcome.Success)) {
                return false;
            }
            Outcome.Success success = (Outcome.Success) obj;
            return ParamChecks.areEqual(this.result, success.result);
        }

        @Override
        public final int hashCode() {
            // Success hashes the same way as Error, so a null result also gives 0.
            T t = this.result;
            if (t == null) {
                return 0;
            }
            return t.hashCode();
        }

        @Override
        public final String toString() {
            return "Success(result=" + this.result + ")";
        }
    }
}
