package tech.valberex.ctrl.util

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry

import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext

class ActivityResultLifecycle: LifecycleOwner {
    private val registry = LifecycleRegistry(this).apply {
        currentState = Lifecycle.State.INITIALIZED
    }

    override fun getLifecycle(): Lifecycle {
        return registry
    }

    // Drives the lifecycle through CREATED -> RESUMED -> DESTROYED around one activity result request
    suspend fun <T> use(block: suspend (lifecycle: LifecycleOwner, start: () -> Unit) -> T): T = try {
        registry.currentState = Lifecycle.State.CREATED

        // Stays CREATED until block calls start, which moves the lifecycle to RESUMED.
        block(this) {
            registry.currentState = Lifecycle.State.STARTED
            registry.currentState = Lifecycle.State.RESUMED
        }
    } finally {
        // NonCancellable lets DESTROYED still be set when the caller was cancelled, so observers
        // always receive ON_DESTROY.
        withContext(NonCancellable) {
            registry.currentState = Lifecycle.State.DESTROYED
        }
    }
}
