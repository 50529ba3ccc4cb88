/*
 * Exposes one shared default config provider whose getConfig returns the
 * ConfigDefaults.DEFAULT_CONFIG constant.
 */
package o;

import androidx.camera.core.impl.Config;

public final class TransitioningConfig {
    public static final DefaultProvider DEFAULT = new DefaultProvider();

    public static final class DefaultProvider implements ConfigProvider {
        public final OptionsHolder store;

        public DefaultProvider() {
            // The store wraps a new plain Object, and getConfig never reads it.
            Object obj = new Object();
            this.store = new OptionsHolder(obj);
        }

        @Override
        public final Config getConfig() {
            return ConfigDefaults.DEFAULT_CONFIG;
        }
    }
}
