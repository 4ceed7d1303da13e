/*
 * Provides one shared Room database named posten_db with four DAOs, built on the first getDatabase
 * call and reused after that. When Room cannot migrate the schema it drops and recreates the
 * tables, and Callback then logs this and clears the last-updated value in ParcelPreferences, so
 * that value is reset along with the data.
 */
package no.brarafen.sporing.controller.db

import android.content.Context
import app.format.AppLogger
import app.parcel.CacheDao
import app.parcel.GlowDao
import app.parcel.ParcelEventHandler
import app.parcel.PickUpPointDao
import app.prefs.ParcelPreferences
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.room.Room
import androidx.room.RoomDatabase

abstract class AppDatabase : RoomDatabase() {

    abstract val trafficDao: CacheDao

    abstract val pibDao: GlowDao

    abstract val stationDao: ParcelEventHandler

    abstract val dayDao: PickUpPointDao

    companion object {

        /**
         * Volatile makes the write from one thread visible to others, so the unlocked first read
         * in getDatabase sees a fully set instance.
         */
        @Volatile
        private var instance: AppDatabase? = null

        private fun buildDatabase(context: Context): AppDatabase {
            return Room.databaseBuilder(
                context,
                AppDatabase::class.java, "posten_db"
            )
                .fallbackToDestructiveMigration()
                .addCallback(Callback(context))
                .build()
        }

        suspend fun getDatabase(context: Context): AppDatabase {
            return instance ?: synchronized(this) {
                // Checked again inside the lock because another thread may have built the database
                // while this one waited; otherwise two databases could be created.
                instance ?: buildDatabase(context).also { instance = it }
            }
        }
    }


    class Callback(private val context: Context) : RoomDatabase.Callback() {

        /**
         * After a destructive migration has occurred.
         */
        override fun onDestructiveMigration(db: SupportSQLiteDatabase) {
            super.onDestructiveMigration(db)
            AppLogger.companion.logInfo("Database is destructed", null)
            ParcelPreferences.clearLastUpdated(context)
        }
    }

}
