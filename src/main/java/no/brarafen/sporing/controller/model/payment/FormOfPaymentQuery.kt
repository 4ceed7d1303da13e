/*
 * Query options for listing forms of payment, filtering out uninstalled apps by default.
 */
package no.brarafen.sporing.controller.model.payment

class FormOfPaymentQuery(val filterOutUninstalledApps: Boolean = true)
