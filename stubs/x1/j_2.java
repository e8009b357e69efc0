// Stand-in for UMP's form source (the form page to show); none can be fetched here.
package x1;

public final class j_2 {
}
