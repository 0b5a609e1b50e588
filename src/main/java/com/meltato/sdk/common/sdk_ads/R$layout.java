/*
 * Empty holder class with no members, so it declares nothing to reference.
 */
package com.meltato.sdk.common.sdk_ads;

public final class R$layout {
}
