package tech.valberex.ctrl.util

import tech.valberex.ctrl.service.remote.IClashManager

/**
 * Runs block with client as receiver, returning its result unchanged.
 */
suspend inline fun <R> invokeClashBlock(
    block: suspend IClashManager.() -> R,
    client: IClashManager
): R = block(client)
