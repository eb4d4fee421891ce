/*
 * Room DAO for the Obat table, with the same insert, update, delete and observe-all shape as the
 * other DAOs.
 */
package com.prilafen.prilafen.database.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.prilafen.prilafen.database.model.Obat

@Dao
interface ObatDao {
    /**
     * Returns the generated row id.
     */
    @Insert
    fun insert(obat: Obat) : Long
    @Query("SELECT * FROM Obat")
    fun getAllObat() : LiveData<List<Obat>>
    @Update
    fun update(obat: Obat) : Int
    @Delete
    fun delete(obat: Obat) : Int
}
