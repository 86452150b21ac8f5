// Stand-in for the maker's remote config library (com.elvalia.remoteconfiglib): this app fetches
// no remote config, so there is no value for any key and no sync ever completes.
package com.elvalia.remoteconfiglib

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow

class RemoteConfigManager private constructor() {

    /** The remote value of [key]; null, as nothing is fetched. */
    fun getString(key: String): String? = null

    /** Statuses of the remote sync; none, as no sync runs. */
    fun syncStatus(): Flow<SyncStatus> = emptyFlow()

    companion object {
        @JvmField
        val Instance = RemoteConfigManager()
    }
}
