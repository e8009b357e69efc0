// Stand-in for UMP's ConsentRequestParameters: the request settings holder.
package requests;

public final class AdRequestBuilder {
    public final Object settings;

    public AdRequestBuilder(Object settings) {
        this.settings = settings;
    }
}
