/*
 * Keeps the attached settings view from attachView until detachView nulls it; it has no other
 * state or logic.
 */
package pl.zenteno.android.tabelakalorii.ui.setting

import javax.inject.Inject

class SettingPresenter @Inject constructor() : SettingContract.Presenter {


    var view: SettingContract.View? = null

    override fun attachView(view: SettingContract.View) {
        this.view = view
    }


    override fun detachView() {
        this.view = null
    }
}
