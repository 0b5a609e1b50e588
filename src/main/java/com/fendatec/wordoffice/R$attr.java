/*
 * Empty resource holder class for attributes; it declares no members.
 */
package com.fendatec.wordoffice;

public final class R$attr {}
