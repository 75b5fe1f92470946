package net.prileria.a;

/** What a motion's sampler is handed along with the pose; Blender only passes it on. */
final class Context {
}
