/*
 * Plain holder of public, mutable references: two slide transitions plus first, second and third
 * sets of elevation, provider and scope values.
 */
package o;

public final class AuthFields {
    public SlideTransition slideIn, slideOut;

    public CardElevation cardElevation;
    public AuthProvider authProvider;
    public RootScope rootScope;

    public CardElevation secondCardElevation;
    public AuthProvider secondAuthProvider;
    public RootScope secondRootScope;

    public AuthProvider thirdAuthProvider;
}
