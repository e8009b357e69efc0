// Stand-in for a UMP form-part factory: kind 3 makes the consent form, kind 4 (close handler) gives the form from `part4`.
package consent;

public final class ConsentFormPartsProvider implements Provider {
    public final Object context, part1, part2, part3, part4, part5;
    public final int kind;

    public ConsentFormPartsProvider(Object context, Object part1, Object part2, Object part3, Object part4, Object part5, int kind) {
        this.context = context;
        this.part1 = part1;
        this.part2 = part2;
        this.part3 = part3;
        this.part4 = part4;
        this.part5 = part5;
        this.kind = kind;
    }

    @Override
    public Object get() {
        return kind == 3 ? new ConsentForm(this) : ((Provider) part4).get();
    }
}
