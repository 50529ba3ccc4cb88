/*
 * Converts a resource of type Z into a resource of type R using the given load options.
 */
package o;

public interface Transformer2<Z, R> {
   ResourceHandle<R> transcode(ResourceHandle<Z> resource, LoadOptions options);
}
