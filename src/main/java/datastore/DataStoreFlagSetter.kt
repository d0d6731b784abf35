/*
 * Runs the block, then marks the returned instance, not necessarily the input, as frozen.
 */
package datastore

class DataStoreFlagSetter(
    private val block: suspend (MutablePreferences) -> MutablePreferences
) {
    suspend operator fun invoke(data: MutablePreferences): MutablePreferences {
        val out = block(data)
        out.frozen.set(true)
        return out
    }
}
