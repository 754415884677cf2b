/*
 * An empty Dagger module for the own-dish screen that declares no bindings.
 */
package pl.zenteno.android.tabelakalorii.ui.own_dish

import dagger.Module

@Module
abstract class OwnDishModule {

}
