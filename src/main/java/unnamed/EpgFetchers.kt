package unnamed

import java.io.BufferedInputStream
import java.io.InputStream
import java.util.zip.GZIPInputStream
import okhttp3.ResponseBody

// The EPG fetchers of Interceptor.DEFAULTS, tried in this order: each turns the body of an XMLTV download into the
// stream of its XML. matches gets the URL of the last request and the content-type or content-disposition header
// that names gz or xml (null when neither does). handle is suspend (a Continuation-taking Java method).

/** A gzip file: the URL's path ends with .gz, or the header hint names gz (application/gzip, "epg.xml.gz"). */
class FirstInterceptor : Interceptor {
    override fun matches(first: String, second: String?): Boolean =
        first.substringBefore('?').endsWith(".gz", true) || second?.contains("gz", true) == true

    override suspend fun handle(responseBody: ResponseBody): Any =
        GZIPInputStream(responseBody.byteStream())
}

/** A plain XML file: the URL's path ends with .xml, or the header hint names xml. */
class SecondInterceptor : Interceptor {
    override fun matches(first: String, second: String?): Boolean =
        first.substringBefore('?').endsWith(".xml", true) || second?.contains("xml", true) == true

    override suspend fun handle(responseBody: ResponseBody): Any = responseBody.byteStream()
}

/** Any other download: gunzipped when it starts with the gzip magic bytes, else read as it is. */
class ThirdInterceptor : Interceptor {
    override fun matches(first: String, second: String?): Boolean = true

    override suspend fun handle(responseBody: ResponseBody): Any {
        val stream: InputStream = BufferedInputStream(responseBody.byteStream())
        stream.mark(2)
        val gzip = stream.read() == 0x1f && stream.read() == 0x8b
        stream.reset()
        return if (gzip) GZIPInputStream(stream) else stream
    }
}
