/*
 * A thin ViewModel that forwards every call to AppseRepository and hands back the repository's
 * LiveData of ResultState, so each screen observes its own request moving through Loading, Success
 * or Error. It keeps no state besides the repository, so call order matters only for ids. Every
 * method takes the login token first and passes it on unchanged. Files are addressed through the
 * id of the report they belong to, and symptom and target records through their own id. Record ids
 * come from earlier get or post results.
 */
package com.prilafen.prilafen.view.kesehatan_saya

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

import com.prilafen.prilafen.AppseRepository
import com.prilafen.prilafen.api.ResultState
import com.prilafen.prilafen.api.response.DeleteResponse
import com.prilafen.prilafen.api.response.GetPelacakanGejalaResponse
import com.prilafen.prilafen.api.response.PelacakanGejalaResponse
import com.prilafen.prilafen.api.response.UpdateResponse
import com.prilafen.prilafen.api.response.targetSehat.TargetSehatDetailResponse
import com.prilafen.prilafen.api.response.targetSehat.TargetSehatResponse
import com.prilafen.prilafen.api.response.tesHasil.TesHasilAllResponse
import com.prilafen.prilafen.api.response.tesHasil.TesHasilResponse
import com.prilafen.prilafen.api.response.tesHasil.TesHasilTipeResponse

import okhttp3.MultipartBody

/**
 * Health check reports: the types, the reports of one day or of all days, a new report and the
 * files attached to it. Also the symptom records and the health targets.
 */
class KesehatanSayaViewModel(private val repository: AppseRepository) : ViewModel() {

    /**
     * Fetches the list of report types; a type id from it is what postTesHasil expects as typeId.
     */
    fun getTipe(token: String): LiveData<ResultState<TesHasilTipeResponse>> = repository.getTipe(token)

    /**
     * Reports for one calendar day, passed as three separate numbers (for example day 5, month 3,
     * year 2024), not as a formatted date.
     */
    fun getTesHasil(token: String, day: Int, month: Int, year: Int): LiveData<ResultState<TesHasilResponse>> =
        repository.getTesHasil(token, day, month, year)

    fun getAllTesHasil(token: String): LiveData<ResultState<TesHasilAllResponse>> = repository.getAllTesHasil(token)

    /**
     * otherType goes along with typeId on every post; the repository decides how the two combine.
     */
    fun postTesHasil(token: String, testTime: String, typeId: Int, otherType: String): LiveData<ResultState<TesHasilResponse>> =
        repository.postTesHasil(token, testTime, typeId, otherType)

    /**
     * Uploads several files in one call as multipart parts; reportId ties them to an existing
     * report.
     */
    fun postFile(token: String, reportId: Int, parts: List<MultipartBody.Part>): LiveData<ResultState<TesHasilResponse>> =
        repository.postFile(token, reportId, parts)

    /**
     * The file comes back as raw bytes, so the caller decides how to decode or save them.
     */
    fun getFile(token: String, reportId: Int, fileId: Int): LiveData<ResultState<ByteArray>> =
        repository.getFile(token, reportId, fileId)

    /**
     * Succeeds with Unit, so there is no response body to read on success.
     */
    fun deleteFile(token: String, reportId: Int, fileId: Int): LiveData<ResultState<Unit>> =
        repository.deleteFile(token, reportId, fileId)

    fun getPelacakanGejala(token: String): LiveData<ResultState<GetPelacakanGejalaResponse>> =
        repository.getPelacakanGejala(token)

    /**
     * severityLevel is the seek bar value and onsetAt the "yyyy-MM-dd HH:mm:ss" text built by the
     * date picker on the symptom screens.
     */
    fun postPelacakanGejala(token: String, description: String, severityLevel: Int, onsetAt: String): LiveData<ResultState<PelacakanGejalaResponse>> =
        repository.postPelacakanGejala(token, description, severityLevel, onsetAt)

    /**
     * Takes the same fields as the post plus the record id last; the whole record is resent, not
     * only the changed fields.
     */
    fun updatePelacakanGejala(token: String, description: String, severityLevel: Int, onsetAt: String, id: Int): LiveData<ResultState<UpdateResponse>> =
        repository.updatePelacakanGejala(token, description, severityLevel, onsetAt, id)

    /**
     * Unlike deleteTargetSehat, this delete returns a DeleteResponse body.
     */
    fun deletePelacakanGejala(token: String, id: Int): LiveData<ResultState<DeleteResponse>> =
        repository.deletePelacakanGejala(token, id)

    fun getTargetSehat(token: String): LiveData<ResultState<TargetSehatDetailResponse>> = repository.getTargetSehat(token)

    /**
     * targets is an IntArray of chosen target ids, sent with a free-text note.
     */
    fun postTargetSehat(token: String, targets: IntArray, notes: String): LiveData<ResultState<TargetSehatResponse>> =
        repository.postTargetSehat(token, targets, notes)

    fun updateTargetSehat(token: String, targets: IntArray, notes: String, id: Int): LiveData<ResultState<UpdateResponse>> =
        repository.updateTargetSehat(token, targets, notes, id)

    /**
     * Returns Unit on success, so callers only react to the state, not to a body.
     */
    fun deleteTargetSehat(token: String, id: Int): LiveData<ResultState<Unit>> = repository.deleteTargetSehat(token, id)
}
