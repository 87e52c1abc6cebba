package com.braretra.siruacademia

import com.braretra.siruacademia.model.LoginModel
import com.braretra.siruacademia.rest.ApiInterface
import com.braretra.siruacademia.retrofit.Validation.ValidationCommun
import com.braretra.siruacademia.retrofit.build.HOST_PROPERTY
import com.braretra.siruacademia.retrofit.build.RetrofitApp
import com.braretra.siruacademia.retrofit.managercall.ManagerCall
import com.braretra.siruacademia.retrofit.model.dataclass.ResponseData
import com.braretra.siruacademia.retrofit.model.exception.BackendException
import com.braretra.siruacademia.util.EAMXCUMySharedPreferences
import com.google.gson.JsonObject
import com.sun.net.httpserver.Headers
import com.sun.net.httpserver.HttpServer
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import java.io.IOException
import java.net.InetSocketAddress

class HttpLayerTest : AppTest() {

    private fun api(useToken: Boolean = false) = RetrofitApp.Build<ApiInterface>()
        .setContext(app)
        .setEnvironment(true)
        .setClass(ApiInterface::class.java)
        .setHost("https://api.courses.example/")
        .setUseToken(useToken)
        .builder().instance()

    /**
     * Blocks the test thread on the suspend call. await() waits on the Deferred that the coroutine
     * adapter returns.
     */
    private fun login(password: String): ResponseData<LoginModel> = runBlocking {
        val body = JsonObject().apply {
            addProperty("user", "luis@academy.example")
            addProperty("password", password)
        }
        ManagerCall().managerCallApi({ api().getLogin(body).await() }, ValidationCommun(), app)
    }

    @Test
    fun okStatusGivesDataAndAnyOtherStatusOrFailureGivesItsException() {
        assertEquals(LoginModel(2, "Luis Pérez", 1), login("luis123").data)

        // A wrong password gets a reply that ValidationCommun turns into a BackendException, which
        // ManagerCall catches.
        val refused = login("mal")
        assertFalse(refused.sucess)
        assertTrue(refused.exception is BackendException)

        // HOST_PROPERTY still names the stopped port, so the connection fails with an IOException,
        // which ManagerCall also catches.
        backend.stop()
        val unreachable = login("luis123")
        assertFalse(unreachable.sucess)
        assertTrue(unreachable.exception is IOException)
    }

    @Test
    fun headersAndTokenAreSent() {
        // The handler replaces this with the headers of the request it received, and the test
        // reads them after await() returns.
        var headers = Headers()
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { exchange ->
            headers = exchange.requestHeaders
            val reply = "{\"id\": 7}".toByteArray()
            exchange.sendResponseHeaders(200, reply.size.toLong())
            exchange.responseBody.use { it.write(reply) }
        }
        server.start()
        try {
            System.setProperty(HOST_PROPERTY, "http://127.0.0.1:${server.address.port}/")
            EAMXCUMySharedPreferences(app).saveData("TOKEN_CUSTOMER", "abc")
            val sent = runBlocking { api(useToken = true).postProgress(JsonObject()).await() }
            assertEquals(7, sent.body()!!.id)
            assertEquals("Bearer abc", headers.getFirst("Authorization"))
            assertEquals("application/json", headers.getFirst("Accept"))
        } finally {
            // The server is stopped in finally, so its port is freed even when an assertion fails.
            server.stop(0)
        }
    }
}
