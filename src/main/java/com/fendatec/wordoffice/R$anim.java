/*
 * Empty resource holder class for animations; it declares no members.
 */
package com.fendatec.wordoffice;

public final class R$anim {}
