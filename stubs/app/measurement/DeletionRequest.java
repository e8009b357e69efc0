// Stand-in for the measurement library's DeletionRequest (a plain request type; no call reads it).
package app.measurement;

public final class DeletionRequest {
}
