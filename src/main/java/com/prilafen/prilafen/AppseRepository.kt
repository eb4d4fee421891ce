/*
 * Turns ApiService calls into LiveData of ResultState for the screens, and keeps the profile
 * picture in the app cache. Most methods open a liveData block and pass their call to one of two
 * helpers. emitCall handles calls that already return a typed value. emitParsed handles calls that
 * return a raw body, which it reads with Gson. checked turns a raw non-2xx answer into an
 * exception that emitCall can report, and errorMessage pulls the server's message out of an error
 * body. The only state is the companion's singleton and one cached picture file, which
 * fetchProfilePicture reads before a download and writes after one.
 */
package com.prilafen.prilafen

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory

import androidx.lifecycle.LiveData
import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.liveData

import com.google.gson.Gson
import com.prilafen.prilafen.api.ApiService
import com.prilafen.prilafen.api.ResultState
import com.prilafen.prilafen.api.response.DeleteResponse
import com.prilafen.prilafen.api.response.EditResponse
import com.prilafen.prilafen.api.response.EducationResponse
import com.prilafen.prilafen.api.response.ErrorResponse
import com.prilafen.prilafen.api.response.GetPelacakanGejalaResponse
import com.prilafen.prilafen.api.response.LoginResponse
import com.prilafen.prilafen.api.response.PelacakanGejalaResponse
import com.prilafen.prilafen.api.response.ProfileResponse
import com.prilafen.prilafen.api.response.UpdateResponse
import com.prilafen.prilafen.api.response.UploadResponses
import com.prilafen.prilafen.api.response.dataDiri.BMIResponse
import com.prilafen.prilafen.api.response.dataDiri.PenyakitMenularResponse
import com.prilafen.prilafen.api.response.dataDiri.PenyakitTidakMenularResponse
import com.prilafen.prilafen.api.response.targetSehat.TargetSehatDetailResponse
import com.prilafen.prilafen.api.response.targetSehat.TargetSehatResponse
import com.prilafen.prilafen.api.response.tesHasil.TesHasilAllResponse
import com.prilafen.prilafen.api.response.tesHasil.TesHasilResponse
import com.prilafen.prilafen.api.response.tesHasil.TesHasilTipeResponse
import com.prilafen.prilafen.view.home.ui.profile.pref.UserPreference

import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import okhttp3.MultipartBody
import okhttp3.ResponseBody

import retrofit2.HttpException
import retrofit2.Response
import retrofit2.awaitResponse

/**
 * The single source of the screens' server data. Every token argument is the raw token; the
 * "Bearer " prefix is added here. Each LiveData emits Loading, then one Success or Error.
 */
