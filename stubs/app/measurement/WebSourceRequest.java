// Stand-in for the measurement library's WebSourceRequest (a plain request type; no call reads it).
package app.measurement;

public final class WebSourceRequest {
}
