/*
 * Sends a request and keeps following 3xx responses that carry a Location header. Each location is
 * resolved against the current URI, and the headers are filtered through RedirectHeaderFilter for
 * the new target. The previous response is closed before the request is resent. A 3xx without
 * Location is returned as is.
 */
package unnamed

class RedirectFollower(private val client: HttpClient2) {
  suspend fun followRedirects(request: HttpRequest): HttpResponse {
    var currentRequest = request
    var response = client.send(currentRequest)
    var redirects = 0

    while (response.statusCode() in 300..399) {
      val location =
          response
              .headers()
              .entries
              .firstOrNull { it.key.equals("Location", ignoreCase = true) }
              ?.value
              ?.firstOrNull() ?: return response
      // The check runs before the increment, so ten redirects are followed and the eleventh
      // throws, after the pending response is closed.
      if (redirects++ >= DEFAULT_LIMIT) {
        response.close()
        throw RedirectHeaderFilter.InvalidOriginException("Exceeded $DEFAULT_LIMIT redirects")
      }

      // A relative location keeps the current scheme and host, and only its path and query are
      // replaced.
      val nextUri = currentRequest.uri().resolve(location)
      val nextHeaders =
          RedirectHeaderFilter.INSTANCE.filterHeaders(
              currentRequest.uri(),
              nextUri,
              currentRequest.headers(),
              currentRequest.sensitiveHeaders(),
          )

      response.close()
      currentRequest = currentRequest.copy(uri = nextUri, headers = nextHeaders)
      response = client.send(currentRequest)
    }

    return response
  }

  companion object {
    private const val DEFAULT_LIMIT = 10
  }
}
