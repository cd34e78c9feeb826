/*
 * Builds and holds one shared instance of the network clients and the service objects that call
 * the backends. init must run first. It sets up logging and preferences, then the main token
 * holder, a REST client, a main GraphQL client and the services built on them. Only when the
 * payment flag is set does it add a second GraphQL client, its own token holder and the payment
 * services. Each client gets a callback that refreshes through a service assigned later in init,
 * or logs out on auth failure. Reading a lateinit field before it is set throws.
 */
package com.garveno.backendlibrary.manager

import app.graphql.usecase.AuthUseCase as AuthenticationManager
import app.graphql.usecase.UpdateProfileUseCase as MinimalUserManager
import app.graphql.usecase.CacheSettingsUseCase as SettingUseCaseImpl
import app.graphql.usecase.DeviceUseCase as UserManager
import android.content.Context
import api.AuthApi
import api.EmployerApi
import api.ProfileApi
import api.SettingsApi
import cache.CacheStore
import app.network.ApiCall
import com.garveno.backendlibrary.network.repositories.rest.DeviceRestRepository
import com.garveno.backendlibrary.network.repositories.rest.UserEmailRestRepository
import app.config.ConfigHolder
import app.events2.LogoutPerformedEvent
import app.network.apollo.CoreApiClient as MainGraphQlClient
import app.network.apollo.PaymentApiClient as PaymentGraphQlClient
import app.network.interceptors.TokenRefreshInterceptor
import app.logging.AppLogger
import app.logging.DefaultLogger
import app.feature.checks.LogoutManager
import app.daldevel.EmployeeAddressGraphQlRepository
import app.daldevel.EmployeeBenefitDataSource
import app.daldevel.DaldeVelCardApi as EmployeeCardGraphQlRepository
import app.daldevel.EmployeeDaldeVelRepository as EmployeeGraphQlRepository
import app.daldevel.DaldeVelBenefitRepository as EmployeeSettingsGraphQlRepository
import app.daldevel.ExpenseGraphQlRepository
import app.daldevel.GraphQlAuthService
import app.daldevel.DaldeVelCardRepository as PaymentMethodGraphQlRepository
import app.daldevel.PaymentProviderGraphQlRepository
import app.daldevel.DaldeVelDataSource as TransactionGraphQlRepository
import app.daldevel.ZendeskTokenDataSource
import app.graphql.gateway.PaymentProviderGateway as AppSettingManagerWP
import app.graphql.gateway.AuthGateway as AuthenticationManagerWP
import app.graphql.gateway.AddressGateway as EmployeeAddressesManagerWP
import app.graphql.gateway.BenefitGateway as EmployeeBenefitsManagerWP
import app.graphql.gateway.CardGateway as EmployeeCardImpl
import app.graphql.gateway.ExpenseGateway as EmployeeExpenseManagerWP
import app.graphql.gateway.StatementGateway as EmployeeManagerWP
import app.graphql.gateway.PaymentMethodGateway as EmployeePaymentMethodsManagerWP
import app.graphql.gateway.EmployeeSettingsGateway as EmployeeSettingsManagerWP
import app.graphql.gateway.ZendeskTokenGateway as EmployeeSupportManagerWP
import app.graphql.gateway.TransactionGateway as EmployeeTransactionsManagerWP
import preferences.PreferencesStore
import app.relations.RelationKeyMapper
import app.auth.TokenAuthenticator as RepositoryApi
import app.network2.ApiClient
import app.settings.SettingsCache

class BackendManager {
	companion object {
		/**
		 * Built on first access through by lazy, whose default mode is synchronized, so concurrent
		 * first callers all get the same object.
		 */
		val instance: BackendManager by lazy {BackendManager()}

		// The other names callers use for the same instance
		val lazy: BackendManager get() = instance
		/**
		 * Without JvmName this getter would compile to getLazyInstance and clash on the JVM with
		 * the function below, so Java calls it lazyInstance().
		 */
		@get:JvmName("lazyInstance") val lazyInstance: BackendManager get() = instance
		/**
		 * Renamed for the same reason: a function named getInstance would clash with the getter of
		 * instance.
		 */
		@JvmName("requireInstance") fun getInstance(): BackendManager = instance
		fun getLazyInstance(): BackendManager = instance
	}

