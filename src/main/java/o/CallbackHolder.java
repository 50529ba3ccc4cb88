package o;

/**
 * Has no members, so only the type itself can be used.
 */
public final class CallbackHolder {}
