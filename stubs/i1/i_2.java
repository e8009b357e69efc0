// Stand-in for the Play services ApiExceptionMapper; only its presence is checked here.
package i1;

public final class i_2 {
}
