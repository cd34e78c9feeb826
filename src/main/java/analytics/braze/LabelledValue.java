package analytics.braze;

/**
 * Exposes a value paired with a label: for Braze, the API key and the endpoint.
 */
public interface LabelledValue {
   String getValue();

   String getLabel();
}
