package net.prileria.a;

// Marks the mod's own settings screen; it declares nothing.
interface SettingsScreenMarker {
}
