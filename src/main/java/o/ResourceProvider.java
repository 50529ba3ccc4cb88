/*
 * Declares accessors for a default config, a list of string keys, settings, and an integer range
 * named state.
 */
package o;

import java.util.List;

public interface ResourceProvider {
   Config getDefaultConfig();

   List<String> getKeys();

   ConfigSettings getSettings();

   IntegerRange getState();
}
