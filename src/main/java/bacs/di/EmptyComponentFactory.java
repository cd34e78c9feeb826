package bacs.di;
import javax.inject.Provider;

/**
 * Holds no state, so every instance behaves the same.
 */
public final class EmptyComponentFactory implements Provider {
    @Override
    public final Object get() {
        // Runs the static call for its effect only; this provider always yields null
        PaymentHandler.Factory.initialize();
        return null;
    }
}
