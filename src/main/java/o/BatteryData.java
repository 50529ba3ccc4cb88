/*
 * Immutable value object holding five integer battery readings, with equality, hashing and a
 * readable dump based on all five fields.
 */
package o;

public final class BatteryData {
    public final int temperature;
    public final int scale;
    public final int health;
    public final int voltage;
    public final int rawLevel;

    public BatteryData(int rawLevel, int scale, int voltage, int health, int temperature) {
        this.rawLevel = rawLevel;
        this.scale = scale;
        this.voltage = voltage;
        this.health = health;
        this.temperature = temperature;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the order rawLevel, scale, voltage, health through
        // SharedHelpers.mixHash, then adds temperature's hash. Any two instances that equals
        // accepts share all five ints, so they also hash alike.
        return SharedHelpers.mixHash(this.health, SharedHelpers.mixHash(this.voltage, SharedHelpers.mixHash(this.scale, Integer.hashCode(this.rawLevel) * 31))) + Integer.hashCode(this.temperature);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof BatteryData)) {
                return false;
            }
            BatteryData batteryData = (BatteryData) obj;
            // All five fields must match. Two readings that differ only in temperature are
            // unequal.
            if (this.rawLevel != batteryData.rawLevel || this.scale != batteryData.scale || this.voltage != batteryData.voltage || this.health != batteryData.health || this.temperature != batteryData.temperature) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final String toString() {
        // Builds for example "BatteryData(rawLevel=50, scale=100, voltage=4000, health=2,
        // temperature=250)", with the fields in constructor order.
        StringBuilder sb = new StringBuilder("BatteryData(rawLevel=");
        sb.append(this.rawLevel);
        sb.append(", scale=");
        sb.append(this.scale);
        sb.append(", voltage=");
        sb.append(this.voltage);
        sb.append(", health=");
        sb.append(this.health);
        sb.append(", temperature=");
        sb.append(this.temperature);
        sb.append(')');
        return sb.toString();
    }
}
