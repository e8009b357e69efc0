// Stand-in for a Play services Feature (an API feature a call may need); only its type is used here.
package gms;

public final class Feature {
}
