/*
 * Plain holder of three doubles and six floats, with no methods.
 */
package net.prileria.a;

/** Field-grouped values. */
final class ValueSetB {
    double doubleA;
    double doubleB;
    double doubleC;

    float floatA;

    float floatB;

    float floatC;

    float floatD;

    float floatE;

    float floatF;

}
