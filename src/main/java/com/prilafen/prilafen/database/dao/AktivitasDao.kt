/*
 * Room DAO for the Aktivitas table: blocking insert, update and delete calls plus an observable
 * query that returns the whole table.
 */
package com.prilafen.prilafen.database.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.prilafen.prilafen.database.model.Aktivitas

@Dao
interface AktivitasDao {
    @Insert
    fun insert(aktivitas: Aktivitas) : Long
    /**
     * The LiveData re-emits the list whenever the table changes.
     */
    @Query("SELECT * FROM Aktivitas")
    fun getAllAktivitas() : LiveData<List<Aktivitas>>
    @Update
    fun update(aktivitas: Aktivitas) :Int
    @Delete
    fun delete(aktivitas: Aktivitas) : Int

}
