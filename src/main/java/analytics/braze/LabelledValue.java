package analytics.braze;

/**
 * Exposes a value as a code paired with a display label.
 */
public interface LabelledValue {
   String getCode();

   String getLabel();
}
