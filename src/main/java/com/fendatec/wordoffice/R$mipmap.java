/*
 * Empty resource holder class for mipmaps; it declares no members.
 */
package com.fendatec.wordoffice;

public final class R$mipmap {}
