package pl.obsalix.iwamobilesdk.traffic.dataType.send;

/**
 * Base type that holds SetupParams supplied through setParams. The field is transient, so Gson
 * never serializes it.
 */
public abstract class SetupData {
    public transient SetupParams params;

    public void setParams(SetupParams params) {
        this.params = params;
    }
}
