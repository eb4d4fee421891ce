/*
 * Wraps the Aktivitas DAO from the shared Room database. Reads return the DAO's own LiveData.
 * Insert is a suspend call moved onto Dispatchers.IO. Delete and update are queued on this
 * instance's single background thread. Each delete or update call returns a new LiveData that
 * starts empty and later receives one Result, so a caller must observe it to learn the outcome.
 */
package com.prilafen.prilafen.repository

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.prilafen.prilafen.database.dao.AktivitasDao
import com.prilafen.prilafen.database.model.Aktivitas
import com.prilafen.prilafen.database.roomdb.KesehatanSayaRoomDatabase
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AktivitasRepository(context: Context) {
    private val mAktivitasDao: AktivitasDao

    /**
     * One worker thread per repository instance, so deletes and updates submitted through it run
     * one at a time, in the order they were submitted.
     */
    private val executorService: ExecutorService = Executors.newSingleThreadExecutor()  // Deklarasi ExecutorService

    init {
        val db = KesehatanSayaRoomDatabase.getDatabase(context)
        mAktivitasDao = db.aktivitasDao()
    }

    fun getAllAktivitas(): LiveData<List<Aktivitas>> {
        return mAktivitasDao.getAllAktivitas()
    }

    suspend fun insert(aktivitas: Aktivitas): Long {
        return withContext(Dispatchers.IO) {
            mAktivitasDao.insert(aktivitas)
        }
    }

    fun delete(aktivitas: Aktivitas): LiveData<Result<Boolean>> {
        val result = MutableLiveData<Result<Boolean>>()
        executorService.execute {
            try {
                val deletedRows = mAktivitasDao.delete(aktivitas)
                if (deletedRows > 0) {
                    result.postValue(Result.success(true))
                } else {
                    // Zero affected rows is turned into an exception so the catch below reports
                    // it, ending up as the message "Delete failed: No rows affected".
                    throw Exception("No rows affected")
                }
            } catch (e: Exception) {
                result.postValue(Result.failure(RuntimeException("Delete failed: ${e.message}")))
            }
        }
        return result
    }

    fun update(aktivitas: Aktivitas): LiveData<Result<Boolean>> {
        val result = MutableLiveData<Result<Boolean>>()
        executorService.execute {
            val updatedRows = mAktivitasDao.update(aktivitas)
            if (updatedRows > 0) {
                result.postValue(Result.success(true))
            } else {
                result.postValue(Result.failure(RuntimeException("Update failed")))
            }
        }
        return result
    }
}
