/*
 * Drives ManagedWebSocketClient against a MockWebServer whose upgrades echo each text back with an
 * "echo:" prefix and answer a close with the same code and reason. The sockets run on their own
 * threads, so the test polls with waitFor instead of blocking. Teardown closes every socket still
 * held in client.sockets before it stops the scheduler and the server.
 */
package unnamed

import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ManagedWebSocketClientTest {
    private val server = MockWebServer()
    private val client = ManagedWebSocketClient()

    private fun echoSocket() = MockResponse().withWebSocketUpgrade(object : WebSocketListener() {
        override fun onMessage(webSocket: WebSocket, text: String) {
            webSocket.send("echo:$text")
        }

        override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
            webSocket.close(code, reason)
        }
    })

    /**
     * Polls every 20 ms and fails with "timed out" once 5 seconds of wall time have passed.
     */
    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(20)
        }
    }

    @After
    fun stop() {
        client.sockets.keys.toList().forEach { client.close2(it as String, 1000, "test over") }
        client.scheduler.shutdownNow()
        server.shutdown()
    }

    @Test
    fun replacedSocketClosingLateLeavesTheNewOneInPlace() {
        server.enqueue(echoSocket())
        server.enqueue(echoSocket())
        // Turns the http URL into a ws one on the same host and port.
        val url = server.url("/ws").toString().replace("http", "ws")
        client.connect("live", url, emptyMap<String, String>())
        waitFor { client.getStatus("live") == 1 }
        val first = client.sockets["live"] as ManagedWebSocketClient.ManagedWebSocket

        // A second connect under the same key: the old socket must reach status 3 while the new
        // one stays registered, connected and able to echo.
        client.connect("live", url, emptyMap<String, String>())
        waitFor { first.status == 3 }
        waitFor { client.getStatus("live") == 1 }
        assertTrue(client.isConnected("live"))
        client.send2("live", "after", false)
        waitFor { client.getLastMessage("live") == "echo:after" }
    }
}
