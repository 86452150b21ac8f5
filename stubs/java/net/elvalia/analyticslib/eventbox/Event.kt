// Stand-in for the maker's analytics library (net.elvalia.analyticslib): an event without parameters.
package net.elvalia.analyticslib.eventbox

class Event private constructor(val name: String) {

    class Builder(private val name: String) {
        fun build(): Event = Event(name)
    }
}
