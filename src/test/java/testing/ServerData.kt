package testing

import com.google.gson.JsonElement
import com.google.gson.JsonParser
import java.net.URL
import server.Server

/** What the stand-in server answers to a GET of [path] (read through its HTTP API). */
fun serverGet(path: String): JsonElement = JsonParser.parseString(URL(Server.start() + path).readText())

/** The server's stored parcel with this number. */
fun serverParcel(number: String) = serverGet("parcel-api/v1/parcel/search/$number").asJsonArray[0].asJsonObject

/** Posts an empty request to the stand-in server, as another device of the user would; returns the HTTP status. */
fun serverPost(path: String): Int = (URL(Server.start() + path).openConnection() as java.net.HttpURLConnection).run {
    requestMethod = "POST"
    doOutput = true
    outputStream.close()
    responseCode
}
