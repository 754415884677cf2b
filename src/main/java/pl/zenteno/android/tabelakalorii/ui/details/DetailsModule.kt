/*
 * Declares an empty Dagger module for the details screen, with no bindings.
 */
package pl.zenteno.android.tabelakalorii.ui.details

import dagger.Module

@Suppress("unused")
@Module
abstract class DetailsModule
