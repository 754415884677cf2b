/*
 * Scope annotation; bindings with this scope are created once per AppComponent.
 */
package pl.zenteno.android.tabelakalorii.root

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.BINARY)
annotation class AppScope
