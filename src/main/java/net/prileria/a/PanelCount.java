package net.prileria.a;

// The count that the top-right panel (Panel) shows beside its header icon; it shows nothing while the count is 0.
// No file of the mod hands the client a count, so it stays 0.
final class PanelCount {
    static int headerCount;

    private PanelCount() {
    }
}
