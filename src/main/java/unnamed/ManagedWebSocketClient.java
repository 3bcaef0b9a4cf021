/*
 * Keeps a registry of named OkHttp WebSocket connections, each with a status code, last message,
 * capped log and repeating send tasks. connect closes any socket under the same name, opens a new
 * one and registers a ManagedWebSocket. The ManagedSocketListener updates that record from OkHttp
 * callbacks and removes it on failure or close. scheduleTask runs send2 at a fixed rate on a
 * single-thread scheduler, and close2, failures and closes cancel those tasks. Statuses used are 0
 * initial, 1 open, 2 closing, 3 closed and -1 failed, and getStatus returns -2 for an unknown
 * name.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okio.ByteString;

public final class ManagedWebSocketClient {
    public static final Companion Companion;
    public final Logger logger;
    /**
     * One thread runs every scheduled send for every socket, so one slow send delays the others.
     */
    public final ScheduledExecutorService scheduler;
    /**
     * Maps each connection name to its ManagedWebSocket. Caller threads, OkHttp listener callbacks
     * and the scheduler thread all read and change it. The listener removes only with the
     * two-argument remove, so a newer record under the same name survives.
     */
    public final ConcurrentHashMap sockets;
    /**
     * The OkHttpClient is built on the first getClient call, not in the constructor.
     */
    public final Lazy client;

    public ManagedWebSocketClient() {
        logger = Logger.withTag("AppWebSocket");
        scheduler = Executors.newScheduledThreadPool(1);
        sockets = new ConcurrentHashMap();
        client = LazyKt.lazy(ManagedWebSocketClient::createClient);
    }

    public static OkHttpClient createClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // TLS uses the socket factory and trust manager from TlsConfig; hostnames are checked by
        // the platform default HttpsURLConnection verifier.
        return builder.sslSocketFactory(TlsConfig.socketFactory(), TlsConfig.trustManager()).hostnameVerifier((hostname, session) -> verifyHostname(hostname, session)).build();
    }

    /**
     * Body of every scheduled task. Any Throwable from send2 is captured and written to this
     * socket's log. scheduleAtFixedRate stops repeating a task whose run throws, so this capture
     * keeps the task running.
     */
    public static void runTask(ManagedWebSocketClient owner, String name, String message, boolean binary, ManagedWebSocket managedWebSocket, String taskName) {
            Object result;
            try {
                wza.a companion = wza.b;
                owner.send2(name, message, binary);
                result = wza.b(ove.a);
            } catch (Throwable e) {
                wza.a companion = wza.b;
                result = wza.b(xza.a(e));
            }
            Throwable error = wza.e(result);
            if (error != null) {
                managedWebSocket.addLog("task(" + taskName + ") failed: " + error.getMessage());
            }
    }

    public static final ConcurrentHashMap getSockets(ManagedWebSocketClient owner) {
        return owner.sockets;
    }

    public static final Logger getLogger(ManagedWebSocketClient owner) {
        return owner.logger;
    }

    public static final boolean verifyHostname(String hostname, SSLSession session) {
        return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
    }

    public final void close2(String name, int code, String reason) {
        name.getClass();
        reason.getClass();
        // Removing first makes later lookups by name miss at once. The listener's later
        // two-argument removes then find nothing to remove. An unknown name makes this method do
        // nothing.
        ManagedWebSocket managedWebSocket = (ManagedWebSocket) sockets.remove(name);
        if (managedWebSocket == null)
            return;
        else {
            managedWebSocket.cancelTasks();
            // Status 2 matches what onClosing sets; if onClosed follows, it sets 3 on this same
            // record even though the record is no longer in the map.
            managedWebSocket.setStatus(2);
            managedWebSocket.getWebSocket().close(code, reason);
            managedWebSocket.addLog("close(" + code + "): " + reason);
            return;
        }
    }

    public final void connect(String name, String url, Map headers) {
        name.getClass();
        url.getClass();
        headers.getClass();
        // Any socket already registered under this name is closed with code 1000 and has its tasks
        // cancelled before the new one opens, so each name maps to one record.
        close2(name, 1000, "replaced");
        ManagedSocketListener listener = new ManagedSocketListener(name);

        Request.Builder requestBuilder = new Request.Builder().url(url);
        // Each map entry becomes one header. Keys and values are cast to String, so other types
        // throw ClassCastException.
        for (Map.Entry entry : (Set<Map.Entry>) headers.entrySet()) {
            requestBuilder.addHeader((String) entry.getKey(), (String) entry.getValue());
        }

        Request request = requestBuilder.build();
        // newWebSocket starts connecting at once, so listener callbacks can run before the record
        // below exists.
        WebSocket webSocket = getClient().newWebSocket(request, listener);
        // Mask 240 (16+32+64+128) makes tasks, logs, status and lastMessage take defaults: a new
        // map, a new ArrayList, 0 and "".
        ManagedWebSocket managedWebSocket = new ManagedWebSocket(name, url, webSocket, headers, null, null, 0, null, 240, null);
        // The record is registered before setManaged, so a failure that setManaged replays finds
        // this entry to remove.
        sockets.put(name, managedWebSocket);
        // A failure reported before this line is applied here, once the socket is registered.
        listener.setManaged(managedWebSocket);
        managedWebSocket.addLog("connecting: " + url);
    }

    public final OkHttpClient getClient() {
        return (OkHttpClient) client.getValue();
    }

    /**
     * Reports registration only: a socket still connecting (status 0) or closing (status 2) also
     * counts.
     */
    public final boolean isConnected(String name) {
        name.getClass();
        return sockets.containsKey(name);
    }

    public final String getLastMessage(String name) {
        name.getClass();
        ManagedWebSocket managedWebSocket = (ManagedWebSocket) sockets.get(name);
        return managedWebSocket != null ? managedWebSocket.getLastMessage() : null;
    }

    public final String getLogs(String name) {
        name.getClass();
        ManagedWebSocket managedWebSocket = (ManagedWebSocket) sockets.get(name);
        if (managedWebSocket != null) {
            List logs = managedWebSocket.getLogs();
            if (logs != null) {
                String str;
                // Locks the same list that addLog locks, so the join never sees an add without its
                // trim.
                synchronized (logs) {
                    str = zf1.v0(logs, "\n", null, null, 0, null, null, 62, null);
                }
                if (str != null)
                    return str;
            }
        }
        // An unknown name gives an empty string, not null.
        return "";
    }

    public final void removeTask(String name, String taskName) {
        name.getClass();
        taskName.getClass();
        ManagedWebSocket managedWebSocket = (ManagedWebSocket) sockets.get(name);
        if (managedWebSocket == null)
            return;
        ScheduledFuture scheduledFuture = (ScheduledFuture) managedWebSocket.getTasks().remove(taskName);
        // cancel(false) lets a send already in progress finish. The removal is logged even when no
        // task had this name.
        if (scheduledFuture != null)
            scheduledFuture.cancel(false);
        managedWebSocket.addLog("task(" + taskName + ") removed");
    }

    /**
     * Requires an interval above 0 in milliseconds and a registered name. A task with the same
     * taskName is cancelled and replaced. The first send comes one interval after scheduling: with
     * interval 5000, sends happen at 5 s, 10 s, 15 s and so on.
     */
    public final void scheduleTask(String name, String taskName, String message, long interval, boolean binary) {
        name.getClass();
        taskName.getClass();
        message.getClass();
        if(interval > 0) {
            ManagedWebSocket existing = (ManagedWebSocket) sockets.get(name);
            if (existing != null) {
                ManagedWebSocket managedWebSocket = existing;
                ScheduledFuture scheduledFuture = (ScheduledFuture)managedWebSocket.getTasks().remove(taskName);
                if (scheduledFuture != null) {
                    scheduledFuture.cancel(false);
                }

                // The lambda holds this record for logging, while send2 looks the socket up by
                // name on each run.
                ScheduledFuture future = scheduler.scheduleAtFixedRate(() -> { runTask(this, name, message, binary, managedWebSocket, taskName); }, interval, interval, TimeUnit.MILLISECONDS);
                managedWebSocket.getTasks().put(taskName, future);
                managedWebSocket.addLog("task(" + taskName + ") scheduled every " + interval + "ms");
            }

            else {
                StateErrors.fail("WebSocket not found: ", name);
            }

        }

        else {
            ArgumentErrors.fail("Task interval must be greater than 0");
        }
    }

    /**
     * Outgoing text also becomes lastMessage, so getLastMessage returns the most recent message,
     * sent or received. Binary mode sends the message's UTF-8 bytes but logs the text.
     */
    public final void send2(String name, String message, boolean binary) {
        name.getClass();
        message.getClass();
        ManagedWebSocket managedWebSocket = (ManagedWebSocket) sockets.get(name);
        if (managedWebSocket != null) {
            managedWebSocket.setLastMessage(message);
            if(binary) {
                managedWebSocket.getWebSocket().send(ByteString.encodeUtf8(message));
                managedWebSocket.addLog("send(binary): " + message);
            }

            else {
                managedWebSocket.getWebSocket().send(message);
                managedWebSocket.addLog("send: " + message);
            }

        }

        else StateErrors.fail("WebSocket not found: ", name);
    }

    /**
     * -2 marks an unknown name; every other value comes from the setStatus calls in this class.
     */
    public final int getStatus(String name) {
        name.getClass();
        ManagedWebSocket managedWebSocket = (ManagedWebSocket) sockets.get(name);
        return managedWebSocket != null ? managedWebSocket.getStatus() : -2;
    }

    static {
        Companion = new Companion(null);
    }

    /**
     * Applies OkHttp callbacks for one connection to its record. Until setManaged runs, managed is
     * null: onOpen, onClosing and both onMessage methods then do nothing, while onFailure stores
     * the Throwable in pendingFailure. onFailure and setManaged are both synchronized on the
     * listener, so exactly one of them handles a given failure.
     */
    public final class ManagedSocketListener extends WebSocketListener {
        public final String name;
        public ManagedWebSocket managed;
        private Throwable pendingFailure;

        public ManagedSocketListener(String name) {
            super();
            name.getClass();
            this.name = name;
        }

        @Override
        public void onClosed(WebSocket webSocket, int code, String reason) {
            webSocket.getClass();
            reason.getClass();
            ManagedWebSocket managed = this.managed;
            if(managed != null) {
                managed.setStatus(3);
                managed.cancelTasks();
                managed.addLog("closed(" + code + "): " + reason);
            }
            // With managed null, the two-argument remove matches nothing. Otherwise it removes
            // only this record, not a newer one under the same name.
            sockets.remove(name, managed);
        }

        @Override
        public void onClosing(WebSocket webSocket, int code, String reason) {
            webSocket.getClass();
            reason.getClass();
            ManagedWebSocket managed = this.managed;
            if(managed != null) {
                managed.setStatus(2);
                managed.addLog("closing(" + code + "): " + reason);
            }

        }

        @Override
        public synchronized void onFailure(WebSocket webSocket, Throwable throwable, Response response) {
            webSocket.getClass();
            throwable.getClass();
            // A Throwable that is not an Exception is wrapped in a new Exception before logging.
            Logger.error(logger, "WebSocket failure: " + throwable.getMessage(), throwable instanceof Exception ? (Exception)throwable : new Exception(throwable), null, 4, null);
            ManagedWebSocket managed = this.managed;
            String message;
            if(managed != null) {
                managed.setStatus(-1);
                managed.cancelTasks();
                message = throwable.getMessage();
                managed.addLog("failure: " + (message != null ? message : "unknown"));
            } else {
                pendingFailure = throwable;
            }

            sockets.remove(name, managed);
        }

        @Override
        public void onMessage(WebSocket webSocket, ByteString bytes) {
            webSocket.getClass();
            bytes.getClass();
            ManagedWebSocket managed = this.managed;
            if(managed != null) {
                // Binary frames are decoded as UTF-8 for both lastMessage and the log.
                managed.setLastMessage(bytes.utf8());
                managed.addLog("message(binary): " + bytes.utf8());
            }

        }

        @Override
        public void onMessage(WebSocket webSocket, String text) {
            webSocket.getClass();
            text.getClass();
            ManagedWebSocket managed = this.managed;
            if(managed != null) {
                managed.setLastMessage(text);
                managed.addLog("message: " + text);
            }

        }

        @Override
        public void onOpen(WebSocket webSocket, Response response) {
            webSocket.getClass();
            response.getClass();
            ManagedWebSocket managed = this.managed;
            if(managed != null) {
                managed.setStatus(1);
                managed.addLog("open: " + response.code());
            }

        }

        public final synchronized void setManaged(ManagedWebSocket managed) {
            managed.getClass();
            this.managed = managed;
            // Replays a failure that arrived before registration: the same status, task cancel,
            // log line and removal that onFailure performs when the record is set.
            if (pendingFailure != null) {
                managed.setStatus(-1);
                managed.cancelTasks();
                String message = pendingFailure.getMessage();
                managed.addLog("failure: " + (message != null ? message : "unknown"));
                sockets.remove(name, managed);
            }
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public Companion() {}
    }

    /**
     * Per-connection state: the socket and its connect parameters, the repeating tasks by name, a
     * log capped at 200 lines, the status code and the last sent or received message.
     */
    public static final class ManagedWebSocket {
        public static final Companion Companion = new Companion(null);
        public final String name;
        public final String url;
        public final WebSocket webSocket;
        public final Map headers;
        public final ConcurrentHashMap tasks;
        public final List logs;
        public int status;
        public String lastMessage;

        public ManagedWebSocket(String name, String url, WebSocket webSocket, Map headers, ConcurrentHashMap tasks, List logs, int status, String lastMessage, int mask, DefaultConstructorMarker marker) {
            this(name, url, webSocket, headers, (mask & 16) != 0 ? new ConcurrentHashMap() : tasks, (mask & 32) != 0 ? new ArrayList() : logs, (mask & 64) != 0 ? 0 : status, (mask & 128) != 0 ? "" : lastMessage);
        }

        public final void addLog(String msg) {
            msg.getClass();
            // Synchronized on the list, as getLogs is. Each line starts with epoch milliseconds;
            // the 201st add drops the oldest line, so at most 200 remain.
            synchronized (logs) {
                logs.add(System.currentTimeMillis() + ": " + msg);
                if (logs.size() > 200)
                    logs.remove(0);
            }
        }

        public final void cancelTasks() {
            // Each future is cancelled with cancel(false), which lets a running send finish, and
            // then the map is cleared.
            Iterator iterator = (tasks.values()).iterator();
            while(iterator.hasNext()) {
                ScheduledFuture scheduledFuture = (ScheduledFuture)iterator.next();
                scheduledFuture.cancel(false);
            }

            tasks.clear();
        }

        public final String getLastMessage() {
            return lastMessage;
        }

        public final List getLogs() {
            return logs;
        }

        public final int getStatus() {
            return status;
        }

        /**
         * Compares every field, including the live task map, log list and socket, so distinct
         * records are equal only when they share the socket and all contents. The two-argument
         * sockets.remove calls compare through this method.
         */
        public final boolean equals(Object other) {
            if(this == other) {
                return true;
            }

            else if(!(other instanceof ManagedWebSocket)) {
                return false;
            }

            else {
                ManagedWebSocket that = (ManagedWebSocket)other;
                if(!Intrinsics.areEqual(name, that.name)) {
                    return false;
                }

                else if(!Intrinsics.areEqual(url, that.url)) {
                    return false;
                }

                else if(!Intrinsics.areEqual(webSocket, that.webSocket)) {
                    return false;
                }

                else if(!Intrinsics.areEqual(headers, that.headers)) {
                    return false;
                }

                else if(!Intrinsics.areEqual(tasks, that.tasks)) {
                    return false;
                }

                else if(!Intrinsics.areEqual(logs, that.logs)) {
                    return false;
                }

                else if(status != that.status) {
                    return false;
                }

                else {
                    return Intrinsics.areEqual(lastMessage, that.lastMessage);
                }
            }
        }

        public final ConcurrentHashMap getTasks() {
            return tasks;
        }

        public final WebSocket getWebSocket() {
            return webSocket;
        }

        public final void setLastMessage(String lastMessage) {
            lastMessage.getClass();
            this.lastMessage = lastMessage;
        }

        public final int hashCode() {
            // The hash includes logs, tasks, status and lastMessage, so it changes as the record
            // is used; in this class the records are only map values, never keys.
            return ((((((name.hashCode() * 31 + url.hashCode()) * 31 + webSocket.hashCode()) * 31 + headers.hashCode()) * 31 + tasks.hashCode()) * 31 + logs.hashCode()) * 31 + status) * 31 + lastMessage.hashCode();
        }

        public final void setStatus(int status) {
            this.status = status;
        }

        public final String toString() {
            String name = this.name;
            String url = this.url;
            WebSocket webSocket = this.webSocket;
            Map headers = this.headers;
            ConcurrentHashMap tasks = this.tasks;
            List logs = this.logs;
            int status = this.status;
            String lastMessage = this.lastMessage;
            return "ManagedWebSocket(name=" + name + ", url=" + url + ", webSocket=" + webSocket + ", headers=" + headers + ", tasks=" + tasks + ", logs=" + logs + ", status=" + status + ", lastMessage=" + lastMessage + ")";
        }

        public ManagedWebSocket(String name, String url, WebSocket webSocket, Map headers, ConcurrentHashMap tasks, List logs, int status, String lastMessage) {
            name.getClass();
            url.getClass();
            webSocket.getClass();
            headers.getClass();
            tasks.getClass();
            logs.getClass();
            lastMessage.getClass();
            this.name = name;
            this.url = url;
            this.webSocket = webSocket;
            this.headers = headers;
            this.tasks = tasks;
            this.logs = logs;
            this.status = status;
            this.lastMessage = lastMessage;
        }

        public static final class Companion {
            public Companion(DefaultConstructorMarker marker) {
                this();
            }

            public Companion() {}
        }
    }
}
