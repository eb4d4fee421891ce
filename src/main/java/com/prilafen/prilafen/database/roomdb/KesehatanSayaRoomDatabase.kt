/*
 * Declares the Room database holding the four entity tables and hands out one shared instance per
 * process. Callers get DAOs from the object returned by getDatabase, and the first call builds the
 * database file with the version 1 to 2 migration attached.
 */
package com.prilafen.prilafen.database.roomdb

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.prilafen.prilafen.database.dao.AktivitasDao
import com.prilafen.prilafen.database.dao.ImunisasiDao
import com.prilafen.prilafen.database.dao.KonsultasiDao
import com.prilafen.prilafen.database.dao.ObatDao
import com.prilafen.prilafen.database.migrations.MIGRATION_1_2
import com.prilafen.prilafen.database.model.Aktivitas
import com.prilafen.prilafen.database.model.Imunisasi
import com.prilafen.prilafen.database.model.Konsultasi
import com.prilafen.prilafen.database.model.Obat

/**
 * Raising this version number needs a matching migration added to the builder in getDatabase.
 */
@Database(entities = [Obat::class, Imunisasi::class, Konsultasi::class, Aktivitas::class], version = 2)
abstract class KesehatanSayaRoomDatabase : RoomDatabase() {
    abstract fun obatDao(): ObatDao
    abstract fun imunisasiDao(): ImunisasiDao
    abstract fun konsultasiDao(): KonsultasiDao
    abstract fun aktivitasDao(): AktivitasDao

    companion object {
        /**
         * Volatile makes a newly built instance visible to threads that read INSTANCE without
         * taking the lock.
         */
        @Volatile
        private var INSTANCE: KesehatanSayaRoomDatabase? = null

        @JvmStatic
        fun getDatabase(context: Context): KesehatanSayaRoomDatabase {
            // The outer check skips the lock once the instance exists, and the inner check stops
            // two threads that both saw null from building two databases.
            if (INSTANCE == null) {
                synchronized(KesehatanSayaRoomDatabase::class.java) {
                    if (INSTANCE == null) {
                        // applicationContext keeps the singleton from holding an Activity, and
                        // MIGRATION_1_2 lets an existing version 1 file open at version 2.
                        INSTANCE = Room.databaseBuilder(
                            context.applicationContext,
                            KesehatanSayaRoomDatabase::class.java,
                            "kesehatan_saya_database"
                        )
                            .addMigrations(MIGRATION_1_2)
                            .build()
                    }
                }
            }
            return INSTANCE as KesehatanSayaRoomDatabase
        }
    }
}
