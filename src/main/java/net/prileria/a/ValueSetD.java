/*
 * Plain holder of one long and three doubles, without behaviour.
 */
package net.prileria.a;

/** Field-grouped values. */
final class ValueSetD {
    long longA;
    double doubleA;
    double doubleB;
    double doubleC;

}
