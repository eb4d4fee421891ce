/*
 * Moves the schema from version 1 to 2 by rebuilding the Aktivitas, Imunisasi, Konsultasi and Obat
 * tables, because SQLite's ALTER TABLE cannot change existing column definitions. Each table goes
 * through the same four steps: rename the old table, create the new one under the original name
 * with alarmId defaulting to 0, copy every row across with its id kept, then drop the old copy.
 * The steps must stay in that order: creating first would collide with the existing name, and
 * dropping before the copy loses the data.
 */
package com.prilafen.prilafen.database.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

val MIGRATION_1_2 = object : Migration(1, 2) {
    // The new table definitions must match what Room generates from the entities, including
    // DEFAULT 0 on alarmId, or Room's schema check fails after migrating.
    override fun migrate(database: SupportSQLiteDatabase) {
        // Table Aktivitas
        database.execSQL("ALTER TABLE Aktivitas RENAME TO Aktivitas_old")
        database.execSQL(
            """
            CREATE TABLE IF NOT EXISTS `Aktivitas` (
                `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,
                `recorded_at` TEXT,
                `notes` TEXT,
                `alarmId` INTEGER DEFAULT 0
            )
            """.trimIndent()
        )
        // Each SELECT needs the old table to already have every listed column, including alarmId,
        // and a missing column makes execSQL throw so the upgrade fails.
        database.execSQL(
            """
            INSERT INTO Aktivitas (id, recorded_at, notes, alarmId)
            SELECT id, recorded_at, notes, alarmId FROM Aktivitas_old
            """.trimIndent()
        )
        database.execSQL("DROP TABLE Aktivitas_old")

        // Table Imunisasi
        database.execSQL("ALTER TABLE Imunisasi RENAME TO Imunisasi_old")
        database.execSQL(
            """
            CREATE TABLE IF NOT EXISTS `Imunisasi` (
                `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,
                `name` TEXT,
                `scheduled_time` TEXT,
                `alarmId` INTEGER DEFAULT 0
            )
            """.trimIndent()
        )
        database.execSQL(
            """
            INSERT INTO Imunisasi (id, name, scheduled_time, alarmId)
            SELECT id, name, scheduled_time, alarmId FROM Imunisasi_old
            """.trimIndent()
        )
        database.execSQL("DROP TABLE Imunisasi_old")

        // Table Konsultasi
        database.execSQL("ALTER TABLE Konsultasi RENAME TO Konsultasi_old")
        database.execSQL(
            """
            CREATE TABLE IF NOT EXISTS `Konsultasi` (
                `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,
                `consult_at` TEXT,
                `doctor` TEXT,
                `poli` TEXT,
                `notes` TEXT,
                `alarmId` INTEGER DEFAULT 0
            )
            """.trimIndent()
        )
        database.execSQL(
            """
            INSERT INTO Konsultasi (id, consult_at, doctor, poli, notes, alarmId)
            SELECT id, consult_at, doctor, poli, notes, alarmId FROM Konsultasi_old
            """.trimIndent()
        )
        database.execSQL("DROP TABLE Konsultasi_old")

        // Table Obat
        database.execSQL("ALTER TABLE Obat RENAME TO Obat_old")
        database.execSQL(
            """
            CREATE TABLE IF NOT EXISTS `Obat` (
                `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,
                `name` TEXT,
                `reminder_at` TEXT,
                `alarmId` INTEGER DEFAULT 0
            )
            """.trimIndent()
        )
        database.execSQL(
            """
            INSERT INTO Obat (id, name, reminder_at, alarmId)
            SELECT id, name, reminder_at, alarmId FROM Obat_old
            """.trimIndent()
        )
        database.execSQL("DROP TABLE Obat_old")
    }
}
