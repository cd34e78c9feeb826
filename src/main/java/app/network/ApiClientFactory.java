/*
 * Dagger factory that builds a new ApiClient from the provided Context on each get call; create
 * and createClient are static helpers that build the factory or a client directly.
 */
package app.network;

import javax.inject.Provider;
import dagger.internal.Factory;

import android.content.Context;

public final class ApiClientFactory implements Factory {
  private final Provider contextProvider;

  public ApiClientFactory(Provider contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ApiClient get() {
    // The raw provider's value is cast to Context, so any other type throws ClassCastException.
    return createClient((Context) contextProvider.get());
  }

  public static ApiClientFactory create(Provider contextProvider) {
    return new ApiClientFactory(contextProvider);
  }

  public static ApiClient createClient(Context context) {
    return new ApiClient(context);
  }
}
