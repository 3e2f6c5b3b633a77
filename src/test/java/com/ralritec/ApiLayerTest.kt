/*
 * Checks the network layer against TestHost's server. A request without a token gets HTTP 401 and
 * the app falls back to the placeholder carrier, while a request with the seed token returns a
 * carrier read from PascalCase JSON keys.
 */
package com.ralritec

import app.api.ApiServices
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.HttpException

@RunWith(RobolectricTestRunner::class)
class ApiLayerTest {
    @Before
    fun start() = TestHost.start()

    /** Without a token the server refuses; the app then shows the placeholder carrier. */
    @Test
    fun callWithoutTokenIsRefused() {
        MainApplication.token = ""
        val refused = runCatching { runBlocking { ApiServices.getApiService().fetchCarrierInfo() } }.exceptionOrNull()
        // If the call succeeded or failed some other way, the cast throws and the test fails as
        // well.
        assertEquals(401, (refused as HttpException).code())
        runBlocking { MainApplication.refreshUserInfo() }
        TestHost.idleUntil { MainApplication.carrierInfoLiveData.value != null }
        // An id of -1 marks the placeholder carrier posted after the refresh fails.
        assertEquals(-1L, MainApplication.carrierInfoLiveData.value!!.id)
    }

    /** The interceptor sends the stored token; PascalCase keys parse into the renamed properties. */
    @Test
    fun tokenReachesServerAndCarrierParses() {
        MainApplication.saveToken(TestHost.seedToken)
        runBlocking { MainApplication.refreshUserInfo() }
        // The value is posted asynchronously, so the test waits for the seeded phone number rather
        // than for any non-null value.
        TestHost.idleUntil { MainApplication.carrierInfoLiveData.value?.cellPhone == "13800138000" }
        val carrier = MainApplication.carrierInfoLiveData.value!!
        assertEquals("13800138000", carrier.cellPhone)
        assertTrue(carrier.id > 0 && carrier.balance > 0)
    }
}
