/*
 * Offers shortcut methods that each build an HttpRequest and pass it to the single abstract
 * execute, which a subclass supplies. Methods that take no options use
 * RequestDefaults.defaultOptions(), except the fetch pair, which sets no options. The body
 * variants can add a Content-Type header, and postJson sets it to application/json.
 */
package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class HttpRequestBuilder {
    public HttpResponse getRequest(String url) {
        return sendRequest(url, null, RequestDefaults.defaultOptions());
    }

    public HttpResponse getRequestWithOptions(String url, RequestOptions options) {
        return sendRequest(url, null, options);
    }

    public HttpResponse getRequestWithHeaders(String url, Map headers) {
        return sendRequest(url, headers, RequestDefaults.defaultOptions());
    }

    public HttpResponse sendRequest(String url, Map headers, RequestOptions options) {
        return execute(
                HttpRequest.builder()
                        .url(url)
                        .headers(headers)
                        .options(options)
                        .build()
        );
    }

    public HttpResponse fetch(String url) {
        return fetchWithHeaders(url, null);
    }

    public HttpResponse fetchWithHeaders(String url, Map headers) {
        return execute(
                HttpRequest.builder()
                        .get(url)
                        .headers(headers)
                        .build()
        );
    }

    public HttpResponse sendBytes(String url, Map headers, byte[] body, RequestOptions options) {
        return execute(
                HttpRequest.builder()
                        .body(url, body)
                        .headers(headers)
                        .options(options)
                        .build()
        );
    }

    public HttpResponse sendBytesAsType(String url, Map headers, byte[] body, RequestOptions options, String contentType) {
        // Caller headers are copied into a fresh map, so the caller's map is left as is; with null
        // headers the map holds only Content-Type.
        Map map = new HashMap();
        if (headers != null) {
            map.putAll(headers);
        }
        // Content-Type is stored as a one-element list and replaces any entry under exactly that
        // key; keys that differ in case are not matched.
        map.put("Content-Type", Collections.singletonList(contentType));
        return sendBytes(url, map, body, options);
    }

    public abstract HttpResponse execute(HttpRequest request);

    public HttpResponse postJson(String url, Map headers, byte[] body) {
        return postJsonWithOptions(url, headers, body, RequestDefaults.defaultOptions());
    }

    public HttpResponse postJsonWithOptions(String url, Map headers, byte[] body, RequestOptions options) {
        return sendBytesAsType(url, headers, body, options, "application/json");
    }
}
