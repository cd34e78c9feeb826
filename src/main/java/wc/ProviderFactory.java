/*
 * Dagger factory that builds a ProviderResult from four injected providers: profile pictures, a
 * boolean flag and two Function0 callbacks. create stores the providers. Each get() calls get() on
 * every provider and hands the values to newInstance. newInstance can also be called directly when
 * the values are already at hand.
 */
package wc;

import kotlin.jvm.functions.Function0;

import rc.ProfilePictures;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ProviderFactory implements Factory {
    private final Provider profilePicturesProvider;
    private final Provider flagProvider;
    private final Provider firstCallbackProvider;
    private final Provider secondCallbackProvider;

    public ProviderFactory(Provider profilePicturesProvider, Provider flagProvider, Provider firstCallbackProvider, Provider secondCallbackProvider) {
        this.profilePicturesProvider = profilePicturesProvider;
        this.flagProvider = flagProvider;
        this.firstCallbackProvider = firstCallbackProvider;
        this.secondCallbackProvider = secondCallbackProvider;
    }

    public static ProviderFactory create(Provider profilePicturesProvider, Provider flagProvider, Provider firstCallbackProvider, Provider secondCallbackProvider) { return new ProviderFactory(profilePicturesProvider, flagProvider, firstCallbackProvider, secondCallbackProvider); }

    public static ProviderResult newInstance(ProfilePictures profilePictures, boolean flag, Function0 function0, Function0 function02) {
        return new ProviderResult(profilePictures, flag, function0, function02);
    }

    @Override
    public ProviderResult get() {
        // The providers are read in constructor order. The flag provider must yield a Boolean: a
        // null value throws NullPointerException on unboxing, and a value of the wrong type throws
        // ClassCastException.
        ProviderResult providerResultNewInstance = newInstance((ProfilePictures) this.profilePicturesProvider.get(), ((Boolean) this.flagProvider.get()).booleanValue(), (Function0) this.firstCallbackProvider.get(), (Function0) this.secondCallbackProvider.get());
        return providerResultNewInstance;
    }
}
