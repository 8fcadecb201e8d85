package tech.valberex.ctrl.common.log

/**
 * Constant names are persisted, so renaming one makes stored values fall back.
 */
enum class LogLevel { INFO, WARN }
