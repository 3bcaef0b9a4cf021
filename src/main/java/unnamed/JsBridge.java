/*
 * Builds a QuickJS object whose named properties are Java callbacks that scripts call for logging,
 * HTTP, files, cache, URIs, hashing and ciphers, dates and websockets. createModule registers each
 * callback on a fresh JSObject. Each callback reads positional arguments with getOrNull, so an
 * absent argument and a null element both come back as null. It converts them to strings or
 * numbers and reports a missing required argument through ErrorReporter, returning null. Otherwise
 * it forwards to one of the helper objects held in the final fields. The helpers toHeaderMap,
 * toInt, toLong and toBoolean turn loosely typed script values into Java types, with the numeric
 * and boolean ones falling back to a default chosen by each caller.
 */
package unnamed;

import com.whl.quickjs.wrapper.JSArray;
import com.whl.quickjs.wrapper.JSObject;
import com.whl.quickjs.wrapper.QuickJSContext;

import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import kotlin.collections.ArraysKt;
import kotlin.collections.MapsKt;
import kotlin.text.StringsKt;

/**
 * Holds one instance of each helper service and hands them to scripts through the object built by
 * createModule.
 */
public final class JsBridge {
    /**
     * These helpers are created once per bridge, and the lambdas below capture this bridge, so
     * every module built from it calls into the same instances.
     */
    public final JsHttpClient httpClient = new JsHttpClient();
    public final FileStore fileStore = new FileStore();
    public final UriHandler uriHandler = new UriHandler();
    public final CacheStore cacheStore = new CacheStore();
    public final CryptoHelper cryptoUtil = new CryptoHelper();
    public final DateUtil dateUtil = new DateUtil();
    public final WebSocketManager webSocketManager = new WebSocketManager();


