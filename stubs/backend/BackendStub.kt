// Stand-in for the app's REST backend, for tests and the start command: an in-memory server on
// 127.0.0.1 answering every path of com.prilafen.prilafen.api.ApiService under /api/.
@file:Suppress("UNCHECKED_CAST")

package backendstub

import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartReader
import okhttp3.ResponseBody.Companion.toResponseBody
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.time.Duration
import java.time.LocalDateTime
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException
import java.util.UUID

private typealias Rec = MutableMap<String, Any?>

private val STAMP: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")

// food-history rows are read by PolaMakanAdapter, which parses created_at in this form.
private val ISO_STAMP: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSSSS'Z'")

/** A handler's refusal: answered as {"success": false, "message": …} with this status. */
private class Fail(val status: Int, message: String) : Exception(message)

private class Part(val name: String, val filename: String?, val type: String?, val bytes: ByteArray)

private class Resp(val status: Int, val body: ByteArray, val type: String = "application/json", val filename: String? = null)

private class Account(val id: Int, val profile: Rec, var password: String) {
    var weight = 0.0
    var height = 0.0
    var picture: Part? = null
    val lists = HashMap<String, MutableList<Rec>>()
    val singles = HashMap<String, Rec>()
    val files = HashMap<Int, ByteArray>()
}

private class Req(val ids: List<Int>, val query: Map<String, String>, val form: Map<String, String>, val parts: List<Part>, val user: Account?, val token: String?) {
    val u: Account get() = user!!
}

private class Route(val method: String, val pattern: List<String>, val auth: Boolean, val handle: (Req) -> Resp)

/**
 * Fields of one kind of record, written "name", "name:i" (Int), "name:f" (number) or with a trailing
 * "?" when a request may leave them out. [rule] runs on each save with the merged record, the form
 * and whether the record is new.
 */
private class Table(
    val name: String,
    spec: String,
    val listReply: Boolean = false,
    val newestFirst: String? = null,
    val stamp: DateTimeFormatter = STAMP,
    val rule: (Rec, Map<String, String>, Boolean) -> Unit = { _, _, _ -> },
) {
    val fields = spec.split(' ').map { Triple(it.removeSuffix("?").substringBefore(':'), it.removeSuffix("?").substringAfter(':', "s")[0], it.endsWith("?")) }
}

class BackendStub(private val port: Int = 0) {
    private val gson = GsonBuilder().serializeNulls().disableHtmlEscaping().create()
    private lateinit var server: HttpServer
    private val routes = mutableListOf<Route>()
    private val accounts = mutableListOf<Account>()
    private val tokens = HashMap<String, Account>()
    private val counters = HashMap<String, Int>()

    val baseUrl: String get() = "http://127.0.0.1:${server.address.port}/api/"

