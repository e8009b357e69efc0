// Stand-in for UMP's consent form subcomponent: built from its module `a`.
package x1;

public final class c {
    public final b_2 a;

    public c(b_2 module) {
        a = module;
    }
}