    /**
     * Returns a new JSObject on each call. The context is captured by the request, Uri and
     * websocket callbacks so the values they build belong to that same context, and logger is
     * captured by log.
     */
    public final JSObject createModule(QuickJSContext context, Logger logger) {
        JSObject object = context.createNewJSObject();
        // Only the first argument is logged, through its toString form. A missing argument still
        // logs the bare "JSLog: " prefix instead of reporting an error.
        object.setProperty("log", args -> {
            Object msg = ArraysKt.getOrNull(args, 0);
            String text = msg != null ? msg.toString() : null;
            Logger.log(logger, "JSLog: " + (text != null ? text : ""), null, null, 6, null);
            return null;
        });
        // Only the URL is forwarded; any further arguments are ignored, so headers need the get or
        // request callbacks.
        object.setProperty("fetch", args -> {
            Object urlVal = ArraysKt.getOrNull(args, 0);
            String urlStr = urlVal != null ? urlVal.toString() : null;
            if (urlStr != null) return httpClient.fetch(urlStr);
            ErrorReporter.report("URL is required");
            return null;
        });
        // Argument order is url, method, headers array, body, raw flag; only the URL is required,
        // and the body may be null.
        object.setProperty("request", args -> {
            Object urlVal = ArraysKt.getOrNull(args, 0);
            String urlStr = urlVal != null ? urlVal.toString() : null;
            if (urlStr == null) {
                ErrorReporter.report("URL is required");
                return null;
            }
            Object methodVal = ArraysKt.getOrNull(args, 1);
            String method = methodVal != null ? methodVal.toString() : null;
            if (method != null) {
                // Locale.ROOT keeps upper-casing independent of the device locale, so a name like
                // "get" becomes "GET" even under locales with special casing rules for the letter
                // i.
                method = method.toUpperCase(Locale.ROOT);
            }
            // A missing method becomes the empty string before the urd.n0 check, so that check
            // never receives null; when it passes, GET is used.
            if (method == null) {
                method = "";
            }
            if (urd.n0(method)) {
                method = "GET";
            }
            Object headersVal = ArraysKt.getOrNull(args, 2);
            // Headers are accepted only as a JSArray; any other value, including a plain script
            // object, yields the empty map from toHeaderMap.
            Map<String, String> headers = toHeaderMap(headersVal instanceof JSArray ? (JSArray) headersVal : null);
            Object bodyVal = ArraysKt.getOrNull(args, 3);
            String body = bodyVal != null ? bodyVal.toString() : null;
            // raw is true unless the fifth argument converts otherwise, so omitting it and passing
            // true behave alike; a number 0 gives false.
            boolean raw = toBoolean(ArraysKt.getOrNull(args, 4), true);
            return httpClient.requestToJs(context, urlStr, method, headers, body, raw);
        });
        // Unlike request, post treats the body as required, and the argument order is url,
        // headers, body with no method.
        object.setProperty("post", args -> {
            Object urlVal = ArraysKt.getOrNull(args, 0);
            String urlStr = urlVal != null ? urlVal.toString() : null;
            if (urlStr == null) {
                ErrorReporter.report("URL is required");
                return null;
            }
            Object headersVal = ArraysKt.getOrNull(args, 1);
            Map<String, String> headers = toHeaderMap(headersVal instanceof JSArray ? (JSArray) headersVal : null);
            Object bodyVal = ArraysKt.getOrNull(args, 2);
            String body = bodyVal != null ? bodyVal.toString() : null;
            if (body != null) return httpClient.post(urlStr, headers, body);
            ErrorReporter.report("Body is required");
            return null;
        });
        // Reads headers from the second argument in the same array form as post.
        object.setProperty("get", args -> {
            Object urlVal = ArraysKt.getOrNull(args, 0);
            String urlStr = urlVal != null ? urlVal.toString() : null;
            if (urlStr == null) {
                ErrorReporter.report("URL is required");
                return null;
            }
            Object headersVal = ArraysKt.getOrNull(args, 1);
            Map<String, String> headers = toHeaderMap(headersVal instanceof JSArray ? (JSArray) headersVal : null);
            return httpClient.fetchWithHeaders(urlStr, headers);
        });
        object.setProperty("fileExists", args -> {
            Object pathVal = ArraysKt.getOrNull(args, 0);
            String path = pathVal != null ? pathVal.toString() : null;
            if (path == null) {
                ErrorReporter.report("File path is required");
                return null;
            }
            Object durationVal = ArraysKt.getOrNull(args, 1);
            // The duration stays -1 unless the second argument's string form parses as a long.
            // "3600" gives 3600, while a Double 3600.0 gives "3600.0", which fails to parse and
            // keeps -1. toLong would instead have turned that Double into 3600.
            long duration = -1L;
            if (durationVal != null) {
                String durationStr = durationVal.toString();
                Long parsed = durationStr != null ? StringsKt.toLongOrNull(durationStr) : null;
                if (parsed != null) {
                    duration = parsed;
                }
            }
            return fileStore.exists(path, duration);
        });
        object.setProperty("readFile", args -> {
            Object pathVal = ArraysKt.getOrNull(args, 0);
            String path = pathVal != null ? pathVal.toString() : null;
            if (path == null) {
                ErrorReporter.report("File path is required");
                return null;
            }
            return fileStore.read(path);
        });
        // The number 0 marks a completed write, while a missing path or content returns null, so a
        // script can tell the two apart. setCache follows the same rule.
        object.setProperty("writeFile", args -> {
            Object pathVal = ArraysKt.getOrNull(args, 0);
            String path = pathVal != null ? pathVal.toString() : null;
            if (path == null) {
                ErrorReporter.report("File path is required");
                return null;
            }
            Object contentVal = ArraysKt.getOrNull(args, 1);
            String content = contentVal != null ? contentVal.toString() : null;
            if (content != null) {
                fileStore.write(path, content);
                return 0;
            } else {
                ErrorReporter.report("Content is required");
                return null;
            }
        });
        object.setProperty("Uri", args -> {
            Object uriVal = ArraysKt.getOrNull(args, 0);
            String raw = uriVal != null ? uriVal.toString() : null;
            if (raw != null) return uriHandler.create(context, raw);
            ErrorReporter.report("URI string is required");
            return null;
        });
        object.setProperty("setCache", args -> {
            Object keyVal = ArraysKt.getOrNull(args, 0);
            String key = keyVal != null ? keyVal.toString() : null;
            if (key == null) {
                ErrorReporter.report("Key is required");
                return null;
            }
            Object dataVal = ArraysKt.getOrNull(args, 1);
            String data = dataVal != null ? dataVal.toString() : null;
            if (data != null) {
                // The expiry goes through toLong with default 0. The number 60.5 becomes 60 via
                // longValue, the string "60" becomes 60, and the string "60.5" falls back to 0.
                long expired = toLong(ArraysKt.getOrNull(args, 2), 0L);
                cacheStore.set(key, data, expired);
                return 0;
            } else {
                ErrorReporter.report("Data is required");
                return null;
            }
        });
        object.setProperty("getCache", args -> {
            Object keyVal = ArraysKt.getOrNull(args, 0);
            String key = keyVal != null ? keyVal.toString() : null;
            if (key != null) return cacheStore.get(key);
            ErrorReporter.report("Key is required");
            return null;
        });
        // For these encoding and hashing callbacks a missing input becomes the empty string, not
        // an error, so calling them with no argument processes "".
        object.setProperty("encodeBase64", args -> {
            Object inputVal = ArraysKt.getOrNull(args, 0);
            String input = inputVal != null ? inputVal.toString() : null;
            if (input == null) input = "";
            return cryptoUtil.encodeBase64(input);
        });
        object.setProperty("decodeBase64", args -> {
            Object inputVal = ArraysKt.getOrNull(args, 0);
            String input = inputVal != null ? inputVal.toString() : null;
            if (input == null) input = "";
            return cryptoUtil.decodeBase64(input);
        });
        object.setProperty("md5", args -> {
            Object inputVal = ArraysKt.getOrNull(args, 0);
            String input = inputVal != null ? inputVal.toString() : null;
            if (input == null) input = "";
            // Each digest callback differs only in the fixed algorithm name it passes to
            // cryptoUtil.digest.
            return cryptoUtil.digest(input, "MD5");
        });
        object.setProperty("sha1", args -> {
            Object inputVal = ArraysKt.getOrNull(args, 0);
            String input = inputVal != null ? inputVal.toString() : null;
            if (input == null) input = "";
            return cryptoUtil.digest(input, "SHA-1");
        });
        object.setProperty("sha256", args -> {
            Object inputVal = ArraysKt.getOrNull(args, 0);
            String input = inputVal != null ? inputVal.toString() : null;
            if (input == null) input = "";
            return cryptoUtil.digest(input, "SHA-256");
        });
        object.setProperty("sha512", args -> {
            Object inputVal = ArraysKt.getOrNull(args, 0);
            String input = inputVal != null ? inputVal.toString() : null;
            if (input == null) input = "";
            return cryptoUtil.digest(input, "SHA-512");
        });
        // The input falls back to "", but the key is required; the error text names a public key
        // here and a private key for rsaDecrypt and rsaSign.
        object.setProperty("rsaEncrypt", args -> {
            Object inputVal = ArraysKt.getOrNull(args, 0);
            String input = inputVal != null ? inputVal.toString() : null;
            if (input == null) input = "";
            Object keyVal = ArraysKt.getOrNull(args, 1);
            String key = keyVal != null ? keyVal.toString() : null;
            if (key != null) return cryptoUtil.rsaEncrypt(input, key);
            ErrorReporter.report("Public key is required");
            return null;
        });
        object.setProperty("rsaDecrypt", args -> {
            Object inputVal = ArraysKt.getOrNull(args, 0);
            String input = inputVal != null ? inputVal.toString() : null;
            if (input == null) input = "";
            Object keyVal = ArraysKt.getOrNull(args, 1);
            String key = keyVal != null ? keyVal.toString() : null;
            if (key != null) return cryptoUtil.rsaDecrypt(input, key);
            ErrorReporter.report("Private key is required");
            return null;
        });
        object.setProperty("rsaSign", args -> {
            Object inputVal = ArraysKt.getOrNull(args, 0);
            String input = inputVal != null ? inputVal.toString() : null;
            if (input == null) input = "";
            Object keyVal = ArraysKt.getOrNull(args, 1);
            String key = keyVal != null ? keyVal.toString() : null;
            if (key != null) {
                Object algoVal = ArraysKt.getOrNull(args, 2);
                String algorithm = algoVal != null ? algoVal.toString() : null;
                // The algorithm is optional and forwarded as null when absent, leaving the choice
                // to cryptoUtil.
                return cryptoUtil.rsaSign(input, key, algorithm);
            }
            ErrorReporter.report("Private key is required");
            return null;
        });
        // Argument order is input, signature, key, algorithm. A missing signature becomes ""
        // rather than an error, so only the key is mandatory.
        object.setProperty("rsaVerify", args -> {
            Object inputVal = ArraysKt.getOrNull(args, 0);
            String input = inputVal != null ? inputVal.toString() : null;
            if (input == null) input = "";
            Object signVal = ArraysKt.getOrNull(args, 1);
            String sign = signVal != null ? signVal.toString() : null;
            if (sign == null) sign = "";
            Object keyVal = ArraysKt.getOrNull(args, 2);
            String key = keyVal != null ? keyVal.toString() : null;
            if (key != null) {
                Object algoVal = ArraysKt.getOrNull(args, 3);
                String algorithm = algoVal != null ? algoVal.toString() : null;
                return cryptoUtil.rsaVerify(input, sign, key, algorithm);
            }
            ErrorReporter.report("Public key is required");
            return null;
        });
        // Argument order is input, cipher type, key, mode, iv. Type and key are required; mode
        // defaults to 0 through toInt and the iv may be null.
        object.setProperty("opensslEncrypt", args -> {
            Object inputVal = ArraysKt.getOrNull(args, 0);
            String input = inputVal != null ? inputVal.toString() : null;
            if (input == null) input = "";
            Object typeVal = ArraysKt.getOrNull(args, 1);
            String type = typeVal != null ? typeVal.toString() : null;
            if (type == null) {
                ErrorReporter.report("Encrypt type is required");
                return null;
            }
            Object keyVal = ArraysKt.getOrNull(args, 2);
            String key = keyVal != null ? keyVal.toString() : null;
            if (key != null) {
                // Because toInt is strict, a string such as "1 " or a Boolean falls back to mode 0
                // instead of reporting an error.
                int mode = toInt(ArraysKt.getOrNull(args, 3), 0);
                Object ivVal = ArraysKt.getOrNull(args, 4);
                String iv = ivVal != null ? ivVal.toString() : null;
                return cryptoUtil.opensslEncrypt(input, type, key, mode, iv);
            }
            ErrorReporter.report("Key is required");
            return null;
        });
        object.setProperty("opensslDecrypt", args -> {
            Object inputVal = ArraysKt.getOrNull(args, 0);
            String input = inputVal != null ? inputVal.toString() : null;
            if (input == null) input = "";
            Object typeVal = ArraysKt.getOrNull(args, 1);
            String type = typeVal != null ? typeVal.toString() : null;
            if (type == null) {
                ErrorReporter.report("Decrypt type is required");
                return null;
            }
            Object keyVal = ArraysKt.getOrNull(args, 2);
            String key = keyVal != null ? keyVal.toString() : null;
            if (key != null) {
                int mode = toInt(ArraysKt.getOrNull(args, 3), 0);
                Object ivVal = ArraysKt.getOrNull(args, 4);
                String iv = ivVal != null ? ivVal.toString() : null;
                return cryptoUtil.opensslDecrypt(input, type, key, mode, iv);
            }
            ErrorReporter.report("Key is required");
            return null;
        });
        // Argument order is input, key, type, hex type, charset. Both numeric flags default to 0
        // and the charset to "UTF-8" when absent.
        object.setProperty("rc4Encrypt", args -> {
            Object inputVal = ArraysKt.getOrNull(args, 0);
            String input = inputVal != null ? inputVal.toString() : null;
            if (input == null) input = "";
            Object keyVal = ArraysKt.getOrNull(args, 1);
            String key = keyVal != null ? keyVal.toString() : null;
            if (key != null) {
                int type = toInt(ArraysKt.getOrNull(args, 2), 0);
                int typeHex = toInt(ArraysKt.getOrNull(args, 3), 0);
                Object cryptValVal = ArraysKt.getOrNull(args, 4);
                String cryptVal = cryptValVal != null ? cryptValVal.toString() : null;
                if (cryptVal == null) cryptVal = "UTF-8";
                return cryptoUtil.rc4Encrypt(input, key, type, typeHex, cryptVal);
            }
            ErrorReporter.report("Key is required");
            return null;
        });
        object.setProperty("rc4Decrypt", args -> {
            Object inputVal = ArraysKt.getOrNull(args, 0);
            String input = inputVal != null ? inputVal.toString() : null;
            if (input == null) input = "";
            Object keyVal = ArraysKt.getOrNull(args, 1);
            String key = keyVal != null ? keyVal.toString() : null;
            if (key != null) {
                int type = toInt(ArraysKt.getOrNull(args, 2), 0);
                int typeHex = toInt(ArraysKt.getOrNull(args, 3), 0);
                Object cryptValVal = ArraysKt.getOrNull(args, 4);
                String cryptVal = cryptValVal != null ? cryptValVal.toString() : null;
                if (cryptVal == null) cryptVal = "UTF-8";
                return cryptoUtil.rc4Decrypt(input, key, type, typeHex, cryptVal);
            }
            ErrorReporter.report("Key is required");
            return null;
        });
        // The date string and input format are required, and the time zone is forwarded as null
        // when missing.
        object.setProperty("toTimestamp", args -> {
            Object dateVal = ArraysKt.getOrNull(args, 0);
            String date = dateVal != null ? dateVal.toString() : null;
            if (date == null) {
                ErrorReporter.report("Date string is required");
                return null;
            }
            Object inputFormatVal = ArraysKt.getOrNull(args, 1);
            String inputFormat = inputFormatVal != null ? inputFormatVal.toString() : null;
            if (inputFormat == null) {
                ErrorReporter.report("Input format is required");
                return null;
            }
            Object timeZoneVal = ArraysKt.getOrNull(args, 2);
            String timeZone = timeZoneVal != null ? timeZoneVal.toString() : null;
            return dateUtil.toTimestamp(date, inputFormat, timeZone);
        });
        object.setProperty("toDate", args -> {
            // A missing or unparseable timestamp becomes 0 rather than raising a report, so the
            // result then formats epoch zero.
            long timestamp = toLong(ArraysKt.getOrNull(args, 0), 0L);
            Object outputFormatVal = ArraysKt.getOrNull(args, 1);
            String outputFormat = outputFormatVal != null ? outputFormatVal.toString() : null;
            if (outputFormat == null) {
                ErrorReporter.report("Output format is required");
                return null;
            }
            Object timeZoneVal = ArraysKt.getOrNull(args, 2);
            String timeZone = timeZoneVal != null ? timeZoneVal.toString() : null;
            return dateUtil.toDate(timestamp, outputFormat, timeZone);
        });
        // Takes up to six arguments. The date, input format and output format are required, the
        // offset defaults to 0, and both time zones may be null.
        object.setProperty("formatDateTime", args -> {
            Object dateVal = ArraysKt.getOrNull(args, 0);
            String date = dateVal != null ? dateVal.toString() : null;
            if (date == null) {
                ErrorReporter.report("Date string is required");
                return null;
            }
            Object inputFormatVal = ArraysKt.getOrNull(args, 1);
            String inputFormat = inputFormatVal != null ? inputFormatVal.toString() : null;
            if (inputFormat == null) {
                ErrorReporter.report("Input format is required");
                return null;
            }
            Object outputFormatVal = ArraysKt.getOrNull(args, 2);
            String outputFormat = outputFormatVal != null ? outputFormatVal.toString() : null;
            if (outputFormat == null) {
                ErrorReporter.report("Output format is required");
                return null;
            }
            int offset = toInt(ArraysKt.getOrNull(args, 3), 0);
            Object inputTimeZoneVal = ArraysKt.getOrNull(args, 4);
            String inputTimeZone = inputTimeZoneVal != null ? inputTimeZoneVal.toString() : null;
            Object outputTimeZoneVal = ArraysKt.getOrNull(args, 5);
            String outputTimeZone = outputTimeZoneVal != null ? outputTimeZoneVal.toString() : null;
            return dateUtil.formatDateTime(date, inputFormat, outputFormat, offset, inputTimeZone, outputTimeZone);
        });
        // Ignores its arguments; each call asks the manager for a new socket object in this
        // context.
        object.setProperty("websocket", args -> {
            return webSocketManager.createSocket(context);
        });
        return object;
    }