    private val flags = { names: String -> names.split(' ').joinToString(" ") { "$it:i" } }
    private val tables = listOf(
        Table("personal-allergy", "occur_at name notes"),
        Table("personal-symptom", "description severity_level:i onset_at"),
        Table("personal-illness", "time description response:i medication chronic_disease"),
        Table("personal-drug", "name reminder repeated_status notes? alarm_id:i?") { rec, form, created ->
            // A drug is a pending reminder until a PUT carries its notes (the dose was taken).
            if (created) rec["status"] = 0 else if ("notes" in form) rec["status"] = 1
        },
        Table("mental-health", "stress_level:i description occur_at", newestFirst = "occur_at"),
        Table("health-target", flags("is_consume_fruit_vegetables is_drink is_exercise is_less_alcohol is_less_sugar is_losing_weight is_sleep is_stop_smoking is_walk") + " notes", listReply = true),
        Table("food-history", "morning_meal morning_snack afternoon_meal afternoon_snack evening_meal evening_snack " + flags("drink_less_than_2_glass drink_2_to_6_glass drink_7_to_10_glass"), stamp = ISO_STAMP),
        Table("sleep-history", "sleep_start_at sleep_end_at notes") { rec, _, _ ->
            val minutes = Duration.between(time(rec, "sleep_start_at"), time(rec, "sleep_end_at")).toMinutes()
            if (minutes < 0) throw Fail(422, "The sleep_end_at must be after sleep_start_at.")
            rec["duration_hour"] = "${minutes / 60} jam" + if (minutes % 60 != 0L) " ${minutes % 60} menit" else ""
        },
        Table("vital-sign", "blood_pressure pulse:f body_temperature:f blood_sugar:f heart_rate:f weight_change_kg:f cholesterol:f uric_acid:f recorded_at"),
        Table("personal-vaccine-reminder", "scheduled_time name status:i alarm_id:i?"),
        Table("personal-vaccine", "name status:i vaccinated_at") { rec, _, _ ->
            if ((rec["name"] as String).isBlank()) throw Fail(422, "The name field is required.")
            time(rec, "vaccinated_at")
        },
        Table("consultation-schedule", "consult_at doctor_name polyclinic notes symptom? diagnosis? treatment_plan? alarm_id:i?") { rec, form, created ->
            // A plan becomes history once its result (symptom, diagnosis or plan) is recorded.
            if (created) rec["status"] = 0
            else if (listOf("symptom", "diagnosis", "treatment_plan").any { !form[it].isNullOrEmpty() }) rec["status"] = 1
        },
        Table("personal-activity", "recorded_at notes repeated_status alarm_id:i?"),
    )
    private val contagious = Table("contagious-illness", flags("is_dbd is_malaria is_demam_tifoid is_diare is_hepatitis is_hiv_aids is_ispa is_leptospirosis is_penyakit_tropis is_tuberkulosis"))
    private val noncontagious = Table("noncontagious-illness", flags("is_asma is_penyakit_jantung is_diabetes_mellitus is_ginjal_kronis is_hipertensi is_kanker is_liver_kronis is_osteoarthritis is_ppok is_stroke") + " other")
    private val report = Table("health-check-report", "test_time health_check_type_id:i other_type") { rec, _, _ ->
        time(rec, "test_time")
        rec["health_check_type"] = checkTypes.firstOrNull { it["id"] == rec["health_check_type_id"] }
            ?: throw Fail(422, "The selected health_check_type_id is invalid.")
    }
    private val checkTypes = listOf("Tes Darah", "Tes Urine", "Rontgen", "USG", "EKG", "CT Scan", "Lainnya").mapIndexed { i, name ->
        mapOf("id" to i + 1, "name" to name, "created_at" to now(), "updated_at" to now())
    }
    private val education: List<JsonObject> = loadEducation()

