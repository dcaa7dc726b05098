package testutil

import backend.Call
import backend.Route
import backend.Server
import java.util.concurrent.CountDownLatch

/** Holds the stand-in's answer to each [method] [path] request that [held] picks until [release], then answers it by the route that served it before; [asked] tells that one came. */
class HeldAnswer(method: String, path: String, held: (Call) -> Boolean) {
    @Volatile var asked = false
    private val gate = CountDownLatch(1)

    init {
        val route = Server.backend.routes.filter { it.method == method && it.rx.matches(path) }.minBy { it.names.size }
        Server.backend.routes.add(0, Route(method, path, route.open) { if (held(it)) { asked = true; gate.await() }; route.handler(it) })
    }

    fun release() = gate.countDown()
}