    /**
     * Turns an array of "Name: value" strings into an ordered map. A null array gives an immutable
     * empty map, whereas a non-null one gives a mutable LinkedHashMap, even when no entry
     * survives.
     */
    public final Map toHeaderMap(JSArray array) {
        if (array == null) return MapsKt.emptyMap();
        Map<String, String> headers = new LinkedHashMap<>();
        int len = array.length();
        for (int i = 0; i < len; i++) {
            // Null elements are skipped without error, so sparse arrays are tolerated.
            Object item = array.get(i);
            if (item != null) {
                String headerStr = item.toString();
                if (headerStr != null) {
                    int colonIndex = urd.k0(headerStr, ':', 0, false, 6, null);
                    // Only a separator index above 0 is kept, so an item starting with ':' or one
                    // where urd.k0 finds no separator is dropped.
                    if (colonIndex > 0) {
                        // Key and value each pass through urd.l1 before being stored; the value
                        // takes the text after the separator index.
                        String key = urd.l1(headerStr.substring(0, colonIndex)).toString();
                        String value = urd.l1(headerStr.substring(colonIndex + 1)).toString();
                        // An empty key is dropped. For a repeated key the later value replaces the
                        // earlier one but keeps the first entry's position in the LinkedHashMap.
                        if (key.length() > 0) {
                            headers.put(key, value);
                        }
                    }
                }
            }
        }
        return headers;
    }

