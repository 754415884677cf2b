package pl.obsalix.msb;

public final class BuildConfig {
}
