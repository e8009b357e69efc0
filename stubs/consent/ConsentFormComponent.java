// Stand-in for UMP's consent form subcomponent: built from its module `a`.
package consent;

public final class ConsentFormComponent {
    public final ConsentComponent a;

    public ConsentFormComponent(ConsentComponent module) {
        a = module;
    }
}
