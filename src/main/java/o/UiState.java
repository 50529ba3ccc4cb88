/*
 * Models a UI result as text plus a Resource<Payload>. The nested Failure and Success subclasses
 * add no fields or behavior, so both carry the same two values and the outcome is told apart by
 * type alone.
 */
package o;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 0)
public abstract class UiState
{
    public final String text;
    public final Resource<Payload> config;
    
    public UiState(final String s, final Resource<Payload> config) {
        this.text = s;
        this.config = config;
    }
    
    @StabilityInferred(parameters = 0)
    public static final class Failure extends UiState
    {
        public Failure(final String text, final Resource<Payload> resource) {
            super(text, resource);
        }
    }
    
    @StabilityInferred(parameters = 0)
    public static final class Success extends UiState
    {
        public Success(final String text, final Resource<Payload> resource) {
            super(text, resource);
        }
    }
}
