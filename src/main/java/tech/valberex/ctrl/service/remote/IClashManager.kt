package tech.valberex.ctrl.service.remote

/**
 * The test expects invokeClashBlock to run its block with this as receiver.
 */
interface IClashManager
