/*
 * Dagger module for the settings screen; it declares no bindings.
 */
package pl.zenteno.android.tabelakalorii.ui.setting

import dagger.Module

@Module
abstract class SettingModule
