/*
 * Loads a list of modules into a ModuleRegistry, always with overriding allowed. When the registry
 * logger's level orders at or before INFO, the list goes to a timed KoinApplication callback
 * instead of the direct load. The elapsed time and the number of definitions are then logged. At
 * any higher log level, the list is loaded directly with no timing.
 */
package o;

import java.util.List;
import java.util.Map;

import org.koin.core.KoinApplication$modules$duration$1;
import org.koin.core.logger.Level;

public final class ModuleLoader {
    public final boolean allowOverride;
    public final ModuleRegistry registry;

    public ModuleLoader() {
        this.registry = new ModuleRegistry();
        this.allowOverride = true;
    }

    public final void load(List list) {
        ParameterCheck.check(list, "modules");
        ModuleRegistry moduleRegistry = this.registry;
        Level infoLevel = Level.INFO;
        ParameterCheck.check(infoLevel, "lvl");
        if (moduleRegistry.logger.level.compareTo(infoLevel) <= 0) {
            KoinLogger koinLogger = moduleRegistry.logger;
            // getSecond of the measured result is taken as the duration and logged with an "ms"
            // suffix.
            double doubleValue = ((Number) AppUtils.measure(new KoinApplication$modules$duration$1(this, list)).getSecond()).doubleValue();
            Map map = (Map) moduleRegistry.definitions.map;
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("loaded ");
            // The count is the size of the registry's definitions map after the timed callback,
            // not the number of modules in the list.
            stringBuilder.append(map.size());
            stringBuilder.append(" definitions - ");
            stringBuilder.append(doubleValue);
            stringBuilder.append(" ms");
            String message = stringBuilder.toString();
            ParameterCheck.check(message, "msg");
            Level level = Level.INFO;
            if (koinLogger.level.compareTo(level) <= 0) {
                koinLogger.log(message, level);
                return;
            }
            return;
        }
        // This direct load is reached only when INFO logging is off.
        moduleRegistry.load(list, this.allowOverride);
    }
}
