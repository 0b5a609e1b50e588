/*
 * Empty resource holder class for dimensions; it declares no members.
 */
package com.fendatec.wordoffice;

public final class R$dimen {}
