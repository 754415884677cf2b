/*
 * Polls a message endpoint hourly, saves each response in BoardPref and pushes it to listeners
 * when its version beats the accepted one. Polling starts in the object's init on first access,
 * while fetchMessage reads the client and package name that register sets. setActive parks
 * listeners in a pending list and, on reactivation, replays the stored message.
 */
package pl.obsalix.rodo.dynamic

import android.util.Log
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import pl.obsalix.rodo.RodoAppConnector
import pl.obsalix.rodo.RodoAppConnector.RodoClient
import pl.obsalix.rodo.dynamic.api.MessageApi
import pl.obsalix.rodo.dynamic.api.MessageService
import pl.obsalix.rodo.dynamic.pref.BoardPref

object DynamicDataManager {

    /**
     * Only listeners receive updates; pendingListeners holds them while setActive(false) is in
     * effect.
     */
    private val listeners: MutableList<DynamicBoardListener> = mutableListOf()
    private val pendingListeners: MutableList<DynamicBoardListener> = mutableListOf()
    private lateinit var rodoClient: RodoClient
    private lateinit var parentAppPackageName: String
    private var retrieveDisposable: Disposable? = null

    /**
     * Marks this version as seen: notifyListeners only delivers strictly greater versions, so
     * accepting 5 suppresses 5 and older, while 6 still goes out.
     */
    fun acceptBoardData(boardData: BoardData) {
        BoardPref.boardDataAcceptedId = boardData.version
    }

    fun currentBoardData(): BoardData? = BoardPref.dynamicMessageData?.toBoardData()

    init {
        retrieve(0)
    }

    private fun doOnError(throwable: Throwable) {

        Log.d(DynamicDataManager::class.java.simpleName, "dynamic message error: $throwable")

        // On error, retry after an hour
        retrieve(3600L)
    }

    private fun doOnSuccess(data: DynamicMessageData) {
        BoardPref.saveDynamicMessageData(data)
        notifyListeners(data)
    }

    /**
     * Returns stored keywords or the client's defaults; register must run first because rodoClient
     * is lateinit.
     */
    fun getKeywords(): KeywordsData = BoardPref.getKeywordsOrDefault(rodoClient.getDefaultKeywordsData())

    private fun fetchMessage(): Single<DynamicMessageData> {
        val messageApi = MessageService.retrofit.create(MessageApi::class.java)
        val locale = RodoAppConnector.INSTANCE.locale ?: "pl"

        // A non-null path chunk picks the chunk endpoint, otherwise the default one is used; both
        // send the locale, defaulting to pl.
        return rodoClient.getPathChunk()?.let {
            messageApi.fetchMessageByPathChunk(it, locale, "2.0.4", parentAppPackageName)
        } ?: run {
            messageApi.fetchMessage(locale, "2.0.4", parentAppPackageName)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
        }
    }

    /**
     * Every call appends a listener, and the latest package name and client overwrite earlier ones
     * for all later fetches.
     */
    fun register(dynamicBoardListener: DynamicBoardListener, parentAppPackageName: String, rodoClient: RodoClient) {
        listeners += dynamicBoardListener
        this.parentAppPackageName = parentAppPackageName
        this.rodoClient = rodoClient
    }

    private fun notifyListeners(data: DynamicMessageData) {

        val boardData = data.toBoardData()

        // Notify listeners about new message if needed
        if (boardData.version > BoardPref.boardDataAcceptedId) {
            listeners.forEach { it.update(boardData) }
        }
    }

    fun setActive(active: Boolean) {
        if (active) {
            listeners += pendingListeners
            pendingListeners.clear()

            // Notify with the stored message
            BoardPref.dynamicMessageData?.also { notifyListeners(it) }
        } else {
            pendingListeners += listeners
            listeners.clear()
        }
    }

    /**
     * Replaces the previous subscription reference without disposing it; on error the old stream
     * has already terminated. Ticks come on the main thread, so the first one, started by init
     * inside the first call, waits until register has set the client.
     */
    private fun retrieve(delayInSecs: Long) {

        // The first fetch fires after delayInSecs, then every 3600 seconds; any error terminates
        // the stream, so doOnError schedules a fresh one.
        retrieveDisposable = Observable.interval(delayInSecs, 3600L, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                .observeOn(Schedulers.io())
                .flatMapSingle { fetchMessage() }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ doOnSuccess(it) }, { doOnError(it) })
    }
}
