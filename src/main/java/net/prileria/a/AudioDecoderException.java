package net.prileria.a;

final class AudioDecoderException extends Exception {
    AudioDecoderException(String message) {
        super(message, null, false, false);
    }
}
