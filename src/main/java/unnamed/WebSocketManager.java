/*
 * Exposes one ManagedWebSocketClient to QuickJS scripts as a JS object whose function properties
 * forward to that client, each taking the socket's name as its first argument. Arguments are read
 * by position and converted from JS values: required strings through text(), the interval and
 * close code from any JS number, and flags that count only when they are the boolean true. connect
 * also turns an optional array of "Name: value" strings into an ordered header map. Every object
 * one manager's createSocket builds drives the same client field.
 */
package unnamed;

import com.whl.quickjs.wrapper.JSArray;
import com.whl.quickjs.wrapper.JSObject;
import com.whl.quickjs.wrapper.QuickJSContext;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.collections.ArraysKt;

/**
 * The script's websocket object: named sockets of one ManagedWebSocketClient. Headers are "Name: value"
 * strings, as the bridge's HTTP functions take them.
 */
public final class WebSocketManager {
    public final ManagedWebSocketClient client = new ManagedWebSocketClient();

    public final JSObject createSocket(QuickJSContext context) {
        JSObject object = context.createNewJSObject();
        object.setProperty("connect", args -> {
            Map<String, String> headers = new LinkedHashMap<>();
            Object headersVal = ArraysKt.getOrNull(args, 2);
            // Headers are optional, and anything but a JS array leaves the map empty. Each entry
            // is split at its first colon only, so "Host: a:80" gives Host → "a:80". An entry with
            // no colon, or one that starts with a colon, is skipped.
            if (headersVal instanceof JSArray) {
                JSArray array = (JSArray) headersVal;
                for (int i = 0; i < array.length(); i++) {
                    String header = String.valueOf(array.get(i));
                    int colon = header.indexOf(':');
                    if (colon > 0) {
                        headers.put(header.substring(0, colon).trim(), header.substring(colon + 1).trim());
                    }
                }
            }
            client.connect(text(args, 0), text(args, 1), headers);
            return null;
        });
        object.setProperty("send", args -> {
            // The third argument is true only when it is the boolean true; a missing or any other
            // value sends false.
            client.send2(text(args, 0), text(args, 1), Boolean.TRUE.equals(ArraysKt.getOrNull(args, 2)));
            return null;
        });
        object.setProperty("scheduleTask", args -> {
            Object interval = ArraysKt.getOrNull(args, 3);
            // Any JS number is taken as a long, with fractions cut off; a missing or non-numeric
            // interval gives 0.
            client.scheduleTask(text(args, 0), text(args, 1), text(args, 2), interval instanceof Number ? ((Number) interval).longValue() : 0L, Boolean.TRUE.equals(ArraysKt.getOrNull(args, 4)));
            return null;
        });
        object.setProperty("removeTask", args -> {
            client.removeTask(text(args, 0), text(args, 1));
            return null;
        });
        object.setProperty("close", args -> {
            Object code = ArraysKt.getOrNull(args, 1);
            Object reason = ArraysKt.getOrNull(args, 2);
            // A missing or non-numeric code falls back to 1000, the WebSocket normal-closure code,
            // and a missing reason falls back to an empty string.
            client.close2(text(args, 0), code instanceof Number ? ((Number) code).intValue() : 1000, reason != null ? reason.toString() : "");
            return null;
        });
        object.setProperty("getStatus", args -> client.getStatus(text(args, 0)));
        object.setProperty("getLastMessage", args -> client.getLastMessage(text(args, 0)));
        object.setProperty("getLogs", args -> client.getLogs(text(args, 0)));
        object.setProperty("isConnected", args -> client.isConnected(text(args, 0)));
        return object;
    }

    /**
     * Reads argument [index] as its string form; a missing or null argument is reported with its
     * index.
     */
    private static String text(Object[] args, int index) {
        Object value = ArraysKt.getOrNull(args, index);
        if (value == null) {
            ErrorReporter.report("Argument is required: ", index);
        }
        return value.toString();
    }
}
