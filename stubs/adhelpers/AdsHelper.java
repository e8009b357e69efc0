// Stand-in for an ads helper the splash declares but never uses.
package adhelpers;

public final class AdsHelper {
}
