// Stand-in for the world-map mod's IRightClickableElement: only what the mod names directly.
package xaero.map.gui;

public interface IRightClickableElement {
}
