/*
 * Lazily yields the index ranges of the text pieces between successive delimiter matches found by
 * the SplitRangeSequence. hasNext and next call computeNext only while nothing is cached, and next
 * clears the cache once it hands out an item. A positive limit caps the number of pieces, and the
 * last piece covers the rest of the text.
 */
package app.text

class MatchIterator(val input: SplitRangeSequence) : Iterator<IntRange> {

    var nextItem: IntRange? = null
    var counter: Int = 0

    // -1: not computed yet, 0: exhausted, 1: next item ready
    var nextState: Int = -1
    var currentStartIndex: Int = input.startIndex.coerceIn(0, input.text.length)
    var nextSearchIndex: Int = currentStartIndex

    fun computeNext() {
        val searchIndex = nextSearchIndex
        if (searchIndex < 0) {
            nextState = 0
            nextItem = null
        } else {
            val limit = input.limit
            val text = input.text
            // With limit 2, the second computation raises counter to 2 and returns the remainder
            // from currentStartIndex to the end, without searching.
            if (limit > 0 && ++counter >= limit || searchIndex > text.length) {
                nextItem = IntRange(currentStartIndex, text.lastIndex)
                nextSearchIndex = -1
            } else {
                val match = input.getNextMatch(text, nextSearchIndex)
                if (match == null) {
                    nextItem = IntRange(currentStartIndex, text.lastIndex)
                    nextSearchIndex = -1
                } else {
                    val index = match.first
                    val length = match.second
                    // For text a,b with a match at 1 of length 1, the piece is 0 until 1 and the
                    // next piece starts at 2.
                    nextItem = currentStartIndex until index
                    currentStartIndex = index + length
                    // An empty match must still advance the search position
                    nextSearchIndex = currentStartIndex + if (length == 0) 1 else 0
                }
            }
            nextState = 1
        }
    }

    override fun hasNext(): Boolean {
        if (nextState == -1) {
            computeNext()
        }
        return nextState == 1
    }

    override fun next(): IntRange {
        if (nextState == -1) {
            computeNext()
        }
        if (nextState == 0) {
            throw NoSuchElementException()
        }
        val result = nextItem as IntRange
        nextItem = null
        nextState = -1
        return result
    }
}
