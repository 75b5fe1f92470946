package net.prileria.a;

// The single instance that InstanceHolder makes on first use; no file uses any member of it.
public final class lioiio {
}
