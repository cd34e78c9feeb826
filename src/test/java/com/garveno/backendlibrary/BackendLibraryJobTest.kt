package com.garveno.backendlibrary

import android.app.Application
import android.os.Looper
import app.graphql.usecase.ApiResult
import app.payslip.LoginFlow
import com.garveno.backendlibrary.models.LoginResponse
import com.garveno.backendlibrary.manager.BackendManager
import com.garveno.backendlibrary.models.daldevel.AccessToken
import com.garveno.backendlibrary.models.daldevel.AuthAttemptResponse
import com.garveno.backendlibrary.models.daldevel.Card
import com.garveno.backendlibrary.models.daldevel.CardBlockReason
import com.garveno.backendlibrary.models.daldevel.CardStatus
import com.garveno.backendlibrary.models.daldevel.Employee
import com.garveno.backendlibrary.models.daldevel.Me
import com.garveno.backendlibrary.network.errors.ApiErrorException
import com.garveno.backendlibrary.network.errors.type
import io.reactivex.Observable
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import com.garveno.worklifeandroid.AndroidKeyStoreStandIn
import com.garveno.worklifeandroid.RunningApp
import app.feature.checks.NetworkUrlStore
import app.relations.RelationKeyMapper
import preferences.PreferencesStore
import java.security.Security
import stubs.backend.StandInServer

