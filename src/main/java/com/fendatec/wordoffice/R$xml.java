package com.fendatec.wordoffice;

/**
 * Empty resource holder class for XML resources; it declares no members.
 */
public final class R$xml {}
