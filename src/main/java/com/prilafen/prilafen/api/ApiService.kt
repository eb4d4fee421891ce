/*
 * Declares the Retrofit contract for a personal health-record backend: each method maps one HTTP
 * verb and relative path, resolved against the Retrofit instance's base URL, to a typed result.
 * Most resources share one pattern: a GET on the collection, a form-encoded POST to create, a
 * form-encoded PUT on "resource/{id}" to replace, and a DELETE on that same id path. Apart from
 * signup, login and postBloodPressure, every method takes the Authorization header value as an
 * explicit argument, so the caller supplies the token on each request. Methods return in three
 * styles: an unstarted Call, a suspend function converting a 2xx body into a model, or a suspend
 * raw Response<ResponseBody> that the caller parses itself.
 */
package com.prilafen.prilafen.api

import com.prilafen.prilafen.api.response.DeleteResponse
import com.prilafen.prilafen.api.response.EditResponse
import com.prilafen.prilafen.api.response.EducationResponse
import com.prilafen.prilafen.api.response.GetAlergiResponse
import com.prilafen.prilafen.api.response.GetCheckAuthResponse
import com.prilafen.prilafen.api.response.GetFoodHistoryResponse
import com.prilafen.prilafen.api.response.GetImunisasiReminderResponse
import com.prilafen.prilafen.api.response.GetIndividuVaccineReminderResponse
import com.prilafen.prilafen.api.response.GetJanjiKonsultasiResponse
import com.prilafen.prilafen.api.response.GetKesehatanMentalResponse
import com.prilafen.prilafen.api.response.GetPenyakitKronisResponse
import com.prilafen.prilafen.api.response.GetPersonalActivityResponse
import com.prilafen.prilafen.api.response.GetPersonalDrugResponse
import com.prilafen.prilafen.api.response.GetPolaTidurResponse
import com.prilafen.prilafen.api.response.GetRiwayatVaksinResponse
import com.prilafen.prilafen.api.response.GetTandaVitalResponse
import com.prilafen.prilafen.api.response.LoginResponse
import com.prilafen.prilafen.api.response.LogoutResponse
import com.prilafen.prilafen.api.response.PelacakanGejalaResponse
import com.prilafen.prilafen.api.response.PostImunisasiReminderResponse
import com.prilafen.prilafen.api.response.PostJanjiKonsultasiResponse
import com.prilafen.prilafen.api.response.PostPersonalActivity
import com.prilafen.prilafen.api.response.PostPersonalDrugResponse
import com.prilafen.prilafen.api.response.PostRegisterResponse
import com.prilafen.prilafen.api.response.PostResponse
import com.prilafen.prilafen.api.response.ProfileResponse
import com.prilafen.prilafen.api.response.UpdateResponse
import com.prilafen.prilafen.api.response.UploadResponses
import com.prilafen.prilafen.api.response.dataDiri.BMIResponse
import com.prilafen.prilafen.api.response.dataDiri.PenyakitMenularResponse
import com.prilafen.prilafen.api.response.dataDiri.PenyakitTidakMenularResponse
import com.prilafen.prilafen.api.response.pemantauanTandaVital.BloodPressureResponse
import com.prilafen.prilafen.api.response.pemantauanTandaVital.BloodSugarResponse
import com.prilafen.prilafen.api.response.pemantauanTandaVital.HeartRateResponse
import com.prilafen.prilafen.api.response.pemantauanTandaVital.PersonalWeightResponse
import com.prilafen.prilafen.api.response.targetSehat.TargetSehatResponse
import com.prilafen.prilafen.api.response.tesHasil.TesHasilResponse

import okhttp3.MultipartBody
import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.Response
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

interface ApiService {

    /**
     * Creates an account without a token. All eight values go out as form fields in parameter
     * order, and an empty String is still sent as an empty field rather than left out. Nothing is
     * sent until the returned Call is executed or enqueued.
     */
    @POST("signup")
    @FormUrlEncoded
    fun postRegister(
        @Field("fullname")
        fullname: String,

        @Field("gender")
        gender: String,

        @Field("birthdate")
        birthdate: String,

        @Field("name")
        name: String,

        @Field("email")
        email: String,

        @Field("phone_number")
        phone_number: String,

        @Field("password")
        password: String,

        @Field("password_confirmation")
        password_confirmation: String,
        ): Call<PostRegisterResponse>

    /**
     * Sends no Authorization header, like postRegister. A Call can run only once, so retrying a
     * failed login needs clone() or a fresh call.
     */
    @POST("login")
    @FormUrlEncoded
    fun postLogin(
        @Field("email")
        email: String,

        @Field("password")
        password: String,

        @Field("device_name")
        device_name: String,
    ): Call<LoginResponse>

