// Stand-in for the maker's analytics library (net.elvalia.analyticslib): an event with its parameters.
package net.elvalia.analyticslib.eventbox

class EventRequest internal constructor(val name: String, val data: Map<String, Any?>) {

    class Builder(private val name: String) {

        private val data = LinkedHashMap<String, Any?>()

        /**
         * The form Java callers use for Kotlin's default arguments (HomeAnalytics): name, parameters,
         * a third argument, the mask of defaulted arguments and a marker. Given parameters are kept.
         */
        constructor(name: String, params: Map<String, Any?>?, extra: Any?, defaults: Int, marker: Any?) : this(name) {
            params?.let(data::putAll)
        }

        fun addData(pair: Pair<String, Any?>): Builder = apply { data[pair.first] = pair.second }

        fun addParam(pair: Pair<String, Any?>): Builder = addData(pair)

        fun build(): EventRequest = EventRequest(name, LinkedHashMap(data))
    }
}
