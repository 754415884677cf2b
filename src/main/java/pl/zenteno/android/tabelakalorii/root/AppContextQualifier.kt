/*
 * Qualifier that marks the application Context binding apart from other Context bindings.
 */
package pl.zenteno.android.tabelakalorii.root

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class AppContextQualifier
