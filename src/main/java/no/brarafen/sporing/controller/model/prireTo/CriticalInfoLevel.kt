/*
 * Severity attached to each notice; every CriticalInfo entry picks either WARNING or INFO.
 */
package no.brarafen.sporing.controller.model.prireTo

enum class CriticalInfoLevel {
    WARNING,
    INFO,
}
