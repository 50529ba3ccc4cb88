/*
 * Identifies a class descriptor by the string key derived from it at construction. Equality and
 * hashCode use only that key. Two tags are equal only when both resolve to the ClickableTag class
 * and their keys match.
 */
package app;

public final class ClickableTag
implements KeyedTag {
    private TypeDescriptor<?> source;
    public final String key;

    public ClickableTag(ClassDescriptor descriptor) {
        this.source = descriptor;
        this.key = Descriptors.keyOf(descriptor);
    }

    @Override
    public final String getKey() {
        return this.key;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Rejects null and any object whose class resolves differently from ClickableTag, before
        // comparing keys.
        if (other == null || !Equality.areEqual(ClassResolver.resolve(ClickableTag.class), ClassResolver.resolve(other.getClass()))) {
            return false;
        }
        ClickableTag tag = (ClickableTag)other;
        return Equality.areEqual((Object)this.key, (Object)tag.key);
    }

    @Override
    public final int hashCode() {
        // Consistent with equals, since both depend only on key.
        return this.key.hashCode();
    }

    @Override
    public final String toString() {
        return StringHelper.appendWithSuffix(new StringBuilder("q:'"), this.key, '\'');
    }
}
