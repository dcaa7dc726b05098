package json

import com.google.gson.Gson
import java.lang.reflect.Type

/** Parses this JSON text as [type]; null or empty text gives null. */
fun String?.fromJson(type: Type): Any? = if (isNullOrEmpty()) null else Gson().fromJson<Any?>(this, type)
