/*
 * Callback the data manager invokes with each board message newer than the accepted version.
 */
package pl.obsalix.rodo.dynamic

interface DynamicBoardListener {

    fun update(boardData: BoardData)

}