    /**
     * Suspend form: a 2xx body is converted into ProfileResponse and any other status throws
     * HttpException, so callers handle failure with try/catch rather than a status check. The
     * header value is sent exactly as given, so any scheme prefix must already be part of token.
     */
    @GET("show-profile")
    suspend fun getUser(@Header("Authorization") token: String): ProfileResponse

    /**
     * Every field is a required parameter, so even a one-field edit must pass values for all five.
     */
    @POST("edit-profile")
    @FormUrlEncoded
    suspend fun postUser(
        @Header("Authorization") token : String,

        @Field("name")
        name: String,

        @Field("fullname")
        fullname: String,

        @Field("email")
        email: String,

        @Field("phone_number")
        phone_number: String,

        @Field("birthdate")
        birthdate: String,
    ): EditResponse

    /**
     * A POST with no fields or parts, so the request carries an empty body and only the header
     * goes with it.
     */
    @POST("logout")
    suspend fun postLogout(@Header("Authorization") token: String): LogoutResponse

    /**
     * The annotation carries no part name because a MultipartBody.Part brings its own form name
     * and filename; Retrofit rejects a name on this parameter type.
     */
    @POST("update-profile-picture")
    @Multipart
    suspend fun postProfilePicture(
        @Header("Authorization") token: String,

        @Part file: MultipartBody.Part
    ): UploadResponses

    /**
     * Returns the raw Response so the bytes skip the converter; callers check isSuccessful
     * themselves and must read or close the streamed body.
     */
    @GET("preview-profile-picture")
    suspend fun getProfilePicture(
        @Header("Authorization") token: String,
    ): Response<ResponseBody>

    /**
     * A raw response rather than BMIResponse: the caller parses the body and sees a non-2xx code
     * without an exception, unlike postTinggiBerat, which returns a converted BMIResponse.
     */
    @GET("show-bmi")
    suspend fun getBMI(@Header("Authorization") token: String): Response<ResponseBody>

    /**
     * Floats are form-encoded with toString, so 70.5f goes out as "70.5" and a whole 170f as
     * "170.0".
     */
    @POST("edit-weight-height")
    @FormUrlEncoded
    suspend fun postTinggiBerat(
        @Header("Authorization") token: String,

        @Field("personal_weight")
        personal_weight: Float,

        @Field("personal_height")
        personal_height: Float,
    ): BMIResponse

    /**
     * The GET and the POST below share one path; only the verb tells reading apart from
     * submitting.
     */
    @GET("contagious-illness")
    suspend fun getPenyakitMenular(@Header("Authorization") token: String): Response<ResponseBody>

    /**
     * Ten Int fields, each sent as its decimal text, so 1 becomes "1". The encoding is entirely
     * the caller's choice and nothing is validated here; all ten must be supplied on every submit.
     */
    @POST("contagious-illness")
    @FormUrlEncoded
    suspend fun postPenyakitMenular(
        @Header("Authorization") token: String,

        @Field("is_dbd")
        is_dbd: Int,

        @Field("is_malaria")
        is_malaria: Int,

        @Field("is_demam_tifoid")
        is_demam_tifoid: Int,

        @Field("is_diare")
        is_diare: Int,

        @Field("is_hepatitis")
        is_hepatitis: Int,

        @Field("is_hiv_aids")
        is_hiv_aids: Int,

        @Field("is_ispa")
        is_ispa: Int,

        @Field("is_leptospirosis")
        is_leptospirosis: Int,

        @Field("is_penyakit_tropis")
        is_penyakit_tropis: Int,

        @Field("is_tuberkulosis")
        is_tuberkulosis: Int
    ): PenyakitMenularResponse

    /**
     * Same raw-response pattern as getPenyakitMenular, with parsing and error handling left to the
     * caller.
     */
    @GET("noncontagious-illness")
    suspend fun getPenyakitTidakMenular(@Header("Authorization") token: String): Response<ResponseBody>

    /**
     * Like postPenyakitMenular, but with ten Int fields plus free-text other. An empty other still
     * appears in the body as "other=" with no value.
     */
    @POST("noncontagious-illness")
    @FormUrlEncoded
    suspend fun postPenyakitTidakMenular(
        @Header("Authorization") token: String,

        @Field("is_asma")
        is_asma: Int,

        @Field("is_penyakit_jantung")
        is_penyakit_jantung: Int,

        @Field("is_diabetes_mellitus")
        is_diabetes_mellitus: Int,

        @Field("is_ginjal_kronis")
        is_ginjal_kronis: Int,

        @Field("is_hipertensi")
        is_hipertensi: Int,

        @Field("is_kanker")
        is_kanker: Int,

        @Field("is_liver_kronis")
        is_liver_kronis: Int,

        @Field("is_osteoarthritis")
        is_osteoarthritis: Int,

        @Field("is_ppok")
        is_ppok: Int,

        @Field("is_stroke")
        is_stroke: Int,

        @Field("other")
        other: String,
    ): PenyakitTidakMenularResponse

