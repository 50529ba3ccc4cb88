package o;

/**
 * Concrete, final FragmentRegistry subclass that declares no members of its own.
 */
public final class FragmentRegistryImpl extends FragmentRegistry {
}
