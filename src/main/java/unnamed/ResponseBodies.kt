package unnamed

import okhttp3.ResponseBody

/** The whole body as text (charset from its content type, else UTF-8). */
fun ResponseBody.readBody(): String = string()