    /**
     * The unfiltered report list as a raw body; getTesHasil narrows it on a separate path.
     */
    @GET("health-check-report")
    suspend fun getAllTesHasil(@Header("Authorization") token: String): Response<ResponseBody>

    /**
     * The three Ints become query parameters in declaration order, so day 5 and month 3 give
     * "?day=5&month=3&year=" followed by the year. All three are required, so no component can be
     * left out.
     */
    @GET("health-check-report-filter")
    suspend fun getTesHasil(
        @Header("Authorization") token: String,

        @Query("day")
        day: Int,

        @Query("month")
        month: Int,

        @Query("year")
        year: Int
    ): Response<ResponseBody>

    /**
     * The id fills the path, so 12 requests "health-check-report/12"; Retrofit URL-encodes path
     * values, which changes nothing for an Int.
     */
    @GET("health-check-report/{id}")
    suspend fun getTesHasilId(
        @Header("Authorization") token: String,

        @Path("id")
        id: Int
    ): Response<ResponseBody>

    /**
     * The raw list of check types. It is the only type endpoint here, while postTesHasil and
     * putTesHasil each take a health_check_type_id.
     */
    @GET("health-check-type")
    suspend fun getTipe(@Header("Authorization") token: String): Response<ResponseBody>

    /**
     * Sends report metadata only, with no file parts. postFile takes a report id in its path, so a
     * report must exist before files can be attached to it.
     */
    @POST("health-check-report")
    @FormUrlEncoded
    suspend fun postTesHasil(
        @Header("Authorization") token: String,

        @Field("test_time")
        test_time: String,

        @Field("health_check_type_id")
        health_check_type_id: Int,

        @Field("other_type")
        other_type: String,
    ): TesHasilResponse

    /**
     * Sends the same three fields as postTesHasil for report id, without file parts; files are
     * handled under the "{id}/file" paths.
     */
    @PUT("health-check-report/{id}")
    @FormUrlEncoded
    suspend fun putTesHasil(
        @Header("Authorization") token: String,

        @Path("id")
        id: Int,

        @Field("test_time")
        test_time: String,

        @Field("health_check_type_id")
        health_check_type_id: Int,

        @Field("other_type")
        other_type: String,
    ): TesHasilResponse

    /**
     * Both ids fill the path, so report 4 and file 9 give "health-check-report/4/file/9", the same
     * pattern getFile reads.
     */
    @DELETE("health-check-report/{health_check_report_id}/file/{file_id}")
    suspend fun deleteFile(
        @Header("Authorization") token: String,

        @Path("health_check_report_id")
        health_check_report_id: Int,

        @Path("file_id")
        file_id: Int,
    ): Response<ResponseBody>

    /**
     * Each list element becomes its own part with the name and filename it was built with; an
     * empty list sends a multipart request carrying no file parts.
     */
    @Multipart
    @POST("health-check-report/{id}/file")
    suspend fun postFile(
        @Header("Authorization") token: String,

        @Path("id")
        id: Int,

        @Part
        health_check_files: List<MultipartBody.Part>
    ): TesHasilResponse

    /**
     * Raw response for one file's content, addressed like deleteFile. The body is streamed, so it
     * must be consumed or closed.
     */
    @GET("health-check-report/{health_check_report_id}/file/{file_id}")
    suspend fun getFile(
        @Header("Authorization") token: String,

        @Path("health_check_report_id")
        health_check_report_id: Int,

        @Path("file_id")
        file_id: Int,
    ): Response<ResponseBody>

    /**
     * Same prefix as getFile without the file_id segment, addressing the report's file collection.
     */
    @GET("health-check-report/{health_check_report_id}/file")
    suspend fun getFileId(
        @Header("Authorization") token: String,

        @Path("health_check_report_id")
        health_check_report_id: Int
    ): Response<ResponseBody>

    // EDUKASI

    @GET("education/{id}")
    suspend fun getEducation(
        @Header("Authorization") token: String,

        @Path("id")
        id: Int
    ): EducationResponse

    // ALERGI

    @GET("personal-allergy")
    fun getAlergi(@Header("Authorization") token: String): Call<GetAlergiResponse>

