/*
 * Dagger component under AppScope, built from AndroidModule in App.onCreate. It has one
 * members-injection method per activity, and each activity calls its own from its inject override.
 * Dagger generates an injector only for activities listed here, so a new activity needs a new
 * method.
 */
package pl.zenteno.android.tabelakalorii.root

import dagger.Component
import pl.zenteno.android.tabelakalorii.root.modules.AndroidModule
import pl.zenteno.android.tabelakalorii.ui.category.CategoryActivity
import pl.zenteno.android.tabelakalorii.ui.details.DetailsActivity
import pl.zenteno.android.tabelakalorii.ui.main.MainActivity
import pl.zenteno.android.tabelakalorii.ui.own_dish.OwnDishActivity
import pl.zenteno.android.tabelakalorii.ui.setting.SettingActivity

@AppScope
@Component(modules = [(AndroidModule::class)])
interface AppComponent {
    fun injectMainActivity(mainActivity: MainActivity)
    fun injectDetailsActivity(detailsActivity: DetailsActivity)
    fun injectCategoryActivity(categoryActivity: CategoryActivity)
    fun injectSettingActivity(settingActivity: SettingActivity)
    fun injectOwnDishActivity(ownDishActivity: OwnDishActivity)
}
