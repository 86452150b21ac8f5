// Stand-in for the maker's forced-update check (remote config): no update is required unless the system
// property "forceupdate.required" is "true".
package com.elvalia.dialogslib.forceupdate

object ForceUpdateChecker {

    fun isForceUpdateRequired(): Boolean = java.lang.Boolean.getBoolean("forceupdate.required")
}
