// Stand-in for the game's class_1792 (Item): only what the mod names directly.
package net.minecraft;

public class class_1792 implements class_1935 {
    public class_1792(class_1793 settings) { }

    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) { return null; }

    public class_2561 method_7848() { return null; }

    public class_1269 method_7884(class_1838 context) { return null; }

    public class_1799 method_7861(class_1799 stack, class_1937 world, class_1309 user) { return null; }

    public class_2561 method_7864(class_1799 stack) { return null; }

    public void method_7851(class_1799 stack, class_9635 context, java.util.List<class_2561> tooltip, class_1836 type) { }

    public boolean method_31567(class_1799 stack) { return false; }

    public int method_31569(class_1799 stack) { return 0; }

    public int method_31571(class_1799 stack) { return 0; }

    public boolean method_31568() { return false; }

    public int method_7882() { return 0; }

    public static class class_1793 { }

    public interface class_9635 { }
}
