/*
 * Every override here just calls the ArrayList version. The list therefore behaves as a plain
 * ArrayList of GlowDeliveryInfo, with matching based on data-class equality.
 */
package no.brarafen.sporing.controller.model

class GlowDeliveryInfoObjectList : ArrayList<GlowDeliveryInfo>() {
    override fun contains(
        element: GlowDeliveryInfo,
    ) = super.contains(element)

    override fun indexOf(
        element: GlowDeliveryInfo,
    ) = super.indexOf(element)

    override fun lastIndexOf(
        element: GlowDeliveryInfo,
    ) = super.lastIndexOf(element)

    override fun remove(
        element: GlowDeliveryInfo,
    ) = super.remove(element)

    override fun removeAt(index: Int) = super.removeAt(index)

    override val size get() = super.size
}
