/*
 * Copies one path to a target, optionally following links, and returns a copy action result.
 */
package o;

import java.nio.file.Path;

import kotlin.io.path.CopyActionResult;

public interface CopyStrategy {
    public CopyActionResult copy(Path source, Path target, boolean followLinks);
}
