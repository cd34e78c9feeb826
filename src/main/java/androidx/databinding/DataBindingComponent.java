package androidx.databinding;

/**
 * Data binding's component interface, which the data-binding compiler normally generates for an
 * app. The app declares no binding adapters that need an instance, so it has no methods.
 */
public interface DataBindingComponent {
}
