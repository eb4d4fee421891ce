/*
 * Gives callers access to Imunisasi rows held in the shared Room database. The list is passed
 * straight through as DAO LiveData. Inserts suspend on Dispatchers.IO and hand back the DAO's Long
 * result. Delete and update run on a private single-thread executor and report back by posting a
 * Result into a LiveData created for that one call.
 */
package com.prilafen.prilafen.repository

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.prilafen.prilafen.database.dao.ImunisasiDao
import com.prilafen.prilafen.database.model.Imunisasi
import com.prilafen.prilafen.database.roomdb.KesehatanSayaRoomDatabase
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ImunisasiRepository(context: Context) {
    private val mImunisasiDao: ImunisasiDao

    private val executorService: ExecutorService = Executors.newSingleThreadExecutor()  // Deklarasi ExecutorService

    init {
        val db = KesehatanSayaRoomDatabase.getDatabase(context)
        mImunisasiDao = db.imunisasiDao()
    }

    fun getAllImunisasi(): LiveData<List<Imunisasi>> {
        return mImunisasiDao.getAllImunisasi()
    }

    /**
     * Suspends the caller until the DAO insert finishes on an IO thread, and returns the DAO's
     * Long unchanged.
     */
    suspend fun insert(imunisasi: Imunisasi): Long {
        return withContext(Dispatchers.IO) {
            mImunisasiDao.insert(imunisasi)
        }
    }

    fun delete(imunisasi: Imunisasi): LiveData<Result<Boolean>> {
        val result = MutableLiveData<Result<Boolean>>()
        executorService.execute {
            try {
                val deletedRows = mImunisasiDao.delete(imunisasi)
                if (deletedRows > 0) {
                    result.postValue(Result.success(true))
                } else {
                    throw Exception("No rows affected")
                }
            } catch (e: Exception) {
                // Both a zero-row delete and any exception from the DAO end here, wrapped in a
                // RuntimeException whose message begins with "Delete failed: ".
                result.postValue(Result.failure(RuntimeException("Delete failed: ${e.message}")))
            }
        }
        return result
    }

    fun update(imunisasi: Imunisasi): LiveData<Result<Boolean>> {
        val result = MutableLiveData<Result<Boolean>>()
        executorService.execute {
            // The DAO reports how many rows it changed. Zero means no stored row matched, and that
            // is posted as a failure without throwing.
            val updatedRows = mImunisasiDao.update(imunisasi)
            if (updatedRows > 0) {
                result.postValue(Result.success(true))
            } else {
                result.postValue(Result.failure(RuntimeException("Update failed")))
            }
        }
        return result
    }
}
