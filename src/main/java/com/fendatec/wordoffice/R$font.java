/*
 * Empty resource holder class for fonts; it declares no members.
 */
package com.fendatec.wordoffice;

public final class R$font {}
