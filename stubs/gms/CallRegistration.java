// Stand-in for a Play services call registration: auto-resolve flag `autoResolveMissingFeatures`, features `features`, method holder `remoteCallHolder`.
package gms;

public final class CallRegistration {
    public boolean autoResolveMissingFeatures;
    public Feature[] features;
    public Object remoteCallHolder;
}
