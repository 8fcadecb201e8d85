package tech.valberex.ctrl.common.log

import java.io.File

object FileLogManager {
    private val file = File(System.getProperty("java.io.tmpdir"), "ctrl.log")

    /**
     * Each call appends one dated line, followed by the stack trace when one is given.
     */
    fun writeLog(level: String, message: String, throwable: Throwable?) =
        file.appendText("${java.util.Date()} $level $message\n${throwable?.stackTraceToString() ?: ""}")
}
