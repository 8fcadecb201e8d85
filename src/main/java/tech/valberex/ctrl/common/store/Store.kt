package tech.valberex.ctrl.common.store

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class Store(private val provider: StoreProvider) {
    fun long(key: String, defaultValue: Long) =
        property({ provider.getLong(key, defaultValue) }) { provider.edit().putLong(key, it).apply() }

    /**
     * A missing or unrecognised stored name yields defaultValue instead of throwing.
     */
    fun <T : Enum<T>> enum(key: String, defaultValue: T, values: Array<T>) =
        property({ values.find { it.name == provider.getString(key, null) } ?: defaultValue }) {
            provider.edit().putString(key, it.name).apply()
        }

    /**
     * Every read goes back to the provider; writes use apply(), which commits asynchronously.
     */
    private fun <T> property(get: () -> T, set: (T) -> Unit) = object : ReadWriteProperty<Any, T> {
        override fun getValue(thisRef: Any, property: KProperty<*>) = get()

        override fun setValue(thisRef: Any, property: KProperty<*>, value: T) = set(value)
    }
}
