// Stand-in for the Play services ApiExceptionMapper; only its presence is checked here.
package gms;

public final class ApiExceptionMapper {
}
