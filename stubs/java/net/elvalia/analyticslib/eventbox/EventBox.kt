// Stand-in for the maker's analytics library (net.elvalia.analyticslib): EventBox keeps every event in
// memory and logs it, in each form the app calls it.
package net.elvalia.analyticslib.eventbox

import android.util.Log

object EventBox {

    private val sent = mutableListOf<EventRequest>()

    /** Every event sent so far, oldest first. */
    val events: List<EventRequest>
        get() = synchronized(sent) { sent.toList() }

    fun send(event: Event) = record(EventRequest(event.name, emptyMap()))

    fun send(request: EventRequest) = record(request)

    fun track(request: EventRequest) = record(request)

    fun track(name: String, vararg params: Pair<String, Any?>) = record(EventRequest(name, params.toMap()))

    fun sendEvent(name: String, vararg params: Pair<String, Any?>) = record(EventRequest(name, params.toMap()))

    /** Marks that the user picked an image, recorded as the event "image_selected". */
    fun markImageSelected() = record(EventRequest("image_selected", emptyMap()))

    private fun record(request: EventRequest) {
        synchronized(sent) { sent.add(request) }
        Log.i("EventBox", "${request.name} ${request.data}")
    }
}
