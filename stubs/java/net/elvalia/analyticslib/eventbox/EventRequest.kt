// Stand-in for the maker's analytics library (net.elvalia.analyticslib): an event with its parameters.
package net.elvalia.analyticslib.eventbox

class EventRequest internal constructor(val name: String, val data: Map<String, Any?>) {

    class Builder(private val name: String) {

        private val data = LinkedHashMap<String, Any?>()

        fun addData(pair: Pair<String, Any?>): Builder = apply { data[pair.first] = pair.second }

        fun addParam(pair: Pair<String, Any?>): Builder = addData(pair)

        fun build(): EventRequest = EventRequest(name, LinkedHashMap(data))
    }
}
