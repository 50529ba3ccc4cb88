package o

import java.nio.file.FileSystemException
import java.nio.file.Path

/**
 * Collects up to a fixed number of exceptions, wrapping each in a
 * FileSystemException for the current path when one is set
 */ 
internal class ExceptionCollector {
  private val maxSize = 64
  private val exceptions = ArrayList<Exception>()
  private var totalCount = 0
  private var path: Path? = null

  fun getExceptions(): List<Exception> {
    return exceptions
  }

  fun setPath(path: Path?) {
    this.path = path
  }

  fun getTotalCount(): Int {
    return totalCount
  }

  fun record(exception: Exception) {
    // Every call is counted, but only the first 64 are kept, so totalCount can exceed the list
    // size.
    totalCount += 1
    if (exceptions.size < maxSize) {
      var e = exception
      // The path is read when recording, so setPath must come before record.
      path?.let {
        e = FileSystemException(it.toString()).initCause(exception) as FileSystemException
      }
      exceptions.add(e)
    }
  }
}
