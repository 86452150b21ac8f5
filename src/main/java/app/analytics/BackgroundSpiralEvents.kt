package app.analytics

import net.elvalia.analyticslib.eventbox.EventBox
import net.elvalia.analyticslib.eventbox.EventRequest

/**
 * Sends analytics events for background and spiral items. Event and parameter names are string
 * keys, so renaming one changes what gets recorded.
 */
object BackgroundSpiralEvents {

    /**
     * Click and save events are split per item kind. Background and spiral never share an event
     * name.
     */
    private const val EVENT_BACKGROUND_CLICKED = "background_item_clicked"
    private const val EVENT_SPIRAL_CLICKED = "spiral_item_clicked"
    private const val EVENT_BACKGROUND_SAVE = "save_background"
    private const val EVENT_SPIRAL_SAVE = "save_spiral"

    /**
     * item_id goes with every event. is_rewarded goes only with save events, and shadow only with
     * background saves.
     */
    private const val PARAM_ITEM_ID = "item_id"
    private const val PARAM_IS_REWARDED = "is_rewarded"
    private const val PARAM_SHADOW = "shadow"

    /**
     * Logs Spiral item clicked event.
     *
     * @param spiralId Item id
     */
    fun logSpiralClicked(spiralId: String) {
        EventBox.send(
            EventRequest.Builder(EVENT_SPIRAL_CLICKED)
                .addData(PARAM_ITEM_ID to spiralId)
                .build()
        )
    }

    /**
     * Logs Background item clicked event.
     *
     * @param backgroundId Item id
     */
    fun logBackgroundClicked(backgroundId: String) {
        EventBox.send(
            EventRequest.Builder(EVENT_BACKGROUND_CLICKED)
                .addData(PARAM_ITEM_ID to backgroundId)
                .build()
        )
    }

    /**
     * Logs spiral save event.
     *
     * @param spiralId Item id
     * @param isRewarded is rewarded
     */
    fun logSpiralSaved(spiralId: String, isRewarded: Boolean) {
        EventBox.send(
            EventRequest.Builder(EVENT_SPIRAL_SAVE)
                .addData(PARAM_ITEM_ID to spiralId)
                .addData(PARAM_IS_REWARDED to isRewarded)
                .build()
        )
    }

    /**
     * Logs background save event.
     *
     * @param backgroundId Item id
     * @param isRewarded is rewarded
     * @param shadow shadow value
     */
    fun logBackgroundSaved(
        backgroundId: String,
        isRewarded: Boolean,
        shadow: Int?
    ) {
        EventBox.send(
            EventRequest
                .Builder(EVENT_BACKGROUND_SAVE)
                .addData(PARAM_ITEM_ID to backgroundId)
                .addData(PARAM_IS_REWARDED to isRewarded)
                .addData(PARAM_SHADOW to shadow)
                .build()
        )
    }
}
