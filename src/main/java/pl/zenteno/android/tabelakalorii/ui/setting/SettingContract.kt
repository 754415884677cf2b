/*
 * Declares the settings view and presenter types; View has no members.
 */
package pl.zenteno.android.tabelakalorii.ui.setting

import pl.zenteno.android.tabelakalorii.base.BasePresenter

interface SettingContract {

    interface View
    interface Presenter : BasePresenter<View>

}
