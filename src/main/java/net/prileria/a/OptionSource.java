package net.prileria.a;

/** The source that an Option's click handler is handed; its callers use nothing of it. */
final class OptionSource {
}
