// Stand-in for a Play services Feature (an API feature a call may need); only its type is used here.
package i1;

public final class d_2 {
}
