/*
 * Single-method contract reporting whether something is currently switched on.
 */
package telemetry;

public interface Enabled
{

    boolean isEnabled();
}
