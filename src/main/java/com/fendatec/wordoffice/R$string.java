/*
 * Empty resource holder class for strings; it declares no members.
 */
package com.fendatec.wordoffice;

public final class R$string {}