    @FormUrlEncoded
    @POST("personal-allergy")
    fun postAlergi(
        @Header("Authorization") token: String,

        @Field("occur_at")
        occur_at: String,

        @Field("name")
        alergi: String,

        @Field("notes")
        cara: String
    ): Call<PostResponse>

    /**
     * The path id is declared last but still fills {id}; parameter position affects only the order
     * of form fields in the body.
     */
    @FormUrlEncoded
    @PUT("personal-allergy/{id}")
    fun updateAlergi(
        @Header("Authorization") token: String,

        @Field("occur_at")
        occur_at: String,

        @Field("name")
        alergi: String,

        @Field("notes")
        cara: String,

        @Path("id")
        id: Int
    ): Call<UpdateResponse>

    /**
     * Deletes by id with no request body; the result arrives as DeleteResponse once the Call runs.
     */
    @DELETE("personal-allergy/{id}")
    fun deleteAlergi(
        @Header("Authorization") token: String,

        @Path("id")
        id: Int
    ): Call<DeleteResponse>

    // PELACAKAN GEJALA

    @GET("personal-symptom")
    suspend fun getPelacakanGejala(@Header("Authorization") token: String): Response<ResponseBody>

    /**
     * severity_level is an Int sent as text. This interface enforces no range, so any bounds are
     * set by callers or the server.
     */
    @FormUrlEncoded
    @POST("personal-symptom")
    suspend fun postPelacakanGejala(
        @Header("Authorization") token: String,

        @Field("description")
        description: String,

        @Field("severity_level")
        severity_level: Int,

        @Field("onset_at")
        onset_at: String,
    ): PelacakanGejalaResponse

    /**
     * Unlike the Call-based sections, this suspend update throws on a non-2xx status instead of
     * returning a failed response.
     */
    @FormUrlEncoded
    @PUT("personal-symptom/{id}")
    suspend fun updatePelacakanGejala(
        @Header("Authorization") token: String,

        @Field("description")
        description: String,

        @Field("severity_level")
        severity_level: Int,

        @Field("onset_at")
        onset_at: String,

        @Path("id")
        id: Int
    ): UpdateResponse

    /**
     * Suspend delete converted to DeleteResponse; an error status surfaces as an exception.
     */
    @DELETE("personal-symptom/{id}")
    suspend fun deletePelacakanGejala(
        @Header("Authorization") token: String,

        @Path("id")
        id: Int
    ): DeleteResponse

    // PENYAKIT KRONIS

    @GET("personal-illness")
    fun getPenyakitKronis(@Header("Authorization") token: String): Call<GetPenyakitKronisResponse>

    /**
     * Several wire names differ from the Kotlin ones: deskripsi goes out as description, level as
     * response, pengobatan as medication and penyakitku as chronic_disease.
     */
    @FormUrlEncoded
    @POST("personal-illness")
    fun postPenyakitKronis(
        @Header("Authorization") token: String,

        @Field("time")
        time: String,

        @Field("description")
        deskripsi: String,

        @Field("response")
        level: Int,

        @Field("medication")
        pengobatan: String,

        @Field("chronic_disease")
        penyakitku: String,
    ): Call<PostResponse>

    /**
     * Same five fields as postPenyakitKronis, all required, with the path id selecting the record.
     */
    @FormUrlEncoded
    @PUT("personal-illness/{id}")
    fun updatePenyakitKronis(
        @Header("Authorization") token: String,

        @Field("time")
        time: String,

        @Field("description")
        deskripsi: String,

        @Field("response")
        level: Int,

        @Field("medication")
        pengobatan: String,

        @Field("chronic_disease")
        penyakitku: String,

        @Path("id")
        id: Int
    ): Call<UpdateResponse>

    /**
     * Id-only delete returning an unstarted Call.
     */
    @DELETE("personal-illness/{id}")
    fun deletePenyakitKronis(
        @Header("Authorization") token: String,

        @Path("id")
        id: Int
    ): Call<DeleteResponse>

    // DAFTAR OBAT & CATATAN OBAT

    @GET("personal-drug")
    fun getDaftarObat(@Header("Authorization") token: String): Call<GetPersonalDrugResponse>

    /**
     * Creates a drug entry from name, reminder and repeated_status; no alarm_id is sent on create.
     */
    @FormUrlEncoded
    @POST("personal-drug")
    fun postObat(
        @Header("Authorization") token: String,

        @Field("name")
        namaObat: String,

        @Field("reminder")
        tanggalWaktu: String,

        @Field("repeated_status")
        repeated_status: String,
    ): Call<PostPersonalDrugResponse>

