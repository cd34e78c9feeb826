/*
 * Identifies a span by the id of the trace it belongs to.
 */
package app.tracing;

public interface SpanContext {
	String traceId();
}
