/*
 * Routes Obat reads and writes to the DAO of the shared Room database. The list comes back as DAO
 * LiveData. Insert suspends on Dispatchers.IO. Delete and update each return a fresh LiveData and
 * fill it later from this repository's single worker thread, so the returned object is empty at
 * the moment it is handed back.
 */
package com.prilafen.prilafen.repository

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.prilafen.prilafen.database.dao.ObatDao
import com.prilafen.prilafen.database.model.Obat
import com.prilafen.prilafen.database.roomdb.KesehatanSayaRoomDatabase
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ObatRepository(context: Context) {
    private val mObatDao: ObatDao

    /**
     * Created once per repository. Every delete and update queued here runs on the same thread,
     * one after another.
     */
    private val executorService: ExecutorService = Executors.newSingleThreadExecutor()  // Deklarasi ExecutorService

    init {
        val db = KesehatanSayaRoomDatabase.getDatabase(context)
        mObatDao = db.obatDao()
    }

    fun getAllObat(): LiveData<List<Obat>> {
        return mObatDao.getAllObat()
    }

    suspend fun insert(obat: Obat): Long {
        return withContext(Dispatchers.IO) {
            mObatDao.insert(obat)
        }
    }

    fun delete(obat: Obat): LiveData<Result<Boolean>> {
        val result = MutableLiveData<Result<Boolean>>()
        executorService.execute {
            try {
                val deletedRows = mObatDao.delete(obat)
                if (deletedRows > 0) {
                    result.postValue(Result.success(true))
                } else {
                    // Reaching this line means the DAO removed 0 rows. The catch below turns that
                    // into "Delete failed: No rows affected".
                    throw Exception("No rows affected")
                }
            } catch (e: Exception) {
                result.postValue(Result.failure(RuntimeException("Delete failed: ${e.message}")))
            }
        }
        return result
    }

    fun update(obat: Obat): LiveData<Result<Boolean>> {
        val result = MutableLiveData<Result<Boolean>>()
        executorService.execute {
            // postValue on the next lines hands the Result to the main thread, so observers
            // receive it there even though the work ran on the executor thread.
            val updatedRows = mObatDao.update(obat)
            if (updatedRows > 0) {
                result.postValue(Result.success(true))
            } else {
                result.postValue(Result.failure(RuntimeException("Update failed")))
            }
        }
        return result
    }
}
