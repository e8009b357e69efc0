// Stand-in for Play's ReviewInfo.
package f2;

public abstract class b_2 {
}