/**
 * The backend library as BackendManager builds it (benefits GraphQL client, token managers, the
 * managers the screens call) against the stand-in server.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BackendLibraryJobTest {

    /**
     * Started in startBackend and handed to RunningApp.stop after each test; its outbox holds the
     * codes the tests type.
     */
    private lateinit var server: StandInServer
    /**
     * Reads the singleton on each access instead of keeping a reference.
     */
    private val backend get() = BackendManager.getInstance()

    @Before
    fun startBackend() {
        // RunningApp.start() can run once per test JVM (its analytics client refuses a second start), so
        // until it can, each test starts the parts of ApplicationClass's start-up the backend reads
        server = StandInServer.start(0)
        val application = RuntimeEnvironment.getApplication()
        // These four holders are filled before BackendManager.init below, in the order start-up
        // would set them.
        app.config.ConfigHolder.config = app.setup.ServiceConfig(application, app.model.ServiceType.UNKNOWN__, false)
        app.config4.ConfigHolder.config = app.setup.UserInfoTracker(application, false)
        app.version.AppConfig.config = app.setup.VersionInfo(application, false)
        app.config3.AppConfig.config = app.info.AppInfoProvider(application, false)
        Security.removeProvider("AndroidKeyStore")
        Security.addProvider(AndroidKeyStoreStandIn())
        PreferencesStore.instance.initialize(application, RelationKeyMapper())
        // Each test's server has its own base URL, so it is set again before init.
        NetworkUrlStore.setNetworkDefaultUrl(server.baseUrl())
        BackendManager.getInstance().init(application, true)
        // The singleton outlives each test within the JVM, so clear runs after init to start every
        // test from the same point.
        BackendManager.getInstance().clear()
    }

    @After
    fun stopBackend() {
        RunningApp.stop(server)
    }

    @Test
    fun codeLoginRunsLoginFlowThenMeAndACardMutation() {
        val attempt = await(backend.authenticationManager.lookupAccount(ALICE)).data as AuthAttemptResponse
        assertEquals("authentication_requested", attempt.message)
        // The last outbox entry is the message lookupAccount just caused; its body is the code.
        val code = server.outbox().last()["body"].toString()
        val token = await(backend.authenticationManager.confirmCode(code, attempt.token!!)).data as AccessToken

        var allowedCard: Card? = null
        // Every refusal callback throws, so any path other than onLoginAllowed fails the test;
        // that callback only records the card.
        LoginFlow.login(token.accessToken!!, token.refreshToken!!).subscribe(object : LoginFlow.LoginCallback() {
            override fun onLoginFailed() = throw AssertionError("login failed")
            override fun onHrNotAllowed() = throw AssertionError("refused as HR")
            override fun onEmployerNotAllowed() = throw AssertionError("refused as employer")
            override fun onApplicantNotAllowed() = throw AssertionError("refused as applicant")
            override fun onLoginAllowed(card: Card?, hasDebt: Boolean?, cardEmployee: Boolean) {
                allowedCard = card
            }
        })
        // The callback arrives on the main looper, so the test waits for it by pumping the looper.
        waitFor { allowedCard != null }
        assertEquals(CardStatus.ACTIVE, allowedCard!!.status)
        assertEquals(token.accessToken, backend.tokenManagerWP.getBearerToken())

        // MeQuery and a mutation on the same client; the next query shows what the mutation changed
        val me = await(backend.cardUserManager.getMe()).data as Me
        val employeeId = me.currentCompany!!.employeeId!!
        assertEquals("Alice", me.firstName)
        // The mutation's exceptions become the assertion message if it reports errors.
        val blocked = await(backend.cardUserManager.blockCard(employeeId, allowedCard!!.id!!, CardBlockReason.LOST))
        assertTrue(blocked.exceptions.toString(), !blocked.hasErrors())
        val employee = await(backend.employeeManager.getEmployee(employeeId)).data as Employee
        // The card with the blocked card's id must now read blocked in a fresh query, which shows
        // the mutation reached the server.
        assertEquals(true, employee.cards!!.first { it.id == allowedCard!!.id }.blocked)
    }

    @Test
    fun passwordLoginAfterTheCodeAndTheRefusals() {
        // bruno's code login asks for the password (tokenType mfa)
        val attempt = await(backend.authenticationManager.lookupAccount(BRUNO)).data as AuthAttemptResponse
        // A wrong code is answered with an ApiResult holding exactly one ApiErrorException, not an
        // Rx error, so await still returns here.
        val refused = await(backend.authenticationManager.confirmCode("000000", attempt.token!!))
        val wrongCode = refused.exceptions.single() as ApiErrorException
        assertEquals("WrongCodeException", wrongCode.type)

        // The refused attempt leaves attempt.token usable: the real code is then accepted with the
        // same token.
        val code = server.outbox().last()["body"].toString()
        val mfa = await(backend.authenticationManager.confirmCode(code, attempt.token!!)).data as AccessToken
        // An mfa token only serves checkPasswordCode below; it is not a full login.
        assertEquals("mfa", mfa.tokenType)

        val wrongPassword = await(backend.authenticationManager.checkPasswordCode(BRUNO, "nope", mfa.accessToken!!))
        assertEquals("AuthenticationFailedException", (wrongPassword.exceptions.single() as ApiErrorException).type)

        val token = await(backend.authenticationManager.checkPasswordCode(BRUNO, PASSWORD, mfa.accessToken!!)).data as AccessToken
        assertNotNull(token.accessToken)
        assertNotNull(token.refreshToken)
    }

    @Test
    fun expiredAccessTokenIsRefreshedAndAFailedRefreshLogsOut() {
        signIn(ALICE)
        val before = backend.tokenManagerWP.getBearerToken()

        // The stored access token stops working; getMe still returns data, and the bearer token
        // differs afterwards, so a refresh took place inside the call.
        server.expireAccessTokens()
        val me = await(backend.cardUserManager.getMe())
        assertEquals("Alice", (me.data as Me).firstName)
        assertNotEquals(before, backend.tokenManagerWP.getBearerToken())

        // A refresh token the server no longer knows: the refresh fails and the app logs out
        server.expireAccessTokens()
        // Keeps the current bearer token but swaps the refresh token for one the server never
        // issued.
        backend.tokenManagerWP.saveTokens(backend.tokenManagerWP.getBearerToken(), "revoked")
        val refused = await(backend.cardUserManager.getMe())
        assertEquals("SignatureExpiredException", (refused.exceptions.single() as ApiErrorException).type)
        // After the failed refresh, the bearer token is gone and the splash screen is the next
        // started activity.
        assertNull(backend.tokenManagerWP.getBearerToken())
        val splash = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        // Comparing the text after the last dot matches whether shortClassName is relative or
        // fully qualified.
        assertEquals("SplashScreenNewActivity", splash?.component?.shortClassName?.substringAfterLast('.'))
    }

    @Test
    fun platformSessionIsRefreshedOnHttp401() {
        // Platform login stores its tokens in tokenManagerWS, apart from the tokenManagerWP used
        // by the code login.
        val login = await(backend.loginManager.login(ALICE, PASSWORD)).data as LoginResponse
        // SessionStore.save's token half (its user half reaches Crashlytics, which needs firebase-sessions)
        backend.tokenManagerWS.saveTokens(login.token, login.refreshToken)

        server.expireAccessTokens()
        // getEmployer meets HTTP 401, the session refreshes, and the call still ends without
        // errors.
        val employer = await(backend.userManager.getEmployer())
        assertTrue(employer.exceptions.toString(), !employer.hasErrors())
        assertNotNull(backend.tokenManagerWS.getBearerToken())
        assertNotEquals(login.token, backend.tokenManagerWS.getBearerToken())
    }

    @Test
    fun platformCallsThatFailTogetherAllGoOnAfterTheRefresh() {
        val login = await(backend.loginManager.login(ALICE, PASSWORD)).data as LoginResponse
        backend.tokenManagerWS.saveTokens(login.token, login.refreshToken)

        // Three calls answered HTTP 401 at once: the one that refreshes first uses up the stored refresh token
        server.expireAccessTokens()
        // One slot per call; null means that call has not finished yet.
        val results = arrayOfNulls<Any>(3)
        // All three subscriptions start before the looper is pumped, and each stores its item or
        // its error at its own index.
        results.indices.forEach { i -> backend.userManager.getEmployer().subscribe({ results[i] = it }, { results[i] = it }) }
        waitFor { results.all { it != null } }
        // A Throwable in a slot fails here too, since only an ApiResult without errors passes.
        results.forEach { assertTrue(it.toString(), it is ApiResult && !it.hasErrors()) }
        assertNotNull(backend.tokenManagerWS.getBearerToken())
    }

    /**
     * Code login without LoginFlow.login: the tokens are saved directly through
     * LoginFlow.saveTokens.
     */
    private fun signIn(email: String) {
        val attempt = await(backend.authenticationManager.lookupAccount(email)).data as AuthAttemptResponse
        val code = server.outbox().last()["body"].toString()
        val token = await(backend.authenticationManager.confirmCode(code, attempt.token!!)).data as AccessToken
        LoginFlow.saveTokens(token.accessToken!!, token.refreshToken!!)
    }

    /** The single result of a manager's call; the Rx chain delivers it on the main looper. */
    private fun await(call: Observable<*>): ApiResult {
        var result: Any? = null
        var error: Throwable? = null
        call.subscribe({ result = it }, { error = it })
        waitFor { result != null || error != null }
        // An Rx error is rethrown with its cause, so the test fails rather than getting a null
        // result.
        error?.let { throw AssertionError(it) }
        return result as ApiResult
    }

    private fun waitFor(condition: () -> Boolean) {
        // Twenty seconds in all; each round idles the main looper, then sleeps 10 ms so work on
        // other threads can go on.
        val end = System.currentTimeMillis() + 20_000
        while (!condition()) {
            assertTrue("timed out", System.currentTimeMillis() < end)
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    private companion object {
        /**
         * BRUNO's account asks for a password after the code (the mfa token type), while ALICE's
         * code login gives a full token.
         */
        const val ALICE = "alice@acme.example"
        const val BRUNO = "bruno@globex.example"
        const val PASSWORD = "Passw0rd!"
    }
}
