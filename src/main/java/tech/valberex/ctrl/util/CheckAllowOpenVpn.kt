package tech.valberex.ctrl.util

import java.net.URL

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

var latestProxyDataUrl = ""

/**
 * Runs on the IO dispatcher because readText blocks; read failures reach the caller.
 */
suspend fun checkAllowOpenVpnV2() = withContext(Dispatchers.IO) { URL(latestProxyDataUrl).readText() }
