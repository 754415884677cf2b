package pl.obsalix.iwamobilesdk;

public final class BuildConfig {
}
