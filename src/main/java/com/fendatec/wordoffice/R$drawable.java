/*
 * Empty resource holder class for drawables; it declares no members.
 */
package com.fendatec.wordoffice;

public final class R$drawable {}
