package tech.valberex.ctrl.util

import tech.valberex.ctrl.service.remote.IProfileManager

/**
 * Runs block with client as receiver, returning its result unchanged.
 */
suspend inline fun <R> invokeProfileBlock(
    block: suspend IProfileManager.() -> R,
    client: IProfileManager
): R = block(client)
