/*
 * Copies a collection's elements into an array by walking its iterator, so the result holds
 * exactly what the iterator yields even when that differs from the reported size. A shorter run is
 * trimmed or null-terminated, and a longer one grows the array by about half each time it fills.
 * The second form fills the caller's array when all reported elements fit, otherwise a new array
 * of the same runtime element type.
 */
package collectionsutil

private val EMPTY = arrayOfNulls<Any>(0)

fun Collection<*>.toArray(): Array<Any?> {
    when (val size = size) {
        0 -> return EMPTY

        else -> {
            val it = iterator()
            if (!it.hasNext()) return EMPTY
            var result = arrayOfNulls<Any>(size)
            var i = 0
            while (true) {
                result[i++] = it.next()
                if (i >= result.size) {
                    // check if there are more elements
                    if (!it.hasNext()) return result
                    // Grows by about 1.5 times: with i = 10, 31 ushr 1 gives 15; ushr reads an
                    // overflowed i * 3 + 1 as unsigned, so the result stays positive.
                    var newCapacity = ((i * 3) + 1).ushr(1) // grow phase
                    // Once growth can no longer pass i, capacity is capped at Int.MAX_VALUE - 2,
                    // and an array already at that cap throws.
                    if (newCapacity <= i) {
                        if (i < Int.MAX_VALUE - 2) {
                            newCapacity = Int.MAX_VALUE - 2
                        } else {
                            throw OutOfMemoryError()
                        }
                    }
                    result = result.copyOf(newCapacity)
                } else if (!it.hasNext()) {
                    return result.copyOf(i)
                }
            }
        }
    }
}

fun Collection<*>.toArray(array: Array<Any?>): Array<Any?> {
    val size = size
    if (size == 0) {
        if (array.size > 0)
        array[0] = null
        return array
    }
    val it = iterator()
    if (!it.hasNext()) {
        if (array.size > 0)
            array[0] = null // null-terminate
        return array
    }
    var i = 0
    @Suppress("UNCHECKED_CAST")
    var result = if (size <= array.size) array else java.lang.reflect.Array.newInstance(array.javaClass.componentType, size) as Array<Any?>
    while (true) {
        result[i++] = it.next()
        if (i >= result.size) {
            if (!it.hasNext()) return result
            var newCapacity = ((i * 3) + 1) .ushr(1)
            if (newCapacity <= i) {
                if (i < Int.MAX_VALUE - 2) {
                    newCapacity = Int.MAX_VALUE - 2
                } else {
                    throw OutOfMemoryError()
                }
            }
            result = result.copyOf(newCapacity)

        } else if (!it.hasNext()) {
            // Null after the last element marks where the copied run ends in the caller's array; a
            // grown or newly made array is trimmed to i instead.
            if (result === array) {
                array[i] = null // null-terminate
                return array
            } else {
                return result.copyOf(i)
            }
        }
    }
}