    init {
        on("POST", "signup", auth = false) { r ->
            val fields = listOf("fullname", "gender", "birthdate", "name", "email", "phone_number", "password", "password_confirmation")
            fields.firstOrNull { r.form[it].isNullOrBlank() }?.let { throw Fail(422, "The $it field is required.") }
            if (r.form["password"] != r.form["password_confirmation"]) throw Fail(422, "The password confirmation does not match.")
            emailFree(r.form.getValue("email"), null)
            val profile: Rec = linkedMapOf("id" to nextId("user"))
            fields.take(6).forEach { profile[it] = r.form[it] }
            profile["created_at"] = now(); profile["updated_at"] = now()
            accounts += Account(profile["id"] as Int, profile, r.form.getValue("password"))
            ok(profile, "Registration successful")
        }
        on("POST", "login", auth = false) { r ->
            val user = accounts.firstOrNull { it.profile["email"] == r.form["email"] && it.password == r.form["password"] }
                ?: throw Fail(401, "The email or password is incorrect.")
            val token = UUID.randomUUID().toString().replace("-", "") + UUID.randomUUID().toString().replace("-", "")
            tokens[token] = user
            ok(mapOf("token" to token, "name" to user.profile["name"]), "Login successful")
        }
        on("POST", "check-auth") { r -> ok(r.u.profile, "Valid token") }
        on("POST", "logout") { r -> tokens.remove(r.token); ok(null, "Logout successful") }
        on("GET", "show-profile") { r -> ok(r.u.profile) }
        on("POST", "edit-profile") { r ->
            r.form["email"]?.let { emailFree(it, r.u) }
            listOf("name", "fullname", "email", "phone_number", "birthdate").forEach { k -> r.form[k]?.let { r.u.profile[k] = it } }
            r.u.profile["updated_at"] = now()
            ok(r.u.profile, "Profile updated")
        }
        on("POST", "update-profile-picture") { r ->
            val part = r.parts.firstOrNull { it.filename != null } ?: throw Fail(422, "The file field is required.")
            r.u.picture = part
            ok(listOf(mapOf("id" to r.u.id, "path" to "profile-pictures/${r.u.id}/${part.filename}")), "Profile picture updated")
        }
        on("GET", "preview-profile-picture") { r ->
            val part = r.u.picture ?: throw Fail(404, "No profile picture.")
            Resp(200, part.bytes, part.type ?: "application/octet-stream")
        }
        on("GET", "show-bmi") { r -> ok(bmi(r.u)) }
        on("POST", "edit-weight-height") { r ->
            fun number(k: String) = r.form[k]?.toDoubleOrNull()?.takeIf { it >= 0 } ?: throw Fail(422, "The $k field must be a positive number.")
            r.u.weight = number("personal_weight"); r.u.height = number("personal_height")
            ok(bmi(r.u), "Weight and height updated")
        }
        for (t in listOf(contagious, noncontagious)) {
            on("GET", t.name) { r -> ok(single(t, r.u)) }
            on("POST", t.name) { r -> ok(save(t, r, single(t, r.u)), "Success store data") }
        }

        for (t in tables) {
            on("GET", t.name) { r ->
                val rows = r.u.lists[t.name].orEmpty()
                ok(if (t.newestFirst == null) rows else rows.sortedWith(compareByDescending<Rec> { it[t.newestFirst] as String }.thenByDescending { it["id"] as Int }))
            }
            on("POST", t.name) { r -> save(t, r, null).let { ok(if (t.listReply) listOf(it) else it, "Success store data") } }
            on("PUT", "${t.name}/{id}") { r -> ok(save(t, r, find(r, t.name)), "Success update data") }
            on("DELETE", "${t.name}/{id}") { r -> find(r, t.name).let { r.u.lists.getValue(t.name).remove(it) }; ok(null, "Success remove data") }
        }
        on("GET", "personal-vaccine-reminder/{id}") { r -> ok(find(r, "personal-vaccine-reminder")) }

        // Single readings, taken from the caller's vital-sign record of that id.
        on("GET", "blood-pressure/{id}") { r -> reading(pressure(find(r, "vital-sign"))) }
        on("POST", "blood-pressure/{id}", auth = false) { r ->
            val rec = accounts.flatMap { it.lists["vital-sign"].orEmpty() }.firstOrNull { it["id"] == r.ids[0] } ?: throw Fail(404, "Record not found.")
            reading(pressure(rec))
        }
        on("GET", "blood-sugar-level/{id}") { r -> reading(measure(find(r, "vital-sign"), "blood_sugar", "measured_at")) }
        on("GET", "heart-rate/{id}") { r -> reading(measure(find(r, "vital-sign"), "heart_rate", "measured_at")) }
        on("GET", "personal-weight/{id}") { r -> reading(measure(find(r, "vital-sign"), "weight_change_kg", "weighed_at")) }

        on("GET", "health-check-type") { ok(checkTypes) }
        on("GET", "health-check-report") { r -> ok(r.u.lists[report.name].orEmpty()) }
        on("GET", "health-check-report-filter") { r ->
            val (day, month, year) = listOf("day", "month", "year").map { r.query[it]?.toIntOrNull() ?: throw Fail(422, "The $it field must be an integer.") }
            ok(r.u.lists[report.name].orEmpty().filter { rec -> time(rec, "test_time").let { it.dayOfMonth == day && it.monthValue == month && it.year == year } })
        }
        on("GET", "health-check-report/{id}") { r -> ok(find(r, report.name)) }
        on("POST", "health-check-report") { r -> ok(listOf(save(report, r, null).also { it["file"] = mutableListOf<Rec>() }), "Success store data") }
        on("PUT", "health-check-report/{id}") { r -> ok(listOf(save(report, r, find(r, report.name))), "Success update data") }
        on("GET", "health-check-report/{id}/file") { r -> ok(find(r, report.name)["file"]) }
        on("POST", "health-check-report/{id}/file") { r ->
            val rec = find(r, report.name)
            val uploads = r.parts.filter { it.name == "health_check_files[]" && it.filename != null }
            if (uploads.isEmpty()) throw Fail(422, "The health_check_files field is required.")
            for (part in uploads) {
                val id = nextId("file")
                (rec["file"] as MutableList<Rec>) += linkedMapOf(
                    "id" to id, "patient_id" to r.u.id, "file_type_id" to 1, "name" to part.filename,
                    "path" to "health-check-files/${r.u.id}/$id-${part.filename}", "mime" to (part.type ?: "application/pdf"),
                    "size" to part.bytes.size, "created_at" to now(), "updated_at" to now(),
                    "pivot" to mapOf("file_id" to id, "health_check_report_id" to rec["id"]),
                )
                r.u.files[id] = part.bytes
            }
            ok(listOf(rec), "Files uploaded")
        }
        on("GET", "health-check-report/{id}/file/{file_id}") { r ->
            val file = file(r)
            Resp(200, r.u.files.getValue(file["id"] as Int), file["mime"] as String, file["name"] as String)
        }
        on("DELETE", "health-check-report/{id}/file/{file_id}") { r ->
            val file = file(r)
            (find(r, report.name)["file"] as MutableList<Rec>).remove(file)
            r.u.files.remove(file["id"])
            ok(null, "File deleted")
        }

        on("GET", "education/{id}") { r -> ok(education.getOrNull(r.ids[0] - 1) ?: throw Fail(404, "Education not found.")) }
    }

