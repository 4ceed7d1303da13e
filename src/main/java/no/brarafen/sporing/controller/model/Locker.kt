/*
 * Holds a locker's compartments, its optional name and ids, and the compartment id holding the
 * parcel, as a Parcelable.
 */
package no.brarafen.sporing.controller.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Locker(
    val compartments: List<Compartment>,
    val lockerName: String?,
    val lockerId: String?,
    val uid: String?,
    val parcelInCompartmentId: Int
) : Parcelable
