/*
 * Empty resource holder class for raw files; it declares no members.
 */
package com.fendatec.wordoffice;

public final class R$raw {}