    fun start(): BackendStub {
        server = HttpServer.create(InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0)
        server.createContext("/api/") { exchange -> respond(exchange) }
        server.start()
        return this
    }

    fun stop() = server.stop(0)

    private fun on(method: String, path: String, auth: Boolean = true, handle: (Req) -> Resp) {
        routes += Route(method, path.split('/'), auth, handle)
    }

    private fun respond(exchange: HttpExchange) {
        val resp = try {
            dispatch(exchange)
        } catch (e: Fail) {
            json(e.status, mapOf("success" to false, "message" to e.message))
        } catch (e: Exception) {
            json(500, mapOf("success" to false, "message" to e.toString()))
        }
        exchange.responseHeaders.add("Content-Type", resp.type)
        resp.filename?.let { exchange.responseHeaders.add("Content-Disposition", "attachment; filename=\"$it\"") }
        exchange.sendResponseHeaders(resp.status, if (resp.body.isEmpty()) -1 else resp.body.size.toLong())
        exchange.responseBody.use { it.write(resp.body) }
    }

    private fun dispatch(exchange: HttpExchange): Resp {
        val segments = exchange.requestURI.path.removePrefix("/api/").trimEnd('/').split('/')
        val matching = routes.filter { route ->
            route.pattern.size == segments.size && route.pattern.indices.all { i ->
                route.pattern[i] == segments[i] || route.pattern[i].startsWith("{") && segments[i].toIntOrNull() != null
            }
        }
        if (matching.isEmpty()) throw Fail(404, "Not found.")
        val route = matching.firstOrNull { it.method == exchange.requestMethod } ?: throw Fail(405, "Method not allowed.")
        val token = exchange.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ")
        val user = tokens[token]
        if (route.auth && user == null) throw Fail(401, "Unauthenticated.")

        val body = exchange.requestBody.readBytes()
        val type = exchange.requestHeaders.getFirst("Content-Type").orEmpty()
        val ids = route.pattern.indices.filter { route.pattern[it].startsWith("{") }.map { segments[it].toInt() }
        return route.handle(
            Req(
                ids, decode(exchange.requestURI.rawQuery),
                if (type.startsWith("application/x-www-form-urlencoded")) decode(String(body)) else emptyMap(),
                if (type.startsWith("multipart/")) parts(type, body) else emptyList(),
                user, token,
            )
        )
    }

    private fun decode(text: String?): Map<String, String> = text.orEmpty().split('&').filter { it.isNotEmpty() }.associate {
        URLDecoder.decode(it.substringBefore('='), Charsets.UTF_8) to URLDecoder.decode(it.substringAfter('=', ""), Charsets.UTF_8)
    }

    private fun parts(type: String, body: ByteArray): List<Part> = MultipartReader(body.toResponseBody(type.toMediaType())).use { reader ->
        generateSequence { reader.nextPart() }.map { part ->
            val disposition = part.headers["Content-Disposition"].orEmpty()
            Part(
                Regex("\\bname=\"([^\"]*)\"").find(disposition)?.groupValues?.get(1).orEmpty(),
                Regex("filename=\"([^\"]*)\"").find(disposition)?.groupValues?.get(1),
                part.headers["Content-Type"], part.body.readByteArray(),
            )
        }.toList()
    }

    private fun json(status: Int, body: Any) = Resp(status, gson.toJson(body).toByteArray())

    private fun ok(data: Any?, message: String = "Success") = json(200, mapOf("success" to true, "message" to message, "data" to data))

    private fun reading(data: Any) = json(200, mapOf("status" to "success", "message" to "Success", "data" to data))

    private fun nextId(kind: String) = counters.merge(kind, 1) { a, b -> a + b }!!

    private fun now(format: DateTimeFormatter = STAMP) =
        (if (format === ISO_STAMP) LocalDateTime.now(ZoneOffset.UTC) else LocalDateTime.now()).format(format)

    private fun time(rec: Rec, key: String): LocalDateTime = try {
        LocalDateTime.parse(rec[key] as String, STAMP)
    } catch (e: DateTimeParseException) {
        throw Fail(422, "The $key must have the form yyyy-MM-dd HH:mm:ss.")
    }

