package o;

/**
 * Reads once, at construction, whether SaverFeature is enabled; the value does not change
 * afterwards.
 */
public final class SaverFlag {
    public final boolean enabled;

    public SaverFlag(Resolver resolver) {
        this.enabled = resolver.get(SaverFeature.class);
    }
}