    /**
     * Numbers are narrowed with intValue, so 3.9 gives 3 and a long outside the int range wraps.
     * Strings are parsed strictly: "42" gives 42, while " 42" or "4.2" return the default.
     */
    public final int toInt(Object value, int defaultValue) {
        if (value instanceof Number) {
            return ((Number) value).intValue();
        }
        if (value instanceof String) {
            Integer parsed = StringsKt.toIntOrNull((String) value);
            if (parsed != null) {
                return parsed.intValue();
            }
        }
        return defaultValue;
    }

    /**
     * Works the same way as toInt but widens to long, so 60.5 gives 60 and "60.5" or any
     * non-numeric value returns the default.
     */
    public final long toLong(Object value, long defaultValue) {
        if (value instanceof Number) {
            return ((Number) value).longValue();
        }
        if (value instanceof String) {
            Long parsed = StringsKt.toLongOrNull((String) value);
            if (parsed != null) {
                return parsed.longValue();
            }
        }
        return defaultValue;
    }

    /**
     * Booleans pass through as they are, and numbers are true when intValue is nonzero. That makes
     * 2 true and 0.5 false, since 0.5 truncates to 0.
     */
    public final boolean toBoolean(Object value, boolean defaultValue) {
        if (value instanceof Boolean) {
            return ((Boolean) value).booleanValue();
        }
        if (value instanceof Number) {
            return ((Number) value).intValue() != 0;
        }
        if (value instanceof String) {
            // Strings are delegated to urd.k1, and when it yields null the default is returned.
            // Types other than Boolean, Number or String also return the default.
            Boolean parsed = urd.k1((String) value);
            if (parsed != null) {
                return parsed.booleanValue();
            }
        }
        return defaultValue;
    }
}