    private fun emailFree(email: String, owner: Account?) {
        if (accounts.any { it !== owner && it.profile["email"] == email }) throw Fail(422, "The email has already been taken.")
    }

    /** Validates the form against [t] and writes it into [existing], or into a new record of the caller. */
    private fun save(t: Table, r: Req, existing: Rec?): Rec {
        val next: Rec = LinkedHashMap(existing ?: mapOf("id" to nextId(t.name), "patient_id" to r.u.id))
        for ((name, kind, optional) in t.fields) {
            val raw = r.form[name]
            next[name] = when {
                raw == null && !optional -> throw Fail(422, "The $name field is required.")
                raw == null -> if (existing != null) next[name] else if (kind == 's') "" else null
                kind == 'i' -> raw.toIntOrNull() ?: throw Fail(422, "The $name field must be an integer.")
                kind == 'f' -> raw.toDoubleOrNull() ?: throw Fail(422, "The $name field must be a number.")
                else -> raw
            }
        }
        t.rule(next, r.form, existing == null)
        val stamp = now(t.stamp)
        if (existing == null) next["created_at"] = stamp
        next["updated_at"] = stamp
        val rec = existing ?: next.also { r.u.lists.getOrPut(t.name) { mutableListOf() } += it }
        rec.putAll(next)
        return rec
    }

    private fun single(t: Table, user: Account): Rec = user.singles.getOrPut(t.name) {
        linkedMapOf<String, Any?>("id" to nextId(t.name), "patient_id" to user.id).apply {
            t.fields.forEach { (name, kind) -> this[name] = if (kind == 's') "" else 0 }
            this["created_at"] = now(); this["updated_at"] = now()
        }
    }

    private fun find(r: Req, table: String): Rec =
        r.u.lists[table]?.firstOrNull { it["id"] == r.ids[0] } ?: throw Fail(404, "Record not found.")

    private fun file(r: Req): Rec =
        (find(r, report.name)["file"] as List<Rec>).firstOrNull { it["id"] == r.ids[1] } ?: throw Fail(404, "File not found.")

    private fun bmi(user: Account): Map<String, Any> {
        val meters = user.height / 100
        val bmi = if (meters > 0) Math.round(user.weight / (meters * meters) * 10) / 10.0 else 0.0
        val category = when {
            meters <= 0 -> "-"
            bmi < 18.5 -> "Underweight"
            bmi <= 22.9 -> "Normal"
            bmi <= 24.9 -> "Overweight"
            bmi <= 29.9 -> "Obesity 1"
            else -> "Obesity 2"
        }
        return mapOf("bmi" to bmi, "bmi_category" to category, "personal_height" to user.height, "personal_weight" to user.weight)
    }

    private fun measure(vital: Rec, key: String, at: String) = mapOf(
        "id" to vital["id"], "patient_id" to vital["patient_id"], "value" to (vital[key] as Double).toInt(),
        at to vital["recorded_at"], "created_at" to vital["created_at"], "updated_at" to vital["updated_at"],
    )

    private fun pressure(vital: Rec): Map<String, Any?> {
        val (systolic, diastolic) = (vital["blood_pressure"] as String).split('/').map { it.trim().toDoubleOrNull()?.toInt() ?: 0 }.plus(listOf(0, 0))
        return mapOf(
            "id" to vital["id"], "patient_id" to vital["patient_id"], "systolic_pressure" to systolic, "diastolic_pressure" to diastolic,
            "measured_at" to vital["recorded_at"], "created_at" to vital["created_at"], "updated_at" to vital["updated_at"],
        )
    }

    private fun loadEducation(): List<JsonObject> {
        // Read from the project folder, where Maven runs the tests and the start command.
        val text = File("stubs/backend/education.json").readText()
        var child = 0
        return gson.fromJson(text, JsonObject::class.java).getAsJsonArray("topics").mapIndexed { i, element ->
            element.asJsonObject.apply {
                addProperty("id", i + 1)
                for (key in listOf("video", "question", "reference")) getAsJsonArray(key).forEach {
                    it.asJsonObject.addProperty("id", ++child)
                    it.asJsonObject.addProperty("education_id", i + 1)
                    if (key == "video") listOf("created_at", "updated_at").forEach { k -> it.asJsonObject.addProperty(k, now()) }
                }
            }
        }
    }
}

/** Starts the stand-in on the port given as the first argument (8000 by default) for manual runs. */
fun main(args: Array<String>) {
    val stub = BackendStub(args.firstOrNull()?.toInt() ?: 8000).start()
    println(stub.baseUrl)
}
