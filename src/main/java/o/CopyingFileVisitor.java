/*
 * A file-tree visitor over paths that overrides the directory pre-visit and the file visit; the
 * pre-visit step reads the directory's file key from its attributes before ending.
 */
package o;

import java.nio.file.FileVisitResult;
import java.nio.file.Path;
import java.nio.file.SimpleFileVisitor;
import java.nio.file.attribute.BasicFileAttributes;

public final class CopyingFileVisitor
extends SimpleFileVisitor<Path> {
    // Every member of this visitor throws a NullPointerException.
    public CopyingFileVisitor() {
        super();
        throw null;
    }

    @Override
    public final FileVisitResult preVisitDirectory(Path path, BasicFileAttributes basicFileAttributes) {
        basicFileAttributes.fileKey();
        throw null;
    }

    @Override
    public final FileVisitResult visitFile(Path path, BasicFileAttributes basicFileAttributes) {
        throw null;
    }
}
