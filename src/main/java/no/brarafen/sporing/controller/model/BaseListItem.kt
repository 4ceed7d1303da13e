/*
 * Gives list items a view-holder type held in a transient field.
 */
package no.brarafen.sporing.controller.model

open class BaseListItem(@Transient open val viewHolderType: Int) : BaseJson()
