// Stand-in for UMP's form source (the form page to show); none can be fetched here.
package consent;

public final class ConsentFormSource {
}
