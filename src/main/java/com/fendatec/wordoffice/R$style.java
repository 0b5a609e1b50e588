/*
 * Empty resource holder class for styles; it declares no members.
 */
package com.fendatec.wordoffice;

public final class R$style {}