	// Configs
	private lateinit var gqlClient: MainGraphQlClient
	/**
	 * Stays unset unless init runs with the payment flag set, as does tokenManagerWP.
	 */
	private lateinit var gqlClientPayment: PaymentGraphQlClient
	private lateinit var restClient: ApiClient
	lateinit var tokenManagerWS: TokenManagerWS
	lateinit var tokenManagerWP: TokenManagerWP

	// Services
	lateinit var loginManager: AuthenticationManager
		/**
		 * Set in initServices on every init; private set keeps callers from replacing the service.
		 */
		private set
	lateinit var userManager: UserManager
		private set
	lateinit var bToBManager: MinimalUserManager
		private set
	lateinit var settingManager: SettingUseCaseImpl
		private set
	/**
	 * This and every service field below are set only by initPaymentServices, so they stay unset
	 * when init gets a false payment flag.
	 */
	lateinit var authenticationManager: AuthenticationManagerWP
		private set
	lateinit var appSettingManager: AppSettingManagerWP
		private set
	lateinit var addressManager: EmployeeAddressesManagerWP
		private set
	lateinit var cardUserManager: EmployeeCardImpl
		private set
	lateinit var paymentMethodManager: EmployeePaymentMethodsManagerWP
		private set
	lateinit var benefitManager: EmployeeBenefitsManagerWP
		private set
	lateinit var operationManager: EmployeeTransactionsManagerWP
		private set
	lateinit var employeeManager: EmployeeManagerWP
		private set
	lateinit var expenseManager: EmployeeExpenseManagerWP
		private set
	lateinit var settingsWPManager: EmployeeSettingsManagerWP
		private set
	lateinit var supportManager: EmployeeSupportManagerWP
		private set

	/**
	 * Disposes only the main GraphQL client and clears the settings cache; the payment client and
	 * stored tokens are left as they are.
	 */
	fun clear() {
		gqlClient.dispose()
		settingManager.clearCache()
	}

