/*
 * Base activity that, on every creation, passes the App and its Dagger component to subclasses so
 * each can inject itself.
 */
package pl.zenteno.android.tabelakalorii.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import pl.zenteno.android.tabelakalorii.root.App
import pl.zenteno.android.tabelakalorii.root.AppComponent

abstract class BaseActivity : AppCompatActivity() {

    val app: App
        get() = App.appFrom(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs right after super.onCreate, so a subclass's fields are injected before its own
        // onCreate code continues.
        inject(app, app.component)
    }

    abstract fun inject(app: App, appComponent: AppComponent)
}
