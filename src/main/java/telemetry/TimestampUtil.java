/*
 * Converts an Event that has a value into a Timestamp through one shared formatter, and returns
 * null for events without a value. The formatter is built with a clock that reads the current
 * milliseconds from Calendar.
 */
package telemetry;

import events.Event;
import events.TimeConverter;

import java.util.Calendar;

import kotlin.jvm.functions.Function0;

public abstract class TimestampUtil
{

    private static final Function0 clock = () -> TimestampUtil.currentTimeMillis();
    /**
     * Must stay below clock. Statics initialize in textual order, so if this were declared earlier
     * it would be built with a null clock.
     */
    private static final TimestampFormatter timestampRecorder = new TimestampFormatter(TimestampUtil.clock);

    public static final Timestamp createTimestamp(Event event)
    {
        return TimestampUtil.buildTimestamp(event);
    }

    public static final Function0 getClock()
    {
        // Exposes the same clock instance that was handed to the formatter.
        return clock;
    }

    // Returns null when the event carries no value.
    private static final Timestamp buildTimestamp(Event event)
    {
        Event source;
        if (event.hasValue())
        {
            source = event;
        } else
        {
            source = null;
        }

        Timestamp timestamp;
        if (source != null)
        {
            timestamp = TimestampUtil.timestampRecorder.toTimestamp(TimeConverter.convert(source));
        } else
        {
            timestamp = null;
        }

        return timestamp;
    }

    private static final long currentTimeMillis()
    {
        return Calendar.getInstance().getTimeInMillis();
    }
}
