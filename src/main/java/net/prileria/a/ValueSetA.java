/*
 * Plain holder of three doubles, thirteen floats and one int, with no methods of its own.
 */
package net.prileria.a;

/** Field-grouped values. */
final class ValueSetA {
    double doubleA;
    double doubleB;
    double doubleC;

    float floatA;

    float floatB;

    float floatC;

    float floatD;

    float floatE;

    float floatF;

    float floatG;

    float floatH;

    float floatI;

    float floatJ;

    float floatK;

    float floatL;

    float floatM;
    int intA;
}
