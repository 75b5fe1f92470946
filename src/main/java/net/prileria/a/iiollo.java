package net.prileria.a;

final class iiollo extends Exception {
    iiollo(String message) {
        super(message, null, false, false);
    }
}
