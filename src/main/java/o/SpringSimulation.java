/*
 * Computes the position and velocity of a damped spring heading for finalPosition, using the
 * closed-form solution for the over-, critically or under-damped case. Roots and damped frequency
 * are derived on the first update and cached, so later changes to dampingRatio or naturalFrequency
 * do not reach them. Each call overwrites and returns the same springValues object.
 */
package o;

public final class SpringSimulation {
    private double root2;
    public double startValue;
    private double dampedFrequency;
    private double root1;
    public double initialVelocity;
    public double naturalFrequency = Math.sqrt(1500.0d);
    public double dampingRatio = 0.5d;
    public boolean initialized = false;
    /**
     * Double.MAX_VALUE marks the target as unset; update throws until a real value is assigned.
     */
    public double finalPosition = Double.MAX_VALUE;
    public final MotionState.SpringValues springValues = new MotionState.SpringValues();

    public SpringSimulation() {
    }

    // Solves the damped spring equation around the final position for the elapsed time.
    public final MotionState.SpringValues update(double timeElapsed, double initialVelocity, long timeSum) {
        if (!this.initialized) {
            if (this.finalPosition == Double.MAX_VALUE) {
                throw new IllegalStateException("Error: Final position of the spring must be set before the animation starts");
            } else if (this.dampingRatio > 1.0d) {
                // For example, ratio 2 and frequency 10 give roots of about -2.68 and -37.32.
                this.root1 = ((-this.dampingRatio) * this.naturalFrequency) + (this.naturalFrequency * Math.sqrt((this.dampingRatio * this.dampingRatio) - 1.0d));
                this.root2 = ((-this.dampingRatio) * this.naturalFrequency) - (this.naturalFrequency * Math.sqrt((this.dampingRatio * this.dampingRatio) - 1.0d));
            } else if (this.dampingRatio >= 0.0d && this.dampingRatio < 1.0d) {
                // With the defaults (sqrt(1500), about 38.73, and ratio 0.5) this is about 33.54.
                this.dampedFrequency = this.naturalFrequency * Math.sqrt(1.0d - (this.dampingRatio * this.dampingRatio));
            }
            this.initialized = true;
        }
        // timeSum is in milliseconds; 16 becomes 0.016 seconds.
        double deltaT = ((double) timeSum) / 1000.0d;
        // The first argument is used as the current value, measured here as an offset from the
        // target.
        double displacement = timeElapsed - this.finalPosition;
        double position;
        double velocity;
        if (this.dampingRatio > 1.0d) {
            // Over-damped
            double coeffB = ((this.root2 * displacement) - initialVelocity) / (this.root2 - this.root1);
            // The coefficients are chosen so that at deltaT zero the position equals the
            // displacement and the velocity equals initialVelocity.
            double coeffA = displacement - coeffB;
            position = (Math.pow(2.718281828459045d, this.root1 * deltaT) * coeffB) + (Math.pow(2.718281828459045d, this.root2 * deltaT) * coeffA);
            velocity = (Math.pow(2.718281828459045d, this.root1 * deltaT) * (coeffB * this.root1)) + (Math.pow(2.718281828459045d, this.root2 * deltaT) * (coeffA * this.root2));
        } else if (this.dampingRatio == 1.0d) {
            // Critically damped
            double coeffB = (this.naturalFrequency * displacement) + initialVelocity;
            double coeffA = (coeffB * deltaT) + displacement;
            double decay = Math.pow(2.718281828459045d, (-this.naturalFrequency) * deltaT);
            position = decay * coeffA;
            velocity = (decay * coeffB) + (decay * coeffA * (-this.naturalFrequency));
        } else {
            // Under-damped
            double inverse = 1.0d / this.dampedFrequency;
            double coeffB = ((this.dampingRatio * this.naturalFrequency * displacement) + initialVelocity) * inverse;
            double decay = Math.pow(2.718281828459045d, (-this.dampingRatio) * this.naturalFrequency * deltaT);
            position = ((Math.sin(this.dampedFrequency * deltaT) * coeffB) + (Math.cos(this.dampedFrequency * deltaT) * displacement)) * decay;
            velocity = (((Math.cos(deltaT * this.dampedFrequency) * (coeffB * this.dampedFrequency)) + (Math.sin(this.dampedFrequency * deltaT) * ((-this.dampedFrequency) * displacement))) * decay) + ((-this.naturalFrequency) * position * this.dampingRatio);
        }
        // Shifts the offset back to an absolute value; callers must copy the result before the
        // next update overwrites it.
        this.springValues.value = (float) (position + this.finalPosition);
        this.springValues.velocity = (float) velocity;
        return this.springValues;
    }

    /**
     * Setting the target here lets update run without throwing.
     */
    public SpringSimulation(float finalPosition) {
        this.finalPosition = finalPosition;
    }
}
