package o

/** A read position over a string being decoded. */
class DecoderCursor {
    var position = 0
}
