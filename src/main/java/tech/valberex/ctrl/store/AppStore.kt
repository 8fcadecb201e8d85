package tech.valberex.ctrl.store

import android.app.Application
import android.content.Context

import tech.valberex.ctrl.common.log.LogLevel
import tech.valberex.ctrl.common.store.Store
import tech.valberex.ctrl.common.store.asStoreProvider

class AppStore(application: Application) {
    private val sharedPreferences =
        application.getSharedPreferences("app", Context.MODE_PRIVATE)

    private val store = Store(sharedPreferences.asStoreProvider())

    /**
     * Reads -1 until a value has been stored.
     */
    var updatedAt: Long by store.long("updated_at", -1)

    /**
     * Defaults to the first declared LogLevel constant, so reordering the enum changes the
     * default.
     */
    var logLevel: LogLevel by store.enum("log_level", LogLevel.values().first(), LogLevel.values())
}
