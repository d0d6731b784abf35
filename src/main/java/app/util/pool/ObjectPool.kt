/*
 * The pool is a fixed-capacity stack of reusable instances, 256 slots by default. release pushes
 * an instance at index size, and acquire pops the most recently released one. It returns null when
 * the pool is empty.
 */
package app.util.pool

class ObjectPool<T : Any> {

    private val items: Array<Any?>
    private var size = 0

    constructor() : this(256)

    constructor(maxSize: Int) {
        require(maxSize > 0) { "The max pool size must be > 0" }
        this.items = arrayOfNulls(maxSize)
    }

    fun acquire(): T? {
        return if (size > 0) {
            val id = --size
            @Suppress("UNCHECKED_CAST")
            val item = items[id] as T
            // The slot is cleared so the pool keeps no reference to an instance it has handed out.
            items[id] = null
            item
        } else {
            null
        }
    }

    fun release(instance: T) {
        // When the pool is full, the instance is dropped without any signal.
        if (size < items.size) {
            items[size++] = instance
        }
    }
    @Suppress("unused")
    fun releaseUnique(instance: T): Boolean {
        // The scan checks only the live slots 0 to size-1 and compares by identity. A duplicate
        // throws, and a full pool returns false.
        for (i in 0 until size) {
            if (items[i] === instance) {
                throw IllegalStateException("Already in the pool!")
            }
        }
        return if (size < items.size) {
            items[size++] = instance
            true
        } else {
            false
        }
    }
}
