// Stand-in for the measurement library's WebTriggerRequest (a plain request type; no call reads it).
package app.measurement;

public final class WebTriggerRequest {
}
