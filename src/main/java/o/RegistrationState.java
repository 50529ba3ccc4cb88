/*
 * Models the stages of a registration flow as an abstract base class with nested subclasses. Only
 * Active carries data: a RegistrationStep that must not be null. The other subclasses have no
 * fields and do not override equals, so two instances compare by identity. StabilityInferred with
 * parameters 0 is Compose compiler metadata.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.internal.StabilityInferred;

import id.melsano.model.response.RegistrationStep;

@StabilityInferred(parameters = 0)
public abstract class RegistrationState {

    @StabilityInferred(parameters = 0)
    public static final class Idle extends RegistrationState {
    }

    @StabilityInferred(parameters = 0)
    public static final class Active extends RegistrationState {
        /**
         * The step the registration is currently on.
         */
        public final RegistrationStep registrationStep;

        public Active(RegistrationStep registrationStep) {
            // Throws when given null, so Active always holds a step.
            Intrinsics.checkNotNullParameter(registrationStep, "registrationStep");
            this.registrationStep = registrationStep;
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class Completed extends RegistrationState {
    }

    @StabilityInferred(parameters = 0)
    public static final class Failed extends RegistrationState {
    }

    @StabilityInferred(parameters = 0)
    public static final class Cancelled extends RegistrationState {
    }

    @StabilityInferred(parameters = 0)
    public static final class Expired extends RegistrationState {
    }

    @StabilityInferred(parameters = 0)
    public static final class Retrying extends RegistrationState {
    }

    @StabilityInferred(parameters = 0)
    public static final class Succeeded extends RegistrationState {
    }

    @StabilityInferred(parameters = 0)
    public static final class Pending extends RegistrationState {
    }

    @StabilityInferred(parameters = 0)
    public static final class Empty extends RegistrationState {
    }
}
