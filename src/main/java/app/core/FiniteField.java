/*
 * Describes a finite field by its characteristic, as a BigInteger, and its dimension.
 */
package app.core;

import java.math.BigInteger;

public interface FiniteField
{
    BigInteger getCharacteristic();
    
    int getDimension();
}
