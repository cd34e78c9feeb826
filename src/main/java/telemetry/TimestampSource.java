/*
 * Contract for getting a Timestamp and for a separate reset call.
 */
package telemetry;

public interface TimestampSource
{

    Timestamp getTimestamp();

    void reset();
}
