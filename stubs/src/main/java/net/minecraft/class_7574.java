// Stand-in for the game's class_7574 (AbuseReportContext): only what the mod names directly.
package net.minecraft;

public class class_7574 {
}
