// Stands in for the app's backend server (not in this project): answers every ApiService endpoint on 127.0.0.1 from in-memory state it seeds itself.
package backend

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.security.SecureRandom
import java.util.Locale
import java.util.TimeZone
import java.util.UUID

typealias M = MutableMap<String, Any?>

fun m(vararg p: Pair<String, Any?>): M = linkedMapOf(*p)

/** Answered as the error envelope `{"error":{"code","message"}}` that the app reads. */
class ApiError(val code: String, message: String) : Exception(message)

fun missing(what: String) = ApiError("404", "$what not found")

/** A handler's answer with its own success message. */
class Done(val data: Any?, val message: String)

class Route(val method: String, path: String, val open: Boolean, val handler: (Call) -> Any?) {
    val names = Regex("\\{(\\w+)}").findAll(path).map { it.groupValues[1] }.toList()
    val rx = Regex("^" + path.replace(Regex("\\{\\w+}"), "([^/]+)") + "$")
}

class Call(val ex: HttpExchange, val path: Map<String, String>, val data: JsonObject, val user: M?, val token: String?, val parts: Map<String, Pair<String?, ByteArray>>) {
    fun s(vararg keys: String): String? = keys.firstNotNullOfOrNull { k ->
        data.get(k)?.takeUnless { it.isJsonNull }?.let { if (it.isJsonPrimitive) it.asString else it.toString() }
    }?.takeIf { it.isNotEmpty() }
    fun i(vararg keys: String): Int? = s(*keys)?.toDoubleOrNull()?.toInt()
    fun need(vararg keys: String) = s(*keys) ?: throw ApiError("400", keys[0] + " is required")
    val me: M get() = user ?: throw ApiError("401", "Please log in")
    val uid get() = me["userId"] as String
    val base get() = "http://" + ex.requestHeaders.getFirst("Host") + "/"
    fun fields(): M = plain(data) as M
}

/** JSON to maps, lists, strings, booleans and Long or Double numbers. */
fun plain(e: JsonElement?): Any? = when {
    e == null || e.isJsonNull -> null
    e.isJsonObject -> e.asJsonObject.entrySet().associateTo(linkedMapOf<String, Any?>()) { it.key to plain(it.value) }
    e.isJsonArray -> e.asJsonArray.map { plain(it) }.toMutableList()
    e.asJsonPrimitive.isNumber -> e.asNumber.toDouble().let { if (it % 1.0 == 0.0) it.toLong() else it }
    e.asJsonPrimitive.isBoolean -> e.asBoolean
    else -> e.asString
}

object Server {
    private var http: HttpServer? = null
    lateinit var backend: Backend

    @JvmStatic
    fun main(args: Array<String>) {
        println("SmartPack backend stand-in at " + start(args.firstOrNull()?.toInt() ?: 8080))
    }

    /** Starts a fresh server on 127.0.0.1 (port 0 = any free port) and returns its base URL for Store.baseUrl. */
    @JvmStatic
    fun start(port: Int): String {
        stop()
        backend = Backend()
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
        server.createContext("/") { backend.handle(it) }
        server.start()
        http = server
        return ("http://127.0.0.1:" + server.address.port + "/").also { backend.base = it }
    }

    @JvmStatic
    fun stop() {
        http?.stop(0)
        http = null
    }
}

class Backend {
    val gson = Gson()
    val rnd = SecureRandom()
    val now get() = System.currentTimeMillis()
    var seq = 1000
    fun nextId() = (++seq).toString()
    val routes = ArrayList<Route>()

    val events = arrayListOf(m("id" to 1, "name" to "SmartPack Summit", "days" to 0, "banners" to listOf(m("imgFileName" to "files/reception-1.png", "link" to "example.org/summit")),
        "welcomeVideo" to m("welcomeVideoType" to "VIMEO_LIVE", "welcomeVideoLink" to "live-clip", "isShowAfterLogin" to 1)), m("id" to 2, "name" to "SmartPack Expo", "days" to 30, "eventType" to "HYBRID", "attendanceType" to "ON_SITE"), m("id" to 3, "name" to "SmartPack Meetup", "days" to -30))
    val guests = HashSet<String>()
    val languages = listOf(m("id" to "34", "nativeName" to "English", "shortCode" to "en", "isBase" to 1),
        m("id" to "35", "nativeName" to "Deutsch", "shortCode" to "de", "isBase" to 0))
    val sections = listOf("HAPPENING_NOW", "AGENDA", "PEOPLE", "COMMUNITY", "VIRTUAL_BOOTH", "LOUNGE", "ROOMS", "MEETINGS", "LEADERBOARD", "SPEAKERS", "EVENT_FEED", "ENGAGE", "RECEPTION")
    val users = ArrayList<M>()
    val booths = ArrayList<M>()
    val sessions = ArrayList<M>()
    val rooms = ArrayList<M>()
    val tables = ArrayList<M>()
    val posts = ArrayList<M>()
    val contests = ArrayList<M>()
    val questions = ArrayList<M>()
    val polls = ArrayList<M>()
    val groupChat = ArrayList<M>()
    val messages = ArrayList<M>()
    val meetings = ArrayList<M>()
    val surveys = ArrayList<M>()
    val marks = LinkedHashSet<String>()
    val briefcase = HashMap<String, LinkedHashMap<String, M>>()
    val notes = ArrayList<M>()
    val userNotes = HashMap<String, String>()
    val settings = HashMap<String, M>()
    val notifications = ArrayList<M>()
    val visits = ArrayList<M>()
    val downloads = ArrayList<M>()
    val files = HashMap<String, ByteArray>()
    val tokens = HashMap<String, String>()
    val codes = HashMap<String, String>()
    /** Paths answered 503 Service Unavailable, set by a test to meet a server that is down. */
    val down = HashSet<String>()
    val resets = HashMap<String, String>()
    /** Mail the server "sent": login codes and reset links, one map each (to, code or link). */
    val outbox = java.util.concurrent.CopyOnWriteArrayList<M>()
    val blocks = LinkedHashSet<Pair<String, String>>()
    val reports = ArrayList<M>()
    val leads = ArrayList<M>()
    /** The profile fields the settings list, each with its default field id; a field's id is its place from 1. The phone (4) has no type: the screens draw its row by that id. */
    val profileFields = listOf("firstName" to "1", "lastName" to "2", "designation" to "7", "organisationName" to "8", "country" to "9",
        "facebookUrl" to "13", "linkdinUrl" to "14", "twitterUrl" to "15", "instagramLink" to "16", "website" to "12", "mobile" to "4")
    /** What a user reads for each of profileFields, in its order. */
    val fieldLabels = listOf("First name", "Last name", "Designation", "Organisation", "Country", "Facebook", "LinkedIn", "Twitter", "Instagram", "Website", "Mobile")
    val latestVersion = "1.1.0"
    val minimumVersion = "1.0.0"
    /** This server's own address, for the links it hands out whole. */
    var base = ""

    init {
        seed()
        routes()
    }

    fun post(path: String, open: Boolean = false, h: (Call) -> Any?) { routes += Route("POST", path, open, h) }
    fun get(path: String, open: Boolean = false, h: (Call) -> Any?) { routes += Route("GET", path, open, h) }

