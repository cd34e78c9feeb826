/*
 * An open span that can be annotated through chained setters, asked for its context, and ended.
 */
package app.tracing;

import attributes.AttributeType;

public interface SpanBuilder {
	SpanContext context();

	void end();

	SpanBuilder setAttribute(AttributeType spec, Object value);

	SpanBuilder setNumber(String key, Number value);

	SpanBuilder setString(String key, String value);
}
