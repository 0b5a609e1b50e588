/*
 * Empty resource holder class for menus; it declares no members.
 */
package com.fendatec.wordoffice;

public final class R$menu {}