    fun seed() {
        val interests = listOf("AI", "Cloud", "Design", "Space", "Security")
        listOf("Ada,Lovelace,Engineer,Analytical Engines,UK,ATTENDEE", "Grace,Hopper,Rear Admiral,Navy Labs,US,EXHIBITOR",
            "Alan,Turing,Researcher,Bletchley Works,UK,SPEAKER", "Katherine,Johnson,Mathematician,Langley Centre,US,ATTENDEE",
            "Edsger,Dijkstra,Professor,Eindhoven Tech,NL,SPEAKER", "Margaret,Hamilton,Director,Apollo Software,US,EXHIBITOR"
        ).forEachIndexed { i, line ->
            val (first, last, job, org, country) = line.split(",")
            val role = line.substringAfterLast(",")
            val id = (101 + i).toString()
            users += m("id" to id, "userId" to id, "firstName" to first, "lastName" to last, "email" to first.lowercase() + "@example.com",
                "password" to "smartpack", "designation" to job, "organisationName" to org, "country" to country, "userRole" to role,
                "groups" to listOf(role.lowercase().replaceFirstChar { it.uppercase() }), "intrests" to listOf(interests[i % 5], interests[(i + 2) % 5]),
                "industry" to listOf("Software", "Aerospace", "Education")[i % 3], "about" to "$first works at $org.",
                "profilePictures" to m("thumb" to "avatar-$id.png", "orignal" to "avatar-$id.png"),
                "coverImage" to "", "onboardingDone" to if (i == 3) "NO" else "YES", "lookingfor" to "Partners", "offering" to job)
            files["avatar-$id.png"] = avatar("$first $last")
            if (role == "SPEAKER") users.last()["speakerId"] = users.count { it["userRole"] == "SPEAKER" }
        }
        listOf("1,Babbage Instruments,LARGE,Hardware,Engines", "2,Apollo Software,MEDIUM,Software,Space", "3,Navy Labs,SMALL,Software,Compilers").forEach { line ->
            val (id, name, size, category, tag) = line.split(",")
            booths += m("id" to id.toInt(), "exhibitorId" to id, "name" to name, "boothSize" to size, "description" to "$name at the summit.", "category" to category, "tags" to listOf(tag),
                "team" to users.filter { it["userRole"] == "EXHIBITOR" && it["organisationName"] == name }.map { it["userId"] },
                "files" to (1..2).map { k -> m("typeId" to "${id}0$k", "filename" to "booth$id-file$k.pdf", "realFilename" to "$name brochure $k.pdf",
                    "format" to "PDF", "type" to "FILE", "typeName" to "Brochure", "briefcaseType" to "EXHIBITOR", "isHidden" to "NO", "isActive" to "YES") },
                "ratings" to linkedMapOf<String, Int>(), "productImages" to gson.toJson(listOf(m("id" to 1, "title" to "$name kit", "description" to "The $name starter kit.", "link" to "example.org/kit$id", "button_label" to "Order"))),
                "productVideos" to gson.toJson(if (id == "1") listOf(m("caption" to "$name demo", "type" to "YOUTUBE", "youtube_link" to "https://www.youtube.com/embed/booth$id")) else listOf()),
                "liveChat" to 1, "qna" to 1, "qnaModeration" to 0, "livePolls" to 1, "qnaAnonymous" to if (id == "3") 1 else 0)
            files["booth-$id.png"] = avatar(name)
        }
        rooms += m("id" to "1", "roomId" to "1", "name" to "Main Stage", "description" to "Keynotes and panels", "live" to linkedSetOf<String>())
        rooms += m("id" to "2", "roomId" to "2", "name" to "Workshop Room", "description" to "Hands-on sessions", "live" to linkedSetOf<String>())
        val hour = 3_600_000L
        listOf("Opening keynote,-1,1,103,2", "Machines that think,1,1,103,", "Structured programming,24,2,105,", "Welcome breakfast,-26,2,,")
            .forEachIndexed { i, line ->
                val (title, start, room, speaker, sponsor) = line.split(",")
                val t = now + start.toLong() * hour
                sessions += m("agendaId" to i + 1, "title" to title, "description" to "$title for everyone.", "startTimeMilli" to t.toString(),
                    "endTimeMilli" to (t + 2 * hour).toString(), "roomId" to room, "speakers" to listOf(speaker).filter { it.isNotEmpty() }, "sponsors" to listOf(sponsor).filter { it.isNotEmpty() },
                    "registered" to mutableListOf("101"), "isRegistrationStatusOpen" to 1,
                    "registrationStartTimeMilli" to (now - 48 * hour).toString(), "registrationEndTimeMilli" to t.toString(),
                    "engagements" to listOf("QnA", "Polls", "Chat").map { m("engagementMetaName" to it) })
            }
        (1..6).forEach { tables += m("id" to it, "sourceId" to 1, "name" to "Table $it", "seats" to 4, "users" to mutableListOf<String>()) }
        (tables[0]["users"] as MutableList<String>) += "104"
        booths.flatMap { it["files"] as List<M> }.forEach { files[it["filename"] as String] = "${it["realFilename"]}\n${it["typeName"]}".toByteArray() }
        files["sponsor-1.png"] = avatar("Babbage Instruments")
        files["reception-1.png"] = avatar("SmartPack Summit")
        files["banner-1.png"] = avatar("SmartPack Summit")
        listOf("Privacy policy" to "privacy.html", "Terms and conditions" to "terms.html").forEach { (title, name) -> files[name] = "<html><body><h1>$title</h1></body></html>".toByteArray() }
        listOf("101,DISCUSSION,Who is going to the keynote?", "103,PHOTO,Slides from my talk", "104,DISCUSSION,Looking for a space data partner",
            "106,VIDEO,Our booth tour").forEachIndexed { i, line ->
            val (uid, type, info) = line.split(",", limit = 3)
            posts += newPost("id" to "f${i + 1}", "userId" to uid, "feedType" to type, "info" to info, "createdAt" to now - (4 - i) * hour)
        }
        like("f1", "103"); like("f1", "104"); like("f2", "101")
        comment("f1", "103", "I will be there.")
        contests += m("id" to "c1", "contestName" to "Best booth photo", "contestType" to "ENTRY", "rules" to "One photo each.",
            "banner" to "contest-c1.png", "startMili" to now - hour, "endMili" to now + 48 * hour, "isWinnerDeclared" to 0,
            "multipleFile" to listOf(m("fileName" to "rules-c1.txt")))
        files["rules-c1.txt"] = "One photo each, taken at the event.".toByteArray()
        contests += m("id" to "c2", "contestName" to "Favourite talk", "contestType" to "RESPONSE", "rules" to "Tell us in one line.",
            "banner" to "contest-c2.png", "feedId" to "t2", "startMili" to now - 72 * hour, "endMili" to now - hour, "isWinnerDeclared" to 1)
        contests += m("id" to "c3", "contestName" to "Best question", "contestType" to "RESPONSE", "rules" to "Ask the speakers one question.",
            "banner" to "contest-c3.png", "feedId" to "t3", "startMili" to now + 24 * hour, "endMili" to now + 72 * hour, "isWinnerDeclared" to 0)
        contests.forEach { files[it["banner"] as String] = avatar(it["contestName"] as String) }
        listOf("f5,104,c1,IMAGE,Navy Labs at dawn", "f6,103,c2,DISCUSSION,The keynote, of course").forEach { line ->
            val (id, uid, contest, type) = line.split(",")
            posts += newPost("id" to id, "userId" to uid, "feedType" to type, "info" to line.split(",", limit = 5)[4], "contestId" to contest)
            like(id, "101")
        }
        listOf("101" to "Lovely light", "104" to "Thank you!").forEach { (uid, text) -> // an entry's responses, seeded without a notice
            (feed("f5")["comments"] as MutableList<M>) += m("id" to nextId(), "userId" to uid, "comment" to text, "likes" to mutableSetOf<String>(), "time" to now) }
        questions += m("id" to 1, "moduleType" to "BOOTH", "moduleId" to "2", "question" to "Do you ship to Europe?", "userId" to "101",
            "answer" to "Yes, from May.", "likes" to mutableSetOf("104"))
        questions += m("id" to 2, "moduleType" to "BOOTH", "moduleId" to "2", "question" to "Is there a trial?", "userId" to "104",
            "answer" to null, "likes" to mutableSetOf<String>())
        polls += m("id" to 1, "moduleType" to "SESSION", "moduleId" to "1", "question" to "Which topic next?", "status" to "LIVE",
            "options" to listOf("Robots", "Rockets").mapIndexed { i, o -> m("id" to (i + 1).toString(), "option" to o, "voters" to mutableSetOf<String>()) })
        polls += m("id" to 2, "moduleType" to "SESSION", "moduleId" to "1", "question" to "Was the keynote useful?", "status" to "CLOSED",
            "options" to listOf("Yes", "No").mapIndexed { i, o -> m("id" to (i + 1).toString(), "option" to o, "voters" to mutableSetOf("104")) })
        questions += m("id" to 3, "moduleType" to "SESSION", "moduleId" to "1", "question" to "Will slides be shared?", "userId" to "101",
            "answer" to null, "likes" to mutableSetOf<String>())
        groupChat += m("id" to 1, "moduleType" to "BOOTH", "moduleId" to "2", "userId" to "106", "message" to "Welcome to our booth!", "isPinned" to false, "time" to now)
        groupChat += m("id" to 2, "moduleType" to "BOOTH", "moduleId" to "2", "userId" to "101", "message" to "Hello!", "isPinned" to false, "time" to now)
        groupChat += m("id" to 3, "moduleType" to "SESSION", "moduleId" to "1", "userId" to "101", "message" to "Glad to be here", "isPinned" to false, "time" to now)
        groupChat += m("id" to 4, "moduleType" to "SESSION", "moduleId" to "1", "userId" to "103", "message" to "Slides follow after the talk", "isPinned" to false, "time" to now)
        groupChat += m("id" to 5, "moduleType" to "SESSION", "moduleId" to "1", "userId" to "103", "message" to "Next up: @Machines that think with @Alan Turing", "isPinned" to false, "time" to now,
            "metaBlocks" to listOf(m("type" to "TEXT", "content" to "Next up:"), m("type" to "MENTION", "content" to "@Machines that think", "meta" to m("c" to "AGENDA", "cId" to "2")),
                m("type" to "TEXT", "content" to "with"), m("type" to "MENTION", "content" to "@Alan Turing", "meta" to m("c" to "PEOPLE", "cId" to "103"))))
        meetings += m("meetingId" to "1", "requestedBy" to "104", "target" to "101", "status" to "PENDING",
            "meetingStartTime" to now + 20 * hour, "meetingEndTime" to now + 20 * hour + hour / 2, "joined" to mutableListOf<String>())
        meetings += m("meetingId" to "2", "requestedBy" to "101", "target" to "106", "status" to "ACCEPTED",
            "meetingStartTime" to now + 2 * hour, "meetingEndTime" to now + 2 * hour + hour / 2, "joined" to mutableListOf<String>())
        messages += m("id" to nextId(), "senderId" to "103", "receiverId" to "101", "message" to "Nice to meet you", "time" to now)
        listOf("Event feedback,How was the event?", "Welcome breakfast,Was the food good?").forEachIndexed { i, line ->
            surveys += m("surveyId" to i + 1, "surveyName" to line.substringBefore(','), "surveyType" to "GENERAL", "answers" to linkedMapOf<String, Any?>(),
                "questions" to listOf(m("id" to "1", "question" to line.substringAfter(','), "options" to listOf("Great", "Good", "Poor"))) +
                    (if (i == 0) listOf(m("id" to "2", "question" to "When did you arrive?", "type" to "DATE"),
                        m("id" to "3", "question" to "Which day was best?", "type" to "DROPDOWN", "options" to listOf("Day 1", "Day 2")),
                        m("id" to "4", "question" to "Share your notes", "type" to "FILE")) else emptyList()))
        }
        (surveys[1]["answers"] as M)["101"] = m("1" to "Good")
        marks += "101|SPEAKER|1"
        addToBriefcase("101", "201")
    }

