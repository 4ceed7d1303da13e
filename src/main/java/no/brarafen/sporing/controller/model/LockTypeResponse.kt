/*
 * Holds one lock type as an id, a label, a name and pre and post text.
 */
package no.brarafen.sporing.controller.model

data class LockTypeResponse(
    val id: Int,
    val label: String,
    val name: String,
    val pre: String,
    val post: String,
) {

}
