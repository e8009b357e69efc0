// Stand-in for UMP's consent form subcomponent: built from its `module`.
package consent;

public final class ConsentFormComponent {
    public final ConsentComponent module;

    public ConsentFormComponent(ConsentComponent module) {
        this.module = module;
    }
}
