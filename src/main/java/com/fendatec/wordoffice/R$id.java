/*
 * Empty resource holder class for view IDs; it declares no members.
 */
package com.fendatec.wordoffice;

public final class R$id {}
