/*
 * Parses a JSON string into the given class with Gson and returns null when any exception is
 * thrown.
 */
package app.json

import com.google.gson.Gson

class GsonParser(private val gson: Gson) {

    /**
     * Parse json string to object.
     */
    fun <T> parse(json: String, classType: Class<T>): T? {
        return try {
            gson.fromJson(json, classType)
        } catch (e: Exception) {
            null
        }
    }
}
