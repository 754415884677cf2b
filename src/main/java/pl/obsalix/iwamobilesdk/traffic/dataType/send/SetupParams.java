package pl.obsalix.iwamobilesdk.traffic.dataType.send;

public class SetupParams {
    public final String appToken;
    public final String appKey;

    public String getAppToken() {
        return appToken;
    }

    public String getAppKey() {
        return appKey;
    }

    /**
     * Copies the builder's current values, so later builder changes don't affect this instance.
     * Unset fields stay null.
     */
    public SetupParams(Builder builder) {
        this.appKey = Builder.getAppKey(builder);
        this.appToken = Builder.getAppToken(builder);
    }

    public static class Builder {
        public String appToken;
        public String appKey;

        /**
         * Each call creates a new snapshot of the builder's values, so one builder can produce
         * several instances.
         */
        public SetupParams build() {
            return new SetupParams(this);
        }

        public Builder setAppToken(String appToken) {
            this.appToken = appToken;
            return this;
        }

        public Builder setAppKey(String appKey) {
            this.appKey = appKey;
            return this;
        }

        public static String getAppToken(Builder builder) {
            return builder.appToken;
        }

        public static String getAppKey(Builder builder) {
            return builder.appKey;
        }
    }
}
