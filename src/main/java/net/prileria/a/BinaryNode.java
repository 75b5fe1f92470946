package net.prileria.a;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;

final class BinaryNode
extends ExpressionNode {
    final String op;
    final ExpressionNode left;
    final ExpressionNode right;

    BinaryNode(String string, ExpressionNode left, ExpressionNode right) {
        this.op = string;
        this.left = left;
        this.right = right;
    }

    @Override
    public double evaluate(ExpressionContext context) {
        String string = this.op;
        int n = -1;
        switch (string.hashCode()) {
            case 1216: {
                if (!string.equals(BinaryNode.symbol0())) break;
                n = 0;
                break;
            }
            case 3968: {
                if (!string.equals(BinaryNode.symbol1())) break;
                n = 1;
            }
        }
        switch (n) {
            case 0: {
                return this.left.evaluate(context) != 0.0 && this.right.evaluate(context) != 0.0 ? 1.0 : 0.0;
            }
            case 1: {
                return this.left.evaluate(context) == 0.0 && this.right.evaluate(context) == 0.0 ? 0.0 : 1.0;
            }
        }
        double d = this.left.evaluate(context);
        double d2 = this.right.evaluate(context);
        String string2 = this.op;
        int n2 = -1;
        switch (string2.hashCode()) {
            case 42: {
                if (!string2.equals(BinaryNode.symbol2())) break;
                n2 = 2;
                break;
            }
            case 43: {
                if (!string2.equals(BinaryNode.symbol3())) break;
                n2 = 0;
                break;
            }
            case 45: {
                if (!string2.equals(BinaryNode.symbol4())) break;
                n2 = 1;
                break;
            }
            case 47: {
                if (!string2.equals(BinaryNode.symbol5())) break;
                n2 = 3;
                break;
            }
            case 60: {
                if (!string2.equals(BinaryNode.symbol6())) break;
                n2 = 4;
                break;
            }
            case 62: {
                if (!string2.equals(BinaryNode.symbol7())) break;
                n2 = 6;
                break;
            }
            case 1084: {
                if (!string2.equals(BinaryNode.symbol8())) break;
                n2 = 9;
                break;
            }
            case 1921: {
                if (!string2.equals(BinaryNode.symbol9())) break;
                n2 = 5;
                break;
            }
            case 1952: {
                if (!string2.equals(BinaryNode.symbol10())) break;
                n2 = 8;
                break;
            }
            case 1983: {
                if (!string2.equals(BinaryNode.symbol11())) break;
                n2 = 7;
            }
        }
        switch (n2) {
            case 0: {
                return d + d2;
            }
            case 1: {
                return d - d2;
            }
            case 2: {
                return d * d2;
            }
            case 3: {
                return d2 == 0.0 ? 0.0 : d / d2;
            }
            case 4: {
                return d < d2 ? 1.0 : 0.0;
            }
            case 5: {
                return d <= d2 ? 1.0 : 0.0;
            }
            case 6: {
                return d > d2 ? 1.0 : 0.0;
            }
            case 7: {
                return d >= d2 ? 1.0 : 0.0;
            }
            case 8: {
                return d == d2 ? 1.0 : 0.0;
            }
            case 9: {
                return d != d2 ? 1.0 : 0.0;
            }
        }
        return 0.0;
    }

    private static String symbol0() {
        Linkage linkage = (Linkage)BinaryNode.Linkage.cells.get(0);
        if (linkage == null) {
            int n = 0;
            try {
                MethodHandle methodHandle = BinaryNode.bootstrapHandle();
                MethodHandles.Lookup lookup = MethodHandles.lookup();
                String string = "";
                Class<String> clazz = String.class;
                String string2 = "";
                int n2 = 1799381026;
                linkage = BinaryNode.Linkage.keep(n, BinaryNode.Linkage.constant(methodHandle, lookup, string, clazz, string2, n2), null);
            }
            catch (LinkageError linkageError) {
                linkage = BinaryNode.Linkage.keep(n, null, linkageError);
            }
        }
        return (String)linkage.get();
    }

    private static MethodHandle bootstrapHandle() {
        Linkage linkage = (Linkage)BinaryNode.Linkage.cells.get(1);
        if (linkage == null) {
            try {
                linkage = BinaryNode.Linkage.keep(1, MethodHandles.lookup().findStatic(iioii.class, "abstract__4", BinaryNode.bootstrapType()), null);
            }
            catch (ReflectiveOperationException reflectiveOperationException) {
                linkage = Linkage.keep(1, null, Linkage.failure(reflectiveOperationException));
            }
            catch (LinkageError linkageError) {
                linkage = BinaryNode.Linkage.keep(1, null, linkageError);
            }
        }
        return (MethodHandle)linkage.get();
    }

    private static MethodType bootstrapType() {
        Class[] classArray = new Class[]{MethodHandles.Lookup.class, String.class, Class.class, String.class, Integer.TYPE};
        return MethodType.methodType(String.class, classArray);
    }

    private static String symbol1() {
        Linkage linkage = (Linkage)BinaryNode.Linkage.cells.get(2);
        if (linkage == null) {
            int n = 2;
            try {
                MethodHandle methodHandle = BinaryNode.bootstrapHandle();
                MethodHandles.Lookup lookup = MethodHandles.lookup();
                String string = "";
                Class<String> clazz = String.class;
                String string2 = "";
                int n2 = 902851877;
                linkage = BinaryNode.Linkage.keep(n, BinaryNode.Linkage.constant(methodHandle, lookup, string, clazz, string2, n2), null);
            }
            catch (LinkageError linkageError) {
                linkage = BinaryNode.Linkage.keep(n, null, linkageError);
            }
        }
        return (String)linkage.get();
    }

    private static String symbol2() {
        Linkage linkage = (Linkage)BinaryNode.Linkage.cells.get(3);
        if (linkage == null) {
            int n = 3;
            try {
                MethodHandle methodHandle = BinaryNode.bootstrapHandle();
                MethodHandles.Lookup lookup = MethodHandles.lookup();
                String string = "";
                Class<String> clazz = String.class;
                String string2 = "";
                int n2 = 2086234834;
                linkage = BinaryNode.Linkage.keep(n, BinaryNode.Linkage.constant(methodHandle, lookup, string, clazz, string2, n2), null);
            }
            catch (LinkageError linkageError) {
                linkage = BinaryNode.Linkage.keep(n, null, linkageError);
            }
        }
        return (String)linkage.get();
    }

    private static String symbol3() {
        Linkage linkage = (Linkage)BinaryNode.Linkage.cells.get(4);
        if (linkage == null) {
            int n = 4;
            try {
                MethodHandle methodHandle = BinaryNode.bootstrapHandle();
                MethodHandles.Lookup lookup = MethodHandles.lookup();
                String string = "";
                Class<String> clazz = String.class;
                String string2 = "";
                int n2 = 1608136686;
                linkage = BinaryNode.Linkage.keep(n, BinaryNode.Linkage.constant(methodHandle, lookup, string, clazz, string2, n2), null);
            }
            catch (LinkageError linkageError) {
                linkage = BinaryNode.Linkage.keep(n, null, linkageError);
            }
        }
        return (String)linkage.get();
    }

    private static String symbol4() {
        Linkage linkage = (Linkage)BinaryNode.Linkage.cells.get(5);
        if (linkage == null) {
            int n = 5;
            try {
                MethodHandle methodHandle = BinaryNode.bootstrapHandle();
                MethodHandles.Lookup lookup = MethodHandles.lookup();
                String string = "";
                Class<String> clazz = String.class;
                String string2 = "";
                int n2 = -1679312113;
                linkage = BinaryNode.Linkage.keep(n, BinaryNode.Linkage.constant(methodHandle, lookup, string, clazz, string2, n2), null);
            }
            catch (LinkageError linkageError) {
                linkage = BinaryNode.Linkage.keep(n, null, linkageError);
            }
        }
        return (String)linkage.get();
    }

    private static String symbol5() {
        Linkage linkage = (Linkage)BinaryNode.Linkage.cells.get(6);
        if (linkage == null) {
            int n = 6;
            try {
                MethodHandle methodHandle = BinaryNode.bootstrapHandle();
                MethodHandles.Lookup lookup = MethodHandles.lookup();
                String string = "";
                Class<String> clazz = String.class;
                String string2 = "";
                int n2 = -466917963;
                linkage = BinaryNode.Linkage.keep(n, BinaryNode.Linkage.constant(methodHandle, lookup, string, clazz, string2, n2), null);
            }
            catch (LinkageError linkageError) {
                linkage = BinaryNode.Linkage.keep(n, null, linkageError);
            }
        }
        return (String)linkage.get();
    }

    private static String symbol6() {
        Linkage linkage = (Linkage)BinaryNode.Linkage.cells.get(7);
        if (linkage == null) {
            int n = 7;
            try {
                MethodHandle methodHandle = BinaryNode.bootstrapHandle();
                MethodHandles.Lookup lookup = MethodHandles.lookup();
                String string = "";
                Class<String> clazz = String.class;
                String string2 = "";
                int n2 = -1247295789;
                linkage = BinaryNode.Linkage.keep(n, BinaryNode.Linkage.constant(methodHandle, lookup, string, clazz, string2, n2), null);
            }
            catch (LinkageError linkageError) {
                linkage = BinaryNode.Linkage.keep(n, null, linkageError);
            }
        }
        return (String)linkage.get();
    }

    private static String symbol7() {
        Linkage linkage = (Linkage)BinaryNode.Linkage.cells.get(8);
        if (linkage == null) {
            int n = 8;
            try {
                MethodHandle methodHandle = BinaryNode.bootstrapHandle();
                MethodHandles.Lookup lookup = MethodHandles.lookup();
                String string = "";
                Class<String> clazz = String.class;
                String string2 = "";
                int n2 = -832662158;
                linkage = BinaryNode.Linkage.keep(n, BinaryNode.Linkage.constant(methodHandle, lookup, string, clazz, string2, n2), null);
            }
            catch (LinkageError linkageError) {
                linkage = BinaryNode.Linkage.keep(n, null, linkageError);
            }
        }
        return (String)linkage.get();
    }

    private static String symbol8() {
        Linkage linkage = (Linkage)BinaryNode.Linkage.cells.get(9);
        if (linkage == null) {
            int n = 9;
            try {
                MethodHandle methodHandle = BinaryNode.bootstrapHandle();
                MethodHandles.Lookup lookup = MethodHandles.lookup();
                String string = "";
                Class<String> clazz = String.class;
                String string2 = "";
                int n2 = -875306362;
                linkage = BinaryNode.Linkage.keep(n, BinaryNode.Linkage.constant(methodHandle, lookup, string, clazz, string2, n2), null);
            }
            catch (LinkageError linkageError) {
                linkage = BinaryNode.Linkage.keep(n, null, linkageError);
            }
        }
        return (String)linkage.get();
    }

    private static String symbol9() {
        Linkage linkage = (Linkage)BinaryNode.Linkage.cells.get(10);
        if (linkage == null) {
            int n = 10;
            try {
                MethodHandle methodHandle = BinaryNode.bootstrapHandle();
                MethodHandles.Lookup lookup = MethodHandles.lookup();
                String string = "";
                Class<String> clazz = String.class;
                String string2 = "";
                int n2 = -791336445;
                linkage = BinaryNode.Linkage.keep(n, BinaryNode.Linkage.constant(methodHandle, lookup, string, clazz, string2, n2), null);
            }
            catch (LinkageError linkageError) {
                linkage = BinaryNode.Linkage.keep(n, null, linkageError);
            }
        }
        return (String)linkage.get();
    }

    private static String symbol10() {
        Linkage linkage = (Linkage)BinaryNode.Linkage.cells.get(11);
        if (linkage == null) {
            int n = 11;
            try {
                MethodHandle methodHandle = BinaryNode.bootstrapHandle();
                MethodHandles.Lookup lookup = MethodHandles.lookup();
                String string = "";
                Class<String> clazz = String.class;
                String string2 = "";
                int n2 = 1910719976;
                linkage = BinaryNode.Linkage.keep(n, BinaryNode.Linkage.constant(methodHandle, lookup, string, clazz, string2, n2), null);
            }
            catch (LinkageError linkageError) {
                linkage = BinaryNode.Linkage.keep(n, null, linkageError);
            }
        }
        return (String)linkage.get();
    }

    private static String symbol11() {
        Linkage linkage = (Linkage)BinaryNode.Linkage.cells.get(12);
        if (linkage == null) {
            int n = 12;
            try {
                MethodHandle methodHandle = BinaryNode.bootstrapHandle();
                MethodHandles.Lookup lookup = MethodHandles.lookup();
                String string = "";
                Class<String> clazz = String.class;
                String string2 = "";
                int n2 = 947561160;
                linkage = BinaryNode.Linkage.keep(n, BinaryNode.Linkage.constant(methodHandle, lookup, string, clazz, string2, n2), null);
            }
            catch (LinkageError linkageError) {
                linkage = BinaryNode.Linkage.keep(n, null, linkageError);
            }
        }
        return (String)linkage.get();
    }

    // Lazily resolved bootstrap results, one cell per constant; failures are cached too.
    private static final class Linkage {
        static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray(13);
        final Object value;
        final LinkageError error;

        Linkage(Object object, LinkageError linkageError) {
            this.value = object;
            this.error = linkageError;
        }

        static Linkage keep(int n, Object object, LinkageError linkageError) {
            cells.compareAndSet(n, null, new Linkage(object, linkageError));
            return cells.get(n);
        }

        Object get() {
            if (this.error != null) {
                throw this.error;
            }
            return this.value;
        }

        static Object site(MethodHandle methodHandle, Object ... objectArray) {
            try {
                Object object = methodHandle.invokeWithArguments(objectArray);
                if (!(object instanceof CallSite)) {
                    throw new ClassCastException();
                }
                if (!((CallSite)object).getTarget().type().equals(objectArray[2])) {
                    throw new WrongMethodTypeException();
                }
                return object;
            }
            catch (Error error) {
                throw error;
            }
            catch (Throwable throwable) {
                throw new BootstrapMethodError(throwable);
            }
        }

        static Object constant(MethodHandle methodHandle, Object ... objectArray) {
            try {
                if (methodHandle.type().parameterCount() < 2 || methodHandle.type().parameterType(0) != MethodHandles.Lookup.class) {
                    throw new BootstrapMethodError();
                }
                return MethodHandles.identity((Class)objectArray[2]).invoke(methodHandle.invokeWithArguments(objectArray));
            }
            catch (Error error) {
                throw error;
            }
            catch (Throwable throwable) {
                throw new BootstrapMethodError(throwable);
            }
        }

        static LinkageError failure(ReflectiveOperationException reflectiveOperationException) {
            if (reflectiveOperationException.getCause() instanceof LinkageError) {
                return (LinkageError)reflectiveOperationException.getCause();
            }
            LinkageError linkageError = new IncompatibleClassChangeError(reflectiveOperationException.getMessage());
            if (reflectiveOperationException instanceof IllegalAccessException) {
                linkageError = new IllegalAccessError(reflectiveOperationException.getMessage());
            }
            if (reflectiveOperationException instanceof NoSuchMethodException) {
                linkageError = new NoSuchMethodError(reflectiveOperationException.getMessage());
            }
            if (reflectiveOperationException instanceof NoSuchFieldException) {
                linkageError = new NoSuchFieldError(reflectiveOperationException.getMessage());
            }
            linkageError.initCause(reflectiveOperationException.getCause() == null ? reflectiveOperationException : reflectiveOperationException.getCause());
            return linkageError;
        }

        // Rethrows any throwable without declaring it.
        static <T extends Throwable> RuntimeException pass(Throwable throwable) throws T {
            throw (T) throwable;
        }
    }
}
