/*
 * Persists the last fetched dynamic message and an accepted board id in SharedPreferences through
 * Kotpref, with the message stored as Gson JSON. Reads return null, zero or a caller-supplied
 * default when nothing has been stored.
 */
package pl.obsalix.rodo.dynamic.pref

import android.util.Log
import com.chibatching.kotpref.Kotpref
import com.chibatching.kotpref.KotprefModel
import com.chibatching.kotpref.gsonpref.gson
import com.chibatching.kotpref.gsonpref.gsonNullablePref
import com.google.gson.Gson
import pl.obsalix.rodo.dynamic.DynamicMessageData
import pl.obsalix.rodo.dynamic.KeywordsData

object BoardPref : KotprefModel() {

    private var prefDynamicMessageData by gsonNullablePref<DynamicMessageData>(key = "sDynamicMessageData")
    /**
     * Kotpref's intPref returns 0 when the key has never been written.
     */
    private var prefBoardDataAcceptedId by intPref(key = "sDynamicBoardDataAcceptedId")

    init {
        // The Gson-backed delegate needs Kotpref.gson to be set. Setting it in init makes it
        // available on the object's first access, before any message is read or written.
        Kotpref.gson = Gson()
    }

    var boardDataAcceptedId: Int
        get() = prefBoardDataAcceptedId
        set(boardDataAcceptedId) {
            prefBoardDataAcceptedId = boardDataAcceptedId
        }

    val dynamicMessageData: DynamicMessageData?
        get() = prefDynamicMessageData?.copy() // returns a copy of the stored value

    /**
     * Falls back to default when no message is stored, or when its data or keywords are null.
     */
    fun getKeywordsOrDefault(default: KeywordsData): KeywordsData {
        return prefDynamicMessageData
                ?.data
                ?.keywords
                ?: default
    }

    fun saveDynamicMessageData(messageData: DynamicMessageData) {
        Log.d(BoardPref::class.java.simpleName, "dynamic message data: " + messageData)
        // Replaces the whole stored message and does not merge it with earlier data.
        prefDynamicMessageData = messageData
    }
}
