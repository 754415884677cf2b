/*
 * Empty Dagger module for the category screen; it declares no bindings.
 */
package pl.zenteno.android.tabelakalorii.ui.category

import dagger.Module

@Module
abstract class CategoryModule {

}
