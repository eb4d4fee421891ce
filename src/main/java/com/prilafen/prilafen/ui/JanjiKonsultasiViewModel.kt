/*
 * Keeps draft values for a JanjiKonsultasi record, sends them to the remote API to create, update
 * or delete it, and passes local Konsultasi operations straight through to KonsultasiRepository.
 * Each update* setter writes both a LiveData for observers and a companion-object copy. The
 * network calls read only the companion copies, so the setters must run before postJanjiKonsultasi
 * or updateJanjiKonsultasi. Results come back asynchronously as strings on toastMessage, and a
 * successful post also publishes the id from the response body on janjiId.
 */
package com.prilafen.prilafen.ui

import android.app.Application
import android.util.Log

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.prilafen.prilafen.api.ApiConfig
import com.prilafen.prilafen.api.response.DeleteResponse
import com.prilafen.prilafen.api.response.PostJanjiKonsultasiResponse
import com.prilafen.prilafen.api.response.UpdateResponse
import com.prilafen.prilafen.database.model.Konsultasi
import com.prilafen.prilafen.repository.KonsultasiRepository

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class JanjiKonsultasiViewModel(application: Application, private val dataStore: DataStore<Preferences>): ViewModel() {
    private val _toastMessage = MutableLiveData<String>()
    val toastMessage: LiveData<String> = _toastMessage

    private val _consultAt = MutableLiveData<String>()
    val consultAt: LiveData<String> = _consultAt

    private val _doctorName = MutableLiveData<String>()
    val doctorName: LiveData<String> = _doctorName

    private val _polyclinic= MutableLiveData<String>()
    val polyclinic: LiveData<String> = _polyclinic

    private val _notes = MutableLiveData<String>()
    val notes: LiveData<String> = _notes

    private val _symptom = MutableLiveData<String>()
    val symptom: LiveData<String> = _symptom

    private val _diagnosis = MutableLiveData<String>()
    val diagnosis: LiveData<String> = _diagnosis

    private val _treatment = MutableLiveData<String>()
    val treatment: LiveData<String> = _treatment

    private val _alarmId = MutableLiveData<Int?>()
    val alarmId: LiveData<Int?> = _alarmId

    private val _janjiId = MutableLiveData<Int?>()
    val janjiId: LiveData<Int?> = _janjiId

    /**
     * These copies belong to the class, not to an instance, so every instance shares them and they
     * outlive any single ViewModel; a value set through one instance is what the next instance
     * sends until it is overwritten or clearAll runs.
     */
    companion object{
        private var CONSULT_AT = ""
        private var DOCTOR_NAME = ""
        private var POLYCLINIC = ""
        private var NOTES = ""
        private var SYMPTOM = ""
        private var DIAGNOSIS = ""
        private var TREATMENT = ""
        private var ALARMID: Int? = null
    }

    /**
     * Given the application context, which lives as long as the process, rather than a screen's
     * context.
     */
    private val konsultasiRepository: KonsultasiRepository = KonsultasiRepository(application.applicationContext)

    fun updateConsultAt(date: String){
        _consultAt.value = date
        CONSULT_AT = date
    }
    fun updateDoctorName(name: String){
        _doctorName.value = name
        DOCTOR_NAME = name
    }
    fun updatePolyclinic(poli: String){
        _polyclinic.value = poli
        POLYCLINIC = poli
    }
    fun updateNotes(notes: String){
        _notes.value = notes
        NOTES = notes
    }
    fun updateSymptom(symptom: String){
        _symptom.value = symptom
        SYMPTOM = symptom
    }
    fun updateDiagnosis(diagnosis: String){
        _diagnosis.value = diagnosis
        DIAGNOSIS = diagnosis
    }
    fun updateTreatment(treatment: String){
        _treatment.value = treatment
        TREATMENT = treatment
    }
    /**
     * The only setter for the alarm id; besides this, only clearAll changes it, back to null.
     */
    fun updateAlarmId(alarmId: Int){
        _alarmId.value = alarmId
        ALARMID = alarmId
    }
    /**
     * Resets each draft field and its companion copy, but janjiId keeps its last value; afterwards
     * ALARMID is null, so updateJanjiKonsultasi throws at ALARMID!! until updateAlarmId runs
     * again.
     */
    fun clearAll(){
        _consultAt.value = ""
        CONSULT_AT = ""
        _doctorName.value = ""
        DOCTOR_NAME = ""
        _polyclinic.value = ""
        POLYCLINIC = ""
        _notes.value = ""
        NOTES = ""
        _symptom.value = ""
        SYMPTOM = ""
        _diagnosis.value = ""
        DIAGNOSIS = ""
        _treatment.value = ""
        TREATMENT = ""
        _alarmId.value = null
        ALARMID = null
    }

    /**
     * Sends only the consult time, doctor name, polyclinic and notes, taken from the companion
     * copies; symptom, diagnosis, treatment and alarm id are not part of this request.
     */
    fun postJanjiKonsultasi(token: String) {
        val client = ApiConfig.getApiService().postJanjiKonsultasi(
            "Bearer $token",
            CONSULT_AT,
            DOCTOR_NAME,
            POLYCLINIC,
            NOTES,
        )
        client.enqueue(object : Callback<PostJanjiKonsultasiResponse> {
            override fun onResponse(call: Call<PostJanjiKonsultasiResponse>, response: Response<PostJanjiKonsultasiResponse>) {
                if (response.isSuccessful) {
                    _toastMessage.postValue("Success store data")
                    // Null when the body or its data is missing; janjiId is then set to null even
                    // though the toast reports success.
                    val janjiId = response.body()?.data?.id
                    Log.d("janji id", "janji id: $janjiId")
                    // Retrofit on Android runs enqueue callbacks on the main thread, which is
                    // where setting value directly is allowed.
                    _janjiId.value = janjiId
                } else {
                    _toastMessage.postValue("Failed store data")
                }
            }
            override fun onFailure(call: Call<PostJanjiKonsultasiResponse>, t: Throwable) {
                _toastMessage.postValue("Network error: ${t.message}")
                Log.e("postJanjiKonsultasi", "Error: ${t.message}", t)
            }
        })
    }

    /**
     * Sends all eight draft fields plus the record id; if no alarm id has been set since creation
     * or the last clearAll, ALARMID!! throws NullPointerException on the calling thread before any
     * request is queued.
     */
    fun updateJanjiKonsultasi(token: String, id: Int) {
        val client = ApiConfig.getApiService().updateJanjiKonsultasi(
            token = "Bearer $token",
            consult_at = CONSULT_AT,
            doctor_name = DOCTOR_NAME,
            polyclinic = POLYCLINIC,
            notes = NOTES,
            symptom = SYMPTOM,
            diagnosis = DIAGNOSIS,
            treatmentPlan = TREATMENT,
            alarmId = ALARMID!!,
            id = id,
        )
        client.enqueue(object : Callback<UpdateResponse> {
            override fun onResponse(call: Call<UpdateResponse>, response: Response<UpdateResponse>) {
                if (response.isSuccessful) {
                    _toastMessage.postValue("Success update data")
                } else {
                    _toastMessage.postValue("Failed update data")
                }
            }
            override fun onFailure(call: Call<UpdateResponse>, t: Throwable) {
                // Unlike postJanjiKonsultasi, this message carries no exception detail and nothing
                // is logged.
                _toastMessage.postValue("Network error")
            }
        })
    }

    /**
     * Needs only the token and the record id; the draft values are neither read nor cleared.
     */
    fun deleteKonsultasi(token: String, id: Int) {
        val client = ApiConfig.getApiService().deleteJanjiKonsultasi(
            "Bearer $token", id
        )
        client.enqueue(object : Callback<DeleteResponse> {
            override fun onResponse(call: Call<DeleteResponse>, response: Response<DeleteResponse>) {
                if (response.isSuccessful) {
                    _toastMessage.postValue("Success remove data")
                } else {
                    _toastMessage.postValue("Failed remove data")
                }
            }
            override fun onFailure(call: Call<DeleteResponse>, t: Throwable) {
                _toastMessage.postValue("Network error")
            }
        })
    }

    /**
     * Must be called from a coroutine; returns the repository's result, or -1 when insert throws
     * any Exception, so callers check for -1 instead of catching.
     */
    suspend fun insertLocalKonsul(konsultasi: Konsultasi):Long {
        return try {
            konsultasiRepository.insert(konsultasi)
        } catch (e: Exception) {
            -1L
        }
    }

    /**
     * Returns the repository's LiveData unchanged, with no error handling at this level;
     * deleteLocalKonsul and getAllKonsultasi below follow the same pattern.
     */
    fun updateLocalKonsul(konsultasi: Konsultasi): LiveData<Result<Boolean>> {
        return konsultasiRepository.update(konsultasi)
    }

    fun deleteLocalKonsul(konsultasi: Konsultasi): LiveData<Result<Boolean>> {
        return konsultasiRepository.delete(konsultasi)
    }

    fun getAllKonsultasi(): LiveData<List<Konsultasi>>{
        return konsultasiRepository.getAllKonsultasi()
    }
}