    /**
     * Shares its PUT path with updateCatatanObat. This variant sends alarm_id but no notes.
     */
    @FormUrlEncoded
    @PUT("personal-drug/{id}")
    fun updateReminderObat(
        @Header("Authorization") token: String,

        @Field("name")
        namaObat: String,

        @Field("reminder")
        tanggalWaktu: String,

        @Field("repeated_status")
        repeated_status: String,

        @Field("alarm_id")
        alarmId: Int,

        @Path("id")
        id: Int
    ): Call<UpdateResponse>

    /**
     * Same PUT path as updateReminderObat, but sends notes instead of alarm_id. Neither sends
     * both, so the choice depends on which field must reach the server.
     */
    @FormUrlEncoded
    @PUT("personal-drug/{id}")
    fun updateCatatanObat(
        @Header("Authorization") token: String,

        @Field("name")
        namaObat: String,

        @Field("notes")
        efekSamping: String,

        @Field("reminder")
        tanggalWaktu: String,

        @Field("repeated_status")
        repeated_status: String,

        @Path("id")
        id: Int
    ): Call<UpdateResponse>

    /**
     * Id-only delete on the same path the two drug updates use.
     */
    @DELETE("personal-drug/{id}")
    fun deletePersonalDrug(
        @Header("Authorization") token: String,

        @Path("id")
        id: Int,
    ):Call<DeleteResponse>

    // KESEHATAN MENTAL

    @GET("mental-health")
    fun getKesehatanMental(@Header("Authorization") token: String): Call<GetKesehatanMentalResponse>

    /**
     * stress_level is sent as the Int's decimal text, ahead of the description and timestamp
     * fields.
     */
    @FormUrlEncoded
    @POST("mental-health")
    fun postKesehatanMental(
        @Header("Authorization") token: String,

        @Field("stress_level")
        stress_level: Int,

        @Field("description")
        description: String,

        @Field("occur_at")
        occur_at: String,
    ): Call<PostResponse>

    /**
     * Full-record update with postKesehatanMental's fields plus the path id.
     */
    @FormUrlEncoded
    @PUT("mental-health/{id}")
    fun updateKesehatanMental(
        @Header("Authorization") token: String,

        @Field("stress_level")
        stress_level: Int,

        @Field("description")
        description: String,

        @Field("occur_at")
        occur_at: String,

        @Path("id")
        id: Int
    ): Call<UpdateResponse>

    /**
     * Id-only delete returning an unstarted Call.
     */
    @DELETE("mental-health/{id}")
    fun deleteKesehatanMental(
        @Header("Authorization") token: String,

        @Path("id")
        id: Int
    ): Call<DeleteResponse>


    // TARGET SEHAT

    @GET("health-target")
    suspend fun getTargetSehat(@Header("Authorization") token: String): Response<ResponseBody>

    /**
     * Nine Int flags plus notes, each flag sent as decimal text. A 2xx body is converted to
     * TargetSehatResponse, and any other status throws.
     */
    @FormUrlEncoded
    @POST("health-target")
    suspend fun postTargetSehat(
        @Header("Authorization") token: String,

        @Field("is_consume_fruit_vegetables")
        is_consume_fruit_vegetables: Int,

        @Field("is_drink")
        is_drink: Int,

        @Field("is_exercise")
        is_exercise: Int,

        @Field("is_less_alcohol")
        is_less_alcohol: Int,

        @Field("is_less_sugar")
        is_less_sugar: Int,

        @Field("is_losing_weight")
        is_losing_weight: Int,

        @Field("is_sleep")
        is_sleep: Int,

        @Field("is_stop_smoking")
        is_stop_smoking: Int,

        @Field("is_walk")
        is_walk: Int,

        @Field("notes")
        notes: String,
    ): TargetSehatResponse

    /**
     * Same ten fields as postTargetSehat. The method has no optional parameters, so every flag
     * must be supplied again.
     */
    @FormUrlEncoded
    @PUT("health-target/{id}")
    suspend fun updateTargetSehat(
        @Header("Authorization") token: String,

        @Field("is_consume_fruit_vegetables")
        is_consume_fruit_vegetables: Int,

        @Field("is_drink")
        is_drink: Int,

        @Field("is_exercise")
        is_exercise: Int,

        @Field("is_less_alcohol")
        is_less_alcohol: Int,

        @Field("is_less_sugar")
        is_less_sugar: Int,

        @Field("is_losing_weight")
        is_losing_weight: Int,

        @Field("is_sleep")
        is_sleep: Int,

        @Field("is_stop_smoking")
        is_stop_smoking: Int,

        @Field("is_walk")
        is_walk: Int,

        @Field("notes")
        notes: String,

        @Path("id")
        id: Int
    ): UpdateResponse

