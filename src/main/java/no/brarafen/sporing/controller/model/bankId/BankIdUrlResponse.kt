package no.brarafen.sporing.controller.model.bankId

/* Result from server with a session id and URI to start BankId auth redirect*/
class BankIdUrlResponse(
    val sessionId: String,
    val launchUrl: String
)
