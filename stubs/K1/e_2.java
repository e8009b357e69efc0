// Stand-in for a Play services call registration: auto-resolve flag `c`, features `d`, method holder `e`.
package K1;

public final class e_2 {
    public boolean c;
    public gms.Feature[] d;
    public Object e;
}
