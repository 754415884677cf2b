/*
 * Declares an empty Dagger module for the main screen, with no bindings.
 */
package pl.zenteno.android.tabelakalorii.ui.main

import dagger.Module

@Suppress("unused")
@Module
abstract class MainModule
