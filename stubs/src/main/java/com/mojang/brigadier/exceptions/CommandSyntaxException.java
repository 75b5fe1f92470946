// Stand-in for Mojang's brigadier CommandSyntaxException: only what the mod names directly.
package com.mojang.brigadier.exceptions;

public class CommandSyntaxException extends Exception {
}
