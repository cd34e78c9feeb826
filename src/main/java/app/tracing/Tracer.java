/*
 * Starts spans directly or through a builder that can set a parent, and records events against a
 * context. close is narrowed to throw no checked exception.
 */
package app.tracing;

import keys.AttributeKey;

import java.io.Closeable;

public interface Tracer extends Closeable {
	SpanContext startSpan(AttributeKey key, Object context);

	@Override
	void close();

	Builder spanBuilder(String name);

	void recordEvent(SpanContext context, AttributeKey key, Object payload);

	public interface Builder {
		SpanBuilder start();

		Builder withParent(SpanContext context);
	}
}