class AppseRepository private constructor(
    private val userPreference: UserPreference,
    val apiService: ApiService
) {

    /**
     * Success needs both a 2xx status and a token in body.data, so a 2xx answer without a token is
     * still an Error.
     */
    fun login(email: String, password: String, deviceName: String): LiveData<ResultState<LoginResponse>> = liveData {
        emit(ResultState.Loading)
        try {
            // awaitResponse suspends on the Call and returns the Response even for a non-2xx
            // status, so the status is checked here by hand rather than caught.
            val response = apiService.postLogin(email, password, deviceName).awaitResponse()
            val body = response.body()
            if (response.isSuccessful && body?.data?.token != null) {
                emit(ResultState.Success(body))
            } else {
                // The body's own message wins. For a non-2xx answer the body is null, so the error
                // body's JSON message is tried next. A 2xx answer without a token has no error
                // body, so errorMessage(null, …) falls back to "Login failed".
                emit(ResultState.Error(body?.message ?: errorMessage(response.errorBody()?.string(), "Login failed")))
            }
        } catch (e: Exception) {
            // Network and parsing failures land here; an exception without a message becomes
            // "Unknown error".
            emit(ResultState.Error(e.message ?: "Unknown error"))
        }
    }

    fun getEducation(token: String, id: Int): LiveData<ResultState<EducationResponse>> = liveData {
        emitEducation(token, id, this@AppseRepository)
    }

    fun getUser(token: String): LiveData<ResultState<ProfileResponse>> = liveData {
        // The call's value is the ProfileResponse itself, so emitCall wraps it directly in
        // Success.
        emitCall { apiService.getUser("Bearer $token") }
    }

    fun postUser(
        token: String,
        name: String,
        fullname: String,
        email: String,
        phoneNumber: String,
        birthdate: String
    ): LiveData<ResultState<EditResponse>> = liveData {
        emitCall { apiService.postUser("Bearer $token", name, fullname, email, phoneNumber, birthdate) }
    }

    /**
     * Ends the server session only; the screen clears the stored token after a Success.
     */
    fun logout(token: String): LiveData<ResultState<Unit>> = liveData {
        // With T fixed to Unit the lambda's last value is discarded, so Success carries Unit
        // whatever postLogout returns.
        emitCall<Unit> { apiService.postLogout("Bearer $token") }
    }

    /**
     * The cached picture is used unless forceUpdate is set or there is none; a downloaded picture
     * replaces the cached one.
     */
    suspend fun fetchProfilePicture(token: String, context: Context, forceUpdate: Boolean): ResultState<Bitmap> {
        // With forceUpdate false and a decodable cache file, no network call is made. A file that
        // fails to decode gives null and falls through to a download.
        if (!forceUpdate) {
            getProfilePictureFromCache(context)?.let { return ResultState.Success(it) }
        }
        val result = downloadProfilePicture(token)
        if (result is ResultState.Success) {
            // Only a Success is written back, so a failed download leaves the older cached file in
            // place. The PNG encoding and file write run on the IO dispatcher.
            withContext(Dispatchers.IO) { saveProfilePictureToCache(context, result.data) }
        }
        return result
    }

    /**
     * This always downloads; unlike fetchProfilePicture, it neither reads nor writes the cache.
     */
    fun getProfilePicture(token: String): LiveData<ResultState<Bitmap>> = liveData {
        emit(ResultState.Loading)
        emit(downloadProfilePicture(token))
    }

    fun postProfilePicture(token: String, file: MultipartBody.Part): LiveData<ResultState<UploadResponses?>> = liveData {
        // T is nullable here, so a null upload value still counts as Success.
        emitCall<UploadResponses?> { apiService.postProfilePicture("Bearer $token", file) }
    }

    fun clearProfilePictureCache(context: Context) {
        // With no cached file, delete just returns false and nothing happens.
        profilePictureFile(context).delete()
    }

    @Throws(FileNotFoundException::class)
    fun saveProfilePictureToCache(context: Context, bitmap: Bitmap) {
        // FileOutputStream truncates any earlier file, so the new picture fully replaces it. PNG
        // is lossless, so the 100 quality value has no effect. use closes the stream even if
        // compress throws.
        FileOutputStream(profilePictureFile(context)).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    fun getProfilePictureFromCache(context: Context): Bitmap? {
        val file = profilePictureFile(context)
        // This gives null both when no file exists and when the file cannot be decoded, so callers
        // cannot tell the two apart.
        return if (file.exists()) BitmapFactory.decodeFile(file.path) else null
    }

    // Data diri

    fun getPenyakitMenular(token: String): LiveData<ResultState<PenyakitMenularResponse>> = liveData {
        // { it.data } is the field emitParsed tests. A 2xx answer whose JSON has no "data" becomes
        // an Error instead of a Success holding null data.
        emitParsed(PenyakitMenularResponse::class.java, { it.data }) { apiService.getPenyakitMenular("Bearer $token") }
    }

    fun getPenyakitTidakMenular(token: String): LiveData<ResultState<PenyakitTidakMenularResponse>> = liveData {
        emitParsed(PenyakitTidakMenularResponse::class.java, { it.data }) { apiService.getPenyakitTidakMenular("Bearer $token") }
    }

    fun getBMI(token: String): LiveData<ResultState<BMIResponse>> = liveData {
        emitParsed(BMIResponse::class.java, { it.data }) { apiService.getBMI("Bearer $token") }
    }

    fun postTinggiBerat(token: String, weight: Float, height: Float): LiveData<ResultState<BMIResponse>> = liveData {
        // postTinggiBerat returns a typed value, so emitCall is used. Weight comes before height
        // in the call, the reverse of the order a reader might expect.
        emitCall { apiService.postTinggiBerat("Bearer $token", weight, height) }
    }

    fun postPenyakitMenular(
        token: String,
        dbd: Int,
        malaria: Int,
        demamTifoid: Int,
        diare: Int,
        hepatitis: Int,
        hivAids: Int,
        ispa: Int,
        leptospirosis: Int,
        penyakitTropis: Int,
        tuberkulosis: Int
    ): LiveData<ResultState<PenyakitMenularResponse>> = liveData {
        // The ten flags are passed in the order the ApiService method declares them. Swapping two
        // Int arguments still compiles but sends the wrong disease.
        emitCall {
            apiService.postPenyakitMenular(
                "Bearer $token", dbd, malaria, demamTifoid, diare, hepatitis, hivAids, ispa,
                leptospirosis, penyakitTropis, tuberkulosis
            )
        }
    }

    /**
     * A missing note is sent as an empty "other" field.
     */
    fun postPenyakitTidakMenular(
        token: String,
        asma: Int,
        jantung: Int,
        diabetes: Int,
        ginjal: Int,
        hipertensi: Int,
        kanker: Int,
        liver: Int,
        osteoarthritis: Int,
        ppok: Int,
        stroke: Int,
        other: String?
    ): LiveData<ResultState<PenyakitTidakMenularResponse>> = liveData {
        emitCall {
            apiService.postPenyakitTidakMenular(
                "Bearer $token", asma, jantung, diabetes, ginjal, hipertensi, kanker, liver,
                osteoarthritis, ppok, stroke, other ?: ""
            )
        }
    }

    // Tes dan hasil kesehatan

    fun getAllTesHasil(token: String): LiveData<ResultState<TesHasilAllResponse>> = liveData {
        // This lists every report, unlike getTesHasil, which filters by one day.
        emitParsed(TesHasilAllResponse::class.java, { it.data }) { apiService.getAllTesHasil("Bearer $token") }
    }

    fun getTesHasil(token: String, day: Int, month: Int, year: Int): LiveData<ResultState<TesHasilResponse>> = liveData {
        // The date is sent as three separate numbers: day, month and year.
        emitParsed(TesHasilResponse::class.java, { it.data }) { apiService.getTesHasil("Bearer $token", day, month, year) }
    }

    fun getTipe(token: String): LiveData<ResultState<TesHasilTipeResponse>> = liveData {
        emitParsed(TesHasilTipeResponse::class.java, { it.data }) { apiService.getTipe("Bearer $token") }
    }

    fun postTesHasil(token: String, testTime: String, typeId: Int, otherType: String): LiveData<ResultState<TesHasilResponse>> = liveData {
        // This creates the report only; files are attached afterwards through postFile using the
        // report's id.
        emitCall { apiService.postTesHasil("Bearer $token", testTime, typeId, otherType) }
    }

    fun postFile(token: String, reportId: Int, parts: List<MultipartBody.Part>): LiveData<ResultState<TesHasilResponse>> = liveData {
        // All parts go in one multipart request for the given report.
        emitCall { apiService.postFile("Bearer $token", reportId, parts) }
    }

    /**
     * The bytes of one attached file.
     */
    fun getFile(token: String, reportId: Int, fileId: Int): LiveData<ResultState<ByteArray>> = liveData {
        // checked throws for a non-2xx answer, and emitCall turns that into an Error carrying the
        // server's message. bytes() reads the whole file into memory and closes the body.
        emitCall { checked(apiService.getFile("Bearer $token", reportId, fileId)).bytes() }
    }

    fun deleteFile(token: String, reportId: Int, fileId: Int): LiveData<ResultState<Unit>> = liveData {
        // Only the status matters here. close() releases the body unread, and Success carries
        // Unit.
        emitCall { checked(apiService.deleteFile("Bearer $token", reportId, fileId)).close() }
    }

    // Pelacakan gejala

    fun getPelacakanGejala(token: String): LiveData<ResultState<GetPelacakanGejalaResponse>> = liveData {
        // This uses the same data-presence check as the other raw-body reads.
        emitParsed(GetPelacakanGejalaResponse::class.java, { it.data }) { apiService.getPelacakanGejala("Bearer $token") }
    }

    fun postPelacakanGejala(token: String, description: String, severityLevel: Int, onsetAt: String): LiveData<ResultState<PelacakanGejalaResponse>> = liveData {
        // This creates one symptom entry; the server assigns its id, which update and delete need
        // later.
        emitCall { apiService.postPelacakanGejala("Bearer $token", description, severityLevel, onsetAt) }
    }

    fun updatePelacakanGejala(token: String, description: String, severityLevel: Int, onsetAt: String, id: Int): LiveData<ResultState<UpdateResponse>> = liveData {
        // id picks the entry to change and is passed last, after the new values.
        emitCall { apiService.updatePelacakanGejala("Bearer $token", description, severityLevel, onsetAt, id) }
    }

    fun deletePelacakanGejala(token: String, id: Int): LiveData<ResultState<DeleteResponse>> = liveData {
        // The typed DeleteResponse is returned as is, so a 2xx answer with success false still
        // arrives as Success.
        emitCall { apiService.deletePelacakanGejala("Bearer $token", id) }
    }

    // Target sehat; targets holds the nine 0/1 flags in the API's field order.

    fun getTargetSehat(token: String): LiveData<ResultState<TargetSehatDetailResponse>> = liveData {
        emitParsed(TargetSehatDetailResponse::class.java, { it.data }) { apiService.getTargetSehat("Bearer $token") }
    }

    /**
     * targets needs at least nine entries, and any beyond the ninth are ignored. A shorter array
     * throws ArrayIndexOutOfBoundsException inside emitCall, which catches it and emits an Error
     * with that exception's message.
     */
    fun postTargetSehat(token: String, targets: IntArray, notes: String): LiveData<ResultState<TargetSehatResponse>> = liveData {
        emitCall {
            apiService.postTargetSehat(
                "Bearer $token", targets[0], targets[1], targets[2], targets[3], targets[4], targets[5],
                targets[6], targets[7], targets[8], notes
            )
        }
    }

    /**
     * The same nine flags are sent in the same order as in postTargetSehat, with the record id
     * last.
     */
    fun updateTargetSehat(token: String, targets: IntArray, notes: String, id: Int): LiveData<ResultState<UpdateResponse>> = liveData {
        emitCall {
            apiService.updateTargetSehat(
                "Bearer $token", targets[0], targets[1], targets[2], targets[3], targets[4], targets[5],
                targets[6], targets[7], targets[8], notes, id
            )
        }
    }

    fun deleteTargetSehat(token: String, id: Int): LiveData<ResultState<Unit>> = liveData {
        // This works like deleteFile: checked reports a non-2xx status, and the body is closed
        // unread.
        emitCall { checked(apiService.deleteTargetSehat("Bearer $token", id)).close() }
    }

    /**
     * Emits Loading, then the call's result; an HTTP error's message comes from its JSON body.
     */
    private suspend fun <T> LiveDataScope<ResultState<T>>.emitCall(call: suspend () -> T) {
        emit(ResultState.Loading)
        try {
            // call() runs before emit, so an exception from the call skips the Success and goes to
            // a catch.
            emit(ResultState.Success(call()))
        } catch (e: HttpException) {
            // The error body's JSON "message" is preferred. If it is missing, the fallback is the
            // HTTP reason phrase from e.message().
            emit(ResultState.Error(errorMessage(e.response()?.errorBody()?.string(), e.message())))
        } catch (e: Exception) {
            // Any other failure, such as an IOException or the exception thrown by checked for an
            // empty body, is reported by its message.
            emit(ResultState.Error(e.message ?: "Unknown error"))
        }
    }

    /**
     * For calls that return the raw body: the JSON is read into type, and a non-2xx answer or one
     * whose data (as picked by dataOf) is missing becomes an Error, since screens read data
     * without a null check.
     */
    private suspend fun <T> LiveDataScope<ResultState<T>>.emitParsed(
        type: Class<T>,
        dataOf: (T) -> Any?,
        call: suspend () -> Response<ResponseBody>
    ) {
        emit(ResultState.Loading)
        try {
            val response = call()
            // Example: a 401 with body {"message":"Unauthenticated."} gives
            // Error("Unauthenticated."); a 401 without a JSON message gives Error("HTTP 401").
            if (!response.isSuccessful) {
                emit(ResultState.Error(errorMessage(response.errorBody()?.string(), "HTTP ${response.code()}")))
                return
            }
            // string() reads the whole body once. The same text is reused below for the error
            // message, so it is not read twice.
            val body = response.body()?.string()
            // parsed is typed T? because Gson returns null for a null body even though its Java
            // signature says T.
            val parsed: T? = Gson().fromJson(body, type)
            // When the data is missing, the body is passed on, so a server message sent beside a
            // null data field reaches the screen.
            if (parsed == null || dataOf(parsed) == null) {
                emit(ResultState.Error(errorMessage(body, "No data")))
            } else {
                emit(ResultState.Success(parsed))
            }
        } catch (e: Exception) {
            // Malformed JSON throws from Gson and ends here as an Error.
            emit(ResultState.Error(e.message ?: "Unknown error"))
        }
    }

    /**
     * The body of a raw answer; a non-2xx one is thrown as an HttpException, so emitCall reports
     * its message.
     */
    private fun checked(response: Response<ResponseBody>): ResponseBody {
        // HttpException keeps the Response, so emitCall can still read the error body from it.
        if (!response.isSuccessful) throw HttpException(response)
        // A 2xx answer with no body is reported as "Empty body" rather than passed on as null.
        return response.body() ?: throw IllegalStateException("Empty body")
    }

    private fun errorMessage(body: String?, fallback: String): String {
        // Gson gives null for a null body, so the fallback is used. Example: {"message":"Email
        // taken"} gives "Email taken", while {"error":"x"} has no message field and also falls
        // back.
        val message = try {
            Gson().fromJson(body, ErrorResponse::class.java)?.message
        } catch (e: Exception) {
            null
        }
        return message ?: fallback
    }

    private suspend fun downloadProfilePicture(token: String): ResultState<Bitmap> = try {
        // The Response is returned even for a non-2xx status; its body is null in that case, so
        // bitmap below becomes null.
        val response = apiService.getProfilePicture("Bearer $token")
        // Decoding runs on the IO dispatcher because it reads the whole stream. use closes the
        // stream afterwards.
        val bitmap = withContext(Dispatchers.IO) {
            response.body()?.byteStream()?.use { BitmapFactory.decodeStream(it) }
        }
        // Both tests are needed: a 2xx answer that is not an image decodes to null and must not
        // become a Success.
        if (response.isSuccessful && bitmap != null) {
            ResultState.Success(bitmap)
        } else {
            // For a 2xx answer that is not an image, there is no error body, so the fixed fallback
            // text is used.
            ResultState.Error(errorMessage(response.errorBody()?.string(), "Failed to load profile picture"))
        }
    } catch (e: Exception) {
        ResultState.Error(e.message ?: "Unknown error")
    }

    /**
     * One fixed name under cacheDir means only one cached picture ever exists. The system may
     * remove cache files, and then the next fetch downloads again.
     */
    private fun profilePictureFile(context: Context) = File(context.cacheDir, PROFILE_PICTURE_FILE)

    companion object {
        private const val PROFILE_PICTURE_FILE = "profile_picture.png"

        // @Volatile makes the unsynchronized first read in getInstance see an instance that was
        // fully built.
        @Volatile
        private var instance: AppseRepository? = null

        // The instance is checked twice, before and inside the lock, so concurrent first calls
        // build only one repository. Once it exists, later arguments are ignored.
        fun getInstance(pref: UserPreference, apiService: ApiService): AppseRepository =
            instance ?: synchronized(this) {
                instance ?: AppseRepository(pref, apiService).also { instance = it }
            }

        fun clearInstance() {
            // The next getInstance builds a fresh repository from the arguments it is given.
            // Objects already holding the old one keep using it.
            instance = null
        }
    }
}
