/*
 * Sits between callers and the Konsultasi DAO of the shared Room database. Queries are forwarded
 * as DAO LiveData. Insert runs inside withContext(Dispatchers.IO). Delete and update are pushed
 * onto one background thread owned by this repository. Each of those two calls returns its own
 * LiveData, which holds no value until the background task posts success or failure.
 */
package com.prilafen.prilafen.repository

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.prilafen.prilafen.database.dao.KonsultasiDao
import com.prilafen.prilafen.database.model.Konsultasi
import com.prilafen.prilafen.database.roomdb.KesehatanSayaRoomDatabase
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class KonsultasiRepository(context: Context) {
    private val mKonsulDao: KonsultasiDao
    /**
     * A single thread keeps the delete and update tasks of this repository ordered. Inserts use
     * Dispatchers.IO instead, so they are not ordered against those tasks.
     */
    private val executorService: ExecutorService = Executors.newSingleThreadExecutor()  // Deklarasi ExecutorService

    init {
        val db = KesehatanSayaRoomDatabase.getDatabase(context)
        mKonsulDao = db.konsultasiDao()
    }

    fun getAllKonsultasi(): LiveData<List<Konsultasi>> {
        return mKonsulDao.getAllKonsultasi()
    }

    suspend fun insert(konsultasi: Konsultasi): Long {
        return withContext(Dispatchers.IO) {
            mKonsulDao.insert(konsultasi)
        }
    }

    fun delete(konsultasi: Konsultasi): LiveData<Result<Boolean>> {
        val result = MutableLiveData<Result<Boolean>>()
        executorService.execute {
            try {
                val deletedRows = mKonsulDao.delete(konsultasi)
                if (deletedRows > 0) {
                    result.postValue(Result.success(true))
                } else {
                    // The thrown exception is caught a few lines below, so a delete that matched
                    // no row yields a failure Result rather than success(true).
                    throw Exception("No rows affected")
                }
            } catch (e: Exception) {
                result.postValue(Result.failure(RuntimeException("Delete failed: ${e.message}")))
            }
        }
        return result
    }

    fun update(konsultasi: Konsultasi): LiveData<Result<Boolean>> {
        val result = MutableLiveData<Result<Boolean>>()
        executorService.execute {
            // A positive row count posts success(true); a count of 0 posts a RuntimeException with
            // the message "Update failed".
            val updatedRows = mKonsulDao.update(konsultasi)
            if (updatedRows > 0) {
                result.postValue(Result.success(true))
            } else {
                result.postValue(Result.failure(RuntimeException("Update failed")))
            }
        }
        return result
    }
}
