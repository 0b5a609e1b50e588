/*
 * Immutable record of twelve device and build values that extends the library's abstract
 * AndroidClientInfo so it can be passed wherever that type is expected. The constructor stores
 * each value unchanged and each getter returns its field. equals and hashCode both use all twelve
 * fields, so two instances built from the same values are equal and hash alike. toString lists
 * every field by name, in the same order the constructor takes them.
 */
package app.core;


import androidx.annotation.Nullable;

public final class AndroidClientInfo extends com.google.android.datatransport.cct.internal.AndroidClientInfo {
    /**
     * Boxed so that a missing SDK level can be held as null, like the eleven String fields.
     */
    public final Integer sdkVersion;

    public final String model;

    public final String hardware;

    public final String device;

    public final String product;

    public final String osBuild;

    public final String manufacturer;

    public final String fingerprint;

    public final String locale;

    public final String country;

    public final String mccMnc;

    public final String applicationBuild;

    /**
     * No argument is checked, so any of the twelve may be null; the getters and toString pass null
     * through unchanged.
     */
    public AndroidClientInfo(
            Integer sdkVersion,
            String model,
            String hardware,
            String device,
            String product,
            String osBuild,
            String manufacturer,
            String fingerprint,
            String locale,
            String country,
            String mccMnc,
            String applicationBuild) {
        this.sdkVersion = sdkVersion;
        this.model = model;
        this.hardware = hardware;
        this.device = device;
        this.product = product;
        this.osBuild = osBuild;
        this.manufacturer = manufacturer;
        this.fingerprint = fingerprint;
        this.locale = locale;
        this.country = country;
        this.mccMnc = mccMnc;
        this.applicationBuild = applicationBuild;
    }

    @Override
    @Nullable
    public final Integer getSdkVersion() {
        return sdkVersion;
    }

    @Override
    @Nullable
    public final String getModel() {
        return model;
    }

    @Override
    @Nullable
    public final String getHardware() {
        return hardware;
    }

    @Override
    @Nullable
    public final String getDevice() {
        return device;
    }

    @Override
    @Nullable
    public final String getProduct() {
        return product;
    }

    @Override
    @Nullable
    public final String getOsBuild() {
        return osBuild;
    }

    @Override
    @Nullable
    public final String getManufacturer() {
        return manufacturer;
    }

    @Override
    @Nullable
    public final String getFingerprint() {
        return fingerprint;
    }

    @Override
    @Nullable
    public final String getLocale() {
        return locale;
    }

    @Override
    @Nullable
    public final String getCountry() {
        return country;
    }

    @Override
    @Nullable
    public final String getMccMnc() {
        return mccMnc;
    }

    @Override
    @Nullable
    public final String getApplicationBuild() {
        return applicationBuild;
    }

    /**
     * String concatenation prints a null field as the text "null", so a missing value still shows
     * up in the output.
     */
    @Override
    public final String toString() {
        return "AndroidClientInfo{"
                + "sdkVersion="
                + sdkVersion
                + ", model="
                + model
                + ", hardware="
                + hardware
                + ", device="
                + device
                + ", product="
                + product
                + ", osBuild="
                + osBuild
                + ", manufacturer="
                + manufacturer
                + ", fingerprint="
                + fingerprint
                + ", locale="
                + locale
                + ", country="
                + country
                + ", mccMnc="
                + mccMnc
                + ", applicationBuild="
                + applicationBuild
                + "}";
    }

    /**
     * This accepts any AndroidClientInfo of the library and compares through its getters, so another implementation with
     * the same twelve values counts as equal. Null fields match only null.
     */
    @Override
    public final boolean equals(Object o) {
        // Identity shortcut: the same object is equal without comparing fields.
        if (o == this) {
            return true;
        }
        // A null argument fails the instanceof test and falls through to false.
        if (o instanceof com.google.android.datatransport.cct.internal.AndroidClientInfo) {
            com.google.android.datatransport.cct.internal.AndroidClientInfo that = (com.google.android.datatransport.cct.internal.AndroidClientInfo) o;
            // The && chain stops at the first field that differs, so later getters on the other
            // object are not called.
            return (this.sdkVersion == null ? that.getSdkVersion() == null : this.sdkVersion.equals(that.getSdkVersion()))
                    && (this.model == null ? that.getModel() == null : this.model.equals(that.getModel()))
                    && (this.hardware == null ? that.getHardware() == null : this.hardware.equals(that.getHardware()))
                    && (this.device == null ? that.getDevice() == null : this.device.equals(that.getDevice()))
                    && (this.product == null ? that.getProduct() == null : this.product.equals(that.getProduct()))
                    && (this.osBuild == null ? that.getOsBuild() == null : this.osBuild.equals(that.getOsBuild()))
                    && (this.manufacturer == null ? that.getManufacturer() == null : this.manufacturer.equals(that.getManufacturer()))
                    && (this.fingerprint == null ? that.getFingerprint() == null : this.fingerprint.equals(that.getFingerprint()))
                    && (this.locale == null ? that.getLocale() == null : this.locale.equals(that.getLocale()))
                    && (this.country == null ? that.getCountry() == null : this.country.equals(that.getCountry()))
                    && (this.mccMnc == null ? that.getMccMnc() == null : this.mccMnc.equals(that.getMccMnc()))
                    && (this.applicationBuild == null
                    ? that.getApplicationBuild() == null
                    : this.applicationBuild.equals(that.getApplicationBuild()));
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Starts at 1 and, for each field in declaration order, multiplies by 1000003 and XORs in
        // the field's hash, with null counting as 0; int overflow simply wraps. For example, after
        // the first step h is 1000003, and XOR with an sdkVersion of 30 (Integer hash 30) gives
        // 1000029. Because the order is fixed, swapping two field values usually changes the
        // result.
        int h = 1;
        h *= 1000003;
        h ^= sdkVersion == null ? 0 : this.sdkVersion.hashCode();
        h *= 1000003;
        h ^= model == null ? 0 : this.model.hashCode();
        h *= 1000003;
        h ^= hardware == null ? 0 : this.hardware.hashCode();
        h *= 1000003;
        h ^= device == null ? 0 : this.device.hashCode();
        h *= 1000003;
        h ^= product == null ? 0 : this.product.hashCode();
        h *= 1000003;
        h ^= osBuild == null ? 0 : this.osBuild.hashCode();
        h *= 1000003;
        h ^= manufacturer == null ? 0 : this.manufacturer.hashCode();
        h *= 1000003;
        h ^= fingerprint == null ? 0 : this.fingerprint.hashCode();
        h *= 1000003;
        h ^= locale == null ? 0 : this.locale.hashCode();
        h *= 1000003;
        h ^= country == null ? 0 : this.country.hashCode();
        h *= 1000003;
        h ^= mccMnc == null ? 0 : this.mccMnc.hashCode();
        h *= 1000003;
        h ^= applicationBuild == null ? 0 : this.applicationBuild.hashCode();
        return h;
    }
}
