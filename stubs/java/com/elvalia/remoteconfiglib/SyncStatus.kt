// Stand-in for the maker's remote config library (com.elvalia.remoteconfiglib): the state of a
// remote config sync.
package com.elvalia.remoteconfiglib

enum class SyncStatus {
    COMPLETED
}
