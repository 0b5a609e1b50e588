/*
 * Five language groups for text recognition; the constants carry no string or other data.
 */
package com.fendatec.wordoffice.model;

public enum OCRLanguageType {
    LATIN, CHINESE, DEVANAGARI, JAPANESE, KOREAN
}
