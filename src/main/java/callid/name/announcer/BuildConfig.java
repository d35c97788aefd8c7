package callid.name.announcer;

public final class BuildConfig {
}