    fun routes() {
        post("auth/login-code/send", true) { c ->
            val u = byEmail(c.need("email"))
            val code = (100000 + rnd.nextInt(900000)).toString()
            codes[u["email"] as String] = code
            outbox += m("to" to u["email"], "code" to code, "time" to now)
            println("Mail to ${u["email"]}: your SmartPack login code is $code")
            Done(null, "A login code was sent to " + u["email"])
        }
        post("auth/login-code", true) { c ->
            val u = byEmail(c.need("email"))
            if (codes[u["email"]] == null || codes[u["email"]] != c.s("code")) throw ApiError("401", "The code is not valid")
            codes.remove(u["email"])
            login(u)
        }
        post("auth/signup", true) { c ->
            val email = c.need("email").trim().lowercase()
            if (!Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+").matches(email)) throw ApiError("400", "The email is not valid")
            if (users.any { it["email"] == email }) throw ApiError("409", "An account with this email exists")
            val id = (101 + users.size).toString()
            users += m("id" to id, "userId" to id, "firstName" to c.need("firstName"), "lastName" to (c.s("lastName") ?: ""), "email" to email,
                "password" to password(c.need("password")), "userRole" to "ATTENDEE", "groups" to listOf("Attendee"), "intrests" to listOf<String>(), "onboardingDone" to "NO")
            login(users.last())
        }
        post("auth/password/set", true) { c ->
            val u = (resets[c.s("token")] ?: tokens[c.s("token") ?: c.token])?.let { id -> users.find { it["userId"] == id } } ?: throw ApiError("401", "The link is not valid")
            u["password"] = password(c.need("password"))
            resets.remove(c.s("token"))
            login(u)
        }
        post("auth/password/forgot", true) { c ->
            val u = byEmail(c.need("email"))
            val token = UUID.randomUUID().toString()
            resets[token] = u["userId"] as String
            outbox += m("to" to u["email"], "link" to c.base + "password/set?token=" + token, "time" to now)
            Done(null, "A reset link was sent to " + u["email"])
        }
        post("auth/password/change") { c ->
            if (c.me["password"] != c.s("oldPassword")) throw ApiError("401", "The old password is wrong")
            c.me["password"] = password(c.need("password"))
            Done(null, "Your password was changed")
        }
        post("events/{eventId}/state", true) { c ->
            val ev = events.find { it["id"].toString() == c.path["eventId"] } ?: throw missing("Event")
            val token = c.token?.takeIf { it in tokens } ?: UUID.randomUUID().toString().also { tokens[it] = "" }
            m("eventId" to ev["id"].toString(), "eventName" to ev["name"], "eventType" to (ev["eventType"] ?: "VIRTUAL"), "accessToken" to token, "isOtpLogin" to "YES", "isPhysicalMeet" to "NO", "isIndustryMandatory" to "NO",
                "isInterestMandatory" to "NO", "isLookingForMandatory" to "NO", "isWebappMultiskinSupport" to "NO", "previewData" to "",
                "eventSettings" to m("name" to ev["name"], "description" to "A day of talks, booths and meetings.",
                    "startTimeMilli" to sessions.minOf { (it["startTimeMilli"] as String).toLong() }.toString(),
                    "endTimeMilli" to sessions.maxOf { (it["endTimeMilli"] as String).toLong() }.toString(),
                    "websiteUrl" to c.base, "isShowEventDate" to "1", "isPoweredBy" to 1, "enableEventLogoInNavigation" to 1,
                    "isSingleDeviceLogin" to 0, "timezone" to m("name" to "UTC", "description" to "Coordinated Universal Time"),
                    "welcomeVideo" to (ev["welcomeVideo"] as M?)?.let { gson.toJson(listOf(it + ("welcomeVideoLink" to java.net.URI(c.base).resolve(it["welcomeVideoLink"].toString()).toString()))) }),
                "eventData" to listOf(m("imgFileName" to "banner-1.png", "position" to "1")),
                "memberGroup" to users.flatMap { it["groups"] as List<*> }.distinct().map { m("id" to it, "attendanceType" to (ev["attendanceType"] ?: "VIRTUAL")) },
                "features" to features() + listOf("Industry", "Interests").map { m("name" to it, "type" to it.uppercase(), "isActive" to "YES") }, "supportedLanguages" to languages,
                "mobileTab" to tabs(), "webTab" to tabs())
        }
        post("events/{eventId}/banners") { c ->
            m("banners" to ((events.find { it["id"].toString() == c.path["eventId"] } ?: throw missing("Event"))["banners"] ?: emptyList<M>()))
        }
        post("app/update", true) { c ->
            val v = c.s("appVersion") ?: "0"
            m("isUpateAvailable" to (older(v, latestVersion)), "compulsory" to older(v, minimumVersion), "buttonTitle" to "Update",
                "message" to if (older(v, latestVersion)) "Version $latestVersion is out." else "You have the latest version.", "link" to c.base + "files/app-$latestVersion.apk")
        }
        listOf("files", "profile", "cover_image", "cover_image/default", "user_profile/{eventId}", "contest/{eventId}", "brochure/{eventId}", "logo/{organiserId}/300", "exhibitor/{eventId}/300").forEach { get("$it/{name}", true) { c -> files[c.path["name"]] ?: throw missing("File") } }
        post("cover-images") { c ->
            m("images" to (1..3).map { "cover-$it.png" }.map { files.getOrPut(it) { avatar(it) }; m("name" to it, "image" to c.base + "cover_image/default/" + it, "type" to "DEFAULT", "isTemplateType" to "DEFAULT") })
        }
        post("upload") { c ->
            val (name, bytes) = c.parts["file"]?.takeIf { it.second.isNotEmpty() } ?: throw ApiError("400", "file is required")
            val type = c.need("type").uppercase()
            if (type !in setOf("PROFILE", "COVER_IMAGE", "BROCHURE", "USER_PROFILE_FIELD", "FEED", "CONTEST", "SURVEY")) throw ApiError("400", "Unknown upload type $type")
            if (type in setOf("PROFILE", "COVER_IMAGE") && javax.imageio.ImageIO.read(bytes.inputStream()) == null) throw ApiError("400", "The file is not an image")
            val stored = type.lowercase() + "-" + c.uid + "-" + nextId() + "." + (name ?: "").substringAfterLast('.', "bin").lowercase()
            // A brochure is one more file of the uploader's booth, its format named as the app's FileFormatEnum names it.
            if (type == "BROCHURE") myBooth(c).let { b -> b["files"] = (b["files"] as List<M>) + m("typeId" to nextId(), "filename" to stored, "realFilename" to name,
                "format" to stored.substringAfterLast('.').uppercase(), "type" to "FILE", "typeName" to "Brochure", "briefcaseType" to "EXHIBITOR", "isHidden" to "NO", "isActive" to "YES") }
            files[stored] = bytes
            listOf(m("fileName" to stored))
        }
        get("avatar", true) { c -> avatar(c.s("name") ?: "") }

        fun userInfo(c: Call, u: M): M {
            if (u !== c.me) notify(u["userId"] as String, "PROFILE_VIEW", c.uid, c.me["firstName"].toString() + " viewed your profile")
            return m("userInfo" to pub(u) + m("groups" to u["groups"], "about" to u["about"], "coverImage" to u["coverImage"], "intrests" to u["intrests"],
                "isBookmark" to marked(c.uid, "ATTENDEE", u["userId"])))
        }
        post("user") { c -> userInfo(c, if (c.s("userId") == null) c.me else user(c.s("userId"))) }
        // A person by user id, or a speaker by speaker id.
        post("people/detail/{id}") { c -> userInfo(c, users.find { c.path["id"] == it["userId"] || c.path["id"] == it["speakerId"]?.toString() } ?: throw missing("User")) }
        listOf("profile/extras", "profile/update").forEach { post(it) { c ->
            val d = c.fields()
            if (d.isNotEmpty()) {
                val rename = mapOf("instagramUrl" to "instagramLink", "linkedinUrl" to "linkdinUrl", "websiteUrl" to "website", "lookingFor" to "lookingfor", "interests" to "intrests", "interesIDs" to "intrests", "countryCode" to "phoneCode")
                val typed = d.remove("fields") as Map<*, *>?
                // A typed field wins over the value sent by name, but the phone: the screens draw it in their own row and send it as mobile.
                d.forEach { (k, v) -> if (k !in setOf("id", "userId", "email", "password", "userRole", "speakerId") && v != "" && v != "null") c.me[rename[k] ?: k] = v }
                typed?.forEach { (id, v) -> (id as String?)?.toIntOrNull()?.let { profileFields.getOrNull(it - 1) }?.takeIf { it.second != "4" }?.let { c.me[it.first] = v } }
                if (d["isFinish"] == true || d["isCompleted"] == true) c.me["onboardingDone"] = "YES"
            }
            c.me.filterKeys { it != "password" }
        } }
        listOf("", "/fetch").forEach { post("profile/web-settings$it") { c -> settingsOf(c.uid) } }
        listOf("save", "update").forEach { post("profile/web-settings/$it") { c -> merge(settingsOf(c.uid), c.fields()) } }
        post("profile/web-settings/reset") { c -> settings.remove(c.uid); settingsOf(c.uid) }
        get("timezones") { m("timeZoneList" to TimeZone.getAvailableIDs().filter { "/" in it }.map { m("name" to it, "description" to "$it (" + TimeZone.getTimeZone(it).getDisplayName(Locale.ENGLISH) + ")") }) }
        post("profile/item/remove") { c ->
            val type = c.need("type", "moduleType").uppercase()
            val id = c.need("id", "moduleId", "typeId")
            val gone = when (type) {
                "BRIEFCASE" -> briefcase[c.uid]?.remove(id) != null
                "NOTE" -> notes.removeIf { it["userId"] == c.uid && it["id"] == id }
                else -> marks.remove(mark(c.uid, type, id))
            }
            if (!gone) throw ApiError("404", "Nothing to remove")
            m("type" to type, "id" to id)
        }
        get("profile/ticket-invoice") { c -> invoice(c.me) }
        post("profile/ticket-invoice/download") { c ->
            val inv = invoice(c.me)
            if (c.s("invoiceNo").let { it != null && it != inv["invoiceNo"] }) throw missing("Invoice")
            val tickets = inv["tickets"] as List<M>
            m("file" to file(c, "${inv["invoiceNo"]}.pdf", "Invoice ${inv["invoiceNo"]} ${inv["invoiceDate"]}\n" +
                tickets.joinToString("\n") { "${it["name"]} ${it["quantity"]} x ${it["price"]}" } + "\nTotal ${inv["total"]}"))
        }
        post("briefcase/action") { c ->
            val id = c.need("typeId", "id")
            if (c.s("action").equals("REMOVE", true)) briefcase[c.uid]?.remove(id) ?: throw ApiError("404", "Not in your briefcase")
            else addToBriefcase(c.uid, id)
            m("typeId" to id, "inBrifcase" to if (briefcase[c.uid]?.containsKey(id) == true) "YES" else "NO", "count" to briefcase[c.uid]?.size)
        }
        post("briefcase/files") { c ->
            val all = briefcase[c.uid]?.values.orEmpty().filter { c.s("type") == null || it["type"] == c.s("type") }
            val (items, pages) = page(all, c, 0) // the briefcase files count their pages from 0
            m("totalPages" to pages, "list" to items)
        }
        post("briefcase/download") { c ->
            val f = boothFile(c.need("typeId", "id", "filename"))
            downloads += m("userId" to c.uid, "typeId" to f["typeId"], "time" to now)
            m("file" to file(c, f["filename"] as String, "${f["realFilename"]}\n${f["typeName"]}"))
        }
        post("briefcase/note") { c ->
            val id = c.s("noteId", "id")
            when {
                c.s("action").equals("DELETE", true) -> if (!notes.removeIf { it["userId"] == c.uid && it["id"] == id }) throw missing("Note")
                id != null -> (notes.find { it["userId"] == c.uid && it["id"] == id } ?: throw missing("Note"))
                    .putAll(m("note" to c.need("note"), "time" to now))
                c.s("note") != null -> notes += m("id" to nextId(), "userId" to c.uid, "typeId" to c.s("typeId"), "note" to c.need("note"), "time" to now)
            }
            m("list" to notes.filter { it["userId"] == c.uid && (c.s("typeId") == null || it["typeId"] == c.s("typeId")) })
        }
        post("bookmarks") { c ->
            val type = c.s("moduleType")?.let { moduleType(it) }
            fun list(t: String, f: (String) -> Any?) = if (type == null || type == t) page(marks.filter { it.startsWith("${c.uid}|$t|") }.mapNotNull { f(it.substringAfterLast('|')) }, c) else null
            val ex = list("EXHIBITOR") { id -> booths.find { it["exhibitorId"] == id }?.let { boothOut(it, c.uid) } }
            val at = list("ATTENDEE") { id -> users.find { it["userId"] == id }?.let { pub(it) } }
            val sp = list("SPEAKER") { id -> speaker(id)?.let { speakerOut(it, c.uid) } }
            m("totalPages" to listOfNotNull(ex, at, sp).maxOf { it.second }, "exhibitor" to ex?.first, "attendee" to at?.first, "speaker" to sp?.first)
        }
        post("notifications") { c ->
            val limit = (c.i("limit") ?: 10).coerceAtLeast(1)
            m("list" to notifications.filter { it["userId"] == c.uid }.reversed().drop((c.i("currentPage") ?: 0) * limit).take(limit).map { n ->
                n + m("meetingStatus" to meetings.find { n["context"] == "MEETING" && it["meetingId"] == n["contextId"] && it["target"] == c.uid }?.get("status")) })
        }
        post("notifications/mark-read") { c ->
            notifications.filter { it["userId"] == c.uid }.forEach { it["isRead"] = true }
            Done(null, "All notifications marked as read")
        }
        post("people/filter") { c ->
            val boothField = c.s("input")?.let { mapOf("VIRTUAL_BOOTH_FILTER_CATEGORY" to "category", "VIRTUAL_BOOTH_FILTER_TAGS" to "tags")[it] }
            if (boothField != null) return@post page(booths.flatMap { b -> (b[boothField] as? List<*> ?: listOf(b[boothField])).map { it.toString() } }.distinct().sorted(), c)
                .let { (items, pages) -> m("totalPages" to pages, "listFilter" to items) }
            val field = c.s("filterId", "sidebarId") ?: "organisationName"
            if (users.none { it.containsKey(field) }) throw ApiError("404", "Unknown filter")
            var values = users.flatMap { (it[field] as? List<*>)?.map { v -> v.toString() } ?: listOfNotNull(it[field]?.toString()) }.distinct()
                .filter { it.contains(c.s("input") ?: "", true) }.sorted()
            if (c.i("sort") == 1) values = values.reversed()
            val (items, pages) = page(values, c)
            m("totalPages" to pages, "listFilter" to items)
        }
        post("people/recommendations") { c ->
            val mine = (c.me["intrests"] as List<*>).toSet()
            val others = users.filter { it !== c.me && settingsOf(it["userId"] as String)["isOptOutAttendee"] != "YES" }
                .sortedByDescending { u -> (u["intrests"] as List<*>).count { it in mine } + if (u["industry"] == c.me["industry"]) 1 else 0 }
            val (items, pages) = page(others, c)
            m("totalPages" to pages, "recommendation" to items.map {
                m("id" to it["userId"], "userId" to it["userId"], "user" to pub(it), "groups" to it["groups"], "accessType" to 1,
                    "isBookmark" to marked(c.uid, "ATTENDEE", it["userId"]))
            })
        }
        get("navigation/call") { c -> navigation(c) }
        post("navigation") { c -> navigation(c) }
        get("navigation/guest", true) { c ->
            if (c.token !in tokens) throw ApiError("401", "Open the event first")
            guests += c.token!!
            m("userRole" to "GUEST", "showOnboarding" to false, "isGeneralSurveyVisible" to false,
                "communityFunctionality" to m("post" to "NO", "poll" to "NO", "photo" to "NO", "video" to "NO", "intro" to "NO"))
        }
        post("navigation/guest/reset", true) { c -> guests.remove(c.token); null }
        get("tagging/settings") { _ ->
            m("isActive" to "YES", "list" to features().map { m("context" to it["type"], "contextId" to null, "subContext" to null, "isActive" to it["isActive"]) })
        }
        post("tagging/suggestions") { c ->
            val q = c.s("input", "search", "keyword", "name") ?: ""
            val ctx = c.s("context")?.uppercase()
            entities().filter { (ctx == null || it["context"] == ctx) && (it["name"] as String).contains(q, true) }.take(c.i("limit") ?: 10)
                .let { m("list" to it) }
        }
        post("tagging/hover") { c ->
            val ctx = c.need("context").uppercase()
            val id = c.need("contextId", "id")
            when (ctx) {
                "PEOPLE", "USER", "SPEAKER" -> user(id).let { pub(it) + m("subContext" to it["userRole"], "speakerId" to it["speakerId"]) }
                "BOOTH", "V_BOOTH", "EXHIBITOR" -> boothOut(booth(id), c.uid) + m("isDisabled" to false)
                "SESSION", "AGENDA" -> session(id).let { s -> sessionOut(s, c.uid) + m("id" to s["agendaId"].toString(), "isDisabled" to false,
                    "isRegistred" to if (c.uid in s["registered"] as List<*>) "YES" else "NO") }
                "ROOM", "ROOMS" -> room(id) + m("isDisabled" to false)
                "LOUNGE" -> table(id).let { m("id" to it["id"].toString(), "name" to it["name"], "isDisabled" to ((it["users"] as List<*>).size >= it["seats"] as Int)) }
                else -> throw ApiError("404", "Unknown context")
            }
        }
        post("lounge") { c ->
            val (items, pages) = page(tables, c)
            m("totalPages" to pages, "loungeTables" to items.map { t -> t.filterKeys { it != "users" } + m("tableName" to t["name"], "channelUsers" to (t["users"] as List<*>).map { pub(user(it as String)) }) })
        }
        post("rooms/join") { c ->
            val r = room(c.need("roomId", "id"))
            (r["live"] as MutableSet<String>) += c.uid
            val (items, pages) = page((r["live"] as Set<*>).map { pub(user(it as String)) }, c, 0) // the room's people count their pages from 0
            m("liveUserData" to items, "totalPages" to pages.toString())
        }
        post("rooms") { c ->
            val r = c.s("roomId", "id")?.let { room(it) } ?: rooms.first()
            m("room" to r + m("sessions" to sessions.filter { it["roomId"] == r["roomId"] }.map { sessionOut(it, c.uid) }), "rooms" to rooms)
        }
        post("sessions") { c ->
            val all = sessions.filter { (c.s("roomId") == null || it["roomId"] == c.s("roomId")) && (it["title"] as String).contains(c.s("input") ?: "", true) }
                .sortedBy { (it["startTimeMilli"] as String).toLong() }
            val (items, pages) = page(all, c)
            m("totalPages" to pages, "agenda" to items.map { sessionOut(it, c.uid) },
                "liveAgenda" to sessions.filter { live(it) }.map { m("agendaInfo" to sessionOut(it, c.uid)) })
        }
        post("sessions/detail") { c ->
            val s = session(c.need("agendaId", "id"))
            sessionOut(s, c.uid) + m("speakers" to (s["speakers"] as List<*>).map { speakerOut(user(it as String), c.uid) },
                "exhibitors" to (s["sponsors"] as List<*>).map { boothOut(booth(it as String), c.uid) }, "room" to room(s["roomId"] as String))
        }
        get("live-clip", open = true) { _ ->
            gson.toJson(m("next_live_clip" to sessions.firstOrNull { live(it) }?.let { m("id" to it["agendaId"].toString()) })).toByteArray()
        }
        post("meetings") { c ->
            val mine = meetings.filter { (it["requestedBy"] == c.uid || it["target"] == c.uid) && (c.s("status")?.let { s -> it["status"] == s } ?: (it["status"] != "BUSY")) }
                .sortedBy { it["meetingStartTime"] as Long }
            val (items, pages) = page(mine, c)
            m("meetings" to m("listitem" to items.map { meetingOut(it) }, "totalPages" to pages))
        }
        post("meetings/{meetingId}/join") { c ->
            val mt = meeting(c.path["meetingId"], c.uid)
            if (mt["status"] != "ACCEPTED") throw ApiError("400", "The meeting is not accepted")
            if (now > mt["meetingEndTime"] as Long) throw ApiError("400", "The meeting has ended")
            (mt["joined"] as MutableList<String>).let { if (c.uid !in it) it += c.uid }
            m("meetingId" to mt["meetingId"], "channelName" to "meeting-" + mt["meetingId"], "token" to UUID.randomUUID().toString(), "joined" to mt["joined"])
        }
        post("meetings/interaction") { c ->
            val id = c.s("meetingId")
            val mt = if (id != null) meeting(id, c.uid) else {
                // Without a person named, the slot is booked busy in the caller's own calendar.
                val target = c.s("targetId", "userId", "target")?.let { user(it) }
                if (target === c.me) throw ApiError("400", "You can't meet yourself")
                if (target != null && settingsOf(target["userId"] as String)["isOptOutMeeting"] == "YES") throw ApiError("403", "This person does not take meetings")
                m("meetingId" to nextId(), "requestedBy" to c.uid, "target" to (target ?: c.me)["userId"], "status" to if (target == null) "BUSY" else "PENDING", "joined" to mutableListOf<String>())
            }
            val start = c.s("meetingStartTime", "startTime")?.toLong() ?: (mt["meetingStartTime"] as Long?) ?: ((now / 1_800_000L) + 2) * 1_800_000L
            val end = c.s("meetingEndTime", "endTime")?.toLong() ?: (start + 1_800_000L)
            if (end <= start) throw ApiError("400", "The meeting must end after it starts")
            if (meetings.any { o -> o !== mt && o["status"] in setOf("ACCEPTED", "BUSY") && listOf(o["requestedBy"], o["target"]).any { it == mt["requestedBy"] || it == mt["target"] } &&
                    start < o["meetingEndTime"] as Long && end > o["meetingStartTime"] as Long }) throw ApiError("409", "That slot is busy")
            mt.putAll(m("meetingStartTime" to start, "meetingEndTime" to end))
            c.s("status")?.let { setStatus(mt, it.uppercase(), c.uid) }
            if (id == null) { meetings += mt; if (mt["target"] != c.uid) notify(mt["target"] as String, "MEETING", mt["meetingId"], "New meeting request") }
            meetingOut(mt)
        }
        post("meetings/schedule") { c ->
            val mt = meeting(c.need("meetingId"), c.uid)
            setStatus(mt, c.need("status").uppercase(), c.uid)
            c.s("reason")?.let { mt["reason"] = it }
            notify(if (mt["target"] == c.uid) mt["requestedBy"] as String else mt["target"] as String, "MEETING", mt["meetingId"], "Meeting ${mt["status"].toString().lowercase()}")
            meetingOut(mt)
        }
        post("exhibitors") { c ->
            val (cats, tags) = listOf("categoryIds", "tagIds").map { c.fields()[it] as? List<Any?> ?: emptyList() }
            val all = booths.filter { (c.s("moduleId") == null || it["exhibitorId"] == c.s("moduleId")) && (it["name"] as String).contains(c.s("input") ?: "", true) &&
                (cats.isEmpty() || it["category"] in cats) && (tags.isEmpty() || (it["tags"] as List<*>).any { t -> t in tags }) }
            if (c.s("moduleId") != null) {
                if (all.isEmpty()) throw missing("Booth")
                visits += m("userId" to c.uid, "boothId" to c.s("moduleId"), "time" to now)
            }
            val (items, pages) = page(all, c)
            m("totalPages" to pages, "exhibitors" to items.map { boothOut(it, c.uid) })
        }
        post("exhibitors/detail") { c ->
            val b = booth(c.need("moduleId"))
            visits += m("userId" to c.uid, "boothId" to b["exhibitorId"], "time" to now)
            boothOut(b, c.uid)
        }
        post("exhibitors/bookmarks/add") { c ->
            val type = moduleType(c.s("moduleType") ?: "EXHIBITOR")
            val id = c.need("moduleId")
            checkModule(type, id)
            marks += mark(c.uid, type, id)
            m("moduleType" to type, "moduleId" to id, "isBookmark" to true)
        }
        post("exhibitors/bookmarks/remove") { c ->
            val type = moduleType(c.s("moduleType") ?: "EXHIBITOR")
            if (!marks.remove(mark(c.uid, type, c.need("moduleId")))) throw missing("Bookmark")
            m("moduleType" to type, "moduleId" to c.s("moduleId"), "isBookmark" to false)
        }
        post("exhibitors/ratings") { c ->
            val b = booth(c.need("moduleId"))
            val ratings = b["ratings"] as MutableMap<String, Int>
            c.i("rating")?.let { if (it !in 1..5) throw ApiError("400", "Rating must be 1 to 5"); ratings[c.uid] = it }
            m("exhibitorId" to b["exhibitorId"], "rating" to ratings.values.average().takeIf { !it.isNaN() }, "ratingCount" to ratings.size, "myRating" to ratings[c.uid])
        }
        post("exhibitors/team-members") { c ->
            val b = booth(c.need("moduleId"))
            val (items, pages) = page((b["team"] as List<*>).map { user(it as String) }, c, 0) // the team lists count their pages from 0
            m("totalPages" to pages, "members" to items.map { u -> pub(u) + m("chatId" to u["userId"], "email" to u["email"], "groups" to u["groups"],
                "accessType" to 1, "about" to u["about"], "isBookmark" to marked(c.uid, "ATTENDEE", u["userId"])) })
        }
        post("qna/questions") { c ->
            val type = (c.s("moduleType") ?: "BOOTH").uppercase()
            val id = c.s("moduleId")
            fun anonymous(module: String?) = type == "BOOTH" && module != null && booth(module)["qnaAnonymous"] == 1
            if (type == "SESSION" && id != null) session(id)
            val (items, pages) = page(questions.filter { it["moduleType"] == type && (id == null || it["moduleId"] == id) }.sortedByDescending { (it["likes"] as Set<*>).size }, c, 0)
            m("totalPages" to pages, "isAnonymous" to anonymous(id), "list" to items.map { questionOut(it, c.uid, anonymous(it["moduleId"] as String)) })
        }
        post("qna/questions/{quesId}/answers") { c ->
            val q = questions.find { it["id"].toString() == c.path["quesId"] } ?: throw missing("Question")
            c.s("answer")?.let {
                if (q["moduleType"] == "BOOTH" && c.uid !in booth(q["moduleId"] as String)["team"] as List<*>) throw ApiError("403", "Only the booth's team answers")
                q["answer"] = it
                notify(q["userId"] as String, "QNA", q["id"], "Your question was answered")
            }
            if (c.i("action") == 1) (q["likes"] as MutableSet<String>).let { if (!it.remove(c.uid)) it += c.uid }
            questionOut(q, c.uid, false)
        }
        post("qna/questions/{quesId}/votes") { c ->
            val q = questions.find { it["id"].toString() == c.path["quesId"] } ?: throw missing("Question")
            val (items, pages) = page((q["likes"] as Set<String>).map { pub(user(it)) }, c)
            m("totalPages" to pages, "list" to items, "sessionQnAVoteList" to items)
        }
        post("qna/questions/{quesId}/delete") { c ->
            val q = questions.find { it["id"].toString() == c.path["quesId"] } ?: throw missing("Question")
            if (q["userId"] != c.uid) throw ApiError("403", "Only the asker deletes a question")
            questions.remove(q)
            m("id" to q["id"])
        }
        post("polls") { c ->
            val type = (c.s("moduleType") ?: "SESSION").uppercase()
            val id = c.need("moduleId")
            if (type == "SESSION") session(id)
            m("polls" to polls.filter { it["moduleType"] == type && it["moduleId"] == id }.map { pollOut(it, c.uid) })
        }
        post("polls/{pollId}/vote") { c ->
            val p = polls.find { it["id"].toString() == c.path["pollId"] } ?: throw missing("Poll")
            if (p["status"] != "LIVE") throw ApiError("400", "The poll is closed")
            val options = p["options"] as List<M>
            val chosen = options.find { it["id"] == c.need("optionId") } ?: throw missing("Option")
            options.forEach { (it["voters"] as MutableSet<String>).remove(c.uid) }
            (chosen["voters"] as MutableSet<String>) += c.uid
            m("poll" to pollOut(p, c.uid))
        }
        post("polls/{pollId}/duplicate") { c ->
            val p = polls.find { it["id"].toString() == c.path["pollId"] } ?: throw missing("Poll")
            val copy = (p + m("id" to polls.maxOf { it["id"] as Int } + 1, "status" to "CREATED",
                "options" to (p["options"] as List<M>).map { it + m("voters" to mutableSetOf<String>()) })).toMutableMap()
            polls += copy
            m("poll" to pollOut(copy, c.uid))
        }
        post("polls/{pollId}/delete") { c ->
            val p = polls.find { it["id"].toString() == c.path["pollId"] } ?: throw missing("Poll")
            polls.remove(p)
            m("id" to p["id"])
        }
        post("polls/create") { c ->
            val question = c.need("question")
            val id = c.s("pollId")
            val p = if (id == null) m("id" to (polls.maxOfOrNull { it["id"] as Int } ?: 0) + 1, "moduleType" to (c.s("moduleType") ?: "SESSION").uppercase(),
                "moduleId" to c.need("moduleId"), "status" to "CREATED").also { polls += it }
            else polls.find { it["id"].toString() == id } ?: throw missing("Poll")
            p["question"] = question
            p["options"] = (c.fields()["options"] as? List<*>).orEmpty().map { it.toString() }.filter { it.isNotBlank() }
                .mapIndexed { i, o -> m("id" to (i + 1).toString(), "option" to o, "voters" to mutableSetOf<String>()) }
            Done(m("poll" to pollOut(p, c.uid)), if (id == null) "Poll created" else "Poll updated")
        }
        post("comments") { c ->
            val p = feed(c.need("feedId", "id"))
            val list = p["comments"] as MutableList<M>
            when {
                c.s("action").equals("DELETE", true) -> if (!list.removeIf { it["id"] == c.s("commentId") && it["userId"] == c.uid }) throw missing("Comment")
                c.s("comment", "answer") != null -> comment(p["id"] as String, c.uid, c.s("comment", "answer")!!)
            }
            val (items, pages) = page(list.reversed(), c)
            val out = items.map { commentOut(it, c.uid) }
            m("totalPages" to pages, "commentCount" to list.size, "comments" to out, "list" to out)
        }
        post("group-chat") { c ->
            val (type, id, hosts) = chatModule(c, null)
            val list = groupChat.filter { it["moduleType"] == type && it["moduleId"] == id }
            m("groupId" to id, "canPin" to (c.uid in hosts), "pinned" to list.find { it["isPinned"] == true }?.let { m("id" to it["id"].toString(), "message" to it["message"]) },
                "messages" to list.map { m("messageId" to it["id"].toString(), "message" to it["message"], "action" to if (it["isPinned"] == true) "UNPIN" else "PIN", "metaBlocks" to it["metaBlocks"]) })
        }
        post("group-chat/{id}/pin") { c ->
            val (type, id, hosts) = chatModule(c, c.path["id"])
            if (c.uid !in hosts) throw ApiError("403", "Only the hosts pin messages")
            val chat = groupChat.filter { it["moduleType"] == type && it["moduleId"] == id }
            val msg = chat.find { it["id"].toString() == c.s("messageId") } ?: throw missing("Message")
            val pin = !c.s("action").equals("UNPIN", true)
            if (pin) chat.forEach { it["isPinned"] = false }
            msg["isPinned"] = pin
            m("id" to msg["id"].toString(), "message" to msg["message"], "messageId" to msg["id"], "isPinned" to pin, "pinned" to chat.filter { it["isPinned"] == true })
        }
        get("exhibitor-central/analytics") { c ->
            val b = myBooth(c)
            val id = b["exhibitorId"] as String
            val fileIds = (b["files"] as List<M>).map { it["typeId"] }
            m("exhibitorId" to id, "name" to b["name"], "visits" to visits.count { it["boothId"] == id }, "bookmarks" to marks.count { it.endsWith("|EXHIBITOR|$id") },
                "rating" to (b["ratings"] as Map<String, Int>).values.average().takeIf { !it.isNaN() }, "ratingCount" to (b["ratings"] as Map<*, *>).size,
                "downloads" to downloads.count { it["typeId"] in fileIds }, "activeUsers" to activeUsers(b).size,
                "questions" to questions.count { it["moduleType"] == "BOOTH" && it["moduleId"] == id })
        }
        post("exhibitor-central/analytics/active-users") { c ->
            val (items, pages) = page(activeUsers(myBooth(c)).map { pub(user(it)) }, c)
            m("totalPages" to pages, "users" to items)
        }
        post("exhibitor-central/analytics/downloads") { c ->
            val (items, pages) = page((myBooth(c)["files"] as List<M>).map { f -> f + m("downloads" to downloads.count { it["typeId"] == f["typeId"] }) }, c)
            m("totalPages" to pages, "files" to items)
        }
        post("exhibitor-central/exhibitors") { c -> centralBooth(c, save = false) }
        post("exhibitor-central/exhibitors/update") { c -> Done(centralBooth(c), "Your booth was updated") }
        post("exhibitor-central/files") { c -> (myBooth(c)["files"] as List<M>).filter { c.s("showHidden") == "YES" || it["isHidden"] != "YES" } }
        post("exhibitor-central/files/action") { c ->
            val b = myBooth(c)
            val f = (b["files"] as List<M>).find { it["typeId"] == c.need("typeId") } ?: throw missing("File")
            when (c.need("action")) { "DELETE" -> b["files"] = (b["files"] as List<M>) - f; "HIDE" -> f["isHidden"] = "YES"; else -> f["isHidden"] = "NO" }
            f
        }
        post("feeds/like") { c -> likeFeed(c) }
        post("feeds/interest") { c ->
            val p = feed(c.need("feedId", "id"))
            val set = p["interested"] as MutableSet<String>
            if (c.s("interested")?.toBoolean() ?: (c.uid !in set)) set += c.uid else set -= c.uid
            m("feedId" to p["id"], "isIntrested" to (c.uid in set).toString(), "interestedCount" to set.size)
        }
        post("feeds/interested") { c ->
            val (items, pages) = page((feed(c.need("feedId"))["interested"] as Set<String>).map { user(it).let { u -> m("id" to it, "name" to "${u["firstName"]} ${u["lastName"]}") } }, c)
            m("totalPages" to pages, "interests" to items)
        }
        post("contests/{action}") { c -> contest(c, c.path["action"]!!.lowercase()) }
        post("chat/messages") { c ->
            val to = user(c.need("receiverId", "userId", "chatId"))
            if (to === c.me) throw ApiError("400", "You can't message yourself")
            if (settingsOf(to["userId"] as String)["isOptOutChat"] == "YES") throw ApiError("403", "This person does not take chats")
            val msg = m("id" to nextId(), "chatId" to to["userId"], "senderId" to c.uid, "receiverId" to to["userId"], "message" to c.need("message", "text"), "time" to now)
            messages += msg
            notify(to["userId"] as String, "CHAT", c.uid, c.me["firstName"].toString() + ": " + msg["message"])
            msg
        }
        post("leaderboard") { c ->
            val ranked = users.map { it to score(it["userId"] as String) }.sortedByDescending { it.second }
            val rank = ranked.indexOfFirst { it.first === c.me } + 1
            val (items, pages) = if (c.s("topUsers").let { it == "YES" || it == "1" || it == "true" }) ranked.take(3) to 1 else page(ranked, c, 0)
            fun lu(u: M) = pub(u).filterKeys { it != "id" && it != "country" }
            m("totalPages" to pages, "leaderBoardUsers" to items.map { (u, s) ->
                m("userId" to u["userId"], "rank" to ranked.indexOfFirst { it.first === u } + 1, "activityLevel" to s, "user" to lu(u)) },
                "currentUser" to m("user" to lu(c.me), "currentUserRank" to rank.toString(), "currentUserScore" to ranked[rank - 1].second.toString()))
        }
        post("chat/attendees") { c ->
            val filters = (c.fields()["filters"] as? Map<*, *>).orEmpty()
            val all = users.filter { it !== c.me && settingsOf(it["userId"] as String)["isOptOutChat"] != "YES" &&
                "${it["firstName"]} ${it["lastName"]}".contains(c.s("input", "search") ?: "", true) &&
                (c.s("isBookmark") != "YES" || marked(c.uid, "ATTENDEE", it["userId"])) &&
                filters.all { (k, v) -> it[if ("$k".startsWith("interest", true)) "intrests" else "$k".lowercase()].let { have -> (have as? List<*> ?: listOf(have)).any { x -> x in v as List<*> } } } }
            val (items, pages) = page(all, c)
            m("totalPages" to pages, "attendees" to items.map { pub(it) + m("ids" to it["userId"], "_id" to it["userId"], "isBookmark" to marked(c.uid, "ATTENDEE", it["userId"])) })
        }
        post("chat/conversation") { c ->
            val other = c.need("chatId", "userId", "receiverId")
            m("messages" to messages.filter { chatOf(it, c.uid, other) }.sortedBy { it["time"] as Long }.map { messageOut(it, c.uid) })
        }
        post("chat/reaction") { c ->
            val msg = messages.find { it["id"] == c.need("messageId") && c.uid in listOf(it["senderId"], it["receiverId"]) } ?: throw missing("Message")
            val reactions = msg.getOrPut("reactions") { mutableMapOf<String, String>() } as MutableMap<String, String>
            if (c.need("action") == "1") reactions[c.uid] = c.need("reactionType") else reactions.remove(c.uid)
            listOf(messageOut(msg, c.uid))
        }
        post("chat/delete") { c ->
            val other = c.need("chatId", "userId", "receiverId")
            val id = c.s("messageId")
            val n = messages.count { chatOf(it, c.uid, other) && (id == null || it["id"] == id) }
            if (n == 0 || !messages.removeIf { chatOf(it, c.uid, other) && (id == null || it["id"] == id && it["senderId"] == c.uid) }) throw ApiError("404", "Nothing to delete")
            m("chatId" to other, "messageId" to id)
        }
        post("live-status") { c ->
            m("source" to c.s("source"), "dashboard" to m("loungeLive" to if (tables.any { (it["users"] as List<*>).isNotEmpty() }) 1 else 0,
                "agendaLive" to sessions.count { live(it) }, "roomLive" to sessions.filter { live(it) }.map { it["roomId"] }.distinct().size))
        }
        post("events/by-ids", true) { c ->
            val ids = c.data.get("ids")?.takeIf { it.isJsonArray }?.asJsonArray?.map { it.asInt } ?: emptyList()
            val all = events.filter { it["id"] in ids }.map { m("id" to it["id"], "name" to it["name"], "days" to it["days"]) }
            val ongoing = all.filter { it["days"] == 0 }
            m("totalPage" to 1, "totalCount" to all.size, "upcomingCount" to all.count { (it["days"] as Int) > 0 }, "ongoingCount" to ongoing.size,
                "endedcount" to all.count { (it["days"] as Int) < 0 }, "eventList" to all, "ongoingEventList" to ongoing)
        }
        post("surveys/general") { c ->
            val all = surveys.filter { c.s("surveyType") == null || it["surveyType"] == c.s("surveyType") }
            val (items, pages) = page(all, c, 0)
            m("totalPages" to pages, "list" to items.map { it.filterKeys { k -> k != "answers" && k != "questions" } +
                m("responseType" to if ((it["answers"] as Map<*, *>).containsKey(c.uid)) "COMPLETED" else "PENDING") })
        }
        post("surveys/questions") { c ->
            val sv = surveys.find { it["surveyId"].toString() == c.need("data", "surveyId") } ?: throw missing("Survey")
            val mine = (sv["answers"] as Map<*, *>)[c.uid] as Map<*, *>?
            m("surveyDetails" to m("surveyId" to sv["surveyId"], "surveyName" to sv["surveyName"]),
                "list" to (sv["questions"] as List<M>).map { q -> q + m("answerDetails" to mine?.get(q["id"])?.let { m("answer" to it) }) })
        }
        post("surveys/answers") { c ->
            val sv = surveys.find { it["surveyId"].toString() == c.need("surveyId") } ?: throw missing("Survey")
            val given = (c.fields()["answers"] as? Map<*, *>).orEmpty()
            val all = LinkedHashMap<Any?, Any?>(((sv["answers"] as M)[c.uid] as Map<*, *>?).orEmpty()).apply { putAll(given) }
            if ((sv["questions"] as List<M>).any { q -> all[q["id"]] == null || (q["options"] as List<*>?)?.contains(all[q["id"]]) == false }) throw ApiError("400", "Please answer every question")
            (sv["answers"] as M)[c.uid] = all
            Done(m("surveyId" to sv["surveyId"], "responseType" to "COMPLETED"), "Thank you for taking the survey")
        }
        post("speakers") { c ->
            val all = users.filter { it["speakerId"] != null && "${it["firstName"]} ${it["lastName"]}".contains(c.s("input", "search") ?: "", true) }
            val (items, pages) = page(all, c)
            m("totalPages" to pages, "speakers" to items.map { speakerOut(it, c.uid) })
        }
        post("contests/response") { c -> contest(c, "post") }
        post("contests/entry") { c -> contest(c, "post") }
        post("contests/entries") { c -> c.data.addProperty("page", (c.i("page") ?: 0) + 1); contest(c, "entries") } // the entry lists count their pages from 0
        post("contests/quiz") { c ->
            val ct = contests.find { it["id"] == c.need("contestId") } ?: throw missing("Contest")
            if (c.s("update") == "true") {
                posts.removeIf { it["contestId"] == ct["id"] && it["userId"] == c.uid }
                contest(c, "post")
            }
            contest(c, "entries")
        }
        post("comments/like") { c -> likeFeed(c) }
        post("feeds/likes") { c -> likers(c, feed(c.need("feedId"))) }
        post("contests/feed-likes") { c -> likers(c, feed(c.need("feedId"))) }
        post("comments/likes") { c -> likers(c, commentOf(feed(c.need("feedId")), c.need("commentId"))) }
        post("leaderboard/points") { c ->
            counts(c.uid).map { (k, n) -> m("activity" to k, "points" to points[k], "count" to n, "total" to n * points[k]!!) }
        }
        post("lounge/join") { c ->
            val t = table(c.need("loungeTableId", "id"))
            val seated = t["users"] as MutableList<String>
            if (c.uid !in seated && seated.size >= t["seats"] as Int) throw ApiError("400", "The table is full")
            tables.forEach { (it["users"] as MutableList<String>).remove(c.uid) }
            seated += c.uid
            m("loungeTableId" to t["id"], "sourceId" to t["sourceId"], "seatNumber" to seated.size, "channelName" to "lounge-" + t["id"],
                "channelUsers" to seated.map { pub(user(it)) })
        }
        post("lounge/leave") { c -> tables.forEach { (it["users"] as MutableList<String>).remove(c.uid) }; Done(null, "You left the table") }
        post("profile/delete") { c ->
            users.remove(c.me)
            tokens.values.removeAll { it == c.uid }
            Done(null, "Your account was deleted")
        }
        listOf("profile/settings", "profile/fields").forEach { post(it) { c ->
            c.me.filterKeys { it != "password" } + m("userProfileFields" to profileFields.mapIndexed { i, (f, default) ->
                m("id" to (i + 1).toString(), "fieldName" to fieldLabels[i], "fieldValue" to (c.me[f] ?: ""), "fieldTypeId" to if (default == "9") "4" else if (default == "4") null else if (default.toInt() > 8) "7" else "1", "defaultFieldId" to default,
                    "isRequired" to if (i < 2) "YES" else "NO", "isShow" to "YES", "isDefault" to "YES", "isUseInOnoarding" to "YES") })
        } }
        post("events/{eventId}/lists/{type}") { c ->
            val (key, names) = when (c.path["type"]) { "INTERESTS_LIST" -> "interests" to users.flatMap { it["intrests"] as List<*> }; "LOOKING_FOR_LIST" -> "lookingFor" to listOf("Partners", "Investors", "Customers", "Mentors"); else -> "industry" to users.map { it["industry"] } }
            m(key to names.filterNotNull().distinct().mapIndexed { i, n -> m("id" to (i + 1).toString(), "name" to n) })
        }
        post("search") { c ->
            val ids = c.data.get("ids")?.takeIf { it.isJsonArray }?.asJsonArray?.map { it.asString } ?: emptyList()
            val all = entities().filter { (it["name"] as String).contains(c.s("text") ?: "", true) &&
                (ids.isEmpty() || ids.any { id -> id.equals(it["context"] as String, true) || id.equals(it["subContext"] as String?, true) }) }
            val (items, pages) = page(all, c)
            m("totalPages" to pages, "totalCount" to all.size, "results" to items)
        }
        post("people/note") { c ->
            val key = c.uid + "|" + c.need("userId")
            c.s("notes")?.let { userNotes[key] = it; Done(null, "Note saved successfully") } ?: m("notes" to userNotes[key])
        }
        post("users/blocked") { c -> blocks.filter { it.first == c.uid }.map { pub(user(it.second)) } }
        post("users/{action}") { c ->
            val pair = c.uid to user(c.need("userId"))["userId"] as String
            when (c.path["action"]) {
                "block" -> blocks += pair
                "unblock" -> if (!blocks.remove(pair)) throw missing("Blocked user")
                "report" -> reports += m("by" to c.uid, "userId" to pair.second, "reason" to c.need("reason"))
                else -> throw missing("Endpoint")
            }
            if (c.path["action"] == "report") Done(reports.size, "Thank you, the user is reported") else blocks.count { it.first == c.uid }
        }
        post("leads/scan") { c ->
            val booth = myBooth(c)
            val code = c.need("code")
            val u = user(runCatching { JsonParser.parseString(code).asJsonObject.get("userId").asString }.getOrNull() ?: code)
            leads += m("boothId" to booth["exhibitorId"], "userId" to u["userId"], "time" to now)
            Done(m("userId" to u["userId"]), "Lead saved: ${u["firstName"]} ${u["lastName"]}")
        }
        post("feeds") { c ->
            // filter: comma-separated feed types (PHOTO lists IMAGE posts), ALL, or mypost for the caller's own posts.
            val want = c.s("filter")?.split(",")?.flatMap { if (it == "PHOTO") listOf(it, "IMAGE") else listOf(it) }
            val (items, pages) = page(posts.filter { it["contestId"] == null && (want == null || "ALL" in want || it["feedType"] in want ||
                ("mypost" in want && it["userId"] == c.uid)) }.sortedByDescending { it["createdAt"] as Long }, c)
            m("totalPages" to pages, "feeds" to items.map { feedOut(it, c.uid) })
        }
        post("feeds/detail") { c -> feedOut(feed(c.need("feedId")), c.uid) }
        post("feeds/create") { c ->
            val media = c.data.get("media")?.takeIf { it.isJsonArray }?.asJsonArray?.map { it.asString }.orEmpty()
            media.forEach { if (it !in files) throw missing("File $it") }
            if (c.s("info") == null && media.isEmpty()) throw ApiError("400", "info is required")
            val p = newPost("id" to "f" + nextId(), "userId" to c.uid, "feedType" to (c.s("feedType") ?: "DISCUSSION").uppercase(), "info" to (c.s("info") ?: ""), "media" to media)
            posts += p
            Done(feedOut(p, c.uid), "Your post is live")
        }
        post("feeds/report") { c ->
            val p = feed(c.need("feedId"))
            if (p["userId"] == c.uid) throw ApiError("400", "You can't report your own post")
            reports += m("by" to c.uid, "feedId" to p["id"], "reason" to c.need("reason"))
            Done(m("feedId" to p["id"]), "Thank you, the post is reported")
        }
        post("feeds/preview-link") { c ->
            val url = c.need("url").let { if (it.contains("://")) it else "http://$it" }
            val html = try {
                java.net.URL(url).openConnection().apply { connectTimeout = 5000; readTimeout = 5000 }.getInputStream().use { String(it.readNBytes(200_000)) }
            } catch (e: Exception) { throw ApiError("404", "No preview for $url") }
            fun meta(p: String) = Regex("<meta[^>]+property=\"og:$p\"[^>]+content=\"([^\"]*)\"", RegexOption.IGNORE_CASE).find(html)?.groupValues?.get(1)
            m("title" to (meta("title") ?: Regex("<title[^>]*>([^<]*)</title>", RegexOption.IGNORE_CASE).find(html)?.groupValues?.get(1) ?: url),
                "description" to meta("description"), "ogImage" to meta("image"),
                "images" to Regex("<img[^>]+src=\"([^\"]+)\"", RegexOption.IGNORE_CASE).findAll(html).map { it.groupValues[1] }.take(5).toList())
        }
        post("events", true) { c ->
            val all = events.filter { when (c.s("type")) { "ONGOING" -> it["days"] == 0; "UPCOMING" -> (it["days"] as Int) > 0; "PAST" -> (it["days"] as Int) < 0; else -> true } }
            val (items, pages) = page(all, c)
            m("totalPage" to pages, "totalCount" to events.size, "upcomingCount" to events.count { (it["days"] as Int) > 0 }, "ongoingCount" to events.count { it["days"] == 0 },
                "endedcount" to events.count { (it["days"] as Int) < 0 }, "eventList" to items, "ongoingEventList" to events.filter { it["days"] == 0 })
        }
        post("chat/users") { c ->
            val others = messages.filter { it["senderId"] == c.uid || it["receiverId"] == c.uid }.sortedByDescending { it["time"] as Long }
                .map { (if (it["senderId"] == c.uid) it["receiverId"] else it["senderId"]) as String }.distinct().map { user(it) }
            val (items, pages) = page(others, c)
            m("totalPages" to pages, "userChatList" to items.map { pub(it) + m("_id" to it["userId"], "ids" to it["userId"]) })
        }
    }

    fun navigation(c: Call): M {
        val me = c.me
        val booth = boothOf(c.uid)
        val set = settingsOf(c.uid)
        return m("profile" to m("exhibitorId" to booth?.get("id"), "groups" to me["groups"], "appLanguage" to (set["languageId"] as? Number)?.toInt(),
            "timeZone" to set["timezoneName"], "timeFormat" to set["hourFormat"].toString().toIntOrNull(), "onboardingDone" to me["onboardingDone"],
            "speaker_id" to me["speakerId"], "host_id" to null, "qrCodeHash" to Integer.toHexString(c.uid.hashCode()),
            "industry" to me["industry"], "offer" to m("offering" to me["offering"]), "look" to m("lookingFor" to me["lookingfor"]), "intrests" to me["intrests"]),
            "partnerDetails" to booth?.let { m("eId" to it["id"], "eName" to it["name"], "eProfileImg" to "booth-${it["id"]}.png",
                "isPremium" to if (it["boothSize"] == "LARGE") 1 else 0, "isShowAnalytics" to 1, "isManageProfile" to 1) },
            "communityFunctionality" to m("post" to "YES", "poll" to "YES", "photo" to "YES", "video" to "YES", "intro" to "NO"),
            "userRole" to me["userRole"], "showOnboarding" to (me["onboardingDone"] != "YES"),
            "isGeneralSurveyVisible" to surveys.any { !(it["answers"] as Map<*, *>).containsKey(c.uid) })
    }

    fun commentOf(p: M, id: String) = (p["comments"] as List<M>).find { it["id"] == id } ?: throw missing("Comment")
    fun likers(c: Call, item: M): M {
        val (items, pages) = page((item["likes"] as Set<String>).map { pub(user(it)) }, c, 0) // the likers sheet counts its pages from 0
        return m("totalPages" to pages, "likesList" to items)
    }
    fun messageOut(msg: M, uid: String): M {
        val reactions = msg["reactions"] as Map<*, *>? ?: emptyMap<String, String>()
        return (msg.filterKeys { it != "reactions" } + m("messageId" to msg["id"], "isLiked" to if (uid in reactions) "YES" else "NO", "likes" to reactions.size)).toMutableMap()
    }
    fun chatOf(msg: M, a: String, b: String) = setOf(msg["senderId"], msg["receiverId"]) == setOf(a, b)

    fun likeFeed(c: Call): M {
        val p = feed(c.need("feedId", "id"))
        val target = c.s("commentId")?.takeIf { it != p["id"] }?.let { commentOf(p, it) } ?: p // a contest entry is its own post
        val likes = target["likes"] as MutableSet<String>
        val on = c.s("isLike")?.let { it == "1" || it.equals("YES", true) || it.equals("true", true) } ?: (c.uid !in likes)
        if (on && likes.add(c.uid) && target["userId"] != c.uid) notify(target["userId"] as String, "FEED_LIKE", p["id"], c.me["firstName"].toString() + " liked your post")
        if (!on) likes.remove(c.uid)
        return m("feedId" to p["id"], "commentId" to c.s("commentId"), "likeCount" to likes.size, "isLiked" to if (on) "YES" else "NO")
    }

    fun handle(ex: HttpExchange) {
        val path = ex.requestURI.path.trim('/')
        val route = routes.filter { it.method == ex.requestMethod && it.rx.matches(path) }.minByOrNull { it.names.size }
        var status = 200
        val out: Any? = try {
            if (route == null) { status = 404; throw ApiError("404", "No endpoint " + ex.requestMethod + " /" + path) }
            if (path in down) { status = 503; throw ApiError("503", "Service Unavailable") }
            val raw = ex.requestBody.readBytes()
            val parts = ex.requestHeaders.getFirst("Content-Type")?.takeIf { it.startsWith("multipart/") }?.let { multipart(raw, it) } ?: emptyMap()
            val body = if (parts.isEmpty()) raw.toString(Charsets.UTF_8) else gson.toJson(parts.filterValues { it.first == null }.mapValues { String(it.value.second) })
            val json = if (body.isBlank()) JsonObject() else JsonParser.parseString(body).let { if (it.isJsonObject) it.asJsonObject else JsonObject() }
            val payload = json.get("payload")?.takeIf { it.isJsonObject }?.asJsonObject
            val data = payload?.get("data")?.takeIf { it.isJsonObject }?.asJsonObject ?: payload ?: json
            if (body.trimStart().startsWith("[")) data.add("ids", JsonParser.parseString(body))
            ex.requestURI.rawQuery?.split("&")?.forEach { q -> q.split("=", limit = 2).let { if (!data.has(it[0])) data.addProperty(it[0], java.net.URLDecoder.decode(it.getOrElse(1) { "" }, "UTF-8")) } }
            val token = ex.requestHeaders["Authorization"]?.lastOrNull { it.isNotBlank() }?.removePrefix("Bearer ")?.trim()
            val user = tokens[token]?.let { id -> users.find { it["userId"] == id } }
            if (!route.open && user == null) throw ApiError("401", "Please log in")
            val args = route.names.zip(route.rx.find(path)!!.groupValues.drop(1)).toMap()
            val result = route.handler(Call(ex, args, data, user, token, parts))
            if (result is ByteArray) return send(ex, 200, result, java.net.URLConnection.guessContentTypeFromStream(result.inputStream()) ?: "application/octet-stream")
            if (result is Done) m("success" to m("data" to result.data, "message" to result.message)) else m("success" to m("data" to result, "message" to "Success"))
        } catch (e: ApiError) {
            m("error" to m("code" to e.code, "message" to e.message))
        } catch (e: Exception) {
            m("error" to m("code" to "400", "message" to (e.message ?: e.toString())))
        }
        send(ex, status, gson.toJson(out).toByteArray(), "application/json")
    }

    /** Form parts by name: the file name (null for a plain field) and the bytes. */
    fun multipart(body: ByteArray, type: String): Map<String, Pair<String?, ByteArray>> =
        String(body, Charsets.ISO_8859_1).split("--" + type.substringAfter("boundary=").substringBefore(';').trim('"')).drop(1).dropLast(1).associate { p ->
            val (head, content) = p.removePrefix("\r\n").split("\r\n\r\n", limit = 2)
            fun attr(a: String) = Regex("$a=\"([^\"]*)\"").find(String(head.toByteArray(Charsets.ISO_8859_1), Charsets.UTF_8))?.groupValues?.get(1)
            attr("name")!! to (attr("filename") to content.removeSuffix("\r\n").toByteArray(Charsets.ISO_8859_1))
        }

    /** A PNG of the name's initials on a colour picked from the name. */
    fun avatar(name: String): ByteArray {
        val img = java.awt.image.BufferedImage(128, 128, java.awt.image.BufferedImage.TYPE_INT_RGB)
        val g = img.createGraphics()
        g.color = java.awt.Color.getHSBColor((name.lowercase().hashCode() and 0xffff) / 65536f, 0.5f, 0.6f)
        g.fillRect(0, 0, 128, 128)
        val initials = name.split(Regex("\\s+")).filter { it.isNotEmpty() }.take(2).joinToString("") { it.take(1).uppercase() }
        g.color = java.awt.Color.WHITE
        g.setRenderingHint(java.awt.RenderingHints.KEY_TEXT_ANTIALIASING, java.awt.RenderingHints.VALUE_TEXT_ANTIALIAS_ON)
        g.font = java.awt.Font(java.awt.Font.SANS_SERIF, java.awt.Font.BOLD, 52)
        g.drawString(initials, (128 - g.fontMetrics.stringWidth(initials)) / 2, 64 + g.fontMetrics.ascent / 2 - g.fontMetrics.descent / 2)
        g.dispose()
        return java.io.ByteArrayOutputStream().also { javax.imageio.ImageIO.write(img, "png", it) }.toByteArray()
    }

    fun send(ex: HttpExchange, status: Int, bytes: ByteArray, type: String) {
        ex.responseHeaders.add("Content-Type", type)
        ex.sendResponseHeaders(status, bytes.size.toLong())
        ex.responseBody.use { it.write(bytes) }
    }

    fun <T> page(list: List<T>, c: Call, first: Int = 1): Pair<List<T>, Int> {
        val limit = (c.i("limit") ?: 10).coerceAtLeast(1)
        val page = (c.i("page", "currentPage") ?: first).coerceAtLeast(first)
        return list.drop((page - first) * limit).take(limit) to (list.size + limit - 1) / limit
    }

    fun login(u: M): Map<String, Any?> {
        val uid = u["userId"] as String
        val other = tokens.values.any { it == uid }
        val token = UUID.randomUUID().toString()
        tokens[token] = uid
        return pub(u) + m("accessToken" to token, "userRole" to u["userRole"], "multipleDeviceLoggedIn" to other)
    }

    fun password(p: String) = p.takeIf { it.length >= 6 } ?: throw ApiError("400", "The password needs 6 characters or more")
    fun byEmail(email: String) = users.find { it["email"] == email.trim().lowercase() } ?: throw ApiError("404", "No account for $email")
    fun user(id: String?) = users.find { it["userId"] == id } ?: throw missing("User")
    fun pub(u: M): M = u.filterKeys { it in setOf("id", "userId", "firstName", "lastName", "designation", "organisationName", "country", "profilePictures") }.toMutableMap()
    /** A group chat's module type, id and the users who host it (a session's speakers, a booth's team). */
    fun chatModule(c: Call, boothId: String?): Triple<String, String, List<*>> =
        if (c.s("type").equals("SESSION", true)) session(c.need("moduleId")).let { Triple("SESSION", it["agendaId"].toString(), it["speakers"] as List<*>) }
        else booth(boothId ?: c.need("moduleId")).let { Triple("BOOTH", it["exhibitorId"] as String, it["team"] as List<*>) }
    fun booth(id: String) = booths.find { it["exhibitorId"] == id } ?: throw missing("Booth")
    fun boothOf(uid: String) = booths.find { uid in it["team"] as List<*> }
    fun myBooth(c: Call) = boothOf(c.uid) ?: throw ApiError("403", "You are not on a booth's team")
    /** The exhibitor's own booth, with the profile fields that the call gives saved first when [save]. */
    fun centralBooth(c: Call, save: Boolean = true): Map<String, Any?> {
        val b = myBooth(c)
        val keys = listOf("productImages", "productVideos", "liveChat", "qna", "qnaModeration", "livePolls", "qnaAnonymous",
            "name", "description", "category", "website", "facebook", "linkedin", "twitter", "ctaLabel", "ctaLink")
        if (save) c.fields().filterKeys { it in keys }.forEach { (k, v) -> b[k] = if (v is Long) v.toInt() else v }
        return b.filterKeys { it in keys || it == "exhibitorId" }
    }
    fun boothFile(id: String) = booths.flatMap { it["files"] as List<M> }.find { it["typeId"] == id || it["filename"] == id } ?: throw missing("File")
    fun session(id: String) = sessions.find { it["agendaId"].toString() == id } ?: throw missing("Session")
    fun room(id: String) = rooms.find { it["roomId"] == id } ?: throw missing("Room")
    fun table(id: String) = tables.find { it["id"].toString() == id } ?: throw missing("Table")
    fun feed(id: String) = posts.find { it["id"] == id } ?: throw missing("Post")
    fun feedOut(p: M, uid: String) = p.filterKeys { it !in setOf("likes", "interested", "comments") } + m("likeCount" to (p["likes"] as Set<*>).size,
        "commentCount" to (p["comments"] as List<*>).size, "isIntrested" to (uid in p["interested"] as Set<*>).toString())
    fun speaker(id: String) = users.find { it["speakerId"]?.toString() == id }
    fun live(s: M) = now in (s["startTimeMilli"] as String).toLong()..(s["endTimeMilli"] as String).toLong()

    fun moduleType(t: String) = when (t.uppercase()) { "BOOTH", "EXHIBITORS" -> "EXHIBITOR"; "PEOPLE", "USER" -> "ATTENDEE"; "SPEAKERS" -> "SPEAKER"; "AGENDA" -> "SESSION"; else -> t.uppercase() }
    fun mark(uid: String, type: String, id: String) = "$uid|${moduleType(type)}|$id"
    fun marked(uid: String, type: String, id: Any?) = mark(uid, type, id.toString()) in marks
    fun checkModule(type: String, id: String) {
        when (type) {
            "EXHIBITOR" -> booth(id)
            "ATTENDEE" -> user(id)
            "SPEAKER" -> speaker(id) ?: throw missing("Speaker")
            "SESSION" -> session(id)
            else -> throw ApiError("400", "Unknown module type")
        }
    }

    fun boothOut(b: M, uid: String): M = b.filterKeys { it !in setOf("ratings", "team") }.toMutableMap().also {
        it["isBookmark"] = marked(uid, "EXHIBITOR", b["exhibitorId"])
        it["rating"] = (b["ratings"] as Map<String, Int>).values.average().takeIf { a -> !a.isNaN() }
        it["files"] = (b["files"] as List<M>).filter { f -> f["isHidden"] != "YES" }.map { f -> f + m("inBrifcase" to if (briefcase[uid]?.containsKey(f["typeId"]) == true) "YES" else "NO") }
    }
    fun speakerOut(u: M, uid: String) = pub(u) + m("speakerId" to u["speakerId"], "name" to "${u["firstName"]} ${u["lastName"]}", "isBookmark" to marked(uid, "SPEAKER", u["speakerId"]))
    fun sessionOut(s: M, uid: String): M = s.filterKeys { it != "registered" }.toMutableMap().also {
        it["isRegistred"] = if (uid in s["registered"] as List<*>) "YES" else "NO"
        it["isBookmark"] = marked(uid, "SESSION", s["agendaId"])
        it["isLive"] = live(s)
    }
    fun pollOut(p: M, uid: String) = p.filterKeys { it != "options" } + m(
        "options" to (p["options"] as List<M>).map { o -> m("id" to o["id"], "option" to o["option"], "votes" to (o["voters"] as Set<*>).size) },
        "myVote" to (p["options"] as List<M>).find { uid in it["voters"] as Set<*> }?.get("id"))
    fun questionOut(q: M, uid: String, anonymous: Boolean) = q.filterKeys { it != "likes" && it != "userId" } +
        m("likes" to (q["likes"] as Set<*>).size, "isLiked" to if (uid in q["likes"] as Set<*>) "YES" else "NO", "user" to if (anonymous) null else pub(user(q["userId"] as String)))
    fun commentOut(cm: M, uid: String) = m("id" to cm["id"], "answer" to cm["comment"], "user" to pub(user(cm["userId"] as String)),
        "isLiked" to if (uid in cm["likes"] as Set<*>) "YES" else "NO", "likes" to (cm["likes"] as Set<*>).size, "time" to cm["time"])

    fun newPost(vararg p: Pair<String, Any?>) = m("createdAt" to now, *p, "likes" to mutableSetOf<String>(), "interested" to mutableSetOf<String>(), "comments" to mutableListOf<M>())
    fun like(feedId: String, uid: String) { (feed(feedId)["likes"] as MutableSet<String>) += uid }
    fun comment(feedId: String, uid: String, text: String): M {
        val p = feed(feedId)
        val cm = m("id" to nextId(), "userId" to uid, "comment" to text, "likes" to mutableSetOf<String>(), "time" to now)
        (p["comments"] as MutableList<M>) += cm
        if (p["userId"] != uid) notify(p["userId"] as String, "FEED_COMMENT", feedId, "New comment on your post")
        return cm
    }
    fun notify(uid: String, context: String, contextId: Any?, text: String) {
        notifications += m("id" to nextId(), "userId" to uid, "context" to context, "contextId" to contextId, "text" to text, "time" to now, "isRead" to false)
    }
    fun addToBriefcase(uid: String, typeId: String) {
        val f = boothFile(typeId)
        briefcase.getOrPut(uid) { LinkedHashMap() }[typeId] = LinkedHashMap(f)
        downloads += m("userId" to uid, "typeId" to typeId, "time" to now)
    }
    fun file(c: Call, name: String, content: String): String {
        files[name] = content.toByteArray()
        return c.base + "files/" + name
    }

    fun invoice(u: M): M {
        val price = when (u["userRole"]) { "EXHIBITOR" -> 499; "SPEAKER" -> 0; else -> 199 }
        val tickets = listOf(m("name" to "${u["userRole"].toString().lowercase()} pass", "price" to price, "quantity" to 1))
        return m("invoiceNo" to "INV-1-${u["userId"]}", "invoiceDate" to "2026-01-15", "currency" to m("symbol" to "$"),
            "tickets" to tickets, "total" to tickets.sumOf { (it["price"] as Int) * (it["quantity"] as Int) })
    }

    fun settingsOf(uid: String): M = settings.getOrPut(uid) {
        fun notify() = m("isDisabled" to false, "pushFromOrganiser" to true, "newPostActivity" to true, "newPost" to true, "newPoll" to true,
            "newChat" to true, "newMeeting" to true, "newProfileView" to true, "mentions" to true, "scheduleReminder" to true)
        m("hourFormat" to "12", "languageId" to 34, "timezoneName" to "UTC", "shortCode" to "en", "twoStepProfile" to false, "twoStepEveryone" to false,
            "mentionedOnly" to false, "isOptOutAttendee" to "NO", "isOptOutChat" to "NO", "isOptOutMeeting" to "NO",
            "gdpr" to m("isShowLegal" to 1, "isOptOutChat" to 0, "isOptOutMeeting" to 0, "isOptOutAttendee" to 0,
                "privacyPolicy" to m("link" to base + "files/privacy.html"), "termsAndConditions" to m("link" to base + "files/terms.html")),
            "DESKTOP" to notify(), "EMAIL" to notify(),
            "organiserSetting" to (1..3).map { m("communityFunctionalityTypeId" to it, "isDesktop" to 1, "isEmail" to 1) })
    }

    fun merge(into: M, from: M): M {
        from.forEach { (k, v) ->
            val old = into[k]
            if (old is MutableMap<*, *> && v is Map<*, *>) merge(old as M, v as M) else if (v != null) into[k] = v
        }
        languages.find { it["id"] == into["languageId"].toString() }?.let { into["shortCode"] = it["shortCode"] }
        return into
    }

    fun features() = listOf("PEOPLE", "BOOTH", "SESSION", "ROOM", "LOUNGE").map { m("name" to it.lowercase().replaceFirstChar { c -> c.uppercase() }, "type" to it, "isActive" to "YES") }
    val everyone = listOf("Attendee", "Exhibitor", "Speaker")
    /** The booth tabs, each with the booth categories it lists. */
    val boothTabs = listOf("Programs" to listOf("Software"), "Machines" to listOf("Hardware"))
    fun tabs() = sections.mapIndexed { i, name ->
        m("eventSectionMetaName" to name, "eventSectionMetaId" to (i + 1).toString(), "label" to name.lowercase().replace('_', ' ').replaceFirstChar { it.uppercase() },
            "visibleTo" to everyone, "isMobileview" to "0", "isVisible" to "1",
            "sponsorAds" to if (name == "LEADERBOARD") listOf(m("id" to 1, "eventSectionId" to (i + 1).toString(), "callToActionType" to "BOOTH", "callToActionBooth" to "1", "imgFileName" to "files/sponsor-1.png")) else emptyList(),
            "eventSubsections" to if (name == "PEOPLE") listOf(m("eventSubectionMetaName" to "ATTENDEES", "label" to "Attendees", "visibleTo" to everyone,
                "defaultSortOrder" to "ASC", "segregateProfileIntoTabs" to "1", "showProfile" to listOf("country", "designation")))
                else if (name == "VIRTUAL_BOOTH") boothTabs.map { (label, categories) -> m("label" to label, "visibleTo" to everyone, "categoryList" to categories.map { m("exhibitorCategoryName" to it) }) }
                else emptyList())
    }
    fun entities(): List<M> = users.map { m("context" to "PEOPLE", "contextId" to it["userId"], "name" to "${it["firstName"]} ${it["lastName"]}", "subContext" to it["userRole"]) } +
        booths.map { m("context" to "BOOTH", "contextId" to it["exhibitorId"], "name" to it["name"], "subContext" to it["category"]) } +
        sessions.map { m("context" to "SESSION", "contextId" to it["agendaId"].toString(), "name" to it["title"]) } +
        rooms.map { m("context" to "ROOM", "contextId" to it["roomId"], "name" to it["name"]) } +
        tables.map { m("context" to "LOUNGE", "contextId" to it["id"].toString(), "name" to it["name"]) }

    fun older(v: String, than: String): Boolean {
        val a = v.split(".").map { it.toIntOrNull() ?: 0 }
        val b = than.split(".").map { it.toIntOrNull() ?: 0 }
        for (i in 0 until maxOf(a.size, b.size)) (a.getOrElse(i) { 0 } - b.getOrElse(i) { 0 }).let { if (it != 0) return it < 0 }
        return false
    }

    fun meeting(id: String?, uid: String): M {
        val mt = meetings.find { it["meetingId"] == id } ?: throw missing("Meeting")
        if (uid != mt["requestedBy"] && uid != mt["target"]) throw ApiError("403", "Not your meeting")
        return mt
    }
    fun setStatus(mt: M, answer: String, uid: String) {
        val status = mapOf("YES" to "ACCEPTED", "NO" to "DECLINED")[answer] ?: answer
        when (status) {
            "ACCEPTED", "DECLINED", "REJECTED" -> if (uid != mt["target"]) throw ApiError("403", "Only the invited person answers")
            "CANCELLED", "PENDING" -> {}
            else -> throw ApiError("400", "Unknown status $status")
        }
        mt["status"] = status
    }
    fun meetingOut(mt: M) = mt.filterKeys { it != "joined" } + m("requestedByUser" to pub(user(mt["requestedBy"] as String)), "targetUser" to pub(user(mt["target"] as String)))

    fun activeUsers(b: M): List<String> {
        val id = b["exhibitorId"] as String
        val files = (b["files"] as List<M>).map { it["typeId"] }
        return (visits.filter { it["boothId"] == id }.map { it["userId"] as String } + marks.filter { it.endsWith("|EXHIBITOR|$id") }.map { it.substringBefore('|') } +
            (b["ratings"] as Map<String, Int>).keys + downloads.filter { it["typeId"] in files }.map { it["userId"] as String }).distinct()
    }

    val points = mapOf("Post" to 10, "Comment" to 5, "Like" to 2, "Bookmark" to 1, "Meeting" to 5, "Question" to 3)
    fun counts(uid: String) = mapOf("Post" to posts.count { it["userId"] == uid }, "Comment" to posts.sumOf { p -> (p["comments"] as List<M>).count { it["userId"] == uid } },
        "Like" to posts.count { uid in it["likes"] as Set<*> }, "Bookmark" to marks.count { it.startsWith("$uid|") },
        "Meeting" to meetings.count { it["requestedBy"] == uid }, "Question" to questions.count { it["userId"] == uid })
    fun score(uid: String) = counts(uid).entries.sumOf { it.value * points[it.key]!! }

    fun contest(c: Call, action: String): Any? {
        fun find() = contests.find { it["id"] == c.s("contestId") || c.s("contestId") == null && it["feedId"] == c.need("contestId", "feedId") } ?: throw missing("Contest")
        fun entries(ct: M) = posts.filter { it["contestId"] == ct["id"] }
        fun entryOut(p: M, ct: M, position: Int? = null) = m("id" to p["id"], "feedId" to p["id"], "contestId" to ct["id"], "comment" to p["info"], "feedType" to p["feedType"],
            "imageUrl" to p["imageUrl"], "video" to p["video"], "user" to pub(user(p["userId"] as String)), "position" to position,
            "isLiked" to if (c.uid in p["likes"] as Set<*>) "YES" else "NO", "likes" to (p["likes"] as Set<*>).size, "commentCount" to (p["comments"] as List<*>).size)
        fun contestOut(ct: M) = ct + m("feedCount" to entries(ct).size)
        fun status(ct: M) = when { ct["startMili"] as Long > now -> "UPCOMING"; ct["endMili"] as Long > now -> "ONGOING"; else -> "ENDED" }
        return when (action) {
            "list" -> {
                val want = c.s("type")?.uppercase()?.let { mapOf("LIVE" to "ONGOING", "ACTIVE" to "ONGOING", "PAST" to "ENDED", "COMPLETED" to "ENDED")[it] ?: it }
                val all = contests.filter { ct ->
                    (want == null || want == "ALL" || status(ct) == want) && (c.s("feedType") == null || c.s("feedType").equals("ALL", true) || ct["contestType"] == c.s("feedType")?.uppercase())
                }
                val (items, pages) = page(all, c)
                m("totalPages" to pages, "list" to items.map { contestOut(it) },
                    "nextTab" to listOf("UPCOMING", "ONGOING", "ENDED").associate { s -> s.lowercase() to contests.count { status(it) == s } })
            }
            "detail" -> find().let { ct -> contestOut(ct) + m("entries" to entries(ct).size) }
            "entries", "responses" -> find().let { ct ->
                // Of type "response", the list is the responses (comments) of entry info, in the fields a contest response has.
                val entry = if (c.s("type") != "response") null else entries(ct).find { it["id"] == c.s("info") } ?: throw missing("Entry")
                val all = entry?.let { it["comments"] as List<M> } ?: entries(ct).filter { !c.s("type").equals("MY", true) || it["userId"] == c.uid }.sortedByDescending { it["createdAt"] as Long }
                val (items, pages) = page(all, c)
                val out = items.map { if (entry != null) commentOut(it, c.uid) + m("comment" to it["comment"], "feedId" to entry["id"], "contestId" to ct["id"]) else entryOut(it, ct, all.indexOf(it)) }
                m("totalPages" to pages, "list" to out, "responseContestList" to out)
            }
            "post", "create", "entry" -> find().let { ct ->
                if (status(ct) != "ONGOING") throw ApiError("400", "The contest is " + status(ct).lowercase())
                if (ct["contestType"] == "ENTRY" && entries(ct).any { it["userId"] == c.uid }) throw ApiError("409", "You have already entered")
                val p = newPost("id" to "f" + nextId(), "userId" to c.uid, "contestId" to ct["id"], "feedType" to (c.s("feedType") ?: "DISCUSSION").uppercase(),
                    "info" to (c.s("info", "comment") ?: ""), "imageUrl" to c.s("imageUrl"), "imageFileName" to c.s("imageFileName"), "imageWidth" to c.s("imageWidth"),
                    "imageHeight" to c.s("imageHeight"), "video" to c.s("video"), "videoSubType" to c.s("videoSubType"))
                posts += p
                Done(entryOut(p, ct), "Your entry was posted")
            }
            "edit" -> {
                val p = posts.find { it["userId"] == c.uid && it["contestId"] == c.need("contestId") } ?: throw missing("Entry")
                p["info"] = c.need("info")
                Done(m("feedId" to p["id"], "contestId" to p["contestId"]), "Your entry was updated")
            }
            "delete" -> {
                if (c.s("type") == "response") return entries(find()).find { p -> (p["comments"] as MutableList<M>).removeIf { it["id"] == c.s("info") && it["userId"] == c.uid } }
                    ?.let { Done(m("feedId" to it["id"], "contestId" to it["contestId"]), "Your response was deleted") } ?: throw missing("Response")
                val feed = c.s("type") == "feed"
                val p = posts.find { it["userId"] == c.uid && if (feed) it["contestId"] == null && it["id"] == c.s("info") else
                    it["contestId"] != null && (it["id"] == c.s("feedId", "info") || c.s("feedId", "info") == null && it["contestId"] == c.s("contestId")) }
                    ?: throw missing(if (feed) "Post" else "Entry")
                posts.remove(p)
                Done(m("feedId" to p["id"], "contestId" to p["contestId"]), if (feed) "Your post was deleted" else "Your entry was deleted")
            }
            else -> throw ApiError("404", "Unknown contest action $action")
        }
    }
}
