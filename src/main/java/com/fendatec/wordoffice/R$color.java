/*
 * Empty resource holder class for colors; it declares no members.
 */
package com.fendatec.wordoffice;

public final class R$color {}
