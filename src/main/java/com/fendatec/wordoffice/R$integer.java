/*
 * Empty resource holder class for integers; it declares no members.
 */
package com.fendatec.wordoffice;

public final class R$integer {}
