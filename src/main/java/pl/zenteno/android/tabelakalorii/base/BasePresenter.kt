/*
 * Presenter contract: attach a view of type T, then later detach it.
 */
package pl.zenteno.android.tabelakalorii.base

interface BasePresenter<T> {
    fun attachView(view: T)
    fun detachView()
}
