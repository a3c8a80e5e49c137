/*
 * Copies a collection's elements into an array by walking its iterator instead of trusting size(),
 * so if the count changes between the size call and the walk, the result still holds exactly the
 * elements iterated. a returns an untyped array. b fills the caller's array when it is big enough,
 * and otherwise fills one of the same component type. Both use the same grow and trim steps.
 */
package q0.s.b

import java.util.Arrays

object c {
    @JvmField
    val a: Array<Any?> = arrayOfNulls<Any>(0)

    @JvmStatic
    fun a(collection: Collection<*>): Array<Any?> {
        var result: Array<Any?> = a
        val size = collection.size
        // A size of zero, or an iterator that yields nothing, returns the shared empty array
        // without allocating.
        if (size != 0) {
            val iterator = collection.iterator()
            if (iterator.hasNext()) {
                result = arrayOfNulls(size)
                var index = 0
                while (true) {
                    val count = index + 1
                    result[index] = iterator.next()
                    // The array is full. If iteration has ended it is returned as is; otherwise it
                    // grows before the next write. Example: with size 4, after the 4th element
                    // newSize = (4*3+1) ushr 1 = 6.
                    if (count >= result.size) {
                        if (!iterator.hasNext()) {
                            return result
                        }
                        // grow by half, capped just below the largest array size
                        var newSize = (count * 3 + 1) ushr 1
                        // ushr reads a wrapped product as unsigned, so the 1.5x size stays right
                        // while 3*count+1 fits in 32 unsigned bits. Past that the result falls to
                        // count or below, so the size is pinned at 2147483645, and
                        // OutOfMemoryError is thrown once count already reaches that cap.
                        if (newSize <= count) {
                            if (count >= 2147483645) {
                                throw OutOfMemoryError()
                            }
                            newSize = 2147483645
                        }
                        result = Arrays.copyOf(result, newSize)
                    } else if (!iterator.hasNext()) {
                        // The iterator ran out early, so the array is trimmed to the elements
                        // actually written: size 5 with 3 elements gives a length-3 array.
                        return Arrays.copyOf(result, count)
                    }
                    index = count
                }
            }
        }
        return result
    }

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun b(collection: Collection<*>, array: Array<Any?>?): Array<Any?> {
        if (array == null) throw NullPointerException()
        val size = collection.size
        var index = 0
        // For an empty collection the caller's array comes back with slot 0 nulled, if it has a
        // slot.
        if (size == 0) {
            if (array.size > 0) {
                array[0] = null
            }
        } else {
            val iterator = collection.iterator()
            if (iterator.hasNext()) {
                var result: Array<Any?>
                if (size <= array.size) {
                    result = array
                } else {
                    // The caller's array is too small, so a new one is allocated by reflection to
                    // keep its runtime component type; the Arrays.copyOf calls below keep that
                    // type too.
                    result = java.lang.reflect.Array.newInstance(array.javaClass.componentType, size) as Array<Any?>
                }
                while (true) {
                    val count = index + 1
                    result[index] = iterator.next()
                    // Same grow rule as a. If the iterator yields more than array.size elements,
                    // the caller's array is left behind for a copy.
                    if (count >= result.size) {
                        if (!iterator.hasNext()) {
                            return result
                        }
                        // grow by half, capped just below the largest array size
                        var newSize = (count * 3 + 1) ushr 1
                        if (newSize <= count) {
                            if (count >= 2147483645) {
                                throw OutOfMemoryError()
                            }
                            newSize = 2147483645
                        }
                        result = Arrays.copyOf(result, newSize)
                    } else if (!iterator.hasNext()) {
                        // Only the caller's own array gets the null marker. Here count is below
                        // its length, so the write is in bounds; a grown or newly built array is
                        // trimmed instead.
                        if (result === array) {
                            // mark the end of the copied elements in the caller's array
                            array[count] = null
                            return array
                        }
                        return Arrays.copyOf(result, count)
                    }
                    index = count
                }
            }
            // The reported size was nonzero but the iterator yielded nothing, so this is handled
            // like the empty case.
            if (array.size > 0) {
                array[0] = null
            }
        }
        return array
    }
}