    /**
     * Unlike the other deletes, this returns the raw Response, so a non-2xx status does not throw
     * and the caller must check it.
     */
    @DELETE("health-target/{id}")
    suspend fun deleteTargetSehat(
        @Header("Authorization") token: String,

        @Path("id")
        id: Int
    ): Response<ResponseBody>

    // POLA MAKAN

    @GET("food-history")
    fun getFoodHistory(@Header("Authorization") token: String): Call<GetFoodHistoryResponse>

    /**
     * Six meal texts and three drink-range Ints. Each drink field is an independent parameter, and
     * this interface does not tie the three together.
     */
    @FormUrlEncoded
    @POST("food-history")
    fun postFoodHistory(
        @Header("Authorization") token: String,

        @Field("morning_meal")
        sarapan: String,

        @Field("morning_snack")
        cemilanPagi: String,

        @Field("afternoon_meal")
        makanSiang: String,

        @Field("afternoon_snack")
        cemilanSore: String,

        @Field("evening_meal")
        makanMalam: String,

        @Field("evening_snack")
        cemilanMalam: String,

        @Field("drink_less_than_2_glass")
        drink1: Int,

        @Field("drink_2_to_6_glass")
        drink2: Int,

        @Field("drink_7_to_10_glass")
        drink3: Int,
    ): Call<PostResponse>

    /**
     * Same nine fields as postFoodHistory plus the path id. The Kotlin names are local labels; the
     * meal fields go out as morning_meal through evening_snack.
     */
    @FormUrlEncoded
    @PUT("food-history/{id}")
    fun updateFoodHistory(
        @Header("Authorization") token: String,

        @Field("morning_meal")
        sarapan: String,

        @Field("morning_snack")
        cemilanPagi: String,

        @Field("afternoon_meal")
        makanSiang: String,

        @Field("afternoon_snack")
        cemilanSore: String,

        @Field("evening_meal")
        makanMalam: String,

        @Field("evening_snack")
        cemilanMalam: String,

        @Field("drink_less_than_2_glass")
        drink1: Int,

        @Field("drink_2_to_6_glass")
        drink2: Int,

        @Field("drink_7_to_10_glass")
        drink3: Int,

        @Path("id")
        id: Int
    ): Call<UpdateResponse>

    /**
     * Id-only delete returning an unstarted Call.
     */
    @DELETE("food-history/{id}")
    fun deleteFoodHistory(
        @Header("Authorization") token: String,

        @Path("id")
        id: Int
    ): Call<DeleteResponse>

    // RIWAYAT VAKSIN

    @GET("personal-vaccine")
    fun getRiwayatVaksin(@Header("Authorization") token: String): Call<GetRiwayatVaksinResponse>

    /**
     * vaksin goes out as name and datetime as vaccinated_at; status is an Int sent as text.
     */
    @FormUrlEncoded
    @POST("personal-vaccine")
    fun postRiwayatVaksin(
        @Header("Authorization") token: String,

        @Field("name")
        vaksin: String,

        @Field("status")
        status: Int,

        @Field("vaccinated_at")
        datetime: String,
    ): Call<PostResponse>

    /**
     * Replaces all three vaccine fields on record id.
     */
    @FormUrlEncoded
    @PUT("personal-vaccine/{id}")
    fun updateVaccineHistory(
        @Header("Authorization") token: String,

        @Field("name")
        vaksin: String,

        @Field("status")
        status: Int,

        @Field("vaccinated_at")
        datetime: String,

        @Path("id")
        id: Int
    ): Call<UpdateResponse>

    /**
     * Id-only delete returning an unstarted Call.
     */
    @DELETE("personal-vaccine/{id}")
    fun deleteVaccineHistory(
        @Header("Authorization") token: String,

        @Path("id")
        id: Int
    ): Call<DeleteResponse>

    // JANJI KONSULTASI

    @GET("consultation-schedule")
    fun getJanjiKonsultasi(@Header("Authorization") token: String):Call<GetJanjiKonsultasiResponse>

    /**
     * Creates an appointment from four text fields; symptom, diagnosis, treatment_plan and
     * alarm_id are sent only by updateJanjiKonsultasi.
     */
    @FormUrlEncoded
    @POST("consultation-schedule")
    fun postJanjiKonsultasi(
        @Header("Authorization") token: String,

        @Field("consult_at")
        consult_at: String,

        @Field("doctor_name")
        doctor_name: String,

        @Field("polyclinic")
        polyclinic: String,

        @Field("notes")
        notes: String,
    ): Call<PostJanjiKonsultasiResponse>

