/*
 * Mutable holder for four edge coordinates, a padding amount and a float array.
 */
package net.prileria.a;

final class Bounds
{
	float left;
	float top;
	float right;
	float bottom;

	float padding;

	float[] values;
}
