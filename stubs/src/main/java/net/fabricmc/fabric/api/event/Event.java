// Stand-in for Fabric API's Event: only what the mod names directly.
package net.fabricmc.fabric.api.event;

public abstract class Event<T> {
    public void register(T listener) { }
}