	/**
	 * Order matters: preferences must be initialized before tokenManagerWS reads the token
	 * repository, and the gqlClient field must be assigned before initServices reads it. Calling
	 * init again reassigns every client and service.
	 */
	fun init(context: Context, hasDaldeVelService: Boolean) {
		AppLogger.initialize(DefaultLogger("main"))
		PreferencesStore.instance.initialize(context, RelationKeyMapper())
		tokenManagerWS = TokenManagerWS(PreferencesStore.instance.tokenPreferencesRepository)

		val exceptionHandler = ApiExceptionHandler()
		restClient = ApiClient(
			tokenManagerWS,
			object : RepositoryApi.TokenListener {
				// loginManager is still unset when this listener is created; it is read only when
				// this method runs.
				override fun loadSession(refreshToken: String): ApiCall<*> {
					return loginManager.refreshSession(refreshToken)
				}

				// The "case 5" label tells this REST path apart from the main GraphQL client (case
				// 6) and the payment client (case 7).
				override fun onAuthFailed() =
					LogoutManager.requestLogout(
						context,
						false,
						LogoutPerformedEvent(javaClass.simpleName, "requestLogout - case 5")
					) { ConfigHolder.instance.onLogout(context) }
			},
			exceptionHandler
		)
		// A local val shadows the field, so the client is built and initClient has run before it
		// is stored in the field.
		val gqlClient =
			MainGraphQlClient(
				context,
				"https://platform.example/graphql",
				tokenManagerWS,
				object : RepositoryApi.TokenListener {
					override fun loadSession(refreshToken: String): ApiCall<*> {
						return loginManager.refreshSession(refreshToken)
					}

					override fun onAuthFailed() = LogoutManager.requestLogout(
						context,
						false,
						LogoutPerformedEvent(javaClass.simpleName, "requestLogout - case 6")
					) { ConfigHolder.instance.onLogout(context) }
				},
				exceptionHandler
			).apply { initClient() }

		// Must come before initServices, whose API wrappers read this field.
		this.gqlClient = gqlClient
		initServices()

		CacheStore.init(context, ConfigHolder.instance.mainCacheConfig())

		// Payment services use their own GraphQL endpoint and token pair
		if (hasDaldeVelService) {
			CacheStore.init(context, ConfigHolder.instance.paymentCacheConfig())
			// Uses the same token preferences repository as tokenManagerWS but reads and writes
			// the separate Wp token pair.
			val tokenManagerWP = TokenManagerWP(PreferencesStore.instance.tokenPreferencesRepository)
			this.tokenManagerWP = tokenManagerWP

			val gqlClientPayment = PaymentGraphQlClient(
				context,
				"https://benefits.example/graphql",
				tokenManagerWP,
				TokenRefreshInterceptor(tokenManagerWP, object : TokenRefreshInterceptor.TokenStore {
					override fun loadToken(refreshToken: String): ApiCall<*> {
						return authenticationManager.refreshSession(refreshToken)
					}

					override fun clearToken() = LogoutManager.requestLogout(
						context,
						false,
						LogoutPerformedEvent(javaClass.simpleName, "requestLogout - case 7")
					) { ConfigHolder.instance.onLogout(context) }
				}),
				exceptionHandler
			).apply { initClient() }

			// Must be assigned before initPaymentServices, which passes this field to every
			// repository.
			this.gqlClientPayment = gqlClientPayment
			initPaymentServices()
		}
	}

	/**
	 * The login and user services also take restClient, so restClient and gqlClient must both be
	 * assigned before this runs.
	 */
	private fun initServices() {
		loginManager =
			AuthenticationManager(AuthApi(gqlClient), UserEmailRestRepository(restClient))
		bToBManager =
			MinimalUserManager(ProfileApi(gqlClient))
		userManager =
			UserManager(EmployerApi(gqlClient), DeviceRestRepository(restClient))
		settingManager =
			SettingUseCaseImpl(SettingsApi(gqlClient), SettingsCache())
	}

	/**
	 * Requires gqlClientPayment to be assigned already. It is only called when hasDaldeVelService
	 * is true.
	 */
	private fun initPaymentServices() {
		authenticationManager =
			AuthenticationManagerWP(GraphQlAuthService(gqlClientPayment))
		addressManager =
			EmployeeAddressesManagerWP(EmployeeAddressGraphQlRepository(gqlClientPayment))
		appSettingManager =
			AppSettingManagerWP(PaymentProviderGraphQlRepository(gqlClientPayment))
		cardUserManager =
			EmployeeCardImpl(EmployeeCardGraphQlRepository(gqlClientPayment))
		paymentMethodManager =
			EmployeePaymentMethodsManagerWP(PaymentMethodGraphQlRepository(gqlClientPayment))
		benefitManager =
			EmployeeBenefitsManagerWP(EmployeeBenefitDataSource(gqlClientPayment))
		operationManager =
			EmployeeTransactionsManagerWP(TransactionGraphQlRepository(gqlClientPayment))
		employeeManager =
			EmployeeManagerWP(EmployeeGraphQlRepository(gqlClientPayment))
		expenseManager =
			EmployeeExpenseManagerWP(ExpenseGraphQlRepository(gqlClientPayment))
		settingsWPManager =
			EmployeeSettingsManagerWP(EmployeeSettingsGraphQlRepository(gqlClientPayment))
		supportManager =
			EmployeeSupportManagerWP(ZendeskTokenDataSource(gqlClientPayment))
	}
}
