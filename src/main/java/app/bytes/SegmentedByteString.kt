/*
 * Presents bytes held across several shared arrays as one ByteString, without copying them into a
 * single array. The directory array holds two halves: the cumulative end offset of each segment,
 * then the start index of that segment's bytes inside its array. Each read first maps a logical
 * offset to a segment through Util.segmentIndex. It then walks forward, one segment's slice at a
 * time. Operations not written per segment, such as string, hex, base64 and toString, first copy
 * everything into a contiguous ByteString with asByteString.
 */
package app.bytes

import java.nio.charset.Charset
import app.bytes.internal.Hashing
import app.bytes.internal.Util

class SegmentedByteString(
  @Transient val segments: Array<ByteArray>,
  /**
   * Each segment's cumulative end offset (indices 0 until N), followed by the start position of
   * its bytes within the segment's array (indices N until 2N).
   */
  @Transient private val directory: IntArray
) : ByteString(ByteString.EMPTY.data) {
  /**
   * Returns the whole directory, not just its first half. Positions are therefore read at index
   * segments.size + segment. For example, with ends [3, 7] and positions [0, 2], segment 1 covers
   * logical bytes 3 until 7, starting at index 2 of its array.
   */
  val segmentEnds: IntArray get() = directory

  /**
   * Allocates and fills a new contiguous copy on every call, through byteArray.
   */
  private fun asByteString(): ByteString = ByteString(byteArray)

  private fun writeReplace(): Any = asByteString()

  override fun rangeEquals(
    offset: Int,
    other: ByteString,
    otherOffset: Int,
    byteCount: Int
  ): Boolean {
    // Checks only this string's bounds; the per-segment calls compare against other.
    if (offset < 0 || offset > size - byteCount) return false

    var offset = offset
    var otherOffset = otherOffset
    val limit = offset + byteCount
    var segment = Util.segmentIndex(this, offset)
    // Each pass compares the slice that lies within the current segment, then moves to the next
    // segment. For ends [3, 7, 10], offset 5 and byteCount 4, the first pass compares min(9, 7) -
    // 5 = 2 bytes in segment 1, and the second compares 2 bytes in segment 2.
    while (offset < limit) {
      val segOffset = if (segment == 0) 0 else segmentEnds[segment - 1]
      val segSize = segmentEnds[segment] - segOffset
      val segPos = segmentEnds[segments.size + segment]
      val sharedBytesInSegment = minOf(limit, segSize + segOffset) - offset
      if (!other.rangeEquals(
          otherOffset, segments[segment], segPos + (offset - segOffset), sharedBytesInSegment
        )
      ) {
        return false
      }
      otherOffset += sharedBytesInSegment
      offset += sharedBytesInSegment
      segment++
    }
    return true
  }

  override fun rangeEquals(
    offset: Int,
    other: ByteArray,
    otherOffset: Int,
    byteCount: Int
  ): Boolean {
    // Rejects any range that runs past either this string or other before any bytes are compared.
    if (offset < 0 || offset > size - byteCount ||
      otherOffset < 0 || otherOffset > other.size - byteCount
    ) {
      return false
    }

    var offset = offset
    var otherOffset = otherOffset
    val limit = offset + byteCount
    var segment = Util.segmentIndex(this, offset)
    while (offset < limit) {
      val segOffset = if (segment == 0) 0 else segmentEnds[segment - 1]
      val segSize = segmentEnds[segment] - segOffset
      val segPos = segmentEnds[segments.size + segment]
      val sharedBytesInSegment = minOf(limit, segSize + segOffset) - offset
      if (!Checks.arrayRangeEquals(
          segments[segment], segPos + (offset - segOffset),
          other, otherOffset, sharedBytesInSegment
        )
      ) {
        return false
      }
      otherOffset += sharedBytesInSegment
      offset += sharedBytesInSegment
      segment++
    }
    return true
  }

  override fun string(charset: Charset): String = asByteString().string(charset)

  override fun toAsciiLowercase(): ByteString = asByteString().toAsciiLowercase()

  /**
   * Copies every segment's slice into a new array of length size. Each slice is the gap between
   * the previous cumulative end and this segment's end.
   */
  override val byteArray: ByteArray get() {
    val result = ByteArray(size)
    var resultPos = 0
    var segment = 0
    val s = segments.size
    while (segment < s) {
      val pos = segmentEnds[s + segment]
      val limit = segmentEnds[segment]
      val segmentSize = limit - resultPos
      segments[segment].copyInto(result, resultPos, pos, pos + segmentSize)
      resultPos += segmentSize
      segment++
    }
    return result
  }

  override fun getByte(pos: Int): Byte {
    // Validates pos against the total size. With ends [3, 7] and positions [0, 2], pos 5 maps to
    // segment 1 and reads index 5 - 3 + 2 = 4 of that array.
    Checks.checkOffsetAndCount(segmentEnds[segments.size - 1].toLong(), pos.toLong(), 1L)
    val segment = Util.segmentIndex(this, pos)
    val segmentOffset = if (segment == 0) 0 else segmentEnds[segment - 1]
    val segmentPos = segmentEnds[segments.size + segment]
    return segments[segment][pos - segmentOffset + segmentPos]
  }

  /**
   * The last cumulative end is the total length, so this needs at least one segment.
   */
  override val size
    get() = segmentEnds[segments.size - 1]

  override fun toByteArray(): ByteArray = byteArray

  /**
   * Appends to the buffer's circular segment list without copying bytes. Each new Segment wraps
   * the existing array with shared set to true and owner set to false. An empty buffer gets a
   * one-element ring; otherwise the segment is pushed after the current tail, head.prev.
   */
  override fun write(buffer: Buffer, offset: Int, byteCount: Int) {
    var offset = offset
    val limit = offset + byteCount
    var segment = Util.segmentIndex(this, offset)
    while (offset < limit) {
      val segOffset = if (segment == 0) 0 else segmentEnds[segment - 1]
      val segSize = segmentEnds[segment] - segOffset
      val segPos = segmentEnds[segments.size + segment]
      val sharedBytesInSegment = minOf(limit, segSize + segOffset) - offset
      val segmentPos = segPos + (offset - segOffset)
      val segmentLimit = segmentPos + sharedBytesInSegment
      val s = Segment(segments[segment], segmentPos, segmentLimit, true, false).also {
        buffer.head.let { head ->
          if (head == null) {
            it.prev = it
            it.next = it.prev
            buffer.head = it
          } else {
            head.prev!!.push(it)
            Unit
          }
        }
      }
      offset += sharedBytesInSegment
      segment++
    }
    // Adds the byte count once, after every slice has been linked.
    buffer.size += byteCount
  }

  override fun base64(): String = asByteString().base64()

  override fun hex(): String = asByteString().hex()

  override fun equals(other: Any?) = when {
    other === this -> true
    // Accepts any ByteString, flat or segmented, of the same size and contents.
    other is ByteString -> other.size == size && rangeEquals(0, other, 0, size)
    else -> false
  }

  /**
   * Caches the hash in the inherited hash field. A hash that works out to 0 is recomputed on every
   * call.
   */
  override fun hashCode(): Int {
    var result = hash
    if (result != 0) return result

    result = 1
    var segment = 0
    val s = segments.size
    var pos = 0
    while (segment < s) {
      var i = segmentEnds[s + segment]
      val limit = segmentEnds[segment]
      val data = segments[segment]
      // Bounds the inner loop to this segment's slice: its cumulative end minus the previous end,
      // counted from its start position.
      val end = i + (limit - pos)
      while (i < end) {
        result = 31 * result + data[i]
        i++
      }
      pos = limit
      segment++
    }
    return result.also { hash = it }
  }

  override fun toString() = asByteString().toString()

  override fun digest(algorithm: String) = Hashing.digest(this, algorithm)
}
