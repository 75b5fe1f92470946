/*
 * Plain holder of three doubles, one float and one long.
 */
package net.prileria.a;

/** Field-grouped values. */
final class ValueSetC {
    double doubleA;
    double doubleB;
    double doubleC;

    float floatA;
    long longA;
}
