package no.brarafen.sporing.controller.model.bankId

/* Object used to request the launch url for the BankId application */
data class BankIdRedirect(
    val redirectOnCompleteUri: String?
)
