// Stand-in for the game's class_2556 (MessageType) and its class_7602 (Parameters): the parameter type of ServerMessageEvents.ChatMessage.
package net.minecraft;

public class class_2556 {
    public static class class_7602 {
    }
}
