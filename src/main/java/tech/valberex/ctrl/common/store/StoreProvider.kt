package tech.valberex.ctrl.common.store

import android.content.SharedPreferences

interface StoreProvider {
    fun getLong(key: String, defValue: Long): Long
    fun getString(key: String, defValue: String?): String?
    fun edit(): SharedPreferences.Editor
}

/**
 * Delegating to this SharedPreferences supplies every member, so nothing needs overriding here.
 */
fun SharedPreferences.asStoreProvider(): StoreProvider = object : StoreProvider, SharedPreferences by this {}
