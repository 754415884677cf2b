package pl.obsalix.rodo;

public final class BuildConfig {
}
