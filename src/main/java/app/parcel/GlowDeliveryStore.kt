/*
 * Wraps the database's pibDao to insert, read and delete stored glow delivery records. Each
 * suspend call gets the database from the given Context, so it must be called from a coroutine.
 */
package app.parcel

import android.content.Context
import app.parcel2.GlowDeliveryDetails
import no.brarafen.sporing.controller.db.AppDatabase
import no.brarafen.sporing.controller.model.glow.GlowDeliveryInfo

class GlowDeliveryStore {


    companion object{


        suspend fun saveGlowDeliveryInfo(context: Context, info: GlowDeliveryInfo){
            // The info is wrapped in a GlowDeliveryDetails row before it is inserted.
            AppDatabase.getDatabase(context).pibDao.insert(GlowDeliveryDetails(info))
        }

        suspend fun getAllGlowDeliveryInfo(context: Context) =
            AppDatabase.getDatabase(context).pibDao.getConsignmentNumbers()

        suspend fun deleteGlowDeliveryInfo(context: Context, number: String){
            // Deletion is matched on the consignment number string.
            AppDatabase.getDatabase(context).pibDao.deleteByConsignmentNumber(number)
        }

    }
}
