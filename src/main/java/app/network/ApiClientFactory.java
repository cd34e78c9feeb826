package app.network;

import Jl.a_2;
import Qk.e_2;

import android.content.Context;

public final class ApiClientFactory implements e_2 {
  private final a_2 contextProvider;

  public ApiClientFactory(a_2 contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ApiClient get() {
    // Each call casts the provider's value to Context and builds a new ApiClient; nothing is
    // cached.
    return createClient((Context) contextProvider.get());
  }

  public static ApiClientFactory create(a_2 contextProvider) {
    return new ApiClientFactory(contextProvider);
  }

  public static ApiClient createClient(Context context) {
    return new ApiClient(context);
  }
}
