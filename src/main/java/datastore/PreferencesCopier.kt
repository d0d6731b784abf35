/*
 * Copies the map into a new MutablePreferences and lets the block edit only that copy, which is
 * returned.
 */
package datastore

import java.util.Collections

class PreferencesCopier(
    private val block: suspend (MutablePreferences) -> Unit
) {
    suspend operator fun invoke(data: MutablePreferences): MutablePreferences {
        val copy = MutablePreferences(
            data.preferencesMap.let { Collections.unmodifiableMap(it).toMutableMap() },
            false
        )
        block(copy)
        return copy
    }
}
