/*
 * Room DAO for the Konsultasi table, pairing blocking writes with a LiveData read of every row
 * that Room refreshes when the table changes.
 */
package com.prilafen.prilafen.database.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.prilafen.prilafen.database.model.Konsultasi

@Dao
interface KonsultasiDao {
    @Insert
    fun insert(konsultasi: Konsultasi) : Long
    @Query("SELECT * FROM Konsultasi")
    fun getAllKonsultasi() : LiveData<List<Konsultasi>>
    /**
     * Returns the number of rows changed, or 0 when no row has that id.
     */
    @Update
    fun update(konsultasi: Konsultasi) : Int
    @Delete
    fun delete(konsultasi: Konsultasi) : Int
}