    /**
     * Eight form fields, more than create sends. All are required String or Int values, so editing
     * one detail still means sending the rest.
     */
    @FormUrlEncoded
    @PUT("consultation-schedule/{id}")
    fun updateJanjiKonsultasi(
        @Header("Authorization") token: String,

        @Field("consult_at")
        consult_at: String,

        @Field("doctor_name")
        doctor_name: String,

        @Field("polyclinic")
        polyclinic: String,

        @Field("notes")
        notes: String,

        @Field("symptom")
        symptom: String,

        @Field("diagnosis")
        diagnosis: String,

        @Field("treatment_plan")
        treatmentPlan: String,

        @Field("alarm_id")
        alarmId: Int,

        @Path("id")
        id: Int
    ): Call<UpdateResponse>

    /**
     * Id-only delete returning an unstarted Call.
     */
    @DELETE("consultation-schedule/{id}")
    fun deleteJanjiKonsultasi(
        @Header("Authorization") token: String,

        @Path("id")
        id: Int,
    ): Call<DeleteResponse>

    // AKTIVITAS FISIK

    @GET("personal-activity")
    fun getPersonalActivity(@Header("Authorization") token: String): Call<GetPersonalActivityResponse>

    /**
     * Fetches one activity by server id.
     */
    @GET("personal-activity/{id}")
    fun getOnePersonalActivity(
        @Header("Authorization") token: String,

        @Path("id")
        id: Int,
    ): Call<GetPersonalActivityResponse>

    /**
     * Create sends no alarm_id; only updatePersonalActivity sends one, so an alarm id can be sent
     * only for an existing record.
     */
    @FormUrlEncoded
    @POST("personal-activity")
    fun postPersonalActivity(
        @Header("Authorization") token: String,

        @Field("recorded_at")
        recorded_at: String,

        @Field("notes")
        notes: String,

        @Field("repeated_status")
        repeated_status: String,
    ): Call<PostPersonalActivity>

    /**
     * id and alarm_id are separate values: id picks the record in the URL, and alarm_id travels as
     * a form field in the body.
     */
    @FormUrlEncoded
    @PUT("personal-activity/{id}")
    fun updatePersonalActivity(
        @Header("Authorization") token: String,

        @Field("recorded_at")
        recorded_at: String,

        @Field("notes")
        notes: String,

        @Field("repeated_status")
        repeated_status: String,

        @Field("alarm_id")
        alarmId: Int,

        @Path("id")
        id: Int
    ): Call<UpdateResponse>

    /**
     * Id-only delete returning an unstarted Call.
     */
    @DELETE("personal-activity/{id}")
    fun deletePersonalActivity(
        @Header("Authorization") token: String,

        @Path("id")
        id: Int,
    ):Call<DeleteResponse>

    // TANDA VITAL

    @GET("vital-sign")
    fun getTandaVital(@Header("Authorization") token: String): Call<GetTandaVitalResponse>

    /**
     * blood_pressure is a String, while the other seven measurements are Floats form-encoded with
     * toString, so 36.6f becomes "36.6".
     */
    @FormUrlEncoded
    @POST("vital-sign")
    fun postTandaVital(
        @Header("Authorization") token: String,

        @Field("blood_pressure")
        tekananDarah: String,

        @Field("pulse")
        denyutNadi: Float,

        @Field("body_temperature")
        suhuTubuh: Float,

        @Field("blood_sugar")
        gulaDarah: Float,

        @Field("heart_rate")
        denyutJantung: Float,

        @Field("weight_change_kg")
        beratBadan: Float,

        @Field("cholesterol")
        kolesterol: Float,

        @Field("uric_acid")
        asamUrat: Float,

        @Field("recorded_at")
        datetime: String,
    ): Call<PostResponse>

    /**
     * Same nine required fields as postTandaVital, plus the path id.
     */
    @FormUrlEncoded
    @PUT("vital-sign/{id}")
    fun updateTandaVital(
        @Header("Authorization") token: String,

        @Field("blood_pressure")
        tekananDarah: String,

        @Field("pulse")
        denyutNadi: Float,

        @Field("body_temperature")
        suhuTubuh: Float,

        @Field("blood_sugar")
        gulaDarah: Float,

        @Field("heart_rate")
        denyutJantung: Float,

        @Field("weight_change_kg")
        beratBadan: Float,

        @Field("cholesterol")
        kolesterol: Float,

        @Field("uric_acid")
        asamUrat: Float,

        @Field("recorded_at")
        datetime: String,

        @Path("id")
        id: Int
    ): Call<UpdateResponse>

    /**
     * Id-only delete returning an unstarted Call.
     */
    @DELETE("vital-sign/{id}")
    fun deleteTandaVital(
        @Header("Authorization") token: String,

        @Path("id")
        id: Int
    ): Call<DeleteResponse>

