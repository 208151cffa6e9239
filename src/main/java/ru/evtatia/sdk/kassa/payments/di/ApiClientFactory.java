/*
 * Builds the API client by resolving a host provider, an OkHttp client and a failure mapper, then
 * passing them to the static PaymentModule.provideApiClient. Each get() resolves all three
 * providers again and calls the static method, so nothing is cached here.
 */
package ru.evtatia.sdk.kassa.payments.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import ru.evtatia.sdk.kassa.payments.api.failures.ApiFailureMapper;
import ru.evtatia.sdk.kassa.payments.http.HostProvider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApiClientFactory implements Factory {
  public final PaymentModule module;

  public final Provider<HostProvider> hostProvider;

  public final Provider<OkHttpClient> okHttpClientProvider;

  public final Provider<ApiFailureMapper> failureMapperProvider;

  public ApiClientFactory(PaymentModule module, Provider hostProvider,
      SecureHttpClientFactory okHttpClientProvider, Provider failureMapperProvider) {
    this.module = module;
    this.hostProvider = hostProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.failureMapperProvider = failureMapperProvider;
  }

  @Override
  public final Object get() {
    HostProvider hosts = hostProvider.get();
    // The client comes from the SecureHttpClientFactory passed to the constructor, so each call
    // here runs that factory's get() and so provideSecureHttpClient.
    OkHttpClient client = okHttpClientProvider.get();
    ApiFailureMapper failureMapper = failureMapperProvider.get();
    // Calling getClass() on a null module throws NullPointerException, so a missing module fails
    // here although the static call below never reads it.
    module.getClass();
    return Preconditions.checkNotNullFromProvides(PaymentModule.provideApiClient(hosts, client, failureMapper));
  }

  public static ApiClientFactory create(PaymentModule module, Provider hostProvider,
      SecureHttpClientFactory okHttpClientProvider, Provider failureMapperProvider) {
    return new ApiClientFactory(module, hostProvider, okHttpClientProvider, failureMapperProvider);
  }
}
