/*
 * Dagger module that hands the application Context it was built with to the graph, under
 * AppContextQualifier and scoped to AppScope.
 */
package pl.zenteno.android.tabelakalorii.root.modules

import android.content.Context
import dagger.Module
import dagger.Provides
import pl.zenteno.android.tabelakalorii.root.AppContextQualifier
import pl.zenteno.android.tabelakalorii.root.AppScope

@Module
class AndroidModule(private val appContext: Context) {

    @Provides
    @AppContextQualifier
    @AppScope
    fun provideContext(): Context = appContext
}