    // POLA TIDUR

    @GET("sleep-history")
    fun getSleepHistory(@Header("Authorization")
        token: String): Call<GetPolaTidurResponse>

    /**
     * Start and end times are sent as the caller's strings with no parsing, so their format and
     * order are up to the caller.
     */
    @FormUrlEncoded
    @POST("sleep-history")
    fun postSleepHistory(
        @Header("Authorization") token: String,

        @Field("sleep_start_at")
        tanggalJamTidur: String,

        @Field("sleep_end_at")
        tanggalJamBangun: String,

        @Field("notes")
        notes: String,
    ):Call<PostResponse>

    /**
     * Replaces start, end and notes on sleep record id.
     */
    @FormUrlEncoded
    @PUT("sleep-history/{id}")
    fun updateSleepHistory(
        @Header("Authorization") token: String,

        @Field("sleep_start_at")
        tanggalJamTidur: String,

        @Field("sleep_end_at")
        tanggalJamBangun: String,

        @Field("notes")
        notes: String,

        @Path("id")
        id: Int
    ):Call<UpdateResponse>

    /**
     * Id-only delete returning an unstarted Call.
     */
    @DELETE("sleep-history/{id}")
    fun deleteSleepHistory(
        @Header("Authorization") token: String,

        @Path("id")
        id: Int,
    ):Call<DeleteResponse>

    // PEMANTAUAN TANDA VITAL

    @GET("blood-pressure/{id}")
    suspend fun getBloodPressure(
        @Path("id")
        id: Int,

        @Header("Authorization")
        token: String,
        ): BloodPressureResponse

    @POST("blood-pressure/{id}")
    suspend fun postBloodPressure(
        @Path("id")
        id: Int,
        ): BloodPressureResponse

    /**
     * The path id is declared before the header; parameter order has no effect on the request.
     */
    @GET("blood-sugar-level/{id}")
    suspend fun getBloodSugar(
        @Path("id")
        id: Int,

        @Header("Authorization")
        token: String,
    ) : BloodSugarResponse

    /**
     * Suspend form converted to HeartRateResponse; an error status throws.
     */
    @GET("heart-rate/{id}")
    suspend fun getHeartRate(
        @Path("id")
        id: Int,

        @Header("Authorization")
        token: String,
    ) : HeartRateResponse

    /**
     * Suspend form converted to PersonalWeightResponse; an error status throws.
     */
    @GET("personal-weight/{id}")
    suspend fun getPersonalWeight(
        @Path("id")
        id: Int,

        @Header("Authorization")
        token: String,
    ) : PersonalWeightResponse

    // CHECK TOKEN

    @POST("check-auth")
    fun postCheckAuth(
        @Header("Authorization")
        token: String
    ) : Call<GetCheckAuthResponse>

    // IMUNISASI REMINDER

    @GET("personal-vaccine-reminder")
    fun getVaccineReminder(@Header("Authorization")
        token: String): Call<GetImunisasiReminderResponse>

    /**
     * status is an Int sent as decimal text. As with the other creates, no alarm_id is sent until
     * updateVaccineReminder.
     */
    @FormUrlEncoded
    @POST("personal-vaccine-reminder")
    fun postVaccineReminder(
        @Header("Authorization")
        token: String,

        @Field("scheduled_time")
        scheduled_time: String,

        @Field("name")
        name: String,

        @Field("status")
        status: Int,
    ): Call<PostImunisasiReminderResponse>

    /**
     * Form fields follow the parameter order: scheduled_time, name, alarm_id, status. The path id
     * is not part of the body.
     */
    @FormUrlEncoded
    @PUT("personal-vaccine-reminder/{id}")
    fun updateVaccineReminder(
        @Header("Authorization")
        token: String,

        @Field("scheduled_time")
        scheduled_time: String,

        @Field("name")
        name: String,

        @Field("alarm_id")
        alarmId: Int,

        @Field("status")
        status: Int,

        @Path("id")
        id: Int
    ): Call<UpdateResponse>

    /**
     * Id-only delete returning an unstarted Call.
     */
    @DELETE("personal-vaccine-reminder/{id}")
    fun deleteVaccineReminder(
        @Header("Authorization")
        token: String,

        @Path("id")
        id: Int
    ): Call<DeleteResponse>

    /**
     * Fetches one reminder by id, converted into GetIndividuVaccineReminderResponse instead of the
     * list type getVaccineReminder returns.
     */
    @GET("personal-vaccine-reminder/{id}")
    fun getVaccineReminderId(
        @Header("Authorization")
        token: String,

        @Path ("id")
        id: Int
    ): Call<GetIndividuVaccineReminderResponse>

}
