/*
 * Room DAO for the Imunisasi table, where rows are passed as whole entities and matched on their
 * primary key for update and delete.
 */
package com.prilafen.prilafen.database.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.prilafen.prilafen.database.model.Imunisasi

@Dao
interface ImunisasiDao {
    /**
     * Returns the id of the new row.
     */
    @Insert
    fun insert(imunisasi: Imunisasi) : Long
    @Query("SELECT * FROM Imunisasi")
    fun getAllImunisasi() : LiveData<List<Imunisasi>>
    @Update
    fun update(imunisasi: Imunisasi) : Int
    @Delete
    fun delete(imunisasi: Imunisasi) : Int
}
