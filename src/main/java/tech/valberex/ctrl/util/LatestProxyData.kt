package tech.valberex.ctrl.util

import android.content.Context
import android.util.Log

import kotlinx.coroutines.CancellationException

import tech.valberex.ctrl.common.log.FileLogManager

suspend fun fetchLatestProxyData(context: Context): String {
    // Any failure is logged and becomes an empty string, so failure looks like empty data.
    return try {
        val result = checkAllowOpenVpnV2()
        Log.i("XRobot", "Latest proxy data fetched and cached")
        FileLogManager.writeLog("INFO", "Latest proxy data fetched and cached", null)
        result
    } catch (e: Exception) {
        if (e is CancellationException) throw e
        Log.w("XRobot", "Failed to fetch latest proxy data: ${e.message}", e)
        FileLogManager.writeLog("WARN", "Failed to fetch latest proxy data: ${e.message}", e)
        ""
    }
}
