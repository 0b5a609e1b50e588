/*
 * Empty resource holder class for layouts; it declares no members.
 */
package com.fendatec.wordoffice;

public final class R$layout {}
